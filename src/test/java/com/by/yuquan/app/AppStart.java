package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the server stand-in, opens the launcher (or -Dscreen=activity
 * class, or -Dfragment=fragment class in the host activity; extras -Duid, -Did, -Dtype) under
 * Robolectric and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppTestSupport.startServer();
        // Without the properties, the extras are uid 1002, id "g1" and type "1";
        // Integer.getInteger parses the uid property as an integer.
        Intent intent = new Intent().putExtra("uid", Integer.getInteger("uid", 1002))
                .putExtra("id", System.getProperty("id", "g1")).putExtra("type", System.getProperty("type", "1"));
        String fragment = System.getProperty("fragment", "");
        Class<? extends Activity> screen = MySettingMainActivity.class;
        // A named fragment takes precedence over -Dscreen when both are given.
        if (!fragment.isEmpty()) {
            screen = FragmentHostActivity.class;
            intent.putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment);
        } else if (!System.getProperty("screen", "").isEmpty()) {
            // A wrong class name throws ClassNotFoundException, and a class that is not an
            // Activity throws ClassCastException from asSubclass.
            screen = Class.forName(System.getProperty("screen")).asSubclass(Activity.class);
        }
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        if (screen != MySettingMainActivity.class) {
            // As in the app: the launcher loads the signed-in user (USERINFO) that the other screens read.
            Robolectric.buildActivity(MySettingMainActivity.class).setup();
            // Fails with an AssertionError if USERINFO is still empty after ten seconds.
            AppTestSupport.await(() -> !"".equals(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "USERINFO", "")));
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A fixed two-second window of about 40 idle-and-sleep passes lets results posted by
        // background calls reach the views before printing.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + screen.getName() + (fragment.isEmpty() ? "" : " / " + fragment));
        print(activity.getWindow().getDecorView());
        AppTestSupport.tearDown();
    }

    /**
     * Walks the tree depth first and skips a view that is not VISIBLE together with all its
     * children. A checkable view prints an "[x] " or "[ ] " prefix even when it has no text; other
     * views print only non-empty TextView text.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        if (view instanceof Checkable) {
            System.out.println((((Checkable) view).isChecked() ? "[x] " : "[ ] ") + text);
        } else if (text.length() > 0) {
            System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
