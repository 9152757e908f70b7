package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONObject;

/**
 * The gift shop: the user's coins (rb_pay opens the recharge page, where nothing is paid) over
 * the gifts offered; iv_search lists the gifts that hold what is typed in SearchResultActivity.
 */
public class GiftShopActivity extends GiftPagesActivity {
    TextView tvMoney;
    RoundButton rbPay;
    RelativeLayout llMoneyinfo;

    private String payUrl = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_shop;
    }

    /** The coins, also on coming back from the recharge page. */
    @Override
    protected void onResume() {
        super.onResume();
        new GiftsService().getMoney(new ReqCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                tvMoney.setText("我的金币：" + data.optString("money"));
                payUrl = data.optString("url");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_pay:
                startActivity(new Intent(this, PayWebActivity.class).putExtra("URI", payUrl));
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchResultActivity.class).putExtra("keyword", etSearch.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    /** The shop only shows the gifts. */
    @Override
    protected void onGift(GiftsListsInfo.GiftBean gift) {
    }
}
