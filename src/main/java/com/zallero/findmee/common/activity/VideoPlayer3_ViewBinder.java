/*
 * Lets ButterKnife bind VideoPlayer3's video view, preview and controls through a new
 * VideoPlayer3_ViewBinding; the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayer3_ViewBinder implements ViewBinder<VideoPlayer3> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayer3 target, Object source) {
    return new VideoPlayer3_ViewBinding<>(target, finder, source);
  }
}
