package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the voice intro dialog's record, preview, re-record, use and close views.
 */
public final class RecordingVoiceDialog_ViewBinder implements ViewBinder<RecordingVoiceDialog> {
  @Override
  public Unbinder bind(Finder finder, RecordingVoiceDialog target, Object source) {
    return new RecordingVoiceDialog_ViewBinding<>(target, finder, source);
  }
}
