/*
 * Binds PersonalFragmentV2's recycler view, its two speed switch buttons and its edit-info view to
 * the fragment's fields, and wires one further view to the toEditInfo method. unbind nulls those
 * fields and removes the listener, and must follow the constructor exactly once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;

public class PersonalFragmentV2_ViewBinding<T extends PersonalFragmentV2> implements Unbinder {
  protected T target;

  private View toEditInfoClickView;

  public PersonalFragmentV2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.personal_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.speedSwitch = finder.findRequiredViewAsType(source, R.id.sb_speed, "field 'speedSwitch'", RevampSwitchButton.class);
    target.speedSwitchAudio = finder.findRequiredViewAsType(source, R.id.sb_speed_audio, "field 'speedSwitchAudio'", RevampSwitchButton.class);
    target.editInfoView = finder.findRequiredView(source, R.id.edit_info_view, "field 'editInfoView'");
    // This view is bound only for its click, so it is not stored on target; the private
    // toEditInfoClickView field is the only reference unbind can use to detach it.
    view = finder.findRequiredView(source, R.id.to_edit_user_info_tv, "method 'toEditInfo'");
    toEditInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, the click handler takes no view argument, so toEditInfo is
        // called the same way whatever was tapped.
        target.toEditInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;
    target.speedSwitch = null;
    target.speedSwitchAudio = null;
    target.editInfoView = null;

    // The listener is cleared before the reference is dropped; this releases the closure over
    // target that the anonymous listener holds.
    toEditInfoClickView.setOnClickListener(null);
    toEditInfoClickView = null;

    this.target = null;
  }
}
