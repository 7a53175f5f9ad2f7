/*
 * Exercises the settings screens: the main settings launcher, the first-design settings screen and
 * account security. open keeps one controller per test so tearDown can destroy it before the
 * server is torn down. clickForResult taps a row, asserts that it started the expected activity
 * for a result, and returns that request so the test can feed a result back with receiveResult.
 * The launcher test also checks the cache size display and that logging out clears USERINFO and
 * goes to the login select screen.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; every test here opens exactly one screen, so tearDown can destroy it.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        controller.destroy();
        AppTestSupport.tearDown();
    }

    private <T extends Activity> T open(Class<T> cls) {
        controller = Robolectric.buildActivity(cls).setup();
        return cls.cast(controller.get());
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private IntentForResult clickForResult(Activity a, int id, Class<?> expected) {
        click(a, id);
        // Takes the started-for-result request off the queue, so a later check sees only newer
        // starts.
        IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(expected.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    @Test
    public void launcherShowsUserAndRunsItsRows() throws Exception {
        // 2048 zero bytes in the cache dir make the cache size read 2.0KB, since 2048 / 1024 =
        // 2.0.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "c.bin"))) {
            out.write(new byte[2048]);
        }
        MySettingMainActivity a = open(MySettingMainActivity.class);
        // The user info comes from the server; a non-empty nickname marks it as loaded.
        AppTestSupport.await(() -> a.tvNickname.getText().length() > 0);
        assertEquals("小鱼", a.tvNickname.getText().toString());
        assertEquals("1001", a.tvUserid.getText().toString());
        JsonObject saved = new Gson().fromJson((String) SharedPreferencesUtils.get(app, "USERINFO", ""), JsonObject.class);
        // Loading the screen also caches the full user in USERINFO, including fields this screen
        // does not show.
        assertEquals("余小鱼", saved.get("realname").getAsString());

        IntentForResult next = clickForResult(a, R.id.rl_realname, ChangeRealNameActivity.class);
        // Feeds back result code 3 with a new realname, the result ChangeRealNameActivity sets,
        // and the row must update.
        shadowOf(a).receiveResult(next.intent, 3, new Intent().putExtra("realname", "余大鱼"));
        assertEquals("余大鱼", a.tvRealname.getText().toString());

        assertEquals("2.0KB", a.tvCacheValue.getText().toString());
        click(a, R.id.tv_clear);
        // Clearing the cache empties the directory, so the size drops to 0.0KB.
        assertEquals("0.0KB", a.tvCacheValue.getText().toString());

        click(a, R.id.exit_login);
        // Logging out stores an empty string in USERINFO, opens the host for the login select
        // fragment and finishes this screen.
        assertEquals("", SharedPreferencesUtils.get(app, "USERINFO", ""));
        Intent host = shadowOf(a).getNextStartedActivity();
        assertEquals(MyLoginSelectFragment.class.getName(), host.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstDesignWeChatAndServerIpRows() {
        SettingMainActivity a = open(SettingMainActivity.class);
        IntentForResult next = clickForResult(a, R.id.weixNumber_layout, WeixNumberActivity.class);
        // Result code 2 carries the new WeChat id back to the row.
        shadowOf(a).receiveResult(next.intent, 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", a.wxNumber_text.getText().toString());
        click(a, R.id.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountSecurityShowsUserInfoAndOpensChangePhone() {
        // tb_auth 1 is expected to show 已授权, and the mobile is shown as stored.
        SharedPreferencesUtils.put(app, "USERINFO", "{\"mobile\":\"13800001001\",\"tb_auth\":1}");
        MyAccountnumberSafeActivity a = open(MyAccountnumberSafeActivity.class);
        assertEquals("13800001001", a.tvMobile.getText().toString());
        assertEquals("已授权", a.tvTbAuth.getText().toString());
        click(a, R.id.rl_mobile);
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
