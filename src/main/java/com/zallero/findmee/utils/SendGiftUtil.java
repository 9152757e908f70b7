package com.zallero.findmee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mm.framework.actionsheet.AlertDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.PayWebActivity;

/**
 * The server's recharge answer (too few coins for a gift or a call): JSON {content, buttonname,
 * url}. It is shown over the screen; the button opens the pay page (url) for requestCode.
 */
public class SendGiftUtil {

    static class QuickPay {
        String content;
        String buttonname;
        String url;
    }

    public void analysisGiftData(final Context context, String data, final int requestCode) {
        final QuickPay pay;
        try {
            pay = new Gson().fromJson(data, QuickPay.class);
        } catch (RuntimeException e) {
            ToastUtil.showShortToastCenter(data);
            return;
        }
        if (pay == null) {
            return;
        }
        // Without a screen to show it over (a service's or the application's context) only the words show.
        if (!(context instanceof Activity) || LifeCycleUtil.isFinishing((Activity) context)) {
            ToastUtil.showShortToastCenter(pay.content);
            return;
        }
        AlertDialog dialog = new AlertDialog(context).builder();
        dialog.setMsg(pay.content);
        dialog.setPositiveButton(pay.buttonname, v -> {
            Intent intent = new Intent(context, PayWebActivity.class);
            intent.putExtra("URI", pay.url);
            ((Activity) context).startActivityForResult(intent, requestCode);
        });
        dialog.setNegativeButton(context.getString(R.string.cancel), v -> {
        });
        dialog.show();
    }
}
