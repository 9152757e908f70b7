/*
 * Attaches debounced click listeners so that img_modify_head calls replaceHead, camera_view calls
 * openCamera and start_face_iv calls startFace on the target. The views are kept in fields only so
 * that unbind can detach their listeners and drop them.
 */
package com.zallero.findmee.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceAuthDetailActivity_ViewBinding<T extends FaceAuthDetailActivity> implements Unbinder {
  protected T target;

  private View imgModifyHeadView;

  private View cameraViewView;

  private View startFaceIvView;

  public FaceAuthDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the method in that error.
    view = finder.findRequiredView(source, R.id.img_modify_head, "method 'replaceHead'");
    imgModifyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    cameraViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.start_face_iv, "method 'startFace'");
    startFaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    imgModifyHeadView.setOnClickListener(null);
    imgModifyHeadView = null;
    cameraViewView.setOnClickListener(null);
    cameraViewView = null;
    startFaceIvView.setOnClickListener(null);
    startFaceIvView = null;

    this.target = null;
  }
}
