/*
 * Tests the goods sharing screens ShareActivityV3_2 and ShareActivity_2 for goods g1 from the
 * server. open starts the given class with id g1 and waits until the title shows, which marks the
 * goods as loaded; click taps a view and runs the main looper. The V3_2 test walks image
 * selection, the password toggle, copying, the WeChat send, the auto-send queue and saving images
 * in that order, since later steps rely on the state left by earlier ones.
 */
package com.by.yuquan.app.shopinfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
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
public class ShareActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.tearDown();
    }

    /**
     * The bound on ShareActivityV3_2 lets one helper open both screens and read their title field.
     */
    private static <T extends ShareActivityV3_2> ActivityController<T> open(Class<T> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", "g1");
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        AppTestSupport.await(() -> controller.get().title.getText().toString().equals("纯棉短袖T恤"));
        return controller;
    }

    private static void click(ShareActivityV3_2 activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsGoodsSwitchesCopiesSendsAndQueues() {
        ActivityController<ShareActivityV3_2> controller = open(ShareActivityV3_2.class);
        ShareActivityV3_2 a = controller.get();
        assertEquals("￥39.90", a.tv_after_price.getText().toString());
        assertEquals(3, a.listView.getAdapter().getItemCount());
        // One of the three images is selected by default.
        assertEquals("已选1张", a.selectImg_txt.getText().toString());
        click(a, R.id.quanxuan_box);
        // Select-all marks all three images.
        assertEquals("已选3张", a.selectImg_txt.getText().toString());

        assertTrue(a.shareText().contains("￥AbCd1234￥"));
        click(a, R.id.show_tkl_box);
        assertEquals(View.GONE, a.tishi_layout.getVisibility());
        // Hiding the password hides the hint row and removes the password from the share text.
        assertFalse(a.shareText().contains("￥AbCd1234￥"));

        click(a, R.id.copy_wenan_button);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text equals shareText as it is after the toggle.
        assertEquals(a.shareText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, R.id.weinxin_layout);
        Intent sent = shadowOf(a).getNextStartedActivity();
        // The WeChat share is a plain ACTION_SEND limited to WeChat's package and carrying the
        // share text.
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals(a.shareText(), sent.getStringExtra(Intent.EXTRA_TEXT));

        JsonObject autoSend = AppTestSupport.server.state.getAsJsonObject("auto_send");
        synchronized (AppTestSupport.server.state) {
            // Seeding the queue with g0 shows where a new item goes: the expected result puts g1
            // before g0.
            autoSend.getAsJsonArray("queue").add("g0");
        }
        click(a, R.id.auto_send_chadui_layout);
        AppTestSupport.await(() -> "已加入发单队列".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (AppTestSupport.server.state) {
            assertEquals("[\"g1\",\"g0\"]", autoSend.get("queue").toString());
        }

        click(a, R.id.bc_layout);
        AppTestSupport.await(() -> "已保存3张图片".equals(ShadowToast.getTextOfLatestToast()));
        // Three files, because all three images were selected earlier in this test.
        assertEquals(3, a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
        controller.destroy();
    }

    @Test
    public void shareActivity2ShowsTheGoodsWithoutAutoSendRowsAndCopies() {
        ActivityController<ShareActivity_2> controller = open(ShareActivity_2.class);
        ShareActivity_2 a = controller.get();
        // This screen hides the auto-send rows.
        assertEquals(View.GONE, a.findViewById(R.id.fadan_layout).getVisibility());
        click(a, R.id.cope_tkl);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the password on the clipboard.
        assertEquals("￥AbCd1234￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        controller.destroy();
    }
}
