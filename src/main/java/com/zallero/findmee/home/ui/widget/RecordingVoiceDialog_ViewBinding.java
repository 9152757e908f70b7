/*
 * Connects RecordingVoiceDialog to its layout. It finds each required view by id, stores it in the
 * dialog's fields, and routes clicks on the close, play, left and right icons and texts to
 * onViewClicked with the clicked view. unbind clears those fields and removes the listeners.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RecordingVoiceDialog_ViewBinding<T extends RecordingVoiceDialog> implements Unbinder {
  protected T target;

  /**
   * References to the clickable views are kept here so that unbind can remove their listeners
   * after the dialog's own fields are cleared.
   */
  private View ivCloseView;

  private View playIconView;

  private View leftIconView;

  private View leftTextView;

  private View rightIconView;

  private View rightTextView;

  /**
   * findRequiredView and findRequiredViewAsType fail if an id is missing from the layout or the
   * view has the wrong type, so the dialog never receives a null view here.
   */
  public RecordingVoiceDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.animate_bg_view, "field 'animateBgView'", AnimateBgView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener filters repeat clicks before onViewClicked runs, and onViewClicked
    // adds its own 300 ms FastClickUtil check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon' and method 'onViewClicked'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'", ImageView.class);
    playIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = finder.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hintText and animateBgView are bound but get no click listener.
    target.hintText = finder.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any dialog code that runs later, such as the worker's timer callback,
    // must check the views before using them.
    target.animateBgView = null;
    target.ivClose = null;
    target.titleTv = null;
    target.timeTv = null;
    target.playIcon = null;
    target.leftIcon = null;
    target.leftText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.hintText = null;

    // Removing the listeners means a click after unbind no longer reaches the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    playIconView.setOnClickListener(null);
    playIconView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
