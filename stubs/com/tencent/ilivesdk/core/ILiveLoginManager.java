// Stand-in of the Tencent iLive SDK's ILiveLoginManager (not obtainable here): signs a user in to
// the IM service by asking the app's server stand-in (api.base_url, POST im/login.php) whether the
// usersig is the account's current one. A usersig made stale by a later sign-in elsewhere is told
// to the status listener as "signed in elsewhere" (6208); other refusals go to the callback's
// onError; a failed connection as 1001. Answers arrive on the main thread.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();
    private static final int ERR_KICKED = 6208;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String user = "", sig = "";
    private TILVBStatusListener statusListener;

    /** Told when the signed-in user was signed in elsewhere. */
    public interface TILVBStatusListener {
        void onForceOffline(int error, String message);
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void setUserStatusListener(TILVBStatusListener listener) {
        statusListener = listener;
    }

    public boolean isLogin() {
        return !user.isEmpty();
    }

    public String getMyUserId() {
        return user;
    }

    /** The usersig of the signed-in user (the call stand-in sends it with its signals). */
    public String getSig() {
        return sig;
    }

    public void iLiveLogin(final String id, final String usersig, final ILiveCallBack<Object> callBack) {
        if (id == null || id.isEmpty() || usersig == null || usersig.isEmpty()) {
            callBack.onError("ILiveSDK", 8051, "userid or usersig empty");
            return;
        }
        new Thread(() -> {
            int errno;
            String content;
            try {
                String answer = post(id, usersig);
                Matcher e = Pattern.compile("\"errno\"\\s*:\\s*(-?\\d+)").matcher(answer);
                Matcher c = Pattern.compile("\"content\"\\s*:\\s*\"([^\"]*)\"").matcher(answer);
                errno = e.find() ? Integer.parseInt(e.group(1)) : 1001;
                content = c.find() ? c.group(1) : answer;
            } catch (Exception ex) {
                errno = 1001;
                content = String.valueOf(ex);
            }
            final int code = errno;
            final String message = content;
            main.post(() -> {
                if (code == 0) {
                    user = id;
                    sig = usersig;
                    TIMManager.getInstance().login(id);
                    callBack.onSuccess(null);
                } else if (code == ERR_KICKED && statusListener != null) {
                    user = "";
                    statusListener.onForceOffline(code, message);
                } else {
                    callBack.onError("ILiveSDK", code, message);
                }
            });
        }, "ilive-login").start();
    }

    private static String post(String id, String usersig) throws Exception {
        String base = System.getProperty("api.base_url", "https://api.app.example");
        HttpURLConnection http = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/im/login.php").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(("userid=" + URLEncoder.encode(id, "UTF-8") + "&usersig="
                + URLEncoder.encode(usersig, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    public void iLiveLogout(ILiveCallBack<Object> callBack) {
        user = "";
        TIMManager.getInstance().logout(new com.tencent.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        callBack.onSuccess(null);
    }
}
