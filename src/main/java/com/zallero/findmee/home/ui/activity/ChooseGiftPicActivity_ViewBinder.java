package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the gift picker's pages and search.
 */
public final class ChooseGiftPicActivity_ViewBinder implements ViewBinder<ChooseGiftPicActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseGiftPicActivity target, Object source) {
    return new ChooseGiftPicActivity_ViewBinding<>(target, finder, source);
  }
}
