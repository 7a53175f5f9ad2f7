package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import butterknife.internal.DebounceReset;

import com.bumptech.glide.GlideReset;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import stub.BackendServer;

/** Starts the server stand-in and points the app at it through the app's own server setting. */
public class AppTestSupport {
    public static BackendServer server;

    public static BackendServer startServer() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, "ip_state", 3);
        SharedPreferencesUtils.put(app, "ip_zdy_url", "http://127.0.0.1:" + server.port());
        // What the app does at start, now that the setting is saved.
        Url.getInstance().restore(app);
        return server;
    }

    /** Runs the main looper until the condition holds (background calls answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the next ClickUtils-guarded click through. */
    public static void nextClick() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    public static void tearDown() {
        // Static state outlives the test while Robolectric restarts the clock.
        ReflectionHelpers.setStaticField(ClickUtils.class, "clicked", false);
        GlideReset.tearDown();
        DebounceReset.reset();
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
