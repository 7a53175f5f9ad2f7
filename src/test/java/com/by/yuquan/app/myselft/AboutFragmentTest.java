package com.by.yuquan.app.myselft;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private ActivityController<FragmentHostActivity> host;

    @Before public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * The host is destroyed before the shared reset stops the server.
     */
    @After public void tearDown() { host.destroy(); AppTestSupport.tearDown(); }

    /**
     * Waits up to ten seconds for the label, since the version answer comes from a background
     * call.
     */
    private Activity open(String expected) {
        host = Robolectric.buildActivity(FragmentHostActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, AboutFragment.class.getName())).setup();
        Activity a = host.get();
        AppTestSupport.await(() -> expected.equals(((TextView) a.findViewById(R.id.isupdate_app_txt)).getText().toString()));
        return a;
    }

    private Intent click(Activity a, int id) {
        // Moving the clock two seconds makes ClickUtils.isFastClick return true even when the
        // previous click was moments ago.
        AppTestSupport.nextClick();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test public void newerVersionUpdatesAndLinksOpenAgreements() {
        Activity a = open("发现新版本");
        // A one-element array lets the lambda store the intent. If the click returned null because
        // the start follows a background answer, await polls getNextStartedActivity until one
        // appears.
        Intent[] started = {click(a, R.id.updateApp)};
        AppTestSupport.await(() -> started[0] != null || (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("http://download.example/app-1.0.1.apk", started[0].getDataString());

        click(a, R.id.rl_version);
        // The second line matches the "1.0" returned by AppUtils.getAppVersion; the first line
        // expects versionName 1.0.0.
        assertEquals("App版本：1.0.0\n接口版本：1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());

        int[] links = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        String[] titles = {"隐私政策", "用户协议", "交易协议"};
        // Link i maps to type i+1. For example, i = 1 is userxieyi, with type "2", the title 用户协议
        // and the URL BASE_HTML_URL + "/agreement?type=2".
        for (int i = 0; i < 3; i++) {
            Intent intent = click(a, links[i]);
            assertEquals(AboutAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("type"));
            // Robolectric only records the start, so the agreement activity is built from the
            // popped intent to check its title and loaded URL.
            ActivityController<AboutAgreementActivity> c = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup();
            assertEquals(titles[i], ((TextView) c.get().findViewById(R.id.titleBar_name)).getText().toString());
            assertEquals(Url.getInstance().BASE_HTML_URL + "/agreement?type=" + (i + 1),
                    shadowOf((WebView) c.get().findViewById(R.id.webview)).getLastLoadedUrl());
            c.destroy();
        }
    }

    @Test public void sameVersionShowsNoUpdateAndUpdateDoesNothing() {
        // The state is locked because the server thread reads it while answering. It is changed
        // before open so that the first version request already sees 1.0.0.
        synchronized (AppTestSupport.server.state) {
            AppTestSupport.server.state.getAsJsonObject("app").addProperty("version", "1.0.0");
        }
        Activity a = open("暂无更新");
        // null means tapping update started no activity.
        assertNull(click(a, R.id.updateApp));
    }
}
