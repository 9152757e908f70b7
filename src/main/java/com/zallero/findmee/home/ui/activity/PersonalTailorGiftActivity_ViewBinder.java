package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the own gifts' list, adding and delete mode.
 */
public final class PersonalTailorGiftActivity_ViewBinder implements ViewBinder<PersonalTailorGiftActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalTailorGiftActivity target, Object source) {
    return new PersonalTailorGiftActivity_ViewBinding<>(target, finder, source);
  }
}
