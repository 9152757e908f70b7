/*
 * ButterKnife's binder for the SelectHeadPicDialog subclass: bind returns its own
 * SelectHeadPicDialog_ViewBinding, made from the target, finder and source.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectHeadPicDialog_ViewBinder implements ViewBinder<SelectHeadPicDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectHeadPicDialog target, Object source) {
    return new SelectHeadPicDialog_ViewBinding<>(target, finder, source);
  }
}
