// Stand-in for XBanner's com.stx.xhb.xbanner.XBanner (XBanner is not served by the Maven
// registry). A ViewPager showing one page per model: each page is inflated from the layout given
// to setBannerData and filled by the XBannerAdapter given to loadImage. No auto-play, no endless
// looping and no indicator.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    /** Fills the page {@code view} of {@code model}, the {@code position}-th banner item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new Pages());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per model, each inflated from {@code layoutResId}; shows the first page. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) this.models.addAll(models);
        refresh();
    }

    /** Sets who fills the pages; pages already made are filled again. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    /** Index in the banner data of the page showing. */
    public int getBannerCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void refresh() {
        // a new PagerAdapter makes the ViewPager drop its pages and build them anew
        viewPager.setAdapter(new Pages());
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return layoutResId == 0 ? 0 : models.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            if (adapter != null) adapter.loadBanner(XBanner.this, models.get(position), page, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
