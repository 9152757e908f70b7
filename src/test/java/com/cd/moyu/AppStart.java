package com.cd.moyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (see README): the launcher under Robolectric, then the steps given in
 * -Dsteps, separated by ';': click:ID (or a shown text, or a link's text inside a text),
 * type:ID=TEXT (into that field, or the one field inside that view), pick:REQUEST=FILE (the picture
 * a person would pick in the album or camera opened for that request), hold:ID=SECONDS (pressed
 * that long, then let go), slide:ID=PERCENT (a slider dragged there, then let go), wait:SECONDS
 * (that much time passes, for the app's clock too), back (a shown popup window's, else a shown
 * dialog's, else the screen's). Popup windows and a dialog print and draw over the screen, and
 * click and type look in them first. Where
 * several views have the ID, ID@TEXT is the one in the row holding that text. The services the
 * app starts run. -Dlauncher=CLASS starts that launcher activity instead of the manifest's first one
 * (com.zallero.findmee.app.ui.activity.StartActivity: the findmee part); -Dnotifications=off
 * starts with the app's notifications turned off. After the start and
 * after each step it prints the visible screen and writes target/screens/NN.png (-Dscreens=DIR: DIR/NN.png).
 * -Dapi.base_url=URL uses that server (the stand-in run alone) instead of making one, so that
 * starts at once are phones of one service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        System.out.println("server: " + AppDriver.baseUrl());
        if ("off".equals(System.getProperty("notifications"))) {
            shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        }
        String launcher = System.getProperty("launcher", "");
        if (launcher.isEmpty()) {
            app.launch();
        } else {
            app.launch(launcher);
        }
        show(app, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("click:")) {
                app.click(arg);
            } else if (step.startsWith("type:")) {
                app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("pick:")) {
                app.pick(Integer.parseInt(arg.substring(0, arg.indexOf('='))), new File(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("hold:")) {
                app.hold(arg.substring(0, arg.indexOf('=')), Double.parseDouble(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("slide:")) {
                app.slide(arg.substring(0, arg.indexOf('=')), Double.parseDouble(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("wait:")) {
                app.pass(Double.parseDouble(arg));
            } else if (step.equals("back")) {
                app.back();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            show(app, ++n, step);
        }
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        File png = new File(System.getProperty("screens", "target/screens"), String.format("%02d.png", n));
        app.png(png);
        System.out.println("\n### after " + step + " (" + png + ")\n" + app.screen());
    }
}
