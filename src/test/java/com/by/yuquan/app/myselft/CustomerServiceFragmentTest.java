package com.by.yuquan.app.myselft;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {
    @Before public void setUp() throws Exception { AppTestSupport.startServer(); }
    @After public void tearDown() { AppTestSupport.tearDown(); }

    @Test public void showsServiceCopiesIdOpensWeChatAndCloses() {
        ActivityController<FragmentHostActivity> c = Robolectric.buildActivity(FragmentHostActivity.class,
                new Intent().putExtra(FragmentHostActivity.EXTRA_FRAGMENT, CustomerServiceFragment.class.getName())).setup();
        FragmentHostActivity a = c.get();
        CustomerServiceFragment f = (CustomerServiceFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Waits until the service answer has filled the WeChat id.
        AppTestSupport.await(() -> f.service_weixin.getText().length() > 0);
        assertEquals("服务时间：周一至周五 09:00-18:00", f.service_time.getText().toString());
        assertEquals("kefu_yuquan", f.service_weixin.getText().toString());

        View fuzhi = f.getView().findViewById(R.id.fuzhi);
        fuzhi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("kefu_yuquan", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Without activity checking, the start to com.tencent.mm is only recorded, even though
        // WeChat is not installed.
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
        // With checking on, a start whose intent resolves to no activity throws
        // ActivityNotFoundException, as on a device without WeChat.
        shadowOf(a.getApplication()).checkActivities(true);
        // The second tap comes within a second of the first, so the clock is moved on to let it
        // through.
        AppTestSupport.nextClick();
        fuzhi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("打开微信失败", ShadowToast.getTextOfLatestToast());

        // The visibility is asserted right after the click, with no looper drain.
        f.ivCloseWin.performClick();
        assertEquals(View.GONE, f.rlPartA.getVisibility());
        c.destroy();
    }
}
