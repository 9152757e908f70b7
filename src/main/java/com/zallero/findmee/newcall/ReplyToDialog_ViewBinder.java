package com.zallero.findmee.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Creates the dialog's binding; the returned Unbinder releases it. */
public final class ReplyToDialog_ViewBinder implements ViewBinder<ReplyToDialog> {
  @Override
  public Unbinder bind(Finder finder, ReplyToDialog target, Object source) {
    return new ReplyToDialog_ViewBinding<>(target, finder, source);
  }
}
