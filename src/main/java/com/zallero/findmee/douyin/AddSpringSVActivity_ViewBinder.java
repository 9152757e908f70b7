/*
 * ButterKnife's entry for AddSpringSVActivity: bind builds that class's own
 * AddSpringSVActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSpringSVActivity_ViewBinder implements ViewBinder<AddSpringSVActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSpringSVActivity target, Object source) {
    return new AddSpringSVActivity_ViewBinding(target, finder, source);
  }
}
