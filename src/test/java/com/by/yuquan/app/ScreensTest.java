package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every activity in the manifest, and every fragment in the host, opens and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server on a new port, and the app's base URL points at it.
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.tearDown();
    }

    @Test
    public void everyActivityOpens() throws Exception {
        // The sub-screens read the signed-in user that the settings screen saves.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", "{\"realname\":\"余小鱼\"}");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_ACTIVITIES lists every activity the manifest declares for this package,
        // FragmentHostActivity included.
        ActivityInfo[] activities = pm.getPackageInfo("com.by.yuquan.app", PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // info.name is the fully qualified class name, so a declared class that can't be
            // loaded fails the test here.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // Every activity gets the same extras, so FragmentHostActivity is handed AboutFragment
            // as the fragment to show.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                    .putExtra("uid", 1002).putExtra("type", "1").putExtra("id", "g1")
                    .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, AboutFragment.class.getName());
            // setup drives the activity through create, start, resume and visible, so any
            // exception while binding views fails the test and names no activity.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            assertNotNull(info.name, controller.get().getWindow().getDecorView());
            // Destroying each screen before the next keeps resumed activities from piling up
            // across the loop.
            controller.destroy();
        }
    }

    @Test
    public void everyFragmentOpensInTheHost() {
        Class<?>[] fragments = {AboutFragment.class, CustomerServiceFragment.class, MyFansListFragment.class,
                MyLoginSelectFragment.class, ExtractCashFragment.class};
        for (Class<?> cls : fragments) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.getName());
            ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
            // The test expects the host to place the named fragment in android.R.id.content.
            Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(cls, shown.getClass());
            // The cast throws if a listed fragment is not a BaseFragment; a non-null view means
            // its view was created.
            assertNotNull(((BaseFragment) shown).getView());
            controller.destroy();
        }
    }
}
