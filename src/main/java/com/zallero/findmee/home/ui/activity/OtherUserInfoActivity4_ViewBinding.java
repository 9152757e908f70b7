/*
 * Connects the views of a user-profile layout to an OtherUserInfoActivity4 and disconnects them
 * again. The constructor finds each view by its R.id in source through the Finder and assigns it
 * to a field of the target. For each clickable view it also installs a debouncing listener that
 * calls back into the target, and it keeps that view in a private field here. unbind clears the
 * target's fields, then uses those private fields to detach every listener. Construction must come
 * before unbind, and unbind works only once; a second call throws.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * T lets one binding serve OtherUserInfoActivity4 or a subclass. Every target field written below
 * is assigned directly, so each must be accessible from this package.
 */
public class OtherUserInfoActivity4_ViewBinding<T extends OtherUserInfoActivity4> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind. unbind treats null as the sign that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these fourteen fields holds one view that got a click listener, so unbind can remove
   * it later. The target keeps a matching field for thirteen of them, but not for view2131296902.
   */
  private View view2131297455;

  private View view2131297554;

  private View view2131298125;

  private View view2131298120;

  private View view2131298122;

  private View view2131298127;

  private View view2131298131;

  private View view2131298141;

  private View view2131298142;

  private View view2131298168;

  private View view2131298171;

  private View view2131298164;

  private View view2131298166;

  private View view2131296902;

  /**
   * Every lookup is a required one. If source lacks an id, or the view there is not the requested
   * class, the Finder throws at bind time. Binding then stops partway, and the fields assigned
   * earlier stay set. The description string is what the error message uses to name the field or
   * method.
   */
  public OtherUserInfoActivity4_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch variable reused for every clickable lookup. Each viewNNN assignment must come
    // right after its own findRequiredView, before the next lookup overwrites view.
    View view;
    // findRequiredView followed by castView keeps the untyped View for the listener and the saved
    // field. The castView call still checks that it is an ImageView before the target field takes
    // it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297455 = view;
    // The anonymous listener captures the final target parameter, so while the listener is set,
    // the view keeps the activity reachable. DebouncingOnClickListener ignores a click that
    // arrives before its posted re-enable has run on the main thread. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Thirteen views send their clicks to this one handler and pass the clicked View. Any
        // difference in behaviour between them has to come from that argument.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views that need no listener are fetched already typed with
    // findRequiredViewAsType. unbind only has to null their target fields.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.mVoiceSignature = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_btn, "field 'mVoiceSignature'", ImageView.class);
    target.mVoiceSignatureLayout = finder.findRequiredViewAsType(source, R.id.self_voice_layout, "field 'mVoiceSignatureLayout'", LinearLayout.class);
    target.mVoicePrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_voice_price, "field 'mVoicePrice'", TextView.class);
    target.mVideoPrice = finder.findRequiredViewAsType(source, R.id.otheruerifo_video_price, "field 'mVideoPrice'", TextView.class);
    target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_price_layout, "field 'mPriceLayout'", LinearLayout.class);
    target.mOtherCharm1 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm1, "field 'mOtherCharm1'", TextView.class);
    target.mOtherCharm2 = finder.findRequiredViewAsType(source, R.id.otheruerifo_charm2, "field 'mOtherCharm2'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
    // The small head views are requested as CircleImageView. The layout must declare that class or
    // a subclass, or the typed lookup throws.
    target.mLeftHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_head, "field 'mLeftHead'", CircleImageView.class);
    target.tvOtherfriendtitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_grade, "field 'tvOtherfriendtitle'", TextView.class);
    target.tvOtherfriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_left_number, "field 'tvOtherfriendtitlenext'", TextView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    target.mRelationLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_layout, "field 'mRelationLayout'", FrameLayout.class);
    target.tvSelftitle = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_grade, "field 'tvSelftitle'", TextView.class);
    target.tvFriendtitlenext = finder.findRequiredViewAsType(source, R.id.otheruerifo_right_number, "field 'tvFriendtitlenext'", TextView.class);
    target.mEndText = finder.findRequiredViewAsType(source, R.id.otheruerifo_end, "field 'mEndText'", TextView.class);
    target.mOnlineText = finder.findRequiredViewAsType(source, R.id.otheruerifo_online, "field 'mOnlineText'", TextView.class);
    // The follow text is both kept on the target and made clickable, so it goes through the same
    // find, cast, save and listen sequence as the back button.
    view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    view2131298125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRightHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_head, "field 'mRightHead'", CircleImageView.class);
    // The icon and label of each pair are bound separately to the same handler. This holds for the
    // concubinage, gift, message, voice and video pairs. A tap on either view reaches
    // onViewClicked, with a different View argument for each.
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
    target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
    target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
    target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
    target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    view2131298142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
    target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    view2131298171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
    target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
    target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSignatureText = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature, "field 'mSignatureText'", TextView.class);
    target.mSignatureLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_signature_layout, "field 'mSignatureLayout'", LinearLayout.class);
    // mTabLayout must be this app's ScaleTabLayout, not a plain tab layout. The typed lookup
    // rejects any other class.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mAndOtherLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_other_layout, "field 'mAndOtherLayout'", ConstraintLayout.class);
    target.mAndSelfLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_and_self_layout, "field 'mAndSelfLayout'", ConstraintLayout.class);
    target.mOutText = finder.findRequiredViewAsType(source, R.id.otheruerifo_out, "field 'mOutText'", TextView.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.mLeftMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_left_my_head, "field 'mLeftMyHead'", CircleImageView.class);
    target.mRightMyHead = finder.findRequiredViewAsType(source, R.id.otheruerifo_small_right_my_head, "field 'mRightMyHead'", CircleImageView.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    // Fetched without a type check, so ratingbarWrap accepts whatever View the layout has under
    // that id.
    target.ratingbarWrap = finder.findRequiredView(source, R.id.ratingbar_wrap, "field 'ratingbarWrap'");
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", MaterialRatingBar.class);
    target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.llOtheruserifoVoice = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_voice, "field 'llOtheruserifoVoice'", LinearLayout.class);
    target.llOtheruserifoVideo = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_video, "field 'llOtheruserifoVideo'", LinearLayout.class);
    // This view is looked up only to attach a listener, and no target field receives it. Its
    // handler calls target.doubt() without passing the View. view2131296902 is the only reference
    // that lets unbind detach it.
    view = finder.findRequiredView(source, R.id.doubt, "method 'doubt'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubt();
      }
    });
  }

  /**
   * Nulls every view field the constructor set on the target, then removes each installed
   * listener. Afterwards neither the activity's fields nor the views' listeners hold references
   * across teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null. A second call fails here with a clear message instead
    // of a NullPointerException on the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, any later access to them in the activity gets null. The activity must
    // not use these views after unbind.
    target.ivBack = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvNickname = null;
    target.mVoiceSignature = null;
    target.mVoiceSignatureLayout = null;
    target.mVoicePrice = null;
    target.mVideoPrice = null;
    target.mPriceLayout = null;
    target.mOtherCharm1 = null;
    target.mOtherCharm2 = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.mOtherSex = null;
    target.mLeftHead = null;
    target.tvOtherfriendtitle = null;
    target.tvOtherfriendtitlenext = null;
    target.mBigHeadImage = null;
    target.mRelationLayout = null;
    target.tvSelftitle = null;
    target.tvFriendtitlenext = null;
    target.mEndText = null;
    target.mOnlineText = null;
    target.mFollowText = null;
    target.mRightHead = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVoiceText = null;
    target.mVideoImage = null;
    target.mVideoText = null;
    target.mSignatureText = null;
    target.mSignatureLayout = null;
    target.mTabLayout = null;
    target.mAndOtherLayout = null;
    target.mAndSelfLayout = null;
    target.mOutText = null;
    target.mVipLayout = null;
    target.mLeftMyHead = null;
    target.mRightMyHead = null;
    target.tarenzhuyeJuba = null;
    target.ratingbarWrap = null;
    target.ratingBar = null;
    target.score = null;
    target.llOtheruserifoVoice = null;
    target.llOtheruserifoVideo = null;

    // Listeners are removed through this binding's saved references, because the matching target
    // fields were just nulled and the doubt view never had one. Dropping each listener also drops
    // its captured target.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
    view2131298142.setOnClickListener(null);
    view2131298142 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131298171.setOnClickListener(null);
    view2131298171 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;

    // Cleared last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
