// Stand-in of the kelin banner library's BannerView (not served by the registry): shows its
// entries' pages one after another in a ViewPager.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    private final ViewPager pager;
    private final List<BannerEntry<?>> entries = new ArrayList<>();

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = entries.get(position).onCreateView(container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Only swaps the pages shown; nothing here plays them automatically, loops them or draws an
     * indicator, all of which the library's BannerView offers.
     */
    public void setEntries(List<? extends BannerEntry<?>> list) {
        entries.clear();
        entries.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
    }
}
