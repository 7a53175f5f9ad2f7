/*
 * Runs the same checks against ProfitMainActivity and its subclass ProfitMainActivity1. Figures
 * must match the server's profit state, tapping the JD tab switches the shown figures and check
 * marks, and the withdraw button starts FragmentHostActivity hosting ExtractCashFragment. Expected
 * values are read from the server state rather than written into the test, so changing the data
 * does not break the assertions.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.tearDown();
    }

    @Test
    public void showsFiguresSwitchesPlatformAndOpensWithdraw() {
        // ProfitMainActivity1 is the same screen through its own binding.
        for (Class<? extends ProfitMainActivity> cls : Arrays.asList(ProfitMainActivity.class, ProfitMainActivity1.class)) {
            // Each class gets its own activity, built and destroyed inside the helper, so the two
            // runs share only the server.
            showsFiguresSwitchesPlatformAndOpensWithdraw(cls);
        }
    }

    private void showsFiguresSwitchesPlatformAndOpensWithdraw(Class<? extends ProfitMainActivity> cls) {
        JsonObject profit = AppTestSupport.server.state.getAsJsonObject("profit");
        ActivityController<? extends ProfitMainActivity> controller = Robolectric.buildActivity(cls).setup();
        ProfitMainActivity activity = controller.get();
        // Only credit3 is waited on; the assertions that follow assume the other fields were
        // filled by the same load.
        AppTestSupport.await(() -> activity.credit3.getText().toString().equals(profit.get("credit3").getAsString()));
        assertEquals(profit.getAsJsonObject("jd").get("sum_price").getAsString(), activity.jd_sum_price.getText().toString());
        // With the default tab, today_payment shows the tb figure.
        assertEquals(profit.getAsJsonObject("tb").get("today_payment").getAsString(), activity.today_payment.getText().toString());

        activity.findViewById(R.id.jd_layout).performClick();
        shadowOf(getMainLooper()).idle();
        // After the JD tap, the same view shows the jd figure and the check marks swap.
        assertEquals(profit.getAsJsonObject("jd").get("today_payment").getAsString(), activity.today_payment.getText().toString());
        assertEquals(View.VISIBLE, activity.jd_checked.getVisibility());
        assertEquals(View.GONE, activity.tb_checked.getVisibility());

        activity.findViewById(R.id.tixianBtn).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
        // The fragment is named by its class name in EXTRA_FRAGMENT, the same extra used to open
        // FragmentHostActivity elsewhere in these tests.
        assertEquals(ExtractCashFragment.class.getName(), started.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        controller.destroy();
    }
}
