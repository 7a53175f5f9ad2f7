/*
 * Drives the cash withdrawal fragment inside FragmentHostActivity against the server started by
 * AppTestSupport. It checks the refusal toasts, and that a valid withdrawal moves money both on
 * screen and in the server's wallet state. setUp starts the server and tearDown stops it, so each
 * test sees fresh data. The click helper taps a view and then runs the main looper, so posted work
 * and toasts have happened before the next assertion.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.google.gson.JsonObject;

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
public class ExtractCashFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.tearDown();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the handlers the tap posted, so toasts and text changes are
        // visible to the following assertion.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void withdrawMovesTheSumAndReloadsRefusalsToast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, ExtractCashFragment.class.getName());
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        ExtractCashFragment f = (ExtractCashFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The balance arrives asynchronously from the server; waiting for 300.00 makes sure the
        // wallet is loaded before any input is typed.
        AppTestSupport.await(() -> f.ketixian.getText().toString().equals("300.00"));
        assertEquals("支付宝", f.zhifuName.getText().toString());
        View submit = f.getView().findViewById(R.id.submit);
        click(submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        click(f.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("300.00", f.tixian_edt.getText().toString());
        // One cent over the 300.00 balance checks that the upper bound holds to the cent.
        f.tixian_edt.setText("300.01");
        click(submit);
        AppTestSupport.await(() -> "提现金额不能超过可提现金额".equals(ShadowToast.getTextOfLatestToast()));

        f.tixian_edt.setText("100");
        click(submit);
        // Withdrawing 100 from 300.00 leaves 200.00 available and 100.00 pending, and the wait
        // ends only after the screen has reloaded from the server.
        AppTestSupport.await(() -> f.ketixian.getText().toString().equals("200.00"));
        assertEquals("100.00", f.tixianzhong.getText().toString());
        JsonObject wallet = AppTestSupport.server.state.getAsJsonObject("wallet");
        // The wallet is read while holding the monitor of the shared server state, the same lock
        // the other tests take before touching it.
        synchronized (AppTestSupport.server.state) {
            assertEquals("200.00", wallet.get("ketixian").getAsString());
            assertEquals(1, wallet.getAsJsonArray("withdrawals").size());
        }
        controller.destroy();
    }
}
