/*
 * Checks the login choice fragment inside the host activity. Phone login is refused with a toast
 * until the agreement box is ticked, which is done by tapping its label. The two agreement links
 * start activities with type "2" and "1". Every click is followed by draining the main looper, so
 * toasts and started intents are recorded before the asserts.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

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
public class MyLoginSelectFragmentTest {
    private ActivityController<FragmentHostActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        controller.destroy();
        AppTestSupport.tearDown();
    }

    @Test
    public void agreementGuardsLoginAndLinksOpenTheirType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, MyLoginSelectFragment.class.getName());
        controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        FragmentHostActivity a = controller.get();
        MyLoginSelectFragment f = (MyLoginSelectFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // With the box unticked, the exact toast text is asserted.
        click(f.rlPhoneLogin);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Tapping the label text view, not the checkbox itself, is expected to tick the box.
        click(f.tvLoginCheck);
        assertTrue(f.cbLoginCheck.isChecked());

        // getNextStartedActivity removes the intent it returns from the queue, so each call sees
        // the next activity start, or null if there is none.
        click(f.tvYhxy);
        assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        click(f.tvYsxy);
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
