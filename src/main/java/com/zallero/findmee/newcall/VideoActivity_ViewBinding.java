/*
 * Looks up the views of the video-call screen in a layout source, stores each one in a field of
 * the target VideoActivity, and routes clicks on six buttons to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring in one pass, so the
 * target's view fields are usable as soon as it returns. unbind reverses that work by nulling the
 * same fields and detaching the six listeners. It must run at most once after construction,
 * because the second call finds target already null and throws.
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

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

/**
 * Binding object that owns the link between one VideoActivity instance and its views; the generic
 * bound lets the same code serve subclasses of VideoActivity.
 */
public class  VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    protected T target;

    /**
     * Untyped handles to the six clickable buttons, kept so unbind can remove their listeners
     * without relying on the target's fields, which it has nulled by then.
     */
    private View videoBtn1View;
    private View videoBtn2View;
    private View videoBtn3View;
    private View videoBtn4View;
    private View videoBtn5View;
    private View videoBtn6View;

    /**
     * Each Butterknife lookup throws if the id is absent from source or the view has the wrong
     * class, so a layout missing, say, R.id.video_btn3 aborts here after videoBrg through
     * videoBtn2 are already assigned and the first two listeners attached.
     */
    public VideoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The quoted text is only the label Butterknife puts in its error message when this lookup
        // fails.
        target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
        target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
        target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
        target.videoTxt = finder.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
        // The button is fetched as a plain View first so the same reference can be stored for
        // unbind and also cast for the typed field.
        videoBtn1View = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the given label if it
        // does not match.
        target.videoBtn1 = finder.castView(videoBtn1View, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears this listener; the debouncing base drops rapid repeat clicks before
        // doClick runs.
        videoBtn1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six buttons call the same handler with the clicked view, so the activity
                // must tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // Buttons 2 to 6 repeat the button 1 pattern: find, cast, then attach a listener to the
        // same handler.
        videoBtn2View = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
        target.videoBtn2 = finder.castView(videoBtn2View, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
        videoBtn2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        videoBtn3View = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
        target.videoBtn3 = finder.castView(videoBtn3View, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
        videoBtn3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        videoBtn4View = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
        target.videoBtn4 = finder.castView(videoBtn4View, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
        videoBtn4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        videoBtn5View = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
        target.videoBtn5 = finder.castView(videoBtn5View, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
        videoBtn5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        videoBtn6View = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
        target.videoBtn6 = finder.castView(videoBtn6View, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
        videoBtn6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // TRTCVideoLayoutManager is resolved from this package, so the layout must contain that
        // custom view class under R.id.trtc_lay or the typed lookup fails.
        target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
        target.videoHeadBrg = finder.findRequiredViewAsType(source, R.id.video_head_brg, "field 'videoHeadBrg'", ImageView.class);
        target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
        target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
        target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
        target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
        target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
        target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        // No type is given here, so this field receives whatever View the layout has under this id
        // without a class check.
        target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
        target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
        target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
        target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
        target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
        target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below act on one consistent
        // reference.
        T target = this.target;
        // Guards against a second unbind, which would otherwise reach the view fields already set
        // to null and fail there.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field assigned in the constructor lets the activity's view references be
        // collected.
        target.videoBrg = null;
        target.videoHead = null;
        target.videoName = null;
        target.videoTxt = null;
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
        target.mFloatView = null;
        target.call_video_top_layout = null;
        target.call_video_top_state = null;
        target.call_video_top_image = null;
        target.call_video_top_name = null;
        target.call_video_top_follow = null;
        target.video_time = null;

        // Removing the listener breaks the path from the still-living view back to the activity
        // through the captured target.
        videoBtn1View.setOnClickListener(null);
        videoBtn1View = null;
        videoBtn2View.setOnClickListener(null);
        videoBtn2View = null;
        videoBtn3View.setOnClickListener(null);
        videoBtn3View = null;
        videoBtn4View.setOnClickListener(null);
        videoBtn4View = null;
        videoBtn5View.setOnClickListener(null);
        videoBtn5View = null;
        videoBtn6View.setOnClickListener(null);
        videoBtn6View = null;

        // Set last so a failure earlier in unbind leaves the binding still marked as active.
        this.target = null;
    }
}
