/*
 * Singleton client for the account, fans, profit, withdraw and share calls. Each public method
 * picks one address from Url and passes its arguments to post as alternating name/value strings.
 * post runs the request on a shared thread pool, form-encodes the pairs, reads the reply and turns
 * the JSON object into nested HashMap, ArrayList and scalar values through convert before calling
 * the listener. No state is kept between calls besides the instance and the pool, so requests are
 * independent and may finish in any order.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls of the "my" pages. Each posts form params on a background thread and hands the whole JSON
 * body, as a HashMap, to success() (whatever its code) or a map with "msg" to fail(). Callbacks run
 * on the background thread.
 */
public class MySelfService {
    private static MySelfService instance;
    /**
     * A cached pool starts a new thread whenever all threads are busy and reuses idle ones, so
     * concurrent requests each get a thread, with no limit.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /** The addresses come from Url, so no context is kept. */
    public static synchronized MySelfService getInstance(Context context) {
        // Created lazily under the class lock, so concurrent first calls still share one instance.
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    /**
     * The address is taken from whatever Url.getInstance returns at the time of each call.
     */
    private static Url url() {
        return Url.getInstance();
    }

    public void user_service_qrcode(OnLoadListener<HashMap> l) { post(url().USER_SERVICE_QRCODE, l); }

    public void getUserInfo(OnLoadListener<HashMap> l) { post(url().USER_INFO, l); }

    /**
     * uid goes out as decimal text, e.g. 7 gives uid=7.
     */
    public void userTeamInfo(int uid, OnLoadListener<HashMap> l) { post(url().USER_TEAM_INFO, l, "uid", String.valueOf(uid)); }

    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipay_name,
                               String wx_number, OnLoadListener<HashMap> l) {
        // Every field is sent even when null; post turns a null into an empty value, e.g.
        // nickname=.
        post(url().CHANGE_USER_INFO, l, "nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "alipay_name", alipay_name, "wx_number", wx_number);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> l) { post(url().PRIVACY_SETTINGS, l); }

    /** isTrue is the switch state; the server stores the inverse (checked = hidden flag 0). */
    public void setPrivacySettings(String type, boolean isTrue, OnLoadListener<HashMap> l) {
        post(url().SET_PRIVACY_SETTINGS, l, "type", type, "value", isTrue ? "0" : "1");
    }

    public void getAppVersion(OnLoadListener<HashMap> l) { post(url().APP_VERSION, l); }

    public void sendSmsCode(String mobile, OnLoadListener<HashMap> l) { post(url().SMS_SEND, l, "mobile", mobile); }

    public void changeMobile(String oldMobile, String code, String mobile, OnLoadListener<HashMap> l) {
        post(url().CHANGE_MOBILE, l, "old_mobile", oldMobile, "code", code, "mobile", mobile);
    }

    public void getFansList(String tab, OnLoadListener<HashMap> l) { post(url().FANS_LIST, l, "tab", tab); }

    public void searchFans(String mobile, OnLoadListener<HashMap> l) { post(url().FANS_SEARCH, l, "mobile", mobile); }

    public void getProfit(OnLoadListener<HashMap> l) { post(url().PROFIT, l); }

    public void getWithdrawInfo(OnLoadListener<HashMap> l) { post(url().WITHDRAW_INFO, l); }

    public void withdraw(String money, OnLoadListener<HashMap> l) { post(url().WITHDRAW, l, "money", money); }

    public void getShareInfo(String id, OnLoadListener<HashMap> l) { post(url().GOODS_SHARE, l, "id", id); }

    public void autoSend(String id, String type, OnLoadListener<HashMap> l) {
        post(url().AUTO_SEND, l, "id", id, "type", type);
    }

    /** Posts name/value pairs (null = "") as a UTF-8 form; success(body) on HTTP 200 JSON, else fail({msg}). */
    private void post(final String address, final OnLoadListener<HashMap> l, final String... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap result;
                try {
                    StringBuilder form = new StringBuilder();
                    // Stepping by two pairs each name with its value; an odd trailing name has no
                    // value and is dropped, e.g. ("uid","7") becomes uid=7.
                    for (int i = 0; i + 1 < params.length; i += 2) {
                        if (form.length() > 0) form.append('&');
                        form.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                                .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
                    // Connect and read time-outs of 10 and 15 seconds make a stalled server end in
                    // fail instead of holding the pool thread.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(15000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        // The body is written and its stream closed before getResponseCode sends
                        // the request and waits for the reply.
                        out.write(form.toString().getBytes("UTF-8"));
                    }
                    int status = conn.getResponseCode();
                    // Any status except 200, even another 2xx, is turned into an exception so it
                    // reaches fail with a message such as "HTTP 500".
                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + status);
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[8192];
                        // Copies the body in 8 KB chunks until the stream ends, then decodes it as
                        // UTF-8.
                        for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
                    }
                    conn.disconnect();
                    // A body that is not a JSON object, such as an array or plain text, throws
                    // here and is reported through fail.
                    result = (HashMap) convert(JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject());
                } catch (Exception e) {
                    HashMap<String, Object> error = new HashMap<>();
                    // The message is a fixed network-error prefix plus the exception's message;
                    // the map has no "code" key, which callers may test.
                    error.put("msg", "网络错误: " + e.getMessage());
                    l.fail(error);
                    return;
                }
                // Called outside the try, so an exception thrown by success is not turned into
                // fail and escapes on the pool thread.
                l.success(result);
            }
        });
    }

    /** JSON → HashMap / ArrayList / Long (whole numbers) / Double / String / Boolean / null. */
    private static Object convert(JsonElement e) {
        // JSON null maps to Java null, so a HashMap lookup cannot tell a null value from a missing
        // key.
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) map.put(en.getKey(), convert(en.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(convert(item));
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        // Strings stay strings even when they look numeric, e.g. "12" remains the String "12".
        if (p.isString()) return p.getAsString();
        String n = p.getAsString();
        try {
            // Numbers try Long first: 12 gives Long 12, while 12.5 and 1e3 fail and become Double
            // 12.5 and 1000.0, as do whole numbers too large for a long.
            return Long.parseLong(n);
        } catch (NumberFormatException notWhole) {
            return Double.parseDouble(n);
        }
    }
}
