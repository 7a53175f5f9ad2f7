/*
 * Opens MyFanDetailActivity for a given uid against the server and checks the profile shown, the
 * profit figures and the copy buttons. open waits until the cumulative profit text is non-empty,
 * which marks the detail as loaded. click calls nextClick, taps, runs the main looper and returns
 * the latest toast text, so a test can assert on what a tap produced.
 */
package com.by.yuquan.app.myselft.fans.v2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFanDetailActivityTest {
    @Before public void setUp() throws Exception { AppTestSupport.startServer(); }
    @After public void tearDown() { AppTestSupport.tearDown(); }

    private ActivityController<MyFanDetailActivity> open(int uid) {
        ActivityController<MyFanDetailActivity> c = Robolectric.buildActivity(MyFanDetailActivity.class, new Intent().putExtra("uid", uid)).setup();
        // The controller is returned only once the server's answer has been shown.
        AppTestSupport.await(() -> c.get().tvCumulativeEstimateProfit.getText().length() > 0);
        return c;
    }

    private String click(MyFanDetailActivity a, int id) {
        AppTestSupport.nextClick();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test public void showsFanAndCopies() {
        ActivityController<MyFanDetailActivity> c = open(1002);
        MyFanDetailActivity a = c.get();
        assertEquals("阿花", a.tvUserName.getText().toString());
        assertEquals("(UID:1002)", a.tvUserId.getText().toString());
        assertEquals("230.00", a.tvCumulativeEstimateProfit.getText().toString());
        assertEquals("复制成功", click(a, R.id.tv_copyWxNum));
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        // The copy button puts the fan's WeChat id on the clipboard.
        assertEquals("hua_wx", cm.getPrimaryClip().getItemAt(0).getText().toString());
        c.destroy();

        c = open(1003);
        for (int id : new int[] {R.id.tv_copyInviteId, R.id.tv_copyWxNum}) {
            // Clearing toasts before each tap makes the returned text come from that tap, not from
            // the previous one.
            ShadowToast.reset();
            assertEquals("未填写", click(c.get(), id));
        }
        // The clipboard still holds the earlier value, so copying a placeholder field writes
        // nothing.
        assertEquals("hua_wx", cm.getPrimaryClip().getItemAt(0).getText().toString());
        c.destroy();
    }

    @Test public void absentFieldsShowPlaceholdersAndTheProfits() {
        com.google.gson.JsonObject state = AppTestSupport.server.state;
        synchronized (state) {
            // The fields are removed under the lock before the activity opens, so the server
            // answers without mobile or created_at for user 1004.
            com.google.gson.JsonObject user = state.getAsJsonArray("users").get(4).getAsJsonObject();
            user.remove("mobile");
            user.remove("created_at");
        }
        ActivityController<MyFanDetailActivity> c = open(1004);
        MyFanDetailActivity a = c.get();
        // The profit figures are still shown when profile fields are missing.
        assertEquals("5.00", a.tvLastMonthEstimateProfit.getText().toString());
        assertEquals("未填写", a.tvPhoneNumValue.getText().toString());
        assertEquals("未填写", click(a, R.id.tv_copyPhoneNum));
        c.destroy();
    }
}
