/*
 * Binds a NewSpeedVideoActivity to the views of its layout. The constructor finds each view by
 * resource id and stores it in a field on the target. Twelve clickable views also get a debouncing
 * click listener, and every one of those listeners forwards to the target's single
 * onViewClicked(View). Those twelve views are kept in this object's own fields so that unbind()
 * can later detach their listeners. The layout must already exist when the binding is constructed,
 * because a missing id or a wrong view type makes the lookup throw.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The bound type can be NewSpeedVideoActivity or a subclass of it. Its fields are assigned
 * directly from this class, so they cannot be private.
 */
public class NewSpeedVideoActivity_ViewBinding<T extends NewSpeedVideoActivity> implements Unbinder {
    /**
     * This is the activity whose fields get filled in. unbind() sets it back to null, and unbind()
     * also checks it to tell whether the binding has already been released.
     */
    protected T target;

    /**
     * Each of these twelve fields holds one clickable view found in the constructor. They are kept
     * only so that unbind() can remove the view's listener. They are null before construction and
     * again after unbind().
     */
    private View view2131296731;

    private View view2131296733;

    private View view2131296735;

    private View view2131296737;

    private View view2131296739;

    private View view2131296741;

    private View view2131297630;

    private View view2131296437;

    private View view2131296468;

    private View view2131296480;

    private View view2131296484;

    private View view2131296482;

    /**
     * target is final because the anonymous listeners capture it. The finder decides how source is
     * searched by id.
     */
    public NewSpeedVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not the requested class, and the quoted text names the field in that message. If a
        // lookup fails partway, the fields bound before it stay set on the target.
        target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
        target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
        target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
        target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
        target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        // For a clickable view, the plain View is looked up first and kept for unbind(). castView
        // then checks that it is a TextView before storing it on the target.
        view2131296731 = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
        target.videoBtn1 = finder.castView(view2131296731, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after one it has just handled. This guards against rapid double taps across all
        // debounced views.
        view2131296731.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One handler serves every clickable view. onViewClicked has to tell the views
                // apart from p0, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view2131296733 = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
        target.videoBtn2 = finder.castView(view2131296733, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
        view2131296733.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296735 = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
        target.videoBtn3 = finder.castView(view2131296735, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
        view2131296735.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296737 = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
        target.videoBtn4 = finder.castView(view2131296737, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
        view2131296737.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296739 = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
        target.videoBtn5 = finder.castView(view2131296739, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
        view2131296739.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296741 = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
        target.videoBtn6 = finder.castView(view2131296741, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
        view2131296741.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // TRTCVideoLayoutManager comes from this package without an import. The layout's trtc_lay
        // view must be that class or a subclass.
        target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
        target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
        // The seek bars and their labels are stored only. No change listener is attached here, so
        // any progress handling belongs to the activity.
        target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
        target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
        target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
        target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
        target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
        target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
        // videoZoom is an ImageView, unlike the six TextView buttons above, but its clicks take
        // the same route to onViewClicked.
        view2131297630 = finder.findRequiredView(source, R.id.video_zoom, "field 'videoZoom' and method 'onViewClicked'");
        target.videoZoom = finder.castView(view2131297630, R.id.video_zoom, "field 'videoZoom'", ImageView.class);
        view2131297630.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        // Only the reference to the video view is stored. Nothing is played or attached to it at
        // this point.
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        // The banner is stored without items or configuration.
        target.bannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerView.class);
        target.head_bg_view = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'head_bg_view'", ImageView.class);
        target.nick_name_tv = finder.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nick_name_tv'", TextView.class);
        target.head_image = finder.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
        target.iv_income_bg = finder.findRequiredViewAsType(source, R.id.iv_income_bg, "field 'iv_income_bg'", ImageView.class);
        // These ids are tv_lasts and tv_last_contents, which differ from the tv_last and
        // tv_last_content ids used by the voice screen's binding.
        target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
        target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
        view2131296437 = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
        target.tv_change = finder.castView(view2131296437, R.id.tv_change, "field 'tv_change'", TextView.class);
        view2131296437.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296468 = finder.findRequiredView(source, R.id.iv_answer_q, "field 'iv_answer_q' and method 'onViewClicked'");
        // iv_answer_q, iv_answer and iv_reject are all cast to TextView. The layout must declare
        // each of them as a TextView or subclass, or binding throws.
        target.iv_answer_q = finder.castView(view2131296468, R.id.iv_answer_q, "field 'iv_answer_q'", TextView.class);
        view2131296468.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_show = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_show_contents = finder.findRequiredViewAsType(source, R.id.tv_show_contents, "field 'tv_show_contents'", TextView.class);
        view2131296480 = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer' and method 'onViewClicked'");
        target.iv_answer = finder.castView(view2131296480, R.id.iv_answer, "field 'iv_answer'", TextView.class);
        view2131296480.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296484 = finder.findRequiredView(source, R.id.iv_reject, "field 'iv_reject' and method 'onViewClicked'");
        target.iv_reject = finder.castView(view2131296484, R.id.iv_reject, "field 'iv_reject'", TextView.class);
        view2131296484.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296482 = finder.findRequiredView(source, R.id.iv_pay_speed, "field 'iv_pay_speed' and method 'onViewClicked'");
        // iv_pay_speed is the only one of the last four clickable views that is cast to ImageView.
        target.iv_pay_speed = finder.castView(view2131296482, R.id.iv_pay_speed, "field 'iv_pay_speed'", ImageView.class);
        view2131296482.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every reference taken in the constructor so that the activity and its views are no
     * longer held through this binding.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // On a second call the target is already null, so the method throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target's fields are cleared through the local copy. Any read of these fields after
        // unbind() sees null.
        target.videoBrg = null;
        target.videoHead = null;
        target.videoName = null;
        target.tv_num = null;
        target.videoTxt = null;
        target.videoTime = null;
        target.videoBtn1 = null;
        target.videoBtn2 = null;
        target.videoBtn3 = null;
        target.videoBtn4 = null;
        target.videoBtn5 = null;
        target.videoBtn6 = null;
        target.mTRTCVideoLayout = null;
        target.videoHeadBrg = null;
        target.videoProgress2 = null;
        target.videoProgressTxt1 = null;
        target.videoPlay1 = null;
        target.videoProgress1 = null;
        target.videoProgressTxt2 = null;
        target.videoPlay2 = null;
        target.videoZoom = null;
        target.mFloatView = null;
        target.videoView = null;
        target.bannerView = null;
        target.head_bg_view = null;
        target.nick_name_tv = null;
        target.head_image = null;
        target.iv_income_bg = null;
        target.tvLast = null;
        target.tvLastContent = null;
        target.tv_change = null;
        target.iv_answer_q = null;
        target.tv_show = null;
        target.tv_show_contents = null;
        target.iv_answer = null;
        target.iv_reject = null;
        target.iv_pay_speed = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture target, so this stops the views from keeping the activity reachable.
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296735.setOnClickListener(null);
        view2131296735 = null;
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;

        // Clearing target last is what makes the check at the top of unbind() fail on any later
        // call.
        this.target = null;
    }
}
