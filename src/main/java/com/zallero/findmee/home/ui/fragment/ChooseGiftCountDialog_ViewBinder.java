package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the gift-count dialog's views and clicks.
 */
public final class ChooseGiftCountDialog_ViewBinder implements ViewBinder<ChooseGiftCountDialog> {
  @Override
  public Unbinder bind(Finder finder, ChooseGiftCountDialog target, Object source) {
    return new ChooseGiftCountDialog_ViewBinding<>(target, finder, source);
  }
}
