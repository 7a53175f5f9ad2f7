/*
 * Covers the fans list screen, its search screen and the jump to a fan's detail page, all backed
 * by the server's users and state. fansOf sets which user is me on the server and in the saved
 * USERINFO preference, opens MyFansListFragment, and waits for the header count, so tests start
 * from a loaded list. open records each controller in built, and tearDown destroys them all before
 * the server goes down. click and assertDetail pair a tap with a check of the activity it started.
 */
package com.by.yuquan.app.myselft.fans.v2;

import static com.by.yuquan.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
public class FansTest {
    /**
     * Every controller made through open, kept so tearDown can destroy it and no activity outlives
     * its test.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Activities are destroyed before AppTestSupport.tearDown, while the server they were
        // talking to still exists.
        built.forEach(ActivityController::destroy);
        AppTestSupport.tearDown();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass fills in the target, so callers can pass a bare Intent that carries only
        // extras.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        built.add(c);
        return c.get();
    }

    private Activity fansOf(int me, String fans) {
        JsonObject state = AppTestSupport.server.state;
        // me and the cached USERINFO are set under the state lock so the server and the client
        // agree on the current user; an id with no matching user leaves USERINFO as it was.
        synchronized (state) {
            state.addProperty("me", me);
            for (JsonElement u : state.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("id").getAsInt() == me) {
                    SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", u.toString());
                }
            }
        }
        Activity a = open(FragmentHostActivity.class, new Intent().putExtra(FragmentHostActivity.EXTRA_FRAGMENT, MyFansListFragment.class.getName()));
        TextView header = a.findViewById(R.id.tv_myFansNum);
        // contentEquals compares against the CharSequence from getText without converting it; the
        // expected count in the header means the list data has arrived.
        await(() -> fans.contentEquals(header.getText()));
        return a;
    }

    private static void click(Activity a, int id) {
        // AppTestSupport.nextClick is called before each tap that the test expects to register.
        AppTestSupport.nextClick();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDetail(Activity from, int uid) {
        // getNextStartedActivity takes the recorded intent off the queue, so each check sees only
        // what started since the previous one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the fallback when uid is absent, so a missing extra fails against any real uid.
        assertEquals(uid, next.getIntExtra("uid", 0));
    }

    @Test
    public void tabsCountsAndInviter() {
        // User 1001 has two direct fans; the tab titles below also show one team fan.
        Activity a = fansOf(1001, "2");
        SlidingTabLayout tabs = a.findViewById(R.id.stl_tabLayout);
        await(() -> "专属粉丝（2）".contentEquals(tabs.getTitleView(0).getText())
                && "团队粉丝（1）".contentEquals(tabs.getTitleView(1).getText()));
        ListView self = a.findViewById(R.id.lv_fans);
        await(() -> self.getCount() == 2);
        // Tapping the second tab title must move the ViewPager to index 1.
        tabs.getTitleView(1).performClick();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_viewPager)).getCurrentItem());
        click(a, R.id.tv_lookInviter);
        // The inviter of 1001 is user 1000 in the server data.
        assertDetail(a, 1000);
        click(a, R.id.search_edit);
        assertEquals(SearchFansActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A second tap within the second is ignored.
        a.findViewById(R.id.tv_lookInviter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means nothing has started since the search screen was taken off the queue.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void viewComesBackFromTheBackStack() {
        FragmentHostActivity a = (FragmentHostActivity) fansOf(1001, "2");
        // Replacing the fragment and popping the back stack tears down its view and builds it
        // again, so the header must be filled a second time.
        a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new BaseFragment())
                .addToBackStack(null).commit();
        a.getSupportFragmentManager().executePendingTransactions();
        // popBackStackImmediate runs the pop synchronously, so the header lookup below finds the
        // recreated view.
        a.getSupportFragmentManager().popBackStackImmediate();
        TextView header = a.findViewById(R.id.tv_myFansNum);
        await(() -> "2".contentEquals(header.getText()));
    }

    @Test
    public void noInviterToasts() {
        // User 1000 has one fan and no inviter, so the inviter tap shows a toast instead of
        // opening a page.
        Activity a = fansOf(1000, "1");
        click(a, R.id.tv_lookInviter);
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchByPhoneListsAndOpens() {
        Activity a = open(SearchFansActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.et_phone)).setText("1390000");
        click(a, R.id.tv_search);
        ListView list = a.findViewById(R.id.lv_fans);
        await(() -> list.getCount() == 2);
        // The second row is built straight from the adapter, so the check does not depend on which
        // rows the list has laid out.
        TextView row = list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1);
        assertEquals("大周", row.getText().toString());
        AppTestSupport.nextClick();
        // Position 1 and id 1 open the second match, user 1004.
        list.performItemClick(null, 1, 1);
        assertDetail(a, 1004);
    }
}
