/*
 * Lists the user's own gifts from GiftsService.getTailorGifts and lets them be added or deleted.
 * load refetches the whole list and replaces the adapter's content; it runs at start, after an add
 * returned from ChooseGiftPicActivity and after a delete. Delete mode is one flag plus a set of
 * chosen ids: setDeleting switches the bottom bars and clears the set, row clicks toggle ids while
 * the flag is on, the select-all box fills or empties the set, and showChosen redraws the count,
 * the box and every row from it.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import butterknife.ButterKnife;

/**
 * The user's own (tailor) gifts, kept by the server: rl_addgift picks one of the gifts offered
 * (ChooseGiftPicActivity) and adds it; tv_delete starts choosing rows to delete (tv_commitdelete
 * deletes them, tv_cancle stops).
 */
public class PersonalTailorGiftActivity extends AppCompatActivity {
    /**
     * Request code of the gift picker; onActivityResult acts only on this code with RESULT_OK.
     */
    private static final int REQUEST_GIFT = 1;

    TextView tvCentertitle;
    ImageView ivTopback;
    TextView tvDelete;
    RelativeLayout rlTitlebar;
    ImageView ivGiftexplain;
    EasyRecyclerView giftrecycleyview;
    LinearLayout llGiftlist;
    RelativeLayout rlAddgift;
    CheckBox cbSelectcount;
    TextView tvSelectcount;
    TextView tvCommitdelete;
    RelativeLayout rlDeletestate;
    TextView tvCancle;
    RelativeLayout rlAddtailorgift;

    private final GiftsService service = new GiftsService();
    /** The ids of the gifts chosen to delete. */
    private final Set<String> chosen = new LinkedHashSet<>();
    /**
     * Decides whether rows show a check mark and whether clicks change chosen; only setDeleting
     * changes it.
     */
    private boolean deleting;
    private RecyclerArrayAdapter<GiftsListsInfo.GiftBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tailor_gift);
        ButterKnife.bind(this);
        // The info icon opens a dialog explaining own gifts, closed by its single button.
        ivGiftexplain.setOnClickListener(v -> new AlertDialog(this).builder().setMsg(getString(R.string.tailor_gift_explain))
                .setPositiveButton("知道了", x -> {
                }).show());
        // The box has already toggled when this runs: checked puts every listed id in chosen,
        // unchecked leaves it empty.
        cbSelectcount.setOnClickListener(v -> {
            chosen.clear();
            for (int i = 0; cbSelectcount.isChecked() && i < adapter.getItemCount(); i++) {
                chosen.add(adapter.getItem(i).id);
            }
            showChosen();
        });
        adapter = new RecyclerArrayAdapter<GiftsListsInfo.GiftBean>() {
            @Override
            public BaseViewHolder<GiftsListsInfo.GiftBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<GiftsListsInfo.GiftBean>(parent, android.R.layout.simple_list_item_multiple_choice) {
                    // The row's stock check mark is kept once per holder so setData can remove it
                    // outside delete mode and put it back inside.
                    final Drawable check = ((CheckedTextView) itemView).getCheckMarkDrawable();

                    @Override
                    public void setData(GiftsListsInfo.GiftBean gift) {
                        CheckedTextView row = (CheckedTextView) itemView;
                        row.setText(gift.name);
                        row.setCheckMarkDrawable(deleting ? check : null);
                        row.setChecked(chosen.contains(gift.id));
                    }
                };
            }
        };
        adapter.setOnItemClickListener(position -> {
            String id = adapter.getItem(position).id;
            // Outside delete mode the click only redraws. Inside, remove returns false for an id
            // not yet chosen, which is then added, so each click toggles: chosen {a}, click a
            // gives {}, click b gives {b}.
            if (deleting && !chosen.remove(id)) {
                chosen.add(id);
            }
            showChosen();
        });
        giftrecycleyview.setLayoutManager(new LinearLayoutManager(this));
        giftrecycleyview.setEmptyText("还没有专属礼物");
        giftrecycleyview.setAdapter(adapter);
        load();
    }

    private void load() {
        service.getTailorGifts(new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                // Cleared before addAll so the list is replaced rather than appended to.
                adapter.clear();
                adapter.addAll(info.list);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void setDeleting(boolean on) {
        deleting = on;
        // Clearing on both entry and exit means each delete round starts with nothing chosen.
        chosen.clear();
        rlDeletestate.setVisibility(on ? View.VISIBLE : View.GONE);
        rlAddtailorgift.setVisibility(on ? View.GONE : View.VISIBLE);
        showChosen();
    }

    private void showChosen() {
        tvSelectcount.setText("已选" + chosen.size() + "个");
        // Checked only when every row is chosen and there is at least one: 3 of 3 checks it, 2 of
        // 3 or 0 of 0 leaves it clear.
        cbSelectcount.setChecked(chosen.size() > 0 && chosen.size() == adapter.getItemCount());
        // Redraws every row so its check mark follows deleting and chosen.
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.tv_delete:
                setDeleting(true);
                break;
            case R.id.rl_addgift:
                startActivityForResult(new Intent(this, ChooseGiftPicActivity.class), REQUEST_GIFT);
                break;
            case R.id.tv_commitdelete:
                // The ids go as one comma string in the order they were chosen: choosing 9 then 7
                // sends "9,7".
                service.deleteTailorGifts(TextUtils.join(",", chosen), new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String content) {
                        // Delete mode ends and the list refetches only after the server confirms;
                        // on failure the choice stays for another try.
                        setDeleting(false);
                        load();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
                break;
            case R.id.tv_cancle:
                setDeleting(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GIFT && resultCode == RESULT_OK) {
            // The picker returns the gift's id as "giftid"; the list reloads only after the server
            // adds it.
            service.addTailorGift(data.getStringExtra("giftid"), new ReqCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    load();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtil.showShortToastCenter(errMsg);
                }
            });
        }
    }
}
