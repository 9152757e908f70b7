/*
 * Connects MiChatActivity's view fields to the views of its inflated layout and wires one click
 * handler. The constructor looks up each required view by resource id through the Finder and
 * assigns it to the matching target field; a view missing from the layout makes the lookup throw,
 * and the message names the field. It also attaches a debounced click listener to the fate
 * invitation view and keeps that view so the listener can be removed later. unbind reverses
 * everything and may be called only once.
 */
package com.zallero.findmee.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.findmee.chat.ui.widget.MessageListView;
import com.zallero.findmee.chat.ui.widget.OtherUserMsgView;
import com.zallero.findmee.chat.ui.widget.VoiceSendingView;
import com.mm.framework.widget.CircleImageView;

public class MiChatActivity_ViewBinding<T extends MiChatActivity> implements Unbinder {
   /**
    * Holds the bound activity until unbind clears it. A null value means the bindings are already
    * cleared.
    */
   protected T target;

   /**
    * Kept only so that unbind can detach its click listener.
    */
   private View fateInvitationView;

   public MiChatActivity_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;
      // Each lookup throws when its id is absent from the source layout. Views bound before the
      // failing one stay assigned.
      target.msg_listview = finder.findRequiredViewAsType(source, R.id.msg_listview, "field 'msg_listview'", MessageListView.class);
      target.ekBar = finder.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", QqEmoticonsKeyBoard.class);
      target.mLodingMore = finder.findRequiredViewAsType(source, R.id.michat_progressBar, "field 'mLodingMore'", ProgressBar.class);
      target.voiceSendingView = finder.findRequiredViewAsType(source, R.id.voiceSendingView, "field 'voiceSendingView'", VoiceSendingView.class);
      target.mMichatGift = finder.findRequiredViewAsType(source, R.id.michat_gift, "field 'mMichatGift'", ImageView.class);
      target.mMichatPhone = finder.findRequiredViewAsType(source, R.id.michat_phone, "field 'mMichatPhone'", ImageView.class);
      target.mMichatVideo = finder.findRequiredViewAsType(source, R.id.michat_video, "field 'mMichatVideo'", ImageView.class);
      target.mMichatRedPacket = finder.findRequiredViewAsType(source, R.id.michat_red_packet, "field 'mMichatRedPacket'", ImageView.class);
      target.mMichaTextBind = finder.findRequiredViewAsType(source, R.id.txt_unreadcccc111100, "field 'mMichaTextBind'", TextView.class);
      target.relativeLayoutBind = finder.findRequiredViewAsType(source, R.id.bindphone_layout, "field 'relativeLayoutBind'", RelativeLayout.class);
      target.mHotheart_IV = finder.findRequiredViewAsType(source, R.id.iv_home_hotheart, "field 'mHotheart_IV'", ImageView.class);
      target.mMichatGiftText = finder.findRequiredViewAsType(source, R.id.michat_gift_text, "field 'mMichatGiftText'", TextView.class);
      target.mMichatPhoneText = finder.findRequiredViewAsType(source, R.id.michat_phone_text, "field 'mMichatPhoneText'", TextView.class);
      target.mMichatVideoText = finder.findRequiredViewAsType(source, R.id.michat_video_text, "field 'mMichatVideoText'", TextView.class);
      target.mMichatRedPacketText = finder.findRequiredViewAsType(source, R.id.michat_red_packet_text, "field 'mMichatRedPacketText'", TextView.class);
      target.mGuideLayout = finder.findRequiredViewAsType(source, R.id.michat_guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
      target.michatVideoImage = finder.findRequiredViewAsType(source, R.id.michat_video_image, "field 'michatVideoImage'", ImageView.class);
      target.michatPhoneImage = finder.findRequiredViewAsType(source, R.id.michat_phone_image, "field 'michatPhoneImage'", ImageView.class);
      target.michatRedPacketImage = finder.findRequiredViewAsType(source, R.id.michat_red_packet_image, "field 'michatRedPacketImage'", ImageView.class);
      target.michatGiftImage = finder.findRequiredViewAsType(source, R.id.michat_gift_image, "field 'michatGiftImage'", ImageView.class);
      target.unReadUserView = finder.findRequiredViewAsType(source, R.id.unread_user_view, "field 'unReadUserView'", OtherUserMsgView.class);
      // Fetched as a plain View with no type cast, unlike the other lookups.
      target.topFateInvitationGirlCardView = finder.findRequiredView(source, R.id.top_card_view, "field 'topFateInvitationGirlCardView'");
      target.fateContentTv = finder.findRequiredViewAsType(source, R.id.fate_content_tv, "field 'fateContentTv'", TextView.class);
      target.fate_civ_head1 = finder.findRequiredViewAsType(source, R.id.fate_civ_head1, "field 'fate_civ_head1'", CircleImageView.class);
      target.fate_civ_head2 = finder.findRequiredViewAsType(source, R.id.fate_civ_head2, "field 'fate_civ_head2'", CircleImageView.class);
      target.circle_iv_1 = finder.findRequiredViewAsType(source, R.id.circle_iv_1, "field 'circle_iv_1'", CircleImageView.class);
      target.circle_iv_2 = finder.findRequiredViewAsType(source, R.id.circle_iv_2, "field 'circle_iv_2'", CircleImageView.class);
      target.tv_love_process_bar_relation = finder.findRequiredViewAsType(source, R.id.tv_love_process_bar_relation, "field 'tv_love_process_bar_relation'", TextView.class);
      target.tv_love_process_bar_day = finder.findRequiredViewAsType(source, R.id.tv_love_process_bar_day, "field 'tv_love_process_bar_day'", TextView.class);
      target.tv_love_process_bar_intimate = finder.findRequiredViewAsType(source, R.id.tv_love_process_bar_intimate, "field 'tv_love_process_bar_intimate'", TextView.class);
      target.ll_both_info = finder.findRequiredViewAsType(source, R.id.ll_both_info, "field 'll_both_info'", LinearLayout.class);
      target.ll_avatar = finder.findRequiredViewAsType(source, R.id.ll_avatar, "field 'll_avatar'", LinearLayout.class);
      View view;
      // The string names the target method, so a missing view produces an error that points at
      // fateInvitationView().
      view = finder.findRequiredView(source, R.id.fate_invitation_view, "method 'fateInvitationView'");
      fateInvitationView = view;
      // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
      // been processed, so rapid taps call fateInvitationView() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.fateInvitationView();
         }
      });
   }

   @Override
   public void unbind() {
      // Reads the field into a local so the null check and all the clears act on the same
      // instance.
      T target = this.target;
      // A second call to unbind fails here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.msg_listview = null;
      target.ekBar = null;
      target.mLodingMore = null;
      target.voiceSendingView = null;
      target.mMichatGift = null;
      target.mMichatPhone = null;
      target.mMichatVideo = null;
      target.mMichatRedPacket = null;
      target.mMichaTextBind = null;
      target.relativeLayoutBind = null;
      target.mHotheart_IV = null;
      target.mMichatGiftText = null;
      target.mMichatPhoneText = null;
      target.mMichatVideoText = null;
      target.mMichatRedPacketText = null;
      target.mGuideLayout = null;
      target.michatVideoImage = null;
      target.michatPhoneImage = null;
      target.michatRedPacketImage = null;
      target.michatGiftImage = null;
      target.unReadUserView = null;
      target.topFateInvitationGirlCardView = null;
      target.fateContentTv = null;
      target.fate_civ_head1 = null;
      target.fate_civ_head2 = null;
      target.circle_iv_1 = null;
      target.circle_iv_2 = null;
      target.tv_love_process_bar_relation = null;
      target.tv_love_process_bar_day = null;
      target.tv_love_process_bar_intimate = null;
      target.ll_both_info = null;
      target.ll_avatar = null;

      // Removing the listener releases the anonymous listener's captured reference to the
      // activity.
      fateInvitationView.setOnClickListener(null);
      fateInvitationView = null;

      // Cleared last, so the already-cleared check at the top works only after all the other
      // references are released.
      this.target = null;
   }
}
