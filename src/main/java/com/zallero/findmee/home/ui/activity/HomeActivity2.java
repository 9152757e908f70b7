/*
 * Hosts the home screen: a ViewPager whose pages are built in initTabs, each paired with a bottom
 * tab view, so tabs and pages share one index. A tab click moves the pager, and the pager's
 * page-change listener calls selectTab, which marks the tab and moves the indicator, so the pager
 * alone holds the current position. onCreate must bind the views before initTabs, and run initTabs
 * before the offscreen limit and adapter read pages. The activity hears CloseHomeEvent from its
 * EventBus registration in onCreate until onDestroy, and onResume shows the sign-in bar only while
 * the session's user id is empty.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mm.framework.widget.BottomTabView;
import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.douyin.OtherUserInfoFragment4;
import com.zallero.findmee.douyin.view.NoticeView;
import com.zallero.findmee.common.control.ILIVELoginService;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.CloseHomeEvent;
import com.zallero.findmee.home.ui.fragment.DebugPersonalFragment;
import com.zallero.findmee.home.ui.fragment.MessageListFragment;
import com.zallero.findmee.home.ui.fragment.PersonalFragmentV2;
import com.zallero.findmee.home.ui.fragment.RecommendFragment;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.push.system.PushManager;
import com.zallero.findmee.soul.girl.HomeSoulDialog;
import com.zallero.findmee.utils.dialog.PushOpenHintDialog;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Home: a pager of the tabs, switched by the bottom tab bar. Without a signed-in user a bar
 * offers the sign-in.
 */
public class HomeActivity2 extends AppCompatActivity {
    /** The last known position, sent with the recommended users' request ("" when unknown). */
    public static String STR_LATITUDE = "";
    /**
     * Paired with STR_LATITUDE; both are static, so every instance and any other class read and
     * write the same pair.
     */
    public static String STR_LONGITUDE = "";

    /**
     * Filled by ButterKnife.bind in onCreate, so they are null before it, and cleared by
     * unbinder.unbind in onDestroy.
     */
    RevampSwitchButton sbCanaudio;
    RevampSwitchButton sbCanvoido;
    LinearLayout llSwitch;
    BottomTabsIndicator bottomTabsIndicator;
    ViewPager viewPger;
    BottomTabView btvMain;
    BottomTabView btvSV;
    BottomTabView btvTrind;
    BottomTabView btvRank;
    BottomTabView btvChat;
    BottomTabView btvPerson;
    ImageView homeFuwuzaixia;
    NoticeView noticeView;
    HomeNoticeView homeNoticeView;
    View to_login_bt;
    View toLoginLayout;
    TextView toLoginTv;

    /**
     * tabs and pages only grow together in addTab, so index i of one matches index i of the other
     * and pager position i.
     */
    private final List<BottomTabView> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        unbinder = ButterKnife.bind(this);
        initTabs();
        // With the four pages added in initTabs the limit is 4, so no page is destroyed and
        // rebuilt when switching tabs.
        viewPger.setOffscreenPageLimit(pages.size());
        // Only the shown page is resumed; the others stay started. getItem hands back the same
        // fragment instances held in pages.
        viewPger.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Swipes and tab clicks both end here, so selectTab runs once per change whatever started
        // it.
        viewPger.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the pager's initial page, so the first tab is marked by
        // hand.
        selectTab(0);
        EventBus.getDefault().register(this);
        // Only a signed-in user, one with a non-empty id, gets the live-service login, the push
        // binding and the two hint dialogs.
        if (!UserSession.getUserid().isEmpty()) {
            ILIVELoginService.getInstance().LogToILVE();
            PushManager.bindPushId();
            PushOpenHintDialog.showIfOff(this);
            HomeSoulDialog.showIfNoLabel(this);
        }
    }

    /** The session ended (the server no longer knows these credentials): back to the sign-in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CloseHomeEvent event) {
        // toLogin decides whether the sign-in screen opens first; home finishes in either case.
        if (event.toLogin) {
            HomeIntentManager.navToLoginActivity(this, "", "");
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the sign-in flow hides the bar without
        // recreating the activity.
        toLoginLayout.setVisibility(UserSession.getUserid().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before unbind means no event reaches this activity once its views are
        // cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    /** The tabs that have a page; the others' bottom views are hidden. */
    private void initTabs() {
        // Every bottom view starts hidden and addTab shows only those given a page, so btvTrind
        // and btvRank stay hidden.
        for (BottomTabView tab : new BottomTabView[]{btvMain, btvSV, btvTrind, btvRank, btvChat, btvPerson}) {
            tab.setVisibility(View.GONE);
        }
        SysParamBean.NearlistBean recommend = new SysParamBean.NearlistBean();
        recommend.key = "recommend";
        addTab(btvMain, RecommendFragment.newInstance(recommend));
        addTab(btvSV, new OtherUserInfoFragment4());
        addTab(btvChat, new MessageListFragment());
        // IS_MI picks which personal page fills the last tab.
        addTab(btvPerson, UserLoginHelper.IS_MI() ? new DebugPersonalFragment() : new PersonalFragmentV2());
    }

    private void addTab(BottomTabView tab, Fragment page) {
        // Read before adding, so it equals the new page's index: the first addTab gets 0, the
        // fourth gets 3.
        final int position = pages.size();
        tabs.add(tab);
        pages.add(page);
        tab.setVisibility(View.VISIBLE);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false switches without the scroll animation; onPageSelected still follows and
                // updates the tabs.
                viewPger.setCurrentItem(position, false);
            }
        });
    }

    private void selectTab(int position) {
        // Exactly one tab, the one at position, is left selected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
        // The indicator also gets the tab count, here 4, to place its mark.
        bottomTabsIndicator.select(position, tabs.size());
    }

    /**
     * Delegates to UserLoginHelper.isLogin with this activity.
     */
    public void toLogin(View v) {
        UserLoginHelper.isLogin(this);
    }

    /** Speed matching: the video or voice match (SelectCallDialog). */
    public void speedTest() {
        new com.zallero.findmee.home.ui.widget.SelectCallDialog().show(getSupportFragmentManager(), "SelectCallDialog");
    }
}
