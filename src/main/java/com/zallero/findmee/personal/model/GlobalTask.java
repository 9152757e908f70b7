package com.zallero.findmee.personal.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.utils.LifeCycleUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the GlobalBean from assets/global_area.json in the background and hands it to
 * onPostExecute on the main thread.
 */
public abstract class GlobalTask {
    private static final String ASSET_NAME = "global_area.json";
    private final Context context;

    public GlobalTask(Context context) {
        this.context = context;
    }

    /**
     * Starts loading. If the asset can't be read or parsed, the bean is empty. When the context is
     * an activity that has finished meanwhile, onPostExecute is not called.
     */
    public void execute() {
        final Context appContext = context.getApplicationContext();
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                final GlobalBean bean = load(appContext);
                ThreadManager.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (context instanceof Activity && LifeCycleUtil.isFinishing((Activity) context)) {
                            return;
                        }
                        onPostExecute(bean);
                    }
                });
            }
        });
    }

    /**
     * Called on the main thread with the loaded places; never null.
     */
    protected abstract void onPostExecute(GlobalBean bean);

    private static GlobalBean load(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            GlobalBean bean = new Gson().fromJson(out.toString("UTF-8"), GlobalBean.class);
            return bean == null ? new GlobalBean() : bean;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return new GlobalBean();
        }
    }
}
