/*
 * Tests the change-phone screen's verification-code button and its submit against the server,
 * whose smsCodes map records the code sent to each number. One controller is built per test
 * instance and set up in setUp after the server starts, with the new number already typed.
 * tearDown destroys it before stopping the server. The submit test first fails with a wrong code
 * and then changes the mobile with the real one.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    private static final String NEW = "13600000000";
    /**
     * Built when the instance is made but set up only in setUp, after the server is running.
     */
    private final ActivityController<ChangePhoneActivity> c = Robolectric.buildActivity(ChangePhoneActivity.class);
    private ChangePhoneActivity a;

    @Before public void setUp() throws Exception {
        AppTestSupport.startServer();
        a = c.setup().get();
        a.userNewPhone.setText(NEW);
    }

    @After public void tearDown() { c.destroy(); AppTestSupport.tearDown(); }

    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void codeButtonCountsDownOnceAndSendsCode() {
        click(a.getYzmBtn);
        // The first tap starts the countdown, which shows 59S at once.
        assertEquals("59S", a.getYzmBtn.getText().toString());
        AppTestSupport.await(() -> AppTestSupport.server.smsCodes.containsKey(NEW));
        // idleFor advances the main looper's clock by 10 seconds and runs the countdown ticks due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(a.getYzmBtn);
        // A tap during the countdown must not restart it: 59 minus 10 seconds gives 49S, not a
        // fresh 59S.
        assertEquals("49S", a.getYzmBtn.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After another 60 seconds the countdown has ended and the button shows its label again.
        assertEquals("获取验证码", a.getYzmBtn.getText().toString());
    }

    @Test public void submitRefusesWrongCodeThenChangesMobile() {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject me = null;
        // Finds the user whose id equals state.me; JsonElement equality compares values, so a
        // number matches a number.
        for (JsonElement u : AppTestSupport.server.state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").equals(AppTestSupport.server.state.get("me"))) me = u.getAsJsonObject();
        }
        SharedPreferencesUtils.put(app, "USERINFO", new Gson().toJson(me));
        a.userOldPhone.setText(me.get("mobile").getAsString());
        click(a.getYzmBtn);
        AppTestSupport.await(() -> AppTestSupport.server.smsCodes.containsKey(NEW));
        // x cannot match the sent code.
        a.userYZM.setText("x");
        click(a.findViewById(com.by.yuquan.app.R.id.submit));
        AppTestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the screen open.
        assertFalse(a.isFinishing());

        a.userYZM.setText(AppTestSupport.server.smsCodes.get(NEW));
        click(a.findViewById(com.by.yuquan.app.R.id.submit));
        AppTestSupport.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // me is the server's own users entry, so the server's update shows up in it.
        assertEquals(NEW, me.get("mobile").getAsString());
        JsonObject saved = new Gson().fromJson((String) SharedPreferencesUtils.get(app, "USERINFO", ""), JsonObject.class);
        assertEquals(NEW, saved.get("mobile").getAsString());
        // realname survives in the cached USERINFO, so only mobile was replaced.
        assertEquals("余小鱼", saved.get("realname").getAsString());
    }
}
