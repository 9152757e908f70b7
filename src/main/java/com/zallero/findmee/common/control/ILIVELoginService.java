/*
 * Logs the user in to the live and IM SDK and keeps retrying. Every login request is posted to a
 * main-looper handler, which runs LogToILVEEx. The shared flag MiChatApplication.isLoginngIM stops
 * a second attempt from starting while one is running. A success clears the flags and the usersig
 * counter, saves the session and posts "-1" on EventBus. On failure, usersig error codes fetch a
 * new usersig and retry after one second up to a counted limit, other errors retry after one
 * second through the handler, and a forced offline shows a blocking dialog that offers logout or a
 * new login.
 */
package com.zallero.findmee.common.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.ILiveSDKManager;
import com.zallero.findmee.chat.entity.FriendshipInfo;
import com.zallero.findmee.chat.entity.GroupInfo;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.UserInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.qcloud.tlslib.service.TlsBusiness;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.mm.framework.klog.KLog;
import com.tencent.TIMConnListener;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.greenrobot.eventbus.EventBus;

public class ILIVELoginService {
    private static ILIVELoginService iliveLoginService;

    private ILIVELoginService() {
    }

    /**
     * Creates the single instance on first use and returns that same object on later calls.
     */
    public static ILIVELoginService getInstance() {
        if (iliveLoginService == null)
            iliveLoginService = new ILIVELoginService();
        return iliveLoginService;
    }

    private static String TAG = ILIVELoginService.class.getSimpleName();

    /**
     * Message codes for mHandler; only HANDLER_LOGIN_CODE leads to a login attempt.
     */
    private static final int HANDLER_LOGIN_CODE = 1;
    private static final int HANDLER_TOAST_MSG = 2;

    /**
     * Overwritten on each login error with the code and message, for example "70001  msg" with two
     * spaces between them.
     */
    private String loginErrorMsg = "";

    /**
     * The counter is incremented before it is compared with this limit, and a successful login
     * resets it. Errors 1 to 3 each request a new usersig, and the 4th matching error in a row
     * returns without one.
     */
    private static final int USER_SIG_MAX_REQUEST_COUNT = 3;

    //获取新 usersig 的错误码，可能包含过期和不合法的 usersig
    private static final int[] userSigErrorCodes = new int[]{
            6206
            , 70001
            , 70002
            , 70003
            , 70005
            , 70009
            , 70013
            , 70014
            , 70016
            , 70052
            , 20003
    };

    //已请求新 usersig 的次数，防止无限重试
    private static int usersigRequestCount = 0;

    /**
     * Posting to the main-looper handler means the login runs on the main thread even when this is
     * called from a pool thread, as the usersig retry does.
     */
    public void LogToILVE() {
        mHandler.sendEmptyMessage(HANDLER_LOGIN_CODE);
    }

    /**
     * Passes the caller's callback straight to the SDK logout, with no change to the login flags
     * here.
     */
    public void LogOutILIVE(ILiveCallBack<Object> back) {
        ILiveLoginManager.getInstance().iLiveLogout(back);
    }

    /**
     * Bound to the main looper, so every handled message runs on the UI thread; codes it does not
     * know go to the default Handler handling.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_LOGIN_CODE:
                    LogToILVEEx();
                    break;
                case HANDLER_TOAST_MSG:
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * Makes one login attempt with the stored session credentials and decides from the result
     * whether to retry, refresh the usersig or stop.
     */
    private void LogToILVEEx() {
        // The flag is set before the SDK call and cleared on success, on error and on forced
        // offline, so a second request made while a login is in flight is dropped rather than
        // queued.
        if (MiChatApplication.isLoginngIM) {
            return;
        }

        //判断是否正在登录

        MiChatApplication.isLoginngIM = true;
        // Both listeners are set again on every attempt and replace the ones set before.
        ILiveLoginManager.getInstance().setUserStatusListener((error, message) -> {
            //其他终端登录被踢
            onForceOfflineDialog();

            // Clearing the flag lets the dialog's re-login button start a new attempt.
            MiChatApplication.isLoginngIM=false;
            Log.e(TAG, "onForceOffline: " + error + "===" + message);
            KLog.w("LogToILVE, onForceOffline --error=" + error + ", msg=" + message);
        });

        //设置连接监听事件
        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                Log.e(TAG, "onConnected: 连接建立");
            }

            @Override
            public void onDisconnected(int code, String desc) {
                Log.e(TAG, "onDisconnected: 连接断开");
                KLog.w("LogToILVE, TIMManager --onDisconnected----code" + code + ", desc=" + desc);
            }

            @Override
            public void onWifiNeedAuth(String name) {
                Log.e(TAG, "onWifiNeedAuth: " + name);
            }
        });

        // Reads the usersig from UserSession on each attempt, so a usersig stored by the refresh
        // path below is picked up on the next call.
        ILiveSDKManager.iLiveLogin(UserSession.getUserid(), UserSession.getUsersig(), new ILiveCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                Log.e(TAG, "onSuccess: 登录 ");
                MiChatApplication.isLoginngIM = false;
                MiChatApplication.isLoginOk=true;
                // Resetting here gives each later run of usersig errors its own full allowance of
                // refresh requests.
                usersigRequestCount = 0;
                WriteLogFileUtil.writeFileToSD("ILIVELoginService","onsuccess -----islogin--------"+(ILiveLoginManager.getInstance().isLogin()?"已登录":"需要登录"));
                // Saves the session first and then reinitialises it, the same order the usersig
                // refresh uses.
                UserSession.saveSession();
                UserSession.initSession();
                // Only subscribers that take a String receive this "-1" event.
                EventBus.getDefault().post("-1");
                KLog.w("LogToILVE", "LogToILVE ok");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Both login flags are cleared before any retry is chosen, so the next LogToILVEEx
                // is not blocked by the running-login check.
                loginErrorMsg = errCode + "  " + errMsg;
                mHandler.sendEmptyMessage(HANDLER_TOAST_MSG);

                MiChatApplication.isLoginOk= false;
                MiChatApplication.isLoginngIM = false;
                ILiveLoginManager.getInstance().isLogin();
                // No return follows either the restart or the immediate retry, so the code checks
                // below still run for these two codes.
                if (errCode == 6205) {
                    AppUtil.restartApp();
                }
                if (errCode == 6012) {
                    LogToILVE();
                }
                // These two codes end handling with no usersig request and no delayed retry.
                if (errCode == 1001 || errCode == 8011) {// 忽略这两个错误码
                    return;
                }
                //判断是否需要更新 usersig
                if (judgeIsUserSigError(errCode) || errCode == 8051) {
                    // Error 8051 shares this counter and this refresh path with the listed usersig
                    // codes.
                    usersigRequestCount++;
                    if (usersigRequestCount > USER_SIG_MAX_REQUEST_COUNT) {
                        return;
                    }
                    UserService userService = new UserService();
                    userService.getNewUserSig(UserSession.getUserid(), new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            Log.e(TAG, "onSuccess: new usersig received");
                            // The new usersig is stored, saved and reinitialised before the retry,
                            // so the next attempt logs in with it.
                            UserSession.setUsersig(data);
                            UserSession.saveSession();
                            UserSession.initSession();

                            // Waits one second on a pool thread, then calls LogToILVE, which moves
                            // the login back onto the main thread.
                            ThreadManager.getLongPool().execute(() -> {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                LogToILVE();
                            });
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.e(TAG, "onFail: message= " + msg);
                        }
                    });
                } else {
                    // This path has no retry counter, so an error that keeps recurring is retried
                    // every 1000 ms.
                    mHandler.sendEmptyMessageDelayed(HANDLER_LOGIN_CODE, 1000);
                }
            }
        });
    }

    //判断是否错误码中包含需要请求新 usersig 的错误码
    private boolean judgeIsUserSigError(int errCode) {
        // Linear scan of userSigErrorCodes; for example 70002 returns true and 8051 returns false,
        // which is why the caller checks 8051 separately.
        boolean ret = false;
        for (int code : userSigErrorCodes) {
            if (errCode == code) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    //其他终端登录提示弹框
    private void onForceOfflineDialog() {

        // The dialog needs a live top Activity; when there is none, nothing is shown.
        Activity context = MiChatApplication.getContext().getTopActivity();
        if (context != null) {
            try {
                // Not cancelable, so the user must choose either logout or login again; any
                // exception while building or showing the dialog is caught and printed.
                new AlertDialog.Builder(context)
                        .setTitle("温馨提示")
                        .setMessage("你的账号已在其他终端登录,重新登录")
                        .setNegativeButton("退出", (dialog, which) -> {
                            // Clears the TLS login, the user id and the friend and group caches,
                            // then opens the login screen; the catch block still navigates there
                            // if any clearing step throws.
                            try {
                                TlsBusiness.logout(UserInfo.getInstance().getId());
                                UserInfo.getInstance().setId(null);
                                FriendshipInfo.getInstance().clear();
                                GroupInfo.getInstance().clear();
                                HomeIntentManager.navToLoginActivity(context, "","");
                                context.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                HomeIntentManager.navToLoginActivity(context, "","");
                                context.finish();
                            }

                        })
                        .setPositiveButton("重新登录", (dialog, which) -> {
                            // Goes through LogToILVE, so the running-login check still applies to
                            // this attempt.
                            LogToILVE();
                            WriteLogFileUtil.writeFileToSD("ILIVELoginService","onForceOfflineDialog正在登陆LogToILVE");
                        })
                        .setCancelable(false)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
