/*
 * Lets ButterKnife bind a ChoosePraiseCountDialog: bind builds a
 * ChoosePraiseCountDialog_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder that later releases the binding.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the ChoosePraiseCountDialog's views and clicks.
 */
public final class ChoosePraiseCountDialog_ViewBinder implements ViewBinder<ChoosePraiseCountDialog> {
  @Override
  public Unbinder bind(Finder finder, ChoosePraiseCountDialog target, Object source) {
    return new ChoosePraiseCountDialog_ViewBinding<>(target, finder, source);
  }
}
