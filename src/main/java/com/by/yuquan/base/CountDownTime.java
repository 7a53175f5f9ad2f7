package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

/**
 * A 60 second countdown for the code button: execute() runs once at the start, then the handler
 * gets what=0 with arg1 = 59 down to 1, one second apart, and what=1 when the time is up.
 */
public class CountDownTime {
    private static final int SECONDS = 59;
    private boolean running;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        // A start while the countdown runs is ignored.
        if (running) {
            return;
        }
        running = true;
        listener.execute();
        for (int i = 0; i < SECONDS; i++) {
            Message msg = handler.obtainMessage(0, SECONDS - i, 0);
            handler.sendMessageDelayed(msg, i * 1000L);
        }
        handler.sendEmptyMessageDelayed(1, SECONDS * 1000L);
        handler.postDelayed(() -> running = false, SECONDS * 1000L);
    }
}
