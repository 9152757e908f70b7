/*
 * Shows a centered dialog for sending one chosen gift to a user. bindView sizes the card from the
 * screen width, fills the picture, name, price and hint from the gift bean, and gives the quantity
 * field a dropdown of preset counts. Clicks are wired by ChoosePriceDialog_ViewBinding to
 * onViewClicked, which reads the quantity text and calls sendGift to post the request through
 * GiftsService behind a progress dialog. On success it posts an animation event (when a bitmap is
 * stored on the application) and a profile-refresh event over EventBus, then dismisses; on failure
 * it shows a toast or hands code 104 messages to SendGiftUtil. The view fields exist only between
 * bindView and onDestroyView.
 */
package com.zallero.findmee.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePriceDialog extends BaseCenterDialog {

    public String TAG = "ChooseGiftCountActivity";
    RelativeLayout llBggift;
    ImageView iv_close;
    SquareImageView sivGiftpic;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    DropEditText dropEdit;
    RoundButton rbCommitsend;
    Unbinder unbinder;
    Unbinder unbinder1;
    //选中的礼物
    private GiftsListsInfo.GiftBean giftBean = new GiftsListsInfo.GiftBean();
    String userid;
    String videoId;
    public static String GIFTBEAN = "giftbean";
    GiftsService giftsService = new GiftsService();
    /**
     * Parsed from the quantity field on submit; starts at 1 and keeps its previous value when the
     * text is not an integer.
     */
    int giftNum = 1;//礼物数量
    String timetype = "";
    String classname;
    String immode;

    /**
     * Keeps the target user, video id, gift and context; the Activity argument is not stored in
     * any field.
     */
    public ChoosePriceDialog(String userid, String videoId, GiftsListsInfo.GiftBean giftBean, Context context, Activity mActivity) {
        this.userid = userid;
        this.videoId = videoId;
        this.giftBean = giftBean;
        this.mContext = context;
    }
    Context mContext;
    /**
     * With this constructor mContext stays null, so bindView closes the dialog right after sizing
     * the layout, before any gift data is shown.
     */
    public ChoosePriceDialog() {
    }

    //数量弹出框
    List<String> mSizeList;
    /**
     * Labels shown in the quantity dropdown, index-aligned with mSizeList: the label at position i
     * goes with the count at position i.
     */
    List<String> mNamwList;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choosegiftcount;
    }

    @Override
    public void bindView(View view) {
        // ButterKnife.bind fills every view field and hooks clicks to onViewClicked; it must run
        // before any field below is read, and the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llBggift.getLayoutParams();
        // Card width is 75% of the screen and height keeps a 16:10 ratio, with integer division
        // done first: a 1080 screen gives 810 wide, then 810 / 16 = 50, times 10 = 500 high.
        int rlGifwidth = (int) (DimenUtil.getScreenWidth(MiChatApplication.getContext()) * 0.75);
        int rlGifheigth = rlGifwidth / 16 * 10;
        llParams.width = rlGifwidth;
        llParams.height = rlGifheigth;
        llBggift.setLayoutParams(llParams);
        RelativeLayout.LayoutParams sivParams = (RelativeLayout.LayoutParams) sivGiftpic.getLayoutParams();
        // The picture is a square at 80% of the card height, e.g. 400 by 400 for a 500-high card.
        sivParams.width = (int) (rlGifheigth * 0.8);
        sivParams.height = (int) (rlGifheigth * 0.8);
        sivGiftpic.setLayoutParams(sivParams);
        // A dialog built without a context is closed here, before the lists are built or any gift
        // data is read.
        if (mContext == null) {
            dismiss();
            return;
        }
        classname = mContext.getClass().getName();
        // The adapter's getView inflates rows with this inflater, so it must be set before the
        // dropdown opens.
        inflater = LayoutInflater.from(getContext());
        // Preset counts for the dropdown; the last entry is empty and pairs with the gift_other
        // label in mNamwList.
        mSizeList = new ArrayList<String>() {
            {
                add("1");
                add("10");
                add("99");
                add("100");
                add("188");
                add("520");
                add("1314");
                add("");
            }
        };
        mNamwList = new ArrayList<String>() {
            {
                add(MiChatApplication.getContext().getString(R.string.gift_1));
                add(MiChatApplication.getContext().getString(R.string.gift_10));
                add(MiChatApplication.getContext().getString(R.string.gift_99));
                add(MiChatApplication.getContext().getString(R.string.gift_100));
                add(MiChatApplication.getContext().getString(R.string.gift_188));
                add(MiChatApplication.getContext().getString(R.string.gift_520));
                add(MiChatApplication.getContext().getString(R.string.gift_1314));
                add(MiChatApplication.getContext().getString(R.string.gift_other));
            }
        };


        // Loads the picture without the memory cache while keeping the decoded resource on disk; a
        // failed load shows the empty-gift placeholder.
        if (!StringUtil.isEmpty(giftBean.url)) {
            GlideInstance.with(this).load(giftBean.url).dontAnimate().centerCrop().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(new DrawableImageViewTarget(sivGiftpic));
        }
        if (!StringUtil.isEmpty(giftBean.name)) {
            tvGiftname.setText(giftBean.name);
        }
        if (!StringUtil.isEmpty(giftBean.price)) {
            tvGiftprice.setText(giftBean.price);
        }
        if (!StringUtil.isEmpty(giftBean.hint)) {
            // The hint is rendered as HTML; with no hint the view is set to GONE so it takes no
            // space.
            tvGifthint.setText(Html.fromHtml(giftBean.hint));
        } else {
            tvGifthint.setVisibility(View.GONE);
        }
        // The field starts at the gift's defaultnum, or 1 when that is empty; this text is what
        // gets sent if the user changes nothing.
        if (!StringUtil.isEmpty(giftBean.defaultnum)) {
            dropEdit.setText(giftBean.defaultnum);
        } else {
            dropEdit.setText("1");
        }
        // Hands the field the label adapter together with the list of count values.
        dropEdit.setAdapter(adapter, mSizeList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set by the binding; the binding throws if
        // unbind runs a second time.
        unbinder.unbind();
    }

    /***数量弹窗处理**************************************************************************************/
    LayoutInflater inflater;
    private int mRequestCode;
    private Activity mActivity;
    /**
     * Builds a new TextView for each row from item_choosegiftcount_forcount, ignoring the
     * passed-in view; every row reads mNamwList, which bindView fills.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mNamwList.size();
        }

        @Override
        public Object getItem(int i) {
            return mNamwList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView convertView = (TextView) inflater.inflate(R.layout.item_choosegiftcount_forcount, viewGroup, false);
            convertView.setText(mNamwList.get(i));
            return convertView;
        }

    };

    /**
     * Raw text from the quantity field; this string, not giftNum, is what sendGift passes to the
     * server.
     */
    String count = "1";
    /**
     * The view is bound once, by bindView.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Handles the close icon and the submit button; clicks on drop_edit also arrive here but match
     * no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_commitsend://发送礼物
                count = dropEdit.getText();
                // An empty quantity stops here with no request and no message.
                if (StringUtil.isEmpty(count)) {
                    return;
                }
                try {
                    // A non-numeric value only prints the exception; the request still goes out
                    // carrying the raw text in count.
                    giftNum = Integer.parseInt(count);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // The fast-click check runs after validation, so only clicks that would actually
                // send are throttled.
                if (ClickUtil.isFastClick()) { // 防止短时间多次点击
                    return;
                }
                sendGift();
                break;
        }
    }


    public void sendGift() {
        // The progress dialog cannot be cancelled by the user and stays up until a callback closes
        // it; both onSuccess and onFail close it first.
        ProgressDialogUtils.showProgressDialog2(getActivity(), "快马加鞭送礼中...", false);
        giftsService.sendGift(userid, count, videoId, giftBean.id, new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean result) {
                ProgressDialogUtils.closeProgressDialog();
                // Reads an object stored under sv_bitmap on the application; the gift animation
                // event is posted only when one is present.
                Object bitmapObj = MiChatApplication.getContext().getDate("sv_bitmap", false);
                if (bitmapObj != null) {
                    EventBus.getDefault().post(new SendGiftsEvent.GiftsAnimation("", count + "", (Bitmap) bitmapObj, -1));
                }
                //发送成功后通知刷新用户信息
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(result));
                // Dismisses only while the fragment is shown as a dialog.
                if (getShowsDialog()) {
                    dismiss();
                }
            }

            /**
             * 失败接口
             *
             * @param errCode 错误代码
             * @param errMess 错误信息
             */
            @Override
            public void onFail(int errCode, String errMess) {
                ProgressDialogUtils.closeProgressDialog();
                // Code -1 is shown as the net_error toast, and only while the fragment still has a
                // context.
                if (errCode == -1) {
                    if (getContext() != null) {
                        ToastUtil.showShortToastCenter((Activity) getContext(), getResources().getString(R.string.net_error));
                    }
                } else {
                    if (errMess != null) {
                        // Code 104 passes the message to SendGiftUtil, using mActivity with
                        // mRequestCode when set, otherwise mContext or the application context
                        // with request code 2.
                        if (errCode == 104) {
                            if (mActivity != null) {
                                new SendGiftUtil().analysisGiftData(mActivity, errMess, mRequestCode);
                            } else {
                                if (mContext != null) {
                                    new SendGiftUtil().analysisGiftData(mContext, errMess, 2);
                                } else {
                                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errMess, 2);
                                }
                            }
                        } else {
                            ToastUtil.showShortToastCenter(errMess);
                        }
                    } else {
                        // A failure that carries no message just closes the dialog.
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Packs the gift fields into an Intent and starts QuickSendServer; priority goes under
     * QUICK_SEND_TYPE and mid under SERVICE_USER_ID, and the application context is used once the
     * fragment has no context.
     */
    void serverSendCustomIM(String url, int count, String giftid, String giftName, String mid, int priority, String type) {
        Context context;
        if (getContext() != null) {
            context = getContext();
        } else {
            context = MiChatApplication.getContext();
        }
        Intent intent = new Intent(context, QuickSendServer.class);
        intent.putExtra(QuickSendServer.QUICK_SEND_TYPE, priority);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_URL, url);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_NUM, count);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_ID, giftid);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_NAME, giftName);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE, type);
        intent.putExtra(QuickSendServer.SERVICE_USER_ID, mid);
        context.startService(intent);
    }

}
