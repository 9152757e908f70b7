package com.zallero.findmee.common.share;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the main thread (now or after a delay) or on one of two background pools: the
 * short pool for quick jobs, the long pool for jobs that wait or loop.
 */
public class ThreadManager {
    private static ExecutorService shortPool;
    private static ExecutorService longPool;

    /**
     * Runs the task on the main thread: at once when already there, else as soon as it is free.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /**
     * Three threads for quick jobs; further jobs wait in line.
     */
    public static synchronized ExecutorService getShortPool() {
        if (shortPool == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), newThreadFactory("short"));
            pool.allowCoreThreadTimeOut(true);
            shortPool = pool;
        }
        return shortPool;
    }

    /**
     * A thread for every job that doesn't find an idle one, so a long job never holds up others.
     */
    public static synchronized ExecutorService getLongPool() {
        if (longPool == null) {
            longPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), newThreadFactory("long"));
        }
        return longPool;
    }

    private static ThreadFactory newThreadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "ThreadManager-" + name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
