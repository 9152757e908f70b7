/*
 * Resolves views for a SpeedVideoActivity from a source by id and stores them in its fields. These
 * cover the top user bar, the floating view, the video surface, the banner, the head and name
 * views, and several text and pay views. Unbind nulls each of the nineteen fields it set and then
 * the target itself, after which a repeat unbind throws. All lookups are required, so construction
 * fails as soon as an id is absent from the layout or holds a view of another type.
 */
package com.zallero.findmee.speed_call;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Generic over the activity type so that subclasses of SpeedVideoActivity can be bound with their
 * own type in target.
 */
public class SpeedVideoActivity_ViewBinding<T extends SpeedVideoActivity> implements Unbinder {
    protected T target;

    public SpeedVideoActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        ///目标ui
        target.mTopAuthentication = finder.findRequiredViewAsType(source, R.id.call_video_top_authentication, "field 'mTopAuthentication'", ImageView.class);
        target.mTopHeadImage = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'mTopHeadImage'", ImageView.class);
        target.mTopName = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'mTopName'", TextView.class);
        target.mTopState = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'mTopState'", TextView.class);
        target.mTopFollow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'mTopFollow'", RoundButton.class);
        target.mTopLayout = finder.findRequiredViewAsType(source, R.id.call_video_top_layout, "field 'mTopLayout'", ConstraintLayout.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callVideoFloat, "field 'mFloatView'", LinearLayout.class);
        // The video surface comes from the Tencent RTMP SDK and the banner from the kelin banner
        // library, so the layout must declare those exact view classes for the cast to succeed.
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.bannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerView.class);
        target.head_bg_view = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'head_bg_view'", ImageView.class);
        target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
        target.head_image = finder.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);

        target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
        target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
        target.tv_change = finder.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
        // iv_answer_q is resolved as a TextView, so the layout's view with that id must be a
        // TextView or a subclass of it.
        target.iv_answer_q = finder.findRequiredViewAsType(source, R.id.iv_answer_q, "field 'iv_answer_q'", TextView.class);
        target.tv_show = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_show_contents = finder.findRequiredViewAsType(source, R.id.tv_show_contents, "field 'tv_show_contents'", TextView.class);
        target.iv_pay_speed = finder.findRequiredViewAsType(source, R.id.iv_pay_speed, "field 'iv_pay_speed'", ImageView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // This is checked before any field is touched; since target is nulled only at the end, a
        // second call fails here with nothing changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopAuthentication = null;
        target.mTopHeadImage = null;
        target.mTopName = null;
        target.mTopState = null;
        target.mTopFollow = null;
        target.mTopLayout = null;
        target.mFloatView = null;

        target.videoView = null;
        target.bannerView = null;
        target.head_bg_view = null;
        target.nick_name_tv = null;
        target.head_image = null;

        target.tvLast = null;
        target.tvLastContent = null;
        target.tv_change = null;
        target.iv_answer_q = null;
        target.tv_show = null;
        target.tv_show_contents = null;
        target.iv_pay_speed = null;

        this.target = null;
    }


}
