/*
 * Registers the app with several vendor push clients and later reports one push identifier to
 * PushService, tagged with the vendor it came from. initPush acts only in the app's main process
 * and sets up the Xiaomi, OPPO and vivo clients; Huawei gets no registration call here and is only
 * asked for a token. bindPushId then works on a pool thread: it tries the Huawei token first, and
 * only when that call throws does it fall back to OPPO or the Xiaomi alias.
 */
package com.zallero.findmee.push.system;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.push.PushService;
import com.vivo.push.PushClient;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final String VIVO_PUSH_ID = "";
    private static final String VIVO_PUSH_KEY = "";
    private static final String OPPO_PUSH_KEY = "YOUR_OPPO_PUSH_KEY";
    private static final String OPPO_PUSH_SECRET = "YOUR_OPPO_PUSH_SECRET";
    private static final String HW_PUSH_ID = "YOUR_HW_PUSH_APP_ID";//应用ID
    private static final String HW_PUSH_TOKEN_SCOPE = "HCM";
    private static final String MI_PUSH_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_KEY = "YOUR_MI_PUSH_APP_KEY";
    /**
     * Vendor tags passed to PushService.bindPushId along with the id, so the receiver knows which
     * push channel the id belongs to.
     */
    static final String PUSH_TYPE_HW = "huawei";
    private static final String PUSH_TYPE_MI = "xiaomi";
    private static final String PUSH_TYPE_OPPO = "oppo";
    static final String PUSH_TYPE_VIVO = "vivo";

    public static String PUSH_TYPE = "";

    /**
     * Returns without registering anything unless this is the main process, so registration
     * happens once per app rather than once per process of the app.
     */
    public static void initPush(){
        Context context = MiChatApplication.getContext();
        if (!shouldInit(context)){
            return;
        }
        // Only the vivo step catches its own exceptions, so an exception from the Xiaomi or OPPO
        // step stops the steps after it.
        initMiPush(context);//注册小米推送
        initOppoPush(context);//注册OPPO推送
        initVivoPush(context);//注册VIVO推送
    }

    /**
     * Returns true only when this pid appears in the running list under the application's default
     * process name; for example, a separate service process of the same app has a different name
     * and gets false.
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers with the Xiaomi client, then routes that SDK's log output to logcat under TAG.
     */
    private static void initMiPush(Context context){
        MiPushClient.registerPush(context, MI_PUSH_ID, MI_PUSH_KEY);
        Logger.setLogger(context, new LoggerInterface() {
            @Override public void setTag(String tag) {
                Log.d(TAG, "MiPushClient.setTag:"+tag);
            }

            @Override public void log(String content, Throwable throwable) {
                Log.d(TAG, "MiPushClient.log:"+content);
                throwable.printStackTrace();
            }

            @Override public void log(String content) {
                Log.d(TAG, "MiPushClient.log:"+content);
            }
        });
    }

    /**
     * init runs before isSupportPush and register; the callback only logs results, and the
     * register id is read later in addAlias through getRegisterID.
     */
    private static void initOppoPush(Context context){
        HeytapPushManager.init(context, true);
        // Registration is attempted only where the Heytap service reports support; any exception
        // there counts as unsupported.
        if (isSupportOppoPush()) {
            HeytapPushManager.register(context, OPPO_PUSH_KEY, OPPO_PUSH_SECRET, new ICallBackResultService() {
                @Override
                public void onRegister(int code, String registerId) {
                    Log.d(TAG, "onRegister: "+code+"   "+registerId);
                }

                @Override
                public void onUnRegister(int code) {
                    Log.d(TAG, "onUnRegister: "+code);
                }

                @Override
                public void onSetPushTime(int code, String time) {
                    Log.d(TAG, "onSetPushTime: "+code+"    "+time);
                }

                @Override
                public void onGetPushStatus(int code, int status) {
                    Log.d(TAG, "onGetPushStatus: "+code+"    "+status);
                }

                @Override
                public void onGetNotificationStatus(int code, int status) {
                    Log.d(TAG, "onGetNotificationStatus: "+code+"    "+status);
                }
            });
        }
    }

    /**
     * Exceptions are logged and swallowed so initPush still completes.
     */
    private static void initVivoPush(Context context){
        try {
            PushClient.getInstance(context).initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by initialization and the fallback in addAlias, so both treat a failing support check
     * as no OPPO support.
     */
    private static boolean isSupportOppoPush(){
        try {
            return HeytapPushManager.isSupportPush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isSupportVivoPush(){
        return false;
    }

    /**
     * Returns at once; the token lookup and the PushService call run later on a pool thread.
     */
    public static void bindPushId(){
        addAlias();
    }

    private static void addAlias(){
        ThreadManager.getShortPool().execute(() -> {
            try {
                // HmsInstanceId.getToken blocks, which is why this runs on a short-task pool
                // thread rather than on the caller's thread.
                String pushToken = HmsInstanceId.getInstance(MiChatApplication.getContext()).getToken(HW_PUSH_ID, HW_PUSH_TOKEN_SCOPE);
                // A null or empty Huawei token binds nothing and does not reach the fallbacks
                // below; only an exception from getToken does.
                if (pushToken != null && pushToken.length()>0){//华为
                    PushService.getInstance().bindPushId(PUSH_TYPE_HW, pushToken);
                }
            } catch (Exception e) {
                // Fallback order: OPPO when supported, then vivo, otherwise the Xiaomi alias.
                if (isSupportOppoPush()){//OPPO
                    String token = HeytapPushManager.getRegisterID();
                    // A null or empty OPPO register id binds nothing.
                    if (token != null && token.length()>0){
                        PushService.getInstance().bindPushId(PUSH_TYPE_OPPO, token);
                    }
                }else if(isSupportVivoPush()) {//VIVO
                    PushClient.getInstance(MiChatApplication.getContext()).turnOnPush(state -> {
                        if (state == 0) {
                            String regId = PushClient.getInstance(MiChatApplication.getContext()).getRegId();
                            if (regId != null && regId.length()>0){
                                PushService.getInstance().bindPushId(PUSH_TYPE_VIVO, regId);
                            }
                        }
                    });
                }else {//小米
                    // The Xiaomi path uses the user's own id as the alias: it is set on
                    // MiPushClient, and the same string is sent to PushService.
                    String aliasName = AppConstants.SELF_ID;
                    MiPushClient.setAlias(MiChatApplication.getContext(), aliasName, null);
                    if (aliasName != null && aliasName.length()>0){
                        PushService.getInstance().bindPushId(PUSH_TYPE_MI, aliasName);
                    }
                }
            }
        });
    }
}
