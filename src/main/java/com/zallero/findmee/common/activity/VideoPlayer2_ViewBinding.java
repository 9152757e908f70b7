/*
 * Wires a VideoPlayer2 screen to its layout views: a VideoView, a cache text, a progress bar and a
 * cover image are stored as plain fields, while three image views are both stored and given
 * debounced click listeners that forward to onViewClicked(View). unbind() must follow the
 * constructor exactly once; it clears all seven target fields, then removes the listeners through
 * the binding's own view references.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class VideoPlayer2_ViewBinding<T extends VideoPlayer2> implements Unbinder {
  protected T target;

  private View iv_start;

  private View ib_topback;

  private View ib_topmore;

  public VideoPlayer2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mVideoView = finder.findRequiredViewAsType(source, R.id.videoview, "field 'mVideoView'", VideoView.class);
    target.tvcache = finder.findRequiredViewAsType(source, R.id.tvcache, "field 'tvcache'", TextView.class);
    target.Progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'Progress'", ProgressBar.class);
    target.coverImage = finder.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", ImageView.class);
    View view;
    // Each clickable view is found once and reused: castView checks that it is an ImageView for
    // the target field, and the same object receives the listener and becomes the binding's
    // reference.
    view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = finder.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    iv_start = view;
    // Passing the clicked view lets the one shared handler tell the start, back and more views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_topback, "field 'ibTopback' and method 'onViewClicked'");
    target.ibTopback = finder.castView(view, R.id.ib_topback, "field 'ibTopback'", ImageView.class);
    ib_topback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_topmore, "field 'ibTopmore' and method 'onViewClicked'");
    target.ibTopmore = finder.castView(view, R.id.ib_topmore, "field 'ibTopmore'", ImageView.class);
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
    // A null target means unbind() already ran; throwing here stops a second pass from calling
    // setOnClickListener on the view references that are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.tvcache = null;
    target.Progress = null;
    target.coverImage = null;
    target.ivStart = null;
    target.ibTopback = null;
    target.ibTopmore = null;

    iv_start.setOnClickListener(null);
    iv_start = null;
    ib_topback.setOnClickListener(null);
    ib_topback = null;
    ib_topmore.setOnClickListener(null);
    ib_topmore = null;

    this.target = null;
  }
}
