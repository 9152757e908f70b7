/*
 * Binds HomeActivity2 to its layout. The constructor looks up seventeen views by resource id and
 * stores them in the activity's fields, including the switch buttons, the view pager, six bottom
 * tab views and the login prompt views. It then sends clicks on the login button to toLogin and
 * clicks on the speed test view to speedTest. unbind reverses this by nulling the seventeen
 * fields, removing both listeners and clearing target, and it throws if called a second time.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.douyin.view.NoticeView;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.BottomTabView;

public class HomeActivity2_ViewBinding<T extends HomeActivity2> implements Unbinder {
  protected T target;

  private View view2131298929;

  private View view2131298731;

  public HomeActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.sbCanaudio = finder.findRequiredViewAsType(source, R.id.sb_canaudio, "field 'sbCanaudio'", RevampSwitchButton.class);
    target.sbCanvoido = finder.findRequiredViewAsType(source, R.id.sb_canvoido, "field 'sbCanvoido'", RevampSwitchButton.class);
    target.llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.bottomTabsIndicator = finder.findRequiredViewAsType(source, R.id.bottomTabsIndicator, "field 'bottomTabsIndicator'", BottomTabsIndicator.class);
    target.viewPger = finder.findRequiredViewAsType(source, R.id.viewPger, "field 'viewPger'", ViewPager.class);
    target.btvMain = finder.findRequiredViewAsType(source, R.id.btv_main, "field 'btvMain'", BottomTabView.class);
    target.btvSV = finder.findRequiredViewAsType(source, R.id.btv_sv, "field 'btvSV'", BottomTabView.class);
    target.btvTrind = finder.findRequiredViewAsType(source, R.id.btv_trind, "field 'btvTrind'", BottomTabView.class);
    target.btvRank = finder.findRequiredViewAsType(source, R.id.btv_rank, "field 'btvRank'", BottomTabView.class);
    target.btvChat = finder.findRequiredViewAsType(source, R.id.btv_chat, "field 'btvChat'", BottomTabView.class);
    target.btvPerson = finder.findRequiredViewAsType(source, R.id.btv_person, "field 'btvPerson'", BottomTabView.class);
    // The id iv_home_fuwuzaixia differs from the field name; the lookup is by id, so renaming the
    // field does not change which view is found.
    target.homeFuwuzaixia = finder.findRequiredViewAsType(source, R.id.iv_home_fuwuzaixia, "field 'homeFuwuzaixia'", ImageView.class);
    target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    target.homeNoticeView = finder.findRequiredViewAsType(source, R.id.home_notice_view, "field 'homeNoticeView'", HomeNoticeView.class);
    view = finder.findRequiredView(source, R.id.to_login_bt, "field 'to_login_bt' and method 'toLogin'");
    // to_login_bt is stored as a plain View with no castView, so the activity field needs only the
    // View type and any widget at that id will bind.
    target.to_login_bt = view;
    view2131298929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin(p0);
      }
    });
    // toLoginLayout likewise uses findRequiredView with no class check.
    target.toLoginLayout = finder.findRequiredView(source, R.id.to_login_layout, "field 'toLoginLayout'");
    target.toLoginTv = finder.findRequiredViewAsType(source, R.id.to_login_tv, "field 'toLoginTv'", TextView.class);
    // speed_test is bound only for its click: no activity field receives it, and the description
    // mentions only the method, so view2131298731 is the only reference kept for unbind.
    view = finder.findRequiredView(source, R.id.speed_test, "method 'speedTest'");
    view2131298731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // speedTest takes no argument, so the clicked view p0 is not passed on, unlike toLogin,
        // which receives it.
        target.speedTest();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbCanaudio = null;
    target.sbCanvoido = null;
    target.llSwitch = null;
    target.bottomTabsIndicator = null;
    target.viewPger = null;
    target.btvMain = null;
    target.btvSV = null;
    target.btvTrind = null;
    target.btvRank = null;
    target.btvChat = null;
    target.btvPerson = null;
    target.homeFuwuzaixia = null;
    target.noticeView = null;
    target.homeNoticeView = null;
    target.to_login_bt = null;
    target.toLoginLayout = null;
    target.toLoginTv = null;

    // The listeners are cleared after the target fields; both view fields still hold their views
    // here, since only the target's fields were nulled above.
    view2131298929.setOnClickListener(null);
    view2131298929 = null;
    view2131298731.setOnClickListener(null);
    view2131298731 = null;

    this.target = null;
  }
}
