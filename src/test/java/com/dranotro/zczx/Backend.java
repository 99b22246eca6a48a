package com.dranotro.zczx;

import android.os.Looper;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once for the test JVM on a free loopback port and points the app's
 * address settings at it (unless a run already names them), and waits for replies on the main looper.
 */
public final class Backend {
    public static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null && System.getProperty("zczx.BASE_URL") == null) {
            server = BackendServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("zczx.BASE_URL", base + "xxsw/");
            System.setProperty("zczx.BASE_URL2", base + "points/");
            System.setProperty("zczx.IMG_BASE_URL", base + "img/");
            System.setProperty("zczx.IMG_BASE_URL2", base + "img/");
        }
        return server;
    }

    /** Idles the main looper until the condition holds (the replies arrive on RxJava's io thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            Thread.sleep(20);
        }
    }
}
