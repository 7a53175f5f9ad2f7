/*
 * Checks the profile editing screens, the privacy switches and the server address screen against
 * the server's state. get returns a top-level object when user is negative and otherwise the entry
 * at that index of an array, always under the state lock. edit runs one editing screen through an
 * empty submit and then a valid one, and checks the server, the cached USERINFO and the activity
 * result. privacy opens the privacy screen and waits until its order switch has loaded as checked.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfilePrivacyIpTest {
    /**
     * The shared server state, taken from the server started in setUp.
     */
    private JsonObject state;

    @Before public void setUp() throws Exception { state = AppTestSupport.startServer().state; }
    @After public void tearDown() { AppTestSupport.tearDown(); }

    private JsonObject get(String key, int user) {
        synchronized (state) {
            // For example get("privacy", -1) gives the privacy object and get("users", 1) gives
            // the second user.
            return user < 0 ? state.getAsJsonObject(key) : state.getAsJsonArray(key).get(user).getAsJsonObject();
        }
    }

    private void edit(Class<? extends Activity> cls, int field, String key, String emptyToast, int code) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup();
        Activity a = c.get();
        // Clearing the field first makes the first submit empty, so the empty-field toast appears.
        a.findViewById(R.id.clearEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());

        ((android.widget.TextView) a.findViewById(field)).setText("new");
        a.findViewById(R.id.submit).performClick();
        // The screen finishes only after the server has accepted the change.
        AppTestSupport.await(a::isFinishing);
        assertEquals("new", get("users", 1).get(key).getAsString());
        // The cached USERINFO JSON must hold the key with its new value, whether or not a user was
        // cached beforehand.
        assertTrue(SharedPreferencesUtils.get(a, "USERINFO", "").toString().contains("\"" + key + "\":\"new\""));
        // The result code tells the two screens apart: 3 for the real name and 2 for the WeChat
        // id.
        assertEquals(code, shadowOf(a).getResultCode());
        assertEquals("new", shadowOf(a).getResultIntent().getStringExtra(key));
        c.destroy();
    }

    @Test public void realNameAndWeChatNumberChange() {
        // Seeds USERINFO with the second user, the one edit checks on the server.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", get("users", 1).toString());
        edit(ChangeRealNameActivity.class, R.id.userRealName, "realname", "真实姓名不能为空", 3);
        edit(WeixNumberActivity.class, R.id.weixNumber, "wx_number", "微信号不能为空", 2);
    }

    @Test public void realNameAndWeChatNumberChangeWithNoUserSaved() {
        edit(ChangeRealNameActivity.class, R.id.userRealName, "realname", "真实姓名不能为空", 3);
        // The first edit wrote USERINFO, so it is removed to run the WeChat screen with no user
        // saved as well.
        SharedPreferencesUtils.remove(RuntimeEnvironment.getApplication(), "USERINFO");
        edit(WeixNumberActivity.class, R.id.weixNumber, "wx_number", "微信号不能为空", 2);
    }

    private ActivityController<PrivacySettingsActivity> privacy() {
        ActivityController<PrivacySettingsActivity> c = Robolectric.buildActivity(PrivacySettingsActivity.class).setup();
        AppTestSupport.await(c.get().sbIosDdyc::isChecked);
        return c;
    }

    @Test public void privacySwitchesLoadSaveAndFlipBackWhenRefusedOrUnreached() {
        ActivityController<PrivacySettingsActivity> c = privacy();
        PrivacySettingsActivity a = c.get();
        // The personal-info switch starts off.
        assertFalse(a.sbIosGrxxyc.isChecked());
        a.sbIosGrxxyc.performClick();
        // Switching it on makes the server store if_show_user as 0.
        AppTestSupport.await(() -> get("privacy", -1).get("if_show_user").getAsInt() == 0);

        // With if_show_order gone from the state, the switch change below is expected to fail: it
        // flips off at once, then back on with the failure toast.
        synchronized (state) { get("privacy", -1).remove("if_show_order"); }
        a.sbIosDdyc.performClick();
        assertFalse(a.sbIosDdyc.isChecked());
        AppTestSupport.await(a.sbIosDdyc::isChecked);
        assertEquals("设置失败,请重试", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With the server stopped the request cannot reach it, and the switch must flip back the
        // same way.
        AppTestSupport.server.stop();
        a.sbIosGrxxyc.performClick();
        assertFalse(a.sbIosGrxxyc.isChecked());
        AppTestSupport.await(a.sbIosGrxxyc::isChecked);
        assertEquals("设置失败,请重试", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    @Test public void customServerIsUsedAtOnceAndAfterRestart() {
        // The address currently in use, which points at the running server.
        String stub = Url.getInstance().BASEURL;
        // With ip_state at 2 and an empty custom address stored, restore leads the screen to open
        // with ceshi checked.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_state", 2);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", "");
        Url.getInstance().restore(RuntimeEnvironment.getApplication());
        ActivityController<SettingIpActivity> c = Robolectric.buildActivity(SettingIpActivity.class).setup();
        SettingIpActivity a = c.get();
        assertTrue(a.ceshi.isChecked());
        a.zidingyi.performClick();
        // Choosing the custom option and entering the running server's address.
        a.serviceUrl.setText(stub);
        a.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Loading the privacy screen shows that the saved address is used straight away.
        privacy().destroy();

        // Setting production and then restoring from preferences acts like a restart; the privacy
        // screen loading again shows the custom address was picked back up.
        Url.getInstance().BASEURL = Url.URL_PRODUCTION;
        Url.getInstance().setAttributeValue();
        Url.getInstance().restore(a.getApplication());
        privacy().destroy();
        c.destroy();
    }
}
