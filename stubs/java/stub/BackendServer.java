// Stands in for the app's backend server, which can't be had here. It keeps all data in memory,
// seeded from stubs/seed.json (or the file named by the system property stub.seed), and every
// endpoint reads and changes that state: nothing is canned. SMS codes are printed on stdout. The
// goods' pictures (paths under /goods/) are all one plain placeholder, stubs/goods.png.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** All server data; tests may read and change it, synchronized on it. */
    public final JsonObject state;
    /** Last SMS code sent to each mobile (the SMS stand-in). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private final HttpServer server;
    private final byte[] goodsPicture;

    private BackendServer(int port) throws IOException {
        String seed = System.getProperty("stub.seed", "stubs/seed.json");
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        goodsPicture = Files.readAllBytes(Paths.get(seed).resolveSibling("goods.png"));
        routes.put("/api/user/service", p -> ok(state.get("service")));
        routes.put("/api/user/info", p -> ok(me()));
        routes.put("/api/user/teamInfo", this::teamInfo);
        routes.put("/api/user/change", this::change);
        routes.put("/api/user/privacy", p -> ok(state.get("privacy")));
        routes.put("/api/user/privacy/set", this::setPrivacy);
        routes.put("/api/app/version", p -> ok(state.get("app")));
        routes.put("/api/sms/send", this::sendSms);
        routes.put("/api/user/mobile", this::changeMobile);
        routes.put("/api/user/fans", this::fans);
        routes.put("/api/user/fans/search", this::searchFans);
        routes.put("/api/user/profit", p -> ok(state.get("profit")));
        routes.put("/api/user/withdraw/info", p -> {
            JsonObject wallet = state.getAsJsonObject("wallet").deepCopy();
            wallet.remove("withdrawals");
            return ok(wallet);
        });
        routes.put("/api/user/withdraw", this::withdraw);
        routes.put("/api/goods/share", p -> goods(p.get("id")) == null ? err("商品不存在") : ok(goods(p.get("id"))));
        routes.put("/api/goods/autoSend", this::autoSend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/goods/")) {
            send(ex, 200, "image/png", goodsPicture);
            return;
        }
        int status = 200;
        String body;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Function<Map<String, String>, JsonObject> route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                body = GSON.toJson(err("接口不存在"));
            } else {
                synchronized (state) {
                    body = GSON.toJson(route.apply(params));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(err("服务器错误: " + e));
        }
        send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- answers and lookups ----

    private static JsonObject ok(JsonElement data) { return answer(0, "成功", data); }

    private static JsonObject err(String msg) { return answer(1, msg, null); }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static String param(Map<String, String> p, String key) { return p.getOrDefault(key, "").trim(); }

    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private JsonObject user(long id) {
        for (JsonElement u : state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsLong() == id) return u.getAsJsonObject();
        }
        return null;
    }

    private JsonObject me() { return user(state.get("me").getAsLong()); }

    private long referrer(JsonObject u) { return u.has("referrer") ? u.get("referrer").getAsLong() : 0; }

    /** Users whose referrer is id (level 1) or whose referrer's referrer is id (level 3). */
    private JsonArray fansOf(long id, boolean team) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            long ref = referrer(u);
            JsonObject parent = team && ref != 0 ? user(ref) : null;
            if (team ? parent != null && referrer(parent) == id : ref == id) list.add(u);
        }
        return list;
    }

    private JsonObject goods(String id) {
        for (JsonElement g : state.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        return null;
    }

    // ---- endpoints ----

    private JsonObject teamInfo(Map<String, String> p) {
        JsonObject u;
        try {
            u = user(Long.parseLong(param(p, "uid")));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) return err("用户不存在");
        long id = u.get("id").getAsLong();
        JsonObject data = new JsonObject();
        data.add("userInfo", u);
        data.add("moneying", u.get("moneying"));
        data.add("moneyed", u.get("moneyed"));
        data.addProperty("team1Count", fansOf(id, false).size());
        data.addProperty("team3Count", fansOf(id, true).size());
        return ok(data);
    }

    private JsonObject change(Map<String, String> p) {
        JsonObject me = me();
        for (String key : new String[]{"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"}) {
            if (!param(p, key).isEmpty()) me.addProperty(key, param(p, key));
        }
        return ok(me);
    }

    private JsonObject setPrivacy(Map<String, String> p) {
        JsonObject privacy = state.getAsJsonObject("privacy");
        String key = "if_show_" + param(p, "type");
        if (!privacy.has(key)) return err("未知设置");
        String value = param(p, "value");
        if (!value.equals("0") && !value.equals("1")) return err("设置值不正确");
        privacy.addProperty(key, Integer.parseInt(value));
        return ok(privacy);
    }

    private JsonObject sendSms(Map<String, String> p) {
        String mobile = param(p, "mobile");
        if (mobile.isEmpty()) return err("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return answer(0, "验证码已发送", null);
    }

    private JsonObject changeMobile(Map<String, String> p) {
        JsonObject me = me();
        String mobile = param(p, "mobile");
        if (!param(p, "old_mobile").equals(me.get("mobile").getAsString())) return err("原手机号不正确");
        if (mobile.isEmpty()) return err("手机号不能为空");
        if (!param(p, "code").equals(smsCodes.get(mobile))) return err("验证码错误");
        smsCodes.remove(mobile);
        me.addProperty("mobile", mobile);
        return ok(me);
    }

    private JsonObject fans(Map<String, String> p) {
        String tab = param(p, "tab");
        if (!tab.equals("self") && !tab.equals("team")) return err("未知分类");
        long id = me().get("id").getAsLong();
        JsonObject data = new JsonObject();
        data.add("list", fansOf(id, tab.equals("team")));
        data.addProperty("team1Count", fansOf(id, false).size());
        data.addProperty("team3Count", fansOf(id, true).size());
        return ok(data);
    }

    private JsonObject searchFans(Map<String, String> p) {
        long id = me().get("id").getAsLong();
        String text = param(p, "mobile");
        JsonArray all = fansOf(id, false);
        all.addAll(fansOf(id, true));
        JsonArray list = new JsonArray();
        for (JsonElement u : all) {
            if (u.getAsJsonObject().get("mobile").getAsString().contains(text)) list.add(u);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private JsonObject withdraw(Map<String, String> p) {
        JsonObject wallet = state.getAsJsonObject("wallet");
        BigDecimal amount;
        try {
            amount = new BigDecimal(param(p, "money"));
        } catch (NumberFormatException e) {
            amount = null;
        }
        if (amount == null || amount.signum() <= 0) return err("请输入正确的金额");
        BigDecimal ketixian = new BigDecimal(wallet.get("ketixian").getAsString());
        if (amount.compareTo(ketixian) > 0) return err("提现金额不能超过可提现金额");
        wallet.addProperty("ketixian", money(ketixian.subtract(amount)));
        wallet.addProperty("tixianzhong", money(new BigDecimal(wallet.get("tixianzhong").getAsString()).add(amount)));
        JsonObject record = new JsonObject();
        record.addProperty("money", money(amount));
        record.addProperty("time", System.currentTimeMillis());
        wallet.getAsJsonArray("withdrawals").add(record);
        return ok(wallet);
    }

    private JsonObject autoSend(Map<String, String> p) {
        String id = param(p, "id");
        if (goods(id) == null) return err("商品不存在");
        JsonObject autoSend = state.getAsJsonObject("auto_send");
        String type = param(p, "type");
        if (type.equals("paidui") || type.equals("pyq")) {
            autoSend.getAsJsonArray(type.equals("pyq") ? "pyq" : "queue").add(id);
        } else if (type.equals("chadui")) {
            JsonArray queue = new JsonArray();
            queue.add(id);
            queue.addAll(autoSend.getAsJsonArray("queue"));
            autoSend.add("queue", queue);
        } else {
            return err("未知发单方式");
        }
        return answer(0, "已加入发单队列", autoSend);
    }
}
