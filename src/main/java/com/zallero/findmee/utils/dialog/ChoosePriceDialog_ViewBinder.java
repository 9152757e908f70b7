package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the gift-count dialog of a short video's views and clicks.
 */
public final class ChoosePriceDialog_ViewBinder implements ViewBinder<ChoosePriceDialog> {
  @Override
  public Unbinder bind(Finder finder, ChoosePriceDialog target, Object source) {
    return new ChoosePriceDialog_ViewBinding<>(target, finder, source);
  }
}
