/*
 * Lets ButterKnife bind a RelieveFriendlyDialog: bind builds a RelieveFriendlyDialog_ViewBinding
 * from the target, finder and source, and returns it as the Unbinder that releases it.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding of the RelieveFriendlyDialog's views and clicks.
 */
public final class RelieveFriendlyDialog_ViewBinder implements ViewBinder<RelieveFriendlyDialog> {
  @Override
  public Unbinder bind(Finder finder, RelieveFriendlyDialog target, Object source) {
    return new RelieveFriendlyDialog_ViewBinding<>(target, finder, source);
  }
}
