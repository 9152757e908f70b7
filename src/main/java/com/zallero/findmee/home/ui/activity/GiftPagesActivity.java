/*
 * Loads the shop gifts once, groups them by category into tabbed pages, and filters them by name
 * whenever the search text changes. Subclasses supply the layout and decide what a tapped gift
 * does. Every tap, whether on a page row or a search row, ends in onGift. The gifts list is the
 * shared state: the server's answer fills it, showPages builds the pages from it, and search
 * refills the found adapter from it.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.tablayout.SlidingTabLayout;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The gifts offered, a tab and a page per category, and a search over their names: what is typed
 * shows the gifts found in place of the pages (ll_error when none). GiftShopActivity and
 * ChooseGiftPicActivity differ in what a tapped gift does.
 */
abstract class GiftPagesActivity extends AppCompatActivity {
    /** The gifts' mode asked of the server. */
    static final String MODE = "shop";

    /**
     * Nothing in this class assigns these views. They are read only after onCreate has run
     * ButterKnife.bind, so they must not be touched before that call.
     */
    SlidingTabLayout slidingTabLayout;
    ViewPager vpGiftshop;
    LinearLayout llError;
    EditText etSearch;
    LinearLayout llSearch;
    ImageView ivSearch;
    EasyRecyclerView searchRectcleview;

    /**
     * Holds every gift of the server's answer, in the answer's order. It stays empty until the
     * request succeeds, so a search typed earlier finds nothing.
     */
    private final List<GiftsListsInfo.GiftBean> gifts = new ArrayList<>();
    /**
     * One adapter serves the search results for every search. search clears and refills it instead
     * of making a new one.
     */
    private final RecyclerArrayAdapter<GiftsListsInfo.GiftBean> found = rows(gifts);

    protected abstract int getContentView();

    /** A gift of a page or of the search was tapped. */
    protected abstract void onGift(GiftsListsInfo.GiftBean gift);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the layout
        // just set. The listeners and adapter below then use those views.
        setContentView(getContentView());
        ButterKnife.bind(this);
        found.setOnItemClickListener(position -> onGift(found.getItem(position)));
        searchRectcleview.setLayoutManager(new LinearLayoutManager(this));
        searchRectcleview.setAdapter(found);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search over the gifts loaded so far.
                search();
            }
        });
        new GiftsService().getGiftsListByMode("0", MODE, "", new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                gifts.addAll(info.list);
                // The pages are built first and the search runs after, so text typed before the
                // answer arrived is applied to the loaded gifts at once.
                showPages();
                search();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure gifts stays empty. No pages are built, and any non-empty search shows
                // ll_error.
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private void showPages() {
        // A LinkedHashMap keeps categories in the order they first appear. Gifts in categories A,
        // B, A give two pages: A with two gifts and B with one.
        final Map<String, List<GiftsListsInfo.GiftBean>> pages = new LinkedHashMap<>();
        for (GiftsListsInfo.GiftBean gift : gifts) {
            if (!pages.containsKey(gift.category)) {
                pages.put(gift.category, new ArrayList<>());
            }
            pages.get(gift.category).add(gift);
        }
        final List<String> titles = new ArrayList<>(pages.keySet());
        vpGiftshop.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a fresh RecyclerView of its category's rows. destroyItem removes it
                // again, and isViewFromObject works because the page itself is the key returned.
                RecyclerView page = new RecyclerView(GiftPagesActivity.this);
                page.setLayoutManager(new LinearLayoutManager(GiftPagesActivity.this));
                final RecyclerArrayAdapter<GiftsListsInfo.GiftBean> adapter = rows(pages.get(titles.get(position)));
                adapter.setOnItemClickListener(row -> onGift(adapter.getItem(row)));
                page.setAdapter(adapter);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        slidingTabLayout.setupWithViewPager(vpGiftshop);
    }

    /** The gifts found for what is typed, in place of the pages while something is. */
    void search() {
        String keyword = etSearch.getText().toString().trim();
        List<GiftsListsInfo.GiftBean> hits = matching(gifts, keyword);
        found.clear();
        found.addAll(hits);
        // An empty keyword matches every gift, since each name contains "". But with searching
        // false the results stay hidden and the pages show.
        boolean searching = !keyword.isEmpty();
        slidingTabLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
        vpGiftshop.setVisibility(searching ? View.GONE : View.VISIBLE);
        // With text typed, exactly one of the results list and ll_error shows: the results when at
        // least one name matches, ll_error otherwise.
        searchRectcleview.setVisibility(searching && !hits.isEmpty() ? View.VISIBLE : View.GONE);
        llError.setVisibility(searching && hits.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The gifts whose names hold the keyword. */
    static List<GiftsListsInfo.GiftBean> matching(List<GiftsListsInfo.GiftBean> gifts, String keyword) {
        List<GiftsListsInfo.GiftBean> hits = new ArrayList<>();
        for (GiftsListsInfo.GiftBean gift : gifts) {
            // This is a case-sensitive substring test: keyword "rose" matches "red rose" but not
            // "Rose".
            if (gift.name.contains(keyword)) {
                hits.add(gift);
            }
        }
        return hits;
    }

    /** The gifts as rows: the name, under it the price. */
    static RecyclerArrayAdapter<GiftsListsInfo.GiftBean> rows(List<GiftsListsInfo.GiftBean> gifts) {
        // Rows use the platform's two-line list item: text1 holds the name and text2 the price
        // followed by the coin label.
        return new RecyclerArrayAdapter<GiftsListsInfo.GiftBean>(null, gifts) {
            @Override
            public BaseViewHolder<GiftsListsInfo.GiftBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<GiftsListsInfo.GiftBean>(parent, android.R.layout.simple_list_item_2) {
                    @Override
                    public void setData(GiftsListsInfo.GiftBean gift) {
                        ((TextView) $(android.R.id.text1)).setText(gift.name);
                        ((TextView) $(android.R.id.text2)).setText(gift.price + "金币");
                    }
                };
            }
        };
    }
}
