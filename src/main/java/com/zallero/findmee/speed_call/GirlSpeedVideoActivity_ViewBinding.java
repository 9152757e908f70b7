/*
 * Looks up the call screen's views by id in a source and assigns them to fields of a
 * GirlSpeedVideoActivity, then nulls those same fields on unbind. The constructor must run before
 * unbind. Every lookup is required, so a layout lacking any of these ids fails during construction
 * rather than leaving a field null. The fields assigned and the fields cleared match one for one,
 * fourteen each.
 */
package com.zallero.findmee.speed_call;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

/**
 * The type parameter lets a subclass of GirlSpeedVideoActivity be bound with its own type kept in
 * target.
 */
public class GirlSpeedVideoActivity_ViewBinding<T extends GirlSpeedVideoActivity> implements Unbinder {
    protected T target;

    public GirlSpeedVideoActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        ///目标ui
        target.mTopAuthentication = finder.findRequiredViewAsType(source, R.id.call_video_top_authentication, "field 'mTopAuthentication'", ImageView.class);
        target.mTopHeadImage = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'mTopHeadImage'", ImageView.class);
        target.mTopName = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'mTopName'", TextView.class);
        target.mTopState = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'mTopState'", TextView.class);
        target.mTopFollow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'mTopFollow'", RoundButton.class);
        target.mTopLayout = finder.findRequiredViewAsType(source, R.id.call_video_top_layout, "field 'mTopLayout'", ConstraintLayout.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callVideoFloat, "field 'mFloatView'", LinearLayout.class);

        target.fate_call_group = finder.findRequiredViewAsType(source, R.id.fate_call_group, "field 'fate_call_group'", Group.class);
        target.user_head2 = finder.findRequiredViewAsType(source, R.id.user_head2, "field 'user_head2'", ImageView.class);

        // This view is fetched without a type argument, so it is assigned as a plain View with no
        // cast check.
        target.fate_call_hangup = finder.findRequiredView(source, R.id.fate_call_hangup, "field 'fate_call_hangup'");
        target.clSpeed = finder.findRequiredViewAsType(source, R.id.cl_speed, "field 'clSpeed'", ConstraintLayout.class);
        target.tvLast = finder.findRequiredViewAsType(source, R.id.tv_lasts, "field 'tvLast'", TextView.class);
        target.tvLastContent = finder.findRequiredViewAsType(source, R.id.tv_last_contents, "field 'tvLastContent'", TextView.class);
        target.tv_back_home= finder.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guards against a second unbind: target is set to null only at the end, so the next
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopAuthentication = null;
        target.mTopHeadImage = null;
        target.mTopName = null;
        target.mTopState = null;
        target.mTopFollow = null;
        target.mTopLayout = null;
        target.mFloatView = null;
        target.clSpeed = null;
        target.tvLast = null;
        target.tvLastContent = null;
        target.tv_back_home= null;
        target.fate_call_group = null;
        target.user_head2 = null;
        target.fate_call_hangup = null;

        // Target is cleared last, after all the fields, so the state check above fails on any
        // later call.
        this.target = null;
    }


}
