/*
 * ButterKnife's binder for SelectHeadDialog: bind returns a new SelectHeadDialog_ViewBinding made
 * from the target, finder and source.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectHeadDialog_ViewBinder implements ViewBinder<SelectHeadDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectHeadDialog target, Object source) {
    return new SelectHeadDialog_ViewBinding<>(target, finder, source);
  }
}
