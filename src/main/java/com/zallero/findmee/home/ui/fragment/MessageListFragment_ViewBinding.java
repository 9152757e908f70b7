/*
 * Binds the MessageListFragment layout to the fragment's fields and sends clicks on five text
 * views to the fragment's single onViewClicked handler. The constructor looks up each required
 * view by id in source through the Finder and casts it to the field's type before storing it on
 * target. It also keeps its own reference to every clickable view so that unbind can detach the
 * listeners. unbind undoes all of this and works only once per binding, because it clears target
 * at the end and a second call throws IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class MessageListFragment_ViewBinding<T extends MessageListFragment> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views are kept only so unbind can remove their listeners after
   * the fragment's own fields have been nulled.
   */
  private View dynamicClickView;

  private View visitorClickView;

  private View honeyClickView;

  private View followClickView;

  private View fansClickView;

  public MessageListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source, so the layout must contain
    // every one of these ids; the quoted text only names the field in that failure message.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    // The description names both the field and the method because this single view is stored on
    // target and also wired to the click handler.
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    dynamicClickView = view;
    // All five listeners call the same onViewClicked, so the fragment has to tell the source apart
    // by the view passed in, for example by its id; the debouncing base class drops a rapid second
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
    target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    visitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_honey, "field 'tvHoney' and method 'onViewClicked'");
    target.tvHoney = finder.castView(view, R.id.tv_honey, "field 'tvHoney'", TextView.class);
    honeyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    fansClickView = view;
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
    // A null target means unbind has already run, so a repeated call fails fast instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target.llNet = null;
    target.tvDynamic = null;
    target.tvVisitor = null;
    target.tvHoney = null;
    target.tvFollow = null;
    target.tvFans = null;

    // Removing each listener drops the anonymous class's hold on target, so a view that outlives
    // the fragment does not keep it reachable.
    dynamicClickView.setOnClickListener(null);
    dynamicClickView = null;
    visitorClickView.setOnClickListener(null);
    visitorClickView = null;
    honeyClickView.setOnClickListener(null);
    honeyClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    fansClickView.setOnClickListener(null);
    fansClickView = null;

    this.target = null;
  }
}
