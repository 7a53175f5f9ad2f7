/*
 * Calls MySelfService directly against the server and checks how results reach an OnLoadListener.
 * ok and failed hold the last map passed to success or fail, so each test waits on one of them.
 * The tests cover the parsed body types, a lifeful listener whose liveness check returns false,
 * and an unreachable server.
 */
package com.by.yuquan.app.service;

import static org.junit.Assert.*;

import com.by.yuquan.app.AppTestSupport;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySelfServiceTest {
    /**
     * Written from the service's callback thread and read by the test thread, hence atomic
     * references.
     */
    private final AtomicReference<HashMap> ok = new AtomicReference<>(), failed = new AtomicReference<>();
    private final OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
        @Override public void success(HashMap m) { ok.set(m); }
        @Override public void fail(HashMap m) { failed.set(m); }
    };

    private MySelfService service() { return MySelfService.getInstance(RuntimeEnvironment.getApplication()); }

    @After public void tearDown() { AppTestSupport.tearDown(); }

    @Test public void bodyIsParsedIntoMapsListsAndLongs() throws Exception {
        AppTestSupport.startServer();
        service().userTeamInfo(1002, listener);
        AppTestSupport.await(() -> ok.get() != null);
        HashMap data = (HashMap) ok.get().get("data");
        assertTrue(data.get("userInfo") instanceof HashMap);
        // Whole numbers arrive as Long, so callers must not cast them to Integer or Double.
        assertTrue(data.get("team1Count") instanceof Long);
        assertEquals("1", String.valueOf(data.get("team1Count")));
        assertEquals("0", String.valueOf(ok.get().get("code")));

        // Clearing ok makes the next wait end only on the second call's result.
        ok.set(null);
        service().getFansList("self", listener);
        AppTestSupport.await(() -> ok.get() != null);
        assertTrue(((HashMap) ok.get().get("data")).get("list") instanceof ArrayList);
        assertNull(failed.get());
    }

    @Test public void aScreenNoLongerAliveGetsNoResult() throws Exception {
        AppTestSupport.startServer();
        AtomicBoolean asked = new AtomicBoolean();
        // The liveness check records that it was asked and reports the screen as gone.
        service().getUserInfo(new OnLoadLifefulListener<>(listener, () -> {
            asked.set(true);
            return false;
        }));
        AppTestSupport.await(asked::get);
        // Once the liveness check has answered false, success must not have delivered a result.
        assertNull(ok.get());
    }

    @Test public void serverDownCallsFailWithMsg() throws Exception {
        // Starting and then stopping the server leaves its address unreachable, so the request
        // fails.
        AppTestSupport.startServer().stop();
        service().getUserInfo(listener);
        AppTestSupport.await(() -> failed.get() != null);
        assertNotNull(failed.get().get("msg"));
        assertNull(ok.get());
    }
}
