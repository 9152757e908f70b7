package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the notification settings' switches; the returned Unbinder releases them.
 */
public final class SystemSettingMessageActivity_ViewBinder implements ViewBinder<SystemSettingMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingMessageActivity target, Object source) {
    return new SystemSettingMessageActivity_ViewBinding<>(target, finder, source);
  }
}
