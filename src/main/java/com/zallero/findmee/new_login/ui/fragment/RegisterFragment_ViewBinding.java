/*
 * Finds the views of a RegisterFragment in the given source, assigns five of them to fragment
 * fields and hooks six clickable views to the fragment's single onViewClicked handler through
 * debounced listeners. The clickable views are also kept in this object's own fields so that
 * unbind can later detach them. unbind nulls the fragment fields, removes each of the six
 * listeners and clears the target. A second unbind throws IllegalStateException.
 */
package com.zallero.findmee.new_login.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

/**
 * The generic target lets this binding fill in subclasses of RegisterFragment, and target is null
 * only after unbind.
 */
public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  protected T target;

  /**
   * The six view fields exist only for listener removal; random_iv and cl_layout have no fragment
   * field at all.
   */
  private View headIvView;
  private View quickGirlView;
  private View quickManView;
  private View registerTvView;
  private View randomIvView;
  private View clLayoutView;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The head image view is cast to CircleImageView, so the layout must hold that widget type at
    // head_iv or the cast fails.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mQuickHead' and method 'onViewClicked'");
    target.mQuickHead = finder.castView(view, R.id.head_iv, "field 'mQuickHead'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nick_edit is only stored in a field and gets no click listener.
    target.mNameEdit = finder.findRequiredViewAsType(source, R.id.nick_edit, "field 'mNameEdit'", EditText.class);

    // The girl and man options, the register button, the head image, random_iv and cl_layout all
    // send clicks to the same onViewClicked, which must branch on the view id.
    view = finder.findRequiredView(source, R.id.quick_login_girl, "field 'mQuickGirl' and method 'onViewClicked'");
    target.mQuickGirl = finder.castView(view, R.id.quick_login_girl, "field 'mQuickGirl'", LinearLayout.class);
    quickGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.quick_login_man, "field 'mQuickMan' and method 'onViewClicked'");
    target.mQuickMan = finder.castView(view, R.id.quick_login_man, "field 'mQuickMan'", LinearLayout.class);
    quickManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.register_tv, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.register_tv, "field 'rbCommit'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.random_iv, "method 'onViewClicked'");
    randomIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.cl_layout, "method 'onViewClicked'");
    clLayoutView = view;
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
     // The first unbind sets target to null, so calling unbind again reaches this throw.
     if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mQuickHead = null;
    target.mNameEdit = null;
    target.mQuickGirl = null;
    target.mQuickMan = null;
    target.rbCommit = null;

    // Removing each listener stops the views from holding the fragment through the anonymous
    // listener after unbind.
    headIvView.setOnClickListener(null);
    headIvView = null;

    quickGirlView.setOnClickListener(null);
    quickGirlView = null;
    quickManView.setOnClickListener(null);
    quickManView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    randomIvView.setOnClickListener(null);
    randomIvView = null;
    clLayoutView.setOnClickListener(null);
    clLayoutView = null;


    // Cleared last so the guard above marks the binding as finished.
    this.target = null;
  }
}
