/*
 * Butter Knife binding for OtherUserInfoFragment4 and its subclasses. The constructor looks up
 * each required view in source, casts it to the field's type where one is declared and assigns it
 * to the target. Fourteen clickable views also get a debouncing listener that forwards to
 * target.onViewClicked, and each of them is kept in a private field. unbind nulls every target
 * field, removes those fourteen listeners and finally drops target, so the fragment can be
 * released once its views are gone.
 */
package com.zallero.findmee.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/**
 * The type parameter lets the same binding serve any subclass of OtherUserInfoFragment4.
 */
public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one view that has a click listener, here the otheruerifo_follow
   * view, so unbind can remove that listener; the fields below follow the same pattern in binding
   * order.
   */
  private View view2131298125;

  private View view2131298120;

  private View view2131298122;

  private View view2131297508;

  private View view2131297535;

  private View view2131297633;

  private View view2131298172;

  private View view2131297455;

  private View view2131297554;

  private View view2131297715;

  private View view2131298483;

  private View view2131298133;

  private View view2131298143;

  private View view2131297720;

  /**
   * Lookups use findRequiredView, so a layout that lacks any of these ids makes binding fail; the
   * description string names the field or method for that error.
   */
  public OtherUserInfoFragment4_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into the target field, copied into
    // its private keeper field and given a listener.
    View view;
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.auth_status_iv = finder.findRequiredViewAsType(source, R.id.auth_status_iv, "field 'auth_status_iv'", ImageView.class);
    target.onLineStatusView = finder.findRequiredView(source, R.id.online_status_iv, "field 'onLineStatusView'");
    target.vipStatusIv = finder.findRequiredViewAsType(source, R.id.vip_status_iv, "field 'vipStatusIv'", ImageView.class);
    target.manChatVipIv = finder.findRequiredViewAsType(source, R.id.man_chat_vip_iv, "field 'manChatVipIv'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    view2131298125 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so that method has to tell the views apart
        // by the clicked View, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no listener are only looked up and cast, and nothing about them is kept for
    // unbind.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    target.mGiftImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    target.mGiftText = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    target.mMessageImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    target.mMessageText = finder.findRequiredViewAsType(source, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_gh, "field 'ivGH' and method 'onViewClicked'");
    target.ivGH = finder.castView(view, R.id.iv_gh, "field 'ivGH'", ImageView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_jinwu, "field 'ivJinWu' and method 'onViewClicked'");
    target.ivJinWu = finder.castView(view, R.id.iv_jinwu, "field 'ivJinWu'", ImageView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xuanfei, "field 'ivXuanFei' and method 'onViewClicked'");
    target.ivXuanFei = finder.castView(view, R.id.iv_xuanfei, "field 'ivXuanFei'", ImageView.class);
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llb = finder.findRequiredViewAsType(source, R.id.otheruerifo_bottom_layout, "field 'llb'", LinearLayout.class);
    target.llCallVideoFloat = finder.findRequiredViewAsType(source, R.id.callVideoFloat, "field 'llCallVideoFloat'", LinearLayout.class);
    target.newJinWuLl = finder.findRequiredView(source, R.id.new_jin_wu_ll, "field 'newJinWuLl'");
    target.likeIcon = finder.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.memotext = finder.findRequiredViewAsType(source, R.id.memotext, "field 'memotext'", TextView.class);
    target.voice_view = finder.findRequiredView(source, R.id.voice_view, "field 'voice_view'");
    target.voice_animate_view = finder.findRequiredViewAsType(source, R.id.voice_animate_view, "field 'voice_animate_view'", VoiceAnimateView2.class);
    target.voice_time = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voice_time'", TextView.class);
    target.fate_call_voice_play_icon = finder.findRequiredViewAsType(source, R.id.fate_call_voice_play_icon, "field 'fate_call_voice_play_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_view, "field 'otheruerifo_voice_view' and method 'onViewClicked'");
    // Stored as a plain View because no narrower type is requested for this field.
    target.otheruerifo_voice_view = view;
    view2131298172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end of the constructor, views have a click handler but no field on the
    // target, so they live only in the private keepers.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_view, "method 'onViewClicked'");
    view2131297715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_view, "method 'onViewClicked'");
    view2131298483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_view, "method 'onViewClicked'");
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_view, "method 'onViewClicked'");
    view2131298143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_icon_view, "method 'onViewClicked'");
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Any later call to unbind throws, because this.target is cleared at the end of this one.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the target fields first, in the same set that the constructor assigned.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.auth_status_iv = null;
    target.onLineStatusView = null;
    target.vipStatusIv = null;
    target.manChatVipIv = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.ivGH = null;
    target.ivJinWu = null;
    target.ivXuanFei = null;
    target.llb = null;
    target.llCallVideoFloat = null;
    target.newJinWuLl = null;
    target.likeIcon = null;
    target.memotext = null;
    target.voice_view = null;
    target.voice_animate_view = null;
    target.voice_time = null;
    target.fate_call_voice_play_icon = null;
    target.otheruerifo_voice_view = null;

    // Removing each listener ends the link from the view to the target through its anonymous
    // listener; each keeper field is then nulled.
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
    view2131298483.setOnClickListener(null);
    view2131298483 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131298143.setOnClickListener(null);
    view2131298143 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;

    // Cleared last here, while the activity bindings clear it first; the local copy makes either
    // order work.
    this.target = null;
  }
}
