/*
 * Binds SvCallDialog's video and voice price text views and sends clicks on the video and voice
 * icons to the single click(View) method, passing the clicked view along so both share one
 * handler. The icons are kept only in this binding, so unbind can detach their listeners before it
 * nulls the price fields and drops the target.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SvCallDialog_ViewBinding<T extends SvCallDialog> implements Unbinder {
  protected T target;

  private View view2131297627;

  private View view2131297631;

  public SvCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.video_price_tv = finder.findRequiredViewAsType(source, R.id.video_price_tv, "field 'video_price_tv'", TextView.class);
    target.voice_price_tv = finder.findRequiredViewAsType(source, R.id.voice_price_tv, "field 'voice_price_tv'", TextView.class);
    // Neither icon is stored on the dialog; only this binding keeps them, for unbind.
    view = finder.findRequiredView(source, R.id.iv_video, "method 'click'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_voice, "method 'click'");
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the two price views were set on the dialog, so only they are nulled.
    target.video_price_tv = null;
    target.voice_price_tv = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;

    this.target = null;
  }
}
