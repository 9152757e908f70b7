/*
 * Fills an AccusationDialog's fields with views found in the source by id and wires its clicks.
 * The six radio buttons and the radio group are looked up and cast to their field types. The
 * commit and close views also get debounced click listeners that forward to the dialog's
 * onViewClicked. unbind reverses all of this and can be called only once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class AccusationDialog_ViewBinding<T extends AccusationDialog> implements Unbinder {
  /**
   * The dialog whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The commit view is held here so that unbind can still remove its click listener after the
   * target's own field has been cleared.
   */
  private View commitClickView;

  private View ivCloseClickView;

  public AccusationDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.saorao = finder.findRequiredViewAsType(source, R.id.saorao, "field 'saorao'", RadioButton.class);
    target.seqing = finder.findRequiredViewAsType(source, R.id.seqing, "field 'seqing'", RadioButton.class);
    target.sexbufu = finder.findRequiredViewAsType(source, R.id.sexbufu, "field 'sexbufu'", RadioButton.class);
    target.laji = finder.findRequiredViewAsType(source, R.id.laji, "field 'laji'", RadioButton.class);
    target.daoyong = finder.findRequiredViewAsType(source, R.id.daoyong, "field 'daoyong'", RadioButton.class);
    target.qita = finder.findRequiredViewAsType(source, R.id.qita, "field 'qita'", RadioButton.class);
    target.rgReason = finder.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    View view;
    // Fetched as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    // The debouncing wrapper drops taps that arrive before the previous click has been re-enabled,
    // so quick double taps on commit reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of failing on the already cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.saorao = null;
    target.seqing = null;
    target.sexbufu = null;
    target.laji = null;
    target.daoyong = null;
    target.qita = null;
    target.rgReason = null;
    target.commit = null;
    target.ivClose = null;

    commitClickView.setOnClickListener(null);
    commitClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;

    this.target = null;
  }
}
