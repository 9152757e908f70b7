/*
 * ButterKnife binding for SoulManMatchingSuccessFragment: the constructor fills four view fields
 * and attaches a debouncing click listener to eight views, iv1 to iv4 and tv1 to tv4, all calling
 * the same onViewClicked. unbind reverses both steps. Each clickable view is kept in its own field
 * only so that unbind can remove its listener.
 */
package com.zallero.findmee.soul.man;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class SoulManMatchingSuccessFragment_ViewBinding<T extends SoulManMatchingSuccessFragment> implements Unbinder {
  protected T target;

  /**
   * The eight fields alternate between iv and tv views in the order they are bound below, one
   * field per clickable view.
   */
  private View view2131297425;

  private View view2131298974;

  private View view2131297426;

  private View view2131298975;

  private View view2131297427;

  private View view2131298976;

  private View view2131297428;

  private View view2131298977;

  public SoulManMatchingSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at construction if the id is missing or the view has another
    // type, for example if matching_num is not a TextView.
    target.matching_num = finder.findRequiredViewAsType(source, R.id.matching_num, "field 'matching_num'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.leftHeadIv = finder.findRequiredViewAsType(source, R.id.left_head_iv, "field 'leftHeadIv'", CircleImageView.class);
    target.rightHeadIv = finder.findRequiredViewAsType(source, R.id.right_head_iv, "field 'rightHeadIv'", CircleImageView.class);
    // All four iv/tv pairs share onViewClicked, so the fragment must branch on the clicked view's
    // id; a new clickable view needs its own field here and a matching clear in unbind.
    view = finder.findRequiredView(source, R.id.iv1, "method 'onViewClicked'");
    view2131297425 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    view2131298974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "method 'onViewClicked'");
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    view2131298975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "method 'onViewClicked'");
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    view2131298976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv4, "method 'onViewClicked'");
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    view2131298977 = view;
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
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to these views.
    target.matching_num = null;
    target.recyclerView = null;
    target.leftHeadIv = null;
    target.rightHeadIv = null;

    // Each listener is removed before its field is cleared; a listener left in place would keep
    // the view holding the target through the anonymous class.
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131298976.setOnClickListener(null);
    view2131298976 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131298977.setOnClickListener(null);
    view2131298977 = null;

    // Clearing target last marks this binding as used, which the check at the top of unbind relies
    // on.
    this.target = null;
  }
}
