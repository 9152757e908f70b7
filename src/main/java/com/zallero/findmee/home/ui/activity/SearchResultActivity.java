/*
 * Shows gift search results: it fetches the gift list with GiftPagesActivity.MODE, filters it by
 * the intent's "keyword" with GiftPagesActivity.matching, and shows the hits with
 * GiftPagesActivity.rows, so the search reuses the gift pages' fetching, matching and rows.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The gift shop's search: the gifts whose names hold the keyword ("keyword"); none_data_view
 * when there are none.
 */
public class SearchResultActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, before the request is made.
     */
    RecyclerView recyclerView;
    View noneDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final String keyword = getIntent().getStringExtra("keyword");
        new GiftsService().getGiftsListByMode("0", GiftPagesActivity.MODE, "", new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                List<GiftsListsInfo.GiftBean> hits = GiftPagesActivity.matching(info.list, keyword);
                recyclerView.setAdapter(GiftPagesActivity.rows(hits));
                // The empty view shows only when no gift matched; a failed fetch changes neither
                // the list nor the empty view.
                noneDataView.setVisibility(hits.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** iv_back. */
    public void OnClick(View v) {
        // Any view routed here closes the screen.
        finish();
    }
}
