package com.by.yuquan.base.liftful;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Forwards a result to the wrapped listener only while its screen is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Lifeful lifeful;

    public interface OnData {
        void show(HashMap data);
    }

    /** Hands the answer's "data" map, when it has one, to the main thread while the screen lives. */
    public static OnLoadListener<HashMap> onData(final Lifeful screen, final OnData then) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                if (response.get("data") instanceof HashMap) {
                    main.post(() -> {
                        if (screen.isAlive()) then.show((HashMap) response.get("data"));
                    });
                }
            }

            @Override
            public void fail(HashMap response) {
            }
        }, screen);
    }

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T result) {
        if (lifeful.isAlive()) {
            listener.success(result);
        }
    }

    @Override
    public void fail(T result) {
        if (lifeful.isAlive()) {
            listener.fail(result);
        }
    }
}
