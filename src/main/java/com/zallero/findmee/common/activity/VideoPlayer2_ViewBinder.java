/*
 * Lets ButterKnife bind VideoPlayer2's player, cover and buttons through a new
 * VideoPlayer2_ViewBinding; the returned Unbinder releases them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayer2_ViewBinder implements ViewBinder<VideoPlayer2> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayer2 target, Object source) {
    return new VideoPlayer2_ViewBinding<>(target, finder, source);
  }
}
