/*
 * ButterKnife's entry for AddSVActivity: bind returns a new AddSVActivity_ViewBinding, whose
 * Unbinder releases the bound views.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSVActivity_ViewBinder implements ViewBinder<AddSVActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSVActivity target, Object source) {
    return new AddSVActivity_ViewBinding(target, finder, source);
  }
}
