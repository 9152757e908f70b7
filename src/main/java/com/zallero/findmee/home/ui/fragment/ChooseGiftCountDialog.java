/*
 * Shows a centred dialog for sending one gift to a user in a chosen quantity, then performs the
 * send. bindView sizes the layout from the screen width, fills in the gift's picture, name, price
 * and hint, and gives the quantity field eight preset choices. Tapping commit checks login and
 * phone binding, turns the entered text into a positive count and calls GiftsService. On success
 * it starts QuickSendServer with the gift details, posts close and refresh events and dismisses.
 * On failure it shows a toast, hands the message to SendGiftUtil, or dismisses. mContext must be
 * set by a constructor before bindView runs.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.BaseCenterDialog;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.CloseDialogEvent;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.widget.DropEditText;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseGiftCountDialog extends BaseCenterDialog {
    RelativeLayout llBggift;
    ImageView iv_close;
    SquareImageView sivGiftpic;
    TextView tvGiftname;
    TextView tvGifthint;
    TextView tvGiftprice;
    DropEditText dropEdit;
    RoundButton rbCommitsend;
    Unbinder unbinder1;
    public String TAG = "ChooseGiftCountActivity";
    String timetype = "";
    LayoutInflater inflater;
    /**
     * The quantity text sent to the server. It starts at "1", and after each commit it holds the
     * normalized number rather than the raw input.
     */
    String count = "1";
    /**
     * Set only by the Activity constructor. It is passed to SendGiftUtil on a 502 failure, where
     * the other paths use 2 instead.
     */
    private int mRequestCode;
    public static String GIFTBEAN = "giftbean";
    /**
     * Starts as an empty bean so the no-argument constructor still leaves a non-null value. The
     * other constructors replace it with the caller's bean.
     */
    private GiftsListsInfo.GiftBean giftBean = new GiftsListsInfo.GiftBean();
    GiftsService giftsService = new GiftsService();
    /**
     * Leaves mContext null, so bindView dismisses the dialog right after binding.
     */
    public ChooseGiftCountDialog() {

    }
    /**
     * The only constructor that sets mActivity and mRequestCode, which decide how a 502 failure is
     * reported.
     */
    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean bean, String userid
            , String immode, int requestCode) {
        this.userid = userid;
        this.immode = immode;
        mActivity = activity;
        mContext = context;
        giftBean = bean;
        mRequestCode = requestCode;
    }
    public ChooseGiftCountDialog(Context mContext,GiftsListsInfo.GiftBean bean,String userid, String immode) {
        this.userid = userid;
        this.immode = immode;
        this.mContext = mContext;
        giftBean = bean;
    }
    /**
     * timetype is passed unchanged to GiftsService.sendGift. The other constructors leave it as
     * the empty string.
     */
    public ChooseGiftCountDialog(Context mContext,GiftsListsInfo.GiftBean bean,String userid, String immode,String timetype) {
        this.userid = userid;
        this.immode = immode;
        this.mContext = mContext;
        giftBean = bean;
        this.timetype = timetype;
    }

    String userid;
    String immode;
    /**
     * Shows the labels from mNamwList. It reads inflater and the list, both created in bindView,
     * so it must not be queried before bindView has run.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mNamwList.size();
        }

        @Override
        public Object getItem(int position) {
            return mNamwList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on each call without reusing convertView. The row layout's root
            // must be a TextView for this cast to work.
            TextView view = (TextView) inflater.inflate(R.layout.item_choosegiftcount_forcount, parent, false);
            view.setText(mNamwList.get(position));
            return view;
        }
    };
    // 要发送的礼物数量
    int giftNum = 1;
    // 发送多少个礼物，显示数量
    List<String> mSizeList;
    /**
     * Display labels, matched by index to mSizeList. Both lists hold eight entries after bindView.
     */
    List<String> mNamwList;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_choosegiftcount;
    }

    @Override
    public void bindView(View view) {
        // Stores the binding in unbinder, which onDestroyView releases.
        unbinder =  ButterKnife.bind(this, view);
        //根据屏幕宽度，得出自己的高度
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llBggift.getLayoutParams();
        // Width is three quarters of the screen, and height is width/16*10 with integer division.
        // For example, a 1080 px screen gives a width of 810; 810/16 = 50, so the height is 500.
        // The cast requires llBggift's parent to be a LinearLayout.
        params1.width = (int) (DimenUtil.getScreenWidth(MiChatApplication.getContext()) * 0.75);
        int height = params1.width / 16 * 10;
        params1.height = height;
        llBggift.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) sivGiftpic.getLayoutParams();
        // The picture is a square at 80% of the box height. With the 500 px example above, it is
        // 400 x 400.
        params2.width = (int) (height * 0.8);
        params2.height = params2.width;
        sivGiftpic.setLayoutParams(params2);


        // Views are bound and sized before this check. A dialog built without a context is
        // therefore dismissed with its binding in place and no gift data filled in.
        if (mContext == null) {
            dismiss();
            return;
        }
        classname = mContext.getClass().getName();

        inflater = LayoutInflater.from(getContext());

        // Quantity values offered by the drop-down, matched by index to the labels in mNamwList.
        // The last entry is empty.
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
                add(getResources().getString(R.string.gift_1));
                add(getResources().getString(R.string.gift_10));
                add(getResources().getString(R.string.gift_99));
                add(getResources().getString(R.string.gift_100));
                add(getResources().getString(R.string.gift_188));
                add(getResources().getString(R.string.gift_520));
                add(getResources().getString(R.string.gift_1314));
                add(getResources().getString(R.string.gift_other));
            }
        };

        // Skips the memory cache and keeps only the decoded resource on disk. A failed load shows
        // the recycleview_giftsenpty image.
        if (!StringUtil.isEmpty(giftBean.url)) {
            Glide.with(this)
                    .load(giftBean.url)
                    .dontAnimate()
                    .centerCrop()
                    .skipMemoryCache(true)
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
            // The hint is rendered as HTML. When there is no hint, the view is removed from layout
            // rather than left blank.
            tvGifthint.setText(Html.fromHtml(giftBean.hint));
        } else {
            tvGifthint.setVisibility(View.GONE);
        }
        // The quantity field starts at the bean's defaultnum, or at 1 when that is empty.
        if (!StringUtil.isEmpty(giftBean.defaultnum)) {
            dropEdit.setText(giftBean.defaultnum);
        } else {
            dropEdit.setText("1");
        }
        // Gives the quantity field both the label adapter and the value list.
        dropEdit.setAdapter(adapter, mSizeList);
    }
    /**
     * Set in bindView. onDestroyView calls unbind on it, so bindView must have run first.
     */
    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private Activity mActivity;

    String classname;

    Context mContext;

    /**
     * Click handler that the generated binding wires to the close view, the quantity field and the
     * commit button. Ids with no case here, such as the quantity field, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.rb_commitsend:
                // Stops when UserLoginHelper reports that the user is not logged in.
                if (!UserLoginHelper.isLogin(getActivity())) {
                    return;
                }

                // mContext must be a FragmentActivity for this cast. The send goes ahead only when
                // the callback reports false.
                BindPhoneHelper.getInstance((FragmentActivity) mContext).showBindPhoneDialog(BindPhoneHelper.SEND_GIFT, show -> {
                    if (show) {
                        return;
                    }
                    // count holds "1" or an earlier normalized number at this point, so the field
                    // text is read and sent on each confirmed tap.
                    if (!StringUtil.isEmpty(count)) {
                        count = dropEdit.getText();
                        try {
                            // Non-numeric or out-of-range text falls into the catch, and zero or
                            // negative values are raised to 1. So "abc", "0" and "-5" all send 1,
                            // while "99" sends 99.
                            giftNum = Integer.parseInt(count);
                            if (giftNum <= 0) {
                                giftNum = 1;
                            }
                        } catch (Exception e) {

                            giftNum = 1;
                        }
                        // count is rewritten from giftNum so the server receives the cleaned
                        // number; for example, "007" becomes "7".
                        count = String.valueOf(giftNum);
                        sendGift();
                    }

                });
                break;
        }
    }

    public void sendGift() {
        // Opens a progress dialog, which each callback closes before anything else.
        ProgressDialogUtils.showProgressDialog2(getActivity(), "快马加鞭送礼中...", false);
        giftsService.sendGift(userid, giftBean.id, count, immode, timetype, new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean result) {
                ProgressDialogUtils.closeProgressDialog();
                // The IM notice uses send type 3 and the quantity that was actually sent.
                if (giftBean != null&&giftNum>0) {
                    serverSendCustomIM(giftBean.url, giftNum, giftBean.id, giftBean.name, userid, 3,giftBean.anim_type);
                }

                // Posts a close event, then a refresh event carrying the server's result.
                EventBus.getDefault().post(new CloseDialogEvent(true));

                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(result));

                // Dismisses only while the dialog is still attached and shown as a dialog, because
                // the reply can arrive after the fragment is gone.
                if (LifeCycleUtil.isAttach(ChooseGiftCountDialog.this)) {
                    if (getShowsDialog()) {
                        dismiss();
                    }

                }
            }

            @Override
            public void onFail(int code, String msg) {
                ProgressDialogUtils.closeProgressDialog();
                // Code -1 is reported as a network error, toasted only while the dialog still has
                // a context.
                if (code == -1) {
                    if (getContext() != null) {
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                    }
                } else if (msg != null) {
                    // A 502 hands the message to SendGiftUtil. It uses the Activity and its
                    // request code when the dialog was built with one; otherwise it uses mContext,
                    // or the application context, with request code 2.
                    if (code == 502) {
                        if (mActivity != null) {
                            new SendGiftUtil().analysisGiftData(mActivity, msg, mRequestCode);
                        } else {
                            if (mContext != null) {
                                new SendGiftUtil().analysisGiftData(mContext, msg, 2);
                            } else {
                                new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), msg, 2);
                            }
                        }
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                } else {
                    // A failure with no message and a code other than -1 just dismisses, if the
                    // dialog is still attached.
                    if (LifeCycleUtil.isAttach(ChooseGiftCountDialog.this)) {
                        dismiss();
                    }
                }
            }
        });
    }


    /***
     * 开启QuickSendServer 发送自定义IM消息
     */
    void serverSendCustomIM(String giftUrl, int giftNum, String giftId, String giftName, String uid, int giftMiTc,String giftPlayType) {
        // Falls back to the application context when the dialog is detached, so the notice can
        // still be sent after dismissal.
        Context context = null;
        if (getContext() != null) {
            context = getContext();
        } else {
            context = MiChatApplication.getContext();
        }
        // Each gift detail travels to QuickSendServer as an Intent extra, with giftMiTc as the
        // send type.
        Intent intent = new Intent(context, QuickSendServer.class);
        intent.putExtra(QuickSendServer.QUICK_SEND_TYPE, giftMiTc);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_URL, giftUrl);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_NUM, giftNum);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_ID, giftId);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_NAME, giftName);
        intent.putExtra(QuickSendServer.QUICK_SEND_CUSTOM_GIFT_ANIMAL_TYPE, giftPlayType);
        intent.putExtra(QuickSendServer.SERVICE_USER_ID, uid);
        context.startService(intent);
    }

}
