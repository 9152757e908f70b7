package com.cd.moyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.ApiServer;

/**
 * Runs the app under Robolectric as a person would: starts the server stand-in on this machine,
 * points the app at it, starts the launcher and follows each screen that the app opens.
 */
public class AppDriver {
    private static ApiServer server;
    private static File data;
    /** The server given to the start (-Dapi.base_url: the stand-in run alone, which several starts share), if any. */
    private static final String GIVEN_SERVER = System.getProperty("api.base_url");
    /** The screens opened so far; a new driver ends those of the one before. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The services running, by class name, and the id of each one's last start. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private static final Map<String, Integer> lastStart = new HashMap<>();
    private Activity current;
    private ShadowActivity.PermissionsRequest answered;

    /**
     * A fresh install: ends the screens and services that an earlier driver in this JVM left (so
     * they leave EventBus, and an IntentService's worker, interrupted, posts nothing more) and
     * empties the default preferences store, which blankj's SPUtils keeps across Robolectric's tests.
     */
    public AppDriver() {
        for (ActivityController<? extends Activity> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended
            }
        }
        opened.clear();
        for (ServiceController<? extends Service> service : services.values()) {
            try {
                service.destroy();
            } catch (RuntimeException ignored) {
                // already ended
            }
            if (service.get() instanceof IntentService) {
                try {
                    java.lang.reflect.Field looper = IntentService.class.getDeclaredField("mServiceLooper");
                    looper.setAccessible(true);
                    Thread worker = ((Looper) looper.get(service.get())).getThread();
                    worker.setUncaughtExceptionHandler((thread, interrupted) -> { });
                    worker.interrupt();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        services.clear();
        lastStart.clear();
        SPUtils.getInstance().clear();
        // a new install has no earlier click; FastClickUtil keeps the last one in a static, which
        // would outlive the clock that Robolectric restarts for each test and drop the clicks
        try {
            java.lang.reflect.Field last = com.zallero.findmee.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // without the overlay grant, blankj's ToastUtils shows real Toasts, which Robolectric records
        ShadowSettings.setCanDrawOverlays(false);
        // Robolectric's media player plays any sound as two seconds of nothing
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** The server stand-in, started once for this JVM; the app's api.base_url and wx.base_url point at it. */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            String dir = System.getProperty("standin.data");
            data = dir != null ? new File(dir) : Files.createTempDirectory("standin").toFile();
            server = ApiServer.start(0, data);
            System.setProperty("api.base_url", server.baseUrl());
            System.setProperty("wx.base_url", server.baseUrl());
        }
        return server;
    }

    /** The server's address: the one given (-Dapi.base_url), else this JVM's stand-in; wx.base_url follows it unless given. */
    public static synchronized String baseUrl() throws Exception {
        if (GIVEN_SERVER == null) {
            return server().baseUrl();
        }
        if (System.getProperty("wx.base_url") == null) {
            System.setProperty("wx.base_url", GIVEN_SERVER);
        }
        return GIVEN_SERVER;
    }

    /** What the server stand-in holds, as it saved it. */
    public static String serverData() throws Exception {
        return new String(Files.readAllBytes(new File(data, "data.json").toPath()), StandardCharsets.UTF_8);
    }

    /** The last code that the SMS stand-in sent to that phone. */
    public static String smsCode(String phone) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(new File(data, "sms.log").toPath())) {
            if (line.startsWith(phone + " ")) {
                code = line.substring(phone.length() + 1).trim();
            }
        }
        return code;
    }

    /**
     * Hands the current screen a picture as PictureSelector would after a pick for that request
     * (its album, open over the screen, is closed first): Robolectric has no photos to pick.
     */
    public void pick(int requestCode, File picture) throws Exception {
        if (current.getClass().getName().startsWith("com.luck.")) {
            current.finish();
            idle();
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(current, requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    /** Registers a user with the server stand-in, as another install of the app would. */
    public static void seedUser(String nickname) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + "user/get_user_by_third_party.php").openConnection();
        http.setDoOutput(true);
        String form = "type=qq&sex=2&headpho=&nickname=" + URLEncoder.encode(nickname, "UTF-8")
                + "&openid=" + UUID.randomUUID() + "&token=" + UUID.randomUUID();
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        if (http.getResponseCode() != 200) {
            throw new IllegalStateException("seeding " + nickname + ": " + http.getResponseCode());
        }
        http.getInputStream().close();
    }

    /** From a fresh install's start to home, as a new QQ user who fills in the form. */
    public AppDriver signUpWithQq() throws Exception {
        System.setProperty("qq.openid", "QQ" + UUID.randomUUID());
        launch();
        click("tv_ok");
        click("imgQQ");
        waitFor(() -> view("btnRegister") != null);
        click("tvBirthday");
        click("确定");
        click("btnRegister");
        if (!waitFor(() -> current.getClass().getSimpleName().equals("HomeActivity"))) {
            throw new AssertionError("not home: " + screen());
        }
        return this;
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        baseUrl();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /**
     * Starts the launcher activity of that class name (the manifest has one per part of the app,
     * e.g. com.zallero.findmee.app.ui.activity.StartActivity).
     */
    public Activity launch(String activityClassName) throws Exception {
        baseUrl();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication().getPackageName(), activityClassName);
        return open(main);
    }

    /** Starts an activity from its intent and makes it the current screen. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        current = controller.get();
        idle();
        return current;
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs what is due on the main thread, then runs the services and opens the screens the app
     * started meanwhile.
     */
    @SuppressWarnings("unchecked")
    public void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // as the system does: a service's first start creates it, each start reaches the running
        // one, and it ends when it stops itself after its last start
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create();
                services.put(name, service);
            }
            lastStart.merge(name, 1, Integer::sum);
            service.withIntent(started).startCommand(0, lastStart.get(name));
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()
                    && shadowOf(services.get(name).get()).getStopSelfId() == lastStart.get(name)) {
                services.remove(name).destroy();
                lastStart.remove(name);
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                open(next);
            }
        }
        // the person allows what the system's permission prompt asks (PictureSelector's own asks aside)
        ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
        if (asked != null && asked != answered && !current.getClass().getName().startsWith("com.luck.")) {
            answered = asked;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            idle();
            return;
        }
        // a screen that finished gives way to the one under it, and ends (leaving EventBus) as the system ends it
        Activity finished = current;
        for (int i = opened.size() - 1; i >= 0 && current.isFinishing(); i--) {
            if (!opened.get(i).get().isFinishing()) {
                current = opened.get(i).get();
            }
        }
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException notStarted) {
                    // ended in its start
                }
            }
        }
        // which hears its result when it asked for one (pick hands PictureSelector's results)
        if (finished != current && !finished.getClass().getName().startsWith("com.luck.")) {
            // and, having been covered, is stopped and started again as the system does
            for (ActivityController<? extends Activity> controller : opened) {
                if (controller.get() == current) {
                    controller.pause().stop().restart().resume();
                }
            }
            try {
                shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            } catch (RuntimeException notAskedForResult) {
                return;
            }
            idle();
        }
    }

    /** Waits, up to ten seconds, for the server's answers to bring the condition about. */
    public boolean waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Lets that many seconds pass, in real time (the server's answers, the services' threads) and
     * on the app's clock, in small steps: its delayed messages, timers and count-downs run.
     */
    public void pass(double seconds) throws Exception {
        long start = System.currentTimeMillis();
        long end = start + (long) (seconds * 1000);
        long passed = 0;
        while (passed < end - start) {
            Thread.sleep(Math.max(0, Math.min(20, end - System.currentTimeMillis())));
            long now = Math.min(System.currentTimeMillis(), end) - start;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
            idle();
        }
    }

    /** Holds the view of that id name down for that many seconds, which pass as in pass, then lets it go. */
    public void hold(String idName, double seconds) throws Exception {
        View v = view(idName);
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle();
        pass(seconds);
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle();
    }

    /**
     * Drags the slider of that id name from where its thumb stands to that percent of its track
     * and lets go, as a finger does.
     */
    public void slide(String idName, double percent) throws Exception {
        SeekBar bar = (SeekBar) view(idName);
        if (bar == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + track * bar.getProgress() / bar.getMax();
        float to = bar.getPaddingLeft() + track * (float) percent / 100;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            bar.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, action, from + (to - from) * i / 10, bar.getHeight() / 2f, 0));
        }
        idle();
    }

    /**
     * The phone's back key: a shown popup window takes it (a focusable one closes), else a shown
     * dialog (it closes when cancelable), else the screen.
     */
    public void back() throws Exception {
        View top = shownRoot();
        Dialog dialog = shownDialog();
        if (isPopup(top)) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current.onBackPressed();
        }
        idle();
    }

    /**
     * The view of that id name, looked for in the shown popup windows and dialog first (the top
     * one first), then in the screen; of several with that id, ID@TEXT names the one in the row
     * (the nearest group around) holding that text.
     */
    public View view(String idName) {
        String[] inRow = idName.split("@", 2);
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(inRow[0], "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> over = overScreen();
        for (int i = over.size() - 1; i >= 0; i--) {
            View found = view(over.get(i), id, inRow);
            if (found != null) {
                return found;
            }
        }
        return view(current.getWindow().getDecorView(), id, inRow);
    }

    /**
     * The windows shown over the screen, the lowest first, as the window manager stacks them: the
     * shown dialog's and the screen's popup windows' (PopupWindow, ListPopupWindow).
     */
    @SuppressWarnings("unchecked")
    private List<View> overScreen() {
        List<View> roots;
        try {
            java.lang.reflect.Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            roots = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<View> over = new ArrayList<>();
        Dialog dialog = shownDialog();
        if (dialog != null) {
            over.add(dialog.getWindow().getDecorView());
        }
        for (View root : roots) {
            if (isPopup(root) && root.isAttachedToWindow() && activityOf(root.getContext()) == current) {
                over.add(root);
            }
        }
        over.sort(Comparator.comparingInt(roots::indexOf));
        return over;
    }

    private static boolean isPopup(View root) {
        return root.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView");
    }

    private static View view(View root, int id, String[] inRow) {
        if (inRow.length == 1) {
            return root.findViewById(id);
        }
        for (View row = withText(root, inRow[1]); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            if (row.findViewById(id) != null) {
                return row.findViewById(id);
            }
        }
        return null;
    }

    /** The top window shown over the screen (a popup window's or the dialog's), else the screen's. */
    private View shownRoot() {
        List<View> over = overScreen();
        return over.isEmpty() ? current.getWindow().getDecorView() : over.get(over.size() - 1);
    }

    /**
     * Clicks the view of that id name, else the shown view with that text, else the link (in a
     * shown text) with that text.
     */
    public void click(String idName) throws Exception {
        View v = view(idName);
        if (v == null) {
            v = withText(shownRoot(), idName);
            // a text in a row of a RecyclerView: the tap goes to the row
            while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)
                    && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
        }
        View text = v == null ? find(shownRoot(), view -> link(view, idName) != null) : null;
        if (text != null) {
            link(text, idName).onClick(text);
            idle();
            return;
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        // a tap on a view that takes no clicks reaches the one around it that does (a list row)
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {   // a row of a list: its item click
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        idle();
    }

    private static View withText(View v, String text) {
        return find(v, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString().replace("\n", " ")));
    }

    /** The first shown view, v or one inside it, that passes the test. */
    private static View find(View v, Predicate<View> test) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The link (a ClickableSpan) of the view's text whose own text is that text. */
    private static ClickableSpan link(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) v).getText();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))) {
                    return link;
                }
            }
        }
        return null;
    }

    /** Types the text into the field of that id name, or into the one field inside that view. */
    public void type(String idName, String text) throws Exception {
        ((EditText) find(view(idName), v -> v instanceof EditText)).setText(text);
        idle();
    }

    /** The dialog on top, if one is showing: the last one shown, else a dialog fragment's (the innermost). */
    public Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == current) {
            return dialog;
        }
        // a destroyed screen (left by back) still lists its fragments, no longer attached
        if (current instanceof FragmentActivity && !current.isDestroyed()) {
            return shownDialog(((FragmentActivity) current).getSupportFragmentManager().getFragments());
        }
        return null;
    }

    private static Dialog shownDialog(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            Dialog inner = shownDialog(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    private static Context activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The text of the last toast, made by Toast.makeText or with a view of its own (blankj's). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The screen as text: its visible texts and controls, then a shown dialog's and popup windows'. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : "") + "\n");
        dump(current.getWindow().getDecorView(), "", out);
        Dialog dialog = shownDialog();
        for (View window : overScreen()) {
            out.append(isPopup(window) ? "== popup window\n" : "== dialog " + dialog.getClass().getName() + "\n");
            dump(window, "", out);
        }
        if (lastToast() != null) {
            out.append("== last toast: ").append(lastToast()).append("\n");
        }
        return out.toString();
    }

    private static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f
                ? v.getResources().getResourceEntryName(v.getId()) : "";
        String line = null;
        if (v instanceof EditText) {
            line = "[edit " + id + "] " + ((EditText) v).getText() + " (hint: " + ((EditText) v).getHint() + ")";
        } else if (v instanceof TextView && (((TextView) v).getText().length() > 0 || !id.isEmpty())) {
            line = (v instanceof Checkable ? "[" + (((Checkable) v).isChecked() ? "x" : " ") + "] " : "")
                    + (v.isClickable() ? "<" + id + "> " : "") + ((TextView) v).getText();
        } else if (v instanceof ImageView && !id.isEmpty()) {
            line = (v.isClickable() ? "<" + id + "> (image)" : "(image " + id + ")");
        } else if (!(v instanceof ViewGroup) && !id.isEmpty()) {
            line = "(" + v.getClass().getSimpleName() + " " + id + ")";
        }
        if (line != null) {
            out.append(indent).append(line.replace("\n", " ")).append("\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), line != null ? indent + "  " : indent, out);
            }
        }
    }

    /**
     * Writes a picture of the screen, with a shown dialog (centered, the screen dimmed) and popup
     * windows (where their gravity and offsets place them) drawn over it.
     */
    public void png(File file) throws Exception {
        View root = current.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (View top : overScreen()) {
            Rect at = new Rect();
            if (isPopup(top)) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) top.getLayoutParams();
                Gravity.apply(params.gravity, top.getWidth(), top.getHeight(), screen, params.x, params.y, at);
            } else {
                canvas.drawARGB(100, 0, 0, 0);
                Gravity.apply(Gravity.CENTER, top.getWidth(), top.getHeight(), screen, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            top.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
