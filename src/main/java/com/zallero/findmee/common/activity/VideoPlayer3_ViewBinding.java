/*
 * Binds a VideoPlayer3 screen to its layout: a TXCloudVideoView, a cover image, a seek bar and a
 * progress time text are stored on the target, and the preview image plus the back and more views
 * get click listeners that forward to onViewClicked(View). unbind() clears the five target fields
 * and detaches all three listeners, and it throws if it runs twice.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPlayer3_ViewBinding<T extends VideoPlayer3> implements Unbinder {
  protected T target;

  private View mStartPreview;

  private View ib_topback;

  private View ib_topmore;

  public VideoPlayer3_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTXCloudVideoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mImageViewBg = finder.findRequiredViewAsType(source, R.id.cover, "field 'mImageViewBg'", ImageView.class);
    View view;
    // The preview view is both a field and a click source, so it is found once and cast to
    // ImageView; a missing id or a wrong class throws with the quoted description.
    view = finder.findRequiredView(source, R.id.record_preview, "field 'mStartPreview' and method 'onViewClicked'");
    target.mStartPreview = finder.castView(view, R.id.record_preview, "field 'mStartPreview'", ImageView.class);
    mStartPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSeekBar = finder.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mProgressTime = finder.findRequiredViewAsType(source, R.id.progress_time, "field 'mProgressTime'", TextView.class);
    // The back and more views are needed only for their click handler, so the target gets no field
    // for them and only this binding holds the references later used to detach the listeners.
    view = finder.findRequiredView(source, R.id.ib_topback, "method 'onViewClicked'");
    ib_topback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_topmore, "method 'onViewClicked'");
    ib_topmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTXCloudVideoView = null;
    target.mImageViewBg = null;
    target.mStartPreview = null;
    target.mSeekBar = null;
    target.mProgressTime = null;

    mStartPreview.setOnClickListener(null);
    mStartPreview = null;
    ib_topback.setOnClickListener(null);
    ib_topback = null;
    ib_topmore.setOnClickListener(null);
    ib_topmore = null;

    this.target = null;
  }
}
