// Stand-in of the Tencent iLive call SDK's ILVCallManager (not obtainable here). It carries a call's
// signalling between two users through the app's server stand-in (api.base_url): invite, accept,
// reject, hang up, a heartbeat every 10 s while talking and custom notifications are sent with
// call/signal.php; while a user is signed in (ILiveLoginManager) it asks call/poll.php every half
// second for what was sent to them and tells the listeners on the main thread. No media: no sound
// is taken or played and no video shown.
package com.tencent.callsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ILVCallManager {
    public static final int CALL_TYPE_AUDIO = 1, CALL_TYPE_VIDEO = 2;
    /** endResult of onCallEnd: the caller cancelled, the callee refused, the other hung up. */
    public static final int END_SPONSOR_CANCEL = 1, END_RESPONDER_REFUSE = 3, END_HANGUP = 4;
    public static final String NOTIF_HEARTBEAT = "heart";
    private static final ILVCallManager INSTANCE = new ILVCallManager();
    private final List<ILVIncomingListener> incoming = new CopyOnWriteArrayList<>();
    private final List<ILVCallListener> callListeners = new CopyOnWriteArrayList<>();
    private final List<ILVCallNotificationListener> notifListeners = new CopyOnWriteArrayList<>();
    /** Calls not yet over: call id -> talking (accepted). */
    private final Map<Integer, Boolean> calls = new ConcurrentHashMap<>();
    private Thread poller;

    public interface ILVIncomingListener {
        void onNewIncomingCall(int callId, int callType, String sender, JSONObject info);
    }

    public interface ILVCallListener {
        void onCallEstablish(int callId);

        void onCallEnd(int callId, int endResult, String endInfo);
    }

    public interface ILVCallNotificationListener {
        void onRecvNotification(int callId, String sender, String cmd, String data);
    }

    public static ILVCallManager getInstance() {
        return INSTANCE;
    }

    public void addIncomingListener(ILVIncomingListener l) {
        incoming.add(l);
        startPolling();
    }

    public void addCallListener(ILVCallListener l) {
        callListeners.add(l);
    }

    public void addNotificationListener(ILVCallNotificationListener l) {
        notifListeners.add(l);
    }

    /** Invites the user; the answer is the new call's id. customParam reaches the callee. */
    public int makeCall(String toUserId, int callType, String customParam) {
        int callId = (int) ((System.currentTimeMillis() / 10 + (long) (Math.random() * 1000)) % 1_000_000_000L);
        calls.put(callId, false);
        send(callId, "invite", "to=" + enc(toUserId) + "&type=" + callType + "&data=" + enc(customParam));
        startPolling();
        return callId;
    }

    /** Answers the call; the listeners hear it established (as on the caller's side). */
    public int acceptCall(final int callId) {
        if (calls.replace(callId, true) == null) return -1;
        send(callId, "accept", "");
        startHeart(callId);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ILVCallListener l : callListeners) l.onCallEstablish(callId);
        });
        return 0;
    }

    public int rejectCall(int callId) {
        if (calls.remove(callId) == null) return -1;
        send(callId, "reject", "");
        return 0;
    }

    public int endCall(int callId) {
        if (calls.remove(callId) == null) return -1;
        send(callId, "end", "");
        return 0;
    }

    public void postNotification(int callId, String cmd, String data) {
        send(callId, cmd, "data=" + enc(data));
    }

    /** Where the call's videos would show (none: no media). */
    public void initAvView(com.tencent.ilivesdk.view.AVRootView view) {
    }

    public void onDestory() {
        calls.clear();
    }

    private void startHeart(final int callId) {
        new Thread(() -> {
            while (Boolean.TRUE.equals(calls.get(callId))) {
                send(callId, NOTIF_HEARTBEAT, "");
                try {
                    Thread.sleep(10_000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ilvcall-heart").start();
    }

    private synchronized void startPolling() {
        if (poller != null) return;
        poller = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(500);
                    if (!ILiveLoginManager.getInstance().isLogin()) continue;
                    JSONArray list = new JSONObject(post("call/poll.php", "")).optJSONArray("data");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        final JSONObject s = list.getJSONObject(i);
                        new Handler(Looper.getMainLooper()).post(() -> deliver(s));
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception ignored) {
                    // the server is away: ask again
                }
            }
        }, "ilvcall-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private void deliver(JSONObject s) {
        int callId = s.optInt("callid");
        String cmd = s.optString("cmd"), from = s.optString("from"), data = s.optString("data");
        switch (cmd) {
            case "invite":
                calls.put(callId, false);
                for (ILVIncomingListener l : incoming) l.onNewIncomingCall(callId, s.optInt("type"), from, s);
                break;
            case "accept":
                if (calls.replace(callId, true) == null) return;
                startHeart(callId);
                for (ILVCallListener l : callListeners) l.onCallEstablish(callId);
                break;
            case "reject":
            case "end":
                Boolean talking = calls.remove(callId);
                if (talking == null) return;
                int result = cmd.equals("reject") ? END_RESPONDER_REFUSE : talking ? END_HANGUP : END_SPONSOR_CANCEL;
                for (ILVCallListener l : callListeners) l.onCallEnd(callId, result, data);
                break;
            default:
                for (ILVCallNotificationListener l : notifListeners) l.onRecvNotification(callId, from, cmd, data);
        }
    }

    private void send(final int callId, final String cmd, final String form) {
        new Thread(() -> {
            try {
                post("call/signal.php", "callid=" + callId + "&cmd=" + cmd + (form.isEmpty() ? "" : "&" + form));
            } catch (Exception ignored) {
                // lost like a signal on a broken line
            }
        }, "ilvcall-send").start();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String path, String form) throws Exception {
        ILiveLoginManager login = ILiveLoginManager.getInstance();
        String base = System.getProperty("api.base_url", "https://api.app.example");
        HttpURLConnection http = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(("userid=" + enc(login.getMyUserId()) + "&usersig=" + enc(login.getSig())
                + (form.isEmpty() ? "" : "&" + form)).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
