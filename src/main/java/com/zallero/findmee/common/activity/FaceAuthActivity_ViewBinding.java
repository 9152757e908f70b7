/*
 * Binds a FaceAuthActivity to its layout. Nine views are stored in target fields, and four views
 * get debounced listeners calling replaceHead, openCamera, startFace and restartFace. Three of
 * those four are looked up only for their click and are never stored in the target. That leaves
 * the private fields as the only references unbind can use to remove their listeners. unbind
 * clears the fields, the four listeners and the target, and throws if called twice.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceAuthActivity_ViewBinding<T extends com.zallero.findmee.common.activity.FaceAuthActivity> implements Unbinder {
  protected T target;

  /**
   * The four fields below keep the views that got click listeners, for unbind to detach.
   */
  private View view2131297287;

  private View view2131296624;

  private View view2131298748;

  private View view2131298452;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    // These three are bound with findRequiredView and no cast, so the layout may use any View type
    // for them; the target sees them only as View.
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    // img_modify_head is both stored and clickable, so it goes through findRequiredView and then
    // castView, keeping the untyped View for the listener.
    view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replaceHead();
      }
    });
    target.auth_face_bottom_image = finder.findRequiredViewAsType(source, R.id.auth_face_bottom_image, "field 'auth_face_bottom_image'", ImageView.class);
    // The description names only the method, since this view has no field in the target; if the
    // view is missing, that is what the error reports.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCamera();
      }
    });
    // Like camera_view, start_face_iv and restart_face_iv exist here only as click sources for
    // startFace and restartFace.
    view = finder.findRequiredView(source, R.id.start_face_iv, "method 'startFace'");
    view2131298748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFace();
      }
    });
    view = finder.findRequiredView(source, R.id.restart_face_iv, "method 'restartFace'");
    view2131298452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartFace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of a first unbind, so a second call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.reviewTv = null;
    target.img_modify_head = null;
    target.auth_face_bottom_image = null;

    // camera_view, start_face_iv and restart_face_iv have no target field, so these detach calls
    // are the only cleanup they get.
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131298452.setOnClickListener(null);
    view2131298452 = null;

    this.target = null;
  }
}
