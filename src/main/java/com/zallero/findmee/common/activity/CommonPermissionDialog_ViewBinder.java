/*
 * Lets ButterKnife bind the permission prompt's views through a new
 * CommonPermissionDialog_ViewBinding; the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonPermissionDialog_ViewBinder implements ViewBinder<CommonPermissionDialog> {
  @Override
  public Unbinder bind(Finder finder, CommonPermissionDialog target, Object source) {
    return new CommonPermissionDialog_ViewBinding<>(target, finder, source);
  }
}
