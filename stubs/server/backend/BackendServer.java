/*
 * A stand-in for the app's backend API, for running and testing here. It answers the calls that
 * the app's ApiService makes (../shared/API.md) from state it keeps in memory, starting from
 * data.json beside it, checks SIGN with the app's asset key.txt, and serves the H5 pages and the
 * update file. Billing stays unpaid: only a test's own markOrderPaid call pays an order.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long MINUTE = 60_000L;
    private static final long DAY = 1440 * MINUTE;
    private static final long SMS_VALID = 5 * MINUTE;
    private static final int PAGE_SIZE = 10;
    private static final int NOT_SIGNED_IN = 1001, BAD_SIGN = 1002, BAD_REQUEST = 1003, REFUSED = 1004;
    private static final int VIP_EXPIRED = 1017;
    private static final Set<String> SIGNED_CALLS = Set.of("user.bindPhone", "user.modifyPassword", "user.getUserInfo",
            "setting.logOut", "setting.logOff", "node.connect", "node.disConnect", "signin.getSigninInfo", "signin.signin",
            "point.getPointDetail", "point.getWithdrawDetail", "point.getWithdrawPackage", "point.withdraw",
            "point.setWallet", "recharge.getPackage", "recharge.createOrder", "recharge.queryOrder",
            "feedback.getList", "feedback.submit");

    private final HttpServer server;
    private final JsonObject data;
    private final String key;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private final Map<String, Integer> connections = new HashMap<>();
    private int nextUid = 10001, nextOrderId = 1, nextConnectId = 1;
    private String version;
    private int versionType;
    private List<String> domains;

    private static class User {
        final int uid;
        String deviceId, phone, password, wallet;
        int point, signinDay, bindInvited;
        long vipExpireAt = System.currentTimeMillis();
        LocalDate lastSignin;
        final List<Map<String, Object>> pointDetails = new ArrayList<>();
        final List<Map<String, Object>> withdraws = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();

        User(int uid) {
            this.uid = uid;
        }
    }

    private record Sms(String code, long expireAt) {
    }

    private static class Order {
        final int id, uid;
        final JsonObject pack, method;
        boolean paid;

        Order(int id, int uid, JsonObject pack, JsonObject method) {
            this.id = id;
            this.uid = uid;
            this.pack = pack;
            this.method = method;
        }
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String error) {
            super(error);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        key = String.join("", Files.readAllLines(Path.of(System.getProperty("backend.key", "src/main/assets/key.txt"))));
        JsonObject v = data.getAsJsonObject("version");
        version = v.get("version").getAsString();
        versionType = v.get("type").getAsInt();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static String readData() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/server/backend/data.json"));
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in running at " + backend.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The payment confirmation that a real billing service would send; only tests call it. */
    public synchronized void markOrderPaid(String orderId) {
        Order order = orders.get(Integer.valueOf(orderId));
        if (order == null) throw new IllegalArgumentException("No order " + orderId);
        if (order.paid) return;
        order.paid = true;
        User user = users.get(order.uid);
        if (user == null) return;
        addVip(user, order.pack.get("number").getAsInt() * DAY);
        int present = order.pack.get("present_number").getAsInt();
        if (present > 0) addPoints(user, present, "Recharge bonus: " + order.pack.get("title").getAsString());
    }

    public synchronized String lastSmsCode(String mobile) {
        Sms sms = smsCodes.get(mobile);
        return sms == null ? null : sms.code();
    }

    /** Sets the latest version name (its digits are its code, "1.0.2" is 102) and its update type. */
    public synchronized void setVersion(String version, int type) {
        this.version = version;
        this.versionType = type;
    }

    /** Sets the list that domain.check answers; null answers this server's own address. */
    public synchronized void setDomains(List<String> domains) {
        this.domains = domains;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path, parseForm(ex.getRequestURI().getRawQuery()));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith("api/")) {
                Map<String, String> fields = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject status = new JsonObject();
                JsonObject reply = new JsonObject();
                reply.add("response_status", status);
                try {
                    JsonElement out = answer(path.substring(4), fields,
                            ex.getRequestHeaders().getFirst("SIGN"), ex.getRequestHeaders().getFirst("TIMESTAMP"));
                    if (out == null) {
                        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    status.addProperty("code", 0);
                    status.addProperty("error", "");
                    reply.add("response_data", out);
                } catch (Fail fail) {
                    status.addProperty("code", fail.code);
                    status.addProperty("error", fail.getMessage());
                } catch (NumberFormatException e) {
                    status.addProperty("code", BAD_REQUEST);
                    status.addProperty("error", "Invalid request");
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Decodes a url-encoded form; a repeated name keeps its first value. */
    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (form == null) return fields;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private synchronized void serveGet(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.startsWith("h5/") && path.endsWith(".html")) {
            JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(path.substring(3, path.length() - 5));
            if (page != null) {
                String title = escape(page.get("title").getAsString());
                String uid = query.containsKey("uid") ? "<p>Invite code: " + escape(query.get("uid")) + "</p>" : "";
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + escape(page.get("text").getAsString()) + "</p>" + uid + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.startsWith("download/") && path.endsWith(".apk")) {
            // The body is one short line of text under the package content type, not an
            // installable package.
            byte[] body = ("Stand-in update package " + path.substring(9)).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/vnd.android.package-archive", body);
            return;
        } else if (path.startsWith("pay/")) {
            Order order = orders.get(parseInt(path.substring(4)));
            if (order != null) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Order " + order.id
                        + "</title></head><body><h1>" + escape(order.pack.get("title").getAsString()) + "</h1><p>"
                        + escape(order.method.get("name").getAsString()) + ": " + order.pack.get("price").getAsString()
                        + "</p><p>" + (order.paid ? "Paid" : "Waiting for payment") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The reply data of one call, or null for a call that does not exist. */
    private synchronized JsonElement answer(String call, Map<String, String> f, String sign, String timestamp) throws Fail {
        if (sign != null || f.containsKey("uid") || f.containsKey("token")) checkSign(f, sign, timestamp);
        User me = null;
        if (f.containsKey("uid") && f.containsKey("token")) {
            Integer uid = tokens.get(f.get("token"));
            if (uid != null && f.get("uid").equals(uid.toString())) me = users.get(uid);
        }
        long now = System.currentTimeMillis();
        switch (call) {
            case "sms.getSmsCode":
                return sendSms(f.getOrDefault("mobile", ""), f.get("action"), me, now);
            case "user.loginByDeviceId": {
                String deviceId = required(f, "deviceId");
                User user = byDevice.get(deviceId);
                if (user == null) user = newUser(deviceId);
                return login(user);
            }
            case "user.loginBySmsCode": {
                String mobile = required(f, "mobile");
                useCode(mobile, f.get("verifyCode"), now);
                User user = byPhone.get(mobile);
                if (user == null) {
                    user = newUser(required(f, "deviceId"));
                    user.phone = mobile;
                    byPhone.put(mobile, user);
                    invite(user, f.get("inviteCode"));
                }
                byDevice.put(required(f, "deviceId"), user);
                return login(user);
            }
            case "user.loginByToken":
                if (me == null) throw new Fail(NOT_SIGNED_IN, "Your sign-in has expired, please sign in again");
                return userData(me, f.get("token"));
            case "domain.check": {
                if (domains != null) return gson.toJsonTree(domains);
                JsonArray list = new JsonArray();
                list.add(baseUrl());
                return list;
            }
            case "setting.checkVersion": {
                JsonObject info = new JsonObject();
                int code = parseInt("0" + version.replaceAll("\\D", ""));
                info.addProperty("type", parseInt(f.getOrDefault("ver", "0")) < code ? versionType : 1);
                info.addProperty("version", version);
                info.addProperty("content", data.getAsJsonObject("version").get("content").getAsString());
                info.addProperty("url", baseUrl() + "download/app-" + version + ".apk");
                return info;
            }
            case "lunch.getInfo": {
                JsonObject info = data.getAsJsonObject("lunch").deepCopy();
                // The recharge offer is shown only to users without VIP time.
                if (me != null && me.vipExpireAt > now) info.addProperty("content", "");
                return info;
            }
            case "lunch.getLunchPopup":
                return data.get("popup");
            case "msg.getMsg": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("messages")) {
                    JsonObject msg = e.getAsJsonObject().deepCopy();
                    msg.addProperty("url", link(msg.get("url").getAsString()));
                    list.add(msg);
                }
                list.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
                return gson.toJsonTree(list);
            }
            case "navigate.getNavigate": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("navigation")) {
                    JsonObject nav = e.getAsJsonObject().deepCopy();
                    nav.addProperty("url", link(nav.get("url").getAsString()));
                    list.add(nav);
                }
                return list;
            }
            case "customerservice.getInfo": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("customerService")) {
                    JsonObject entry = e.getAsJsonObject().deepCopy();
                    if (entry.get("type").getAsInt() != 2) entry.addProperty("content", link(entry.get("content").getAsString()));
                    list.add(entry);
                }
                return list;
            }
            case "node.getNodeList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("nodes")) {
                    JsonObject node = e.getAsJsonObject().deepCopy();
                    boolean can = me != null && me.vipExpireAt > now;
                    node.addProperty("canConnect", can);
                    node.addProperty("cannotConnectError", can ? "" : "Your VIP time has run out");
                    list.add(node);
                }
                return list;
            }
            default:
                if (!SIGNED_CALLS.contains(call)) return null;
                if (me == null) throw new Fail(NOT_SIGNED_IN, "Please sign in first");
                return signedCall(call, f, me, now);
        }
    }

    private JsonElement signedCall(String call, Map<String, String> f, User me, long now) throws Fail {
        switch (call) {
            case "user.bindPhone": {
                String mobile = required(f, "mobile");
                User owner = byPhone.get(mobile);
                if (owner != null && owner != me) throw new Fail(REFUSED, "This phone number is bound to another account");
                useCode(mobile, f.get("verifyCode"), now);
                if (me.phone != null) byPhone.remove(me.phone);
                me.phone = mobile;
                byPhone.put(mobile, me);
                invite(me, f.get("inviteCode"));
                return userData(me, f.get("token"));
            }
            case "user.modifyPassword": {
                String password = required(f, "password");
                if (!password.equals(f.get("passwordConfirm"))) throw new Fail(BAD_REQUEST, "The passwords do not match");
                me.password = password;
                return new JsonObject();
            }
            case "user.getUserInfo":
                return userInfo(me);
            case "setting.logOut":
                tokens.remove(f.get("token"));
                return new JsonObject();
            case "setting.logOff":
                users.remove(me.uid);
                tokens.values().removeIf(uid -> uid == me.uid);
                byDevice.values().removeIf(user -> user == me);
                byPhone.values().removeIf(user -> user == me);
                return new JsonObject();
            case "node.connect": {
                node(f.get("nodeId"));
                if (me.vipExpireAt <= now) throw new Fail(VIP_EXPIRED, "Your VIP time has run out");
                String connectId = me.uid + "-" + nextConnectId++;
                connections.put(connectId, me.uid);
                return new JsonPrimitive(connectId);
            }
            case "node.disConnect":
                node(f.get("nodeId"));
                if (f.containsKey("connectId")) connections.remove(f.get("connectId"), me.uid);
                return new JsonObject();
            case "signin.getSigninInfo":
                return signInfo(me);
            case "signin.signin": {
                LocalDate today = LocalDate.now();
                if (today.equals(me.lastSignin)) throw new Fail(REFUSED, "You have already signed in today");
                me.signinDay = today.minusDays(1).equals(me.lastSignin) ? me.signinDay + 1 : 1;
                me.lastSignin = today;
                JsonArray rewards = data.getAsJsonArray("signinRewards");
                int reward = rewards.get((me.signinDay - 1) % rewards.size()).getAsInt();
                addVip(me, reward * MINUTE);
                JsonObject info = new JsonObject();
                info.addProperty("getReward", reward);
                info.addProperty("tomorrowReward", rewards.get(me.signinDay % rewards.size()).getAsInt());
                return info;
            }
            case "point.getPointDetail":
                return page(me.pointDetails, f);
            case "point.getWithdrawDetail":
                return page(me.withdraws, f);
            case "point.getWithdrawPackage":
                return data.get("withdrawPackages");
            case "point.withdraw": {
                JsonObject pack = find("withdrawPackages", f.get("packageId"));
                if (pack == null) throw new Fail(BAD_REQUEST, "Unknown package");
                int point = pack.get("point").getAsInt();
                String title = pack.get("withdrawStr").getAsString();
                if (me.point < point) throw new Fail(REFUSED, "Not enough points");
                if (pack.get("type").getAsInt() == 2) {
                    if (me.wallet == null || me.wallet.isEmpty()) throw new Fail(REFUSED, "Please bind a wallet first");
                    me.withdraws.add(0, map("withdrawStr", title, "withdrawTime", format(now), "statusStr", "Pending", "status", 1));
                } else {
                    addVip(me, pack.get("num").getAsInt() * DAY);
                }
                addPoints(me, -point, "Redeemed: " + title);
                return new JsonObject();
            }
            case "point.setWallet":
                me.wallet = required(f, "wallet");
                return new JsonObject();
            case "recharge.getPackage": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("rechargePackages")) {
                    JsonObject pack = e.getAsJsonObject();
                    if (!pack.get("type").getAsString().equals(f.getOrDefault("type", "1"))) continue;
                    JsonObject out = pack.deepCopy();
                    JsonArray methods = new JsonArray();
                    for (JsonElement id : pack.getAsJsonArray("methods")) {
                        JsonObject method = find("rechargeMethods", id.getAsString()).deepCopy();
                        method.remove("flag");
                        methods.add(method);
                    }
                    out.remove("methods");
                    out.add("recharge_method", methods);
                    list.add(out);
                }
                return list;
            }
            case "recharge.createOrder": {
                JsonObject pack = find("rechargePackages", f.get("rechargePackageId"));
                JsonObject method = find("rechargeMethods", f.get("rechargeMethodId"));
                if (pack == null) throw new Fail(BAD_REQUEST, "Please choose a package");
                if (method == null || !pack.getAsJsonArray("methods").contains(method.get("id"))) {
                    throw new Fail(BAD_REQUEST, "This payment method is not available for the package");
                }
                Order order = new Order(nextOrderId++, me.uid, pack, method);
                orders.put(order.id, order);
                JsonObject info = new JsonObject();
                info.addProperty("orderId", order.id);
                info.addProperty("orderSn", String.format("SN%d%06d", now / 1000, order.id));
                info.addProperty("paymentChannel", method.get("name").getAsString());
                info.addProperty("url", baseUrl() + "pay/" + order.id);
                info.addProperty("flag", method.get("flag").getAsString());
                return info;
            }
            case "recharge.queryOrder": {
                Order order = orders.get(parseInt(f.getOrDefault("orderId", "")));
                if (order == null || order.uid != me.uid) throw new Fail(BAD_REQUEST, "Unknown order");
                JsonObject info = new JsonObject();
                info.addProperty("status", order.paid ? 1 : 0);
                return info;
            }
            case "feedback.getList":
                return page(me.feedback, f);
            case "feedback.submit": {
                String content = required(f, "content");
                String type = f.getOrDefault("type", "");
                if (!type.equals("1") && !type.equals("2")) throw new Fail(BAD_REQUEST, "Please choose a feedback type");
                me.feedback.add(0, map("content", content, "type", Integer.parseInt(type), "feedbackAt", format(now),
                        "status", 1, "reply", ""));
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    private void checkSign(Map<String, String> f, String sign, String timestamp) throws Fail {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(f).entrySet()) {
            text.append('{').append(e.getKey()).append("}{").append(e.getValue()).append('}');
        }
        text.append(key).append(timestamp == null ? "" : timestamp);
        if (sign == null || !sign.equals(md5(text.toString()))) throw new Fail(BAD_SIGN, "Signature check failed");
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String required(Map<String, String> f, String name) throws Fail {
        String value = f.get(name);
        if (value == null || value.isEmpty()) throw new Fail(BAD_REQUEST, "Missing " + name);
        return value;
    }

    private JsonElement sendSms(String mobile, String action, User me, long now) throws Fail {
        if (!mobile.matches("\\d{11,15}")) throw new Fail(BAD_REQUEST, "Please enter a valid phone number");
        if ("bindMobile".equals(action)) {
            User owner = byPhone.get(mobile);
            if (owner != null && owner != me) throw new Fail(REFUSED, "This phone number is bound to another account");
        } else if (!"login".equals(action)) {
            throw new Fail(BAD_REQUEST, "Unknown action");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new Sms(code, now + SMS_VALID));
        // The code is only printed to the console and kept for lastSmsCode; no text message goes
        // out.
        System.out.println("SMS code for " + mobile + ": " + code);
        return new JsonObject();
    }

    private void useCode(String mobile, String code, long now) throws Fail {
        Sms sms = smsCodes.get(mobile);
        if (sms == null || !sms.code().equals(code)) throw new Fail(REFUSED, "The verification code is wrong");
        if (sms.expireAt() < now) throw new Fail(REFUSED, "The verification code has expired");
        smsCodes.remove(mobile);
    }

    private User newUser(String deviceId) {
        User user = new User(nextUid++);
        user.deviceId = deviceId;
        users.put(user.uid, user);
        byDevice.put(deviceId, user);
        return user;
    }

    /** An invite code is the inviter's uid; both are marked once and the inviter earns points. */
    private void invite(User user, String inviteCode) {
        if (inviteCode == null || user.bindInvited == 1) return;
        User inviter = users.get(parseInt(inviteCode));
        if (inviter == null || inviter == user) return;
        user.bindInvited = 1;
        addPoints(inviter, data.get("invitePoints").getAsInt(), "Invited user " + user.uid);
    }

    private JsonElement login(User user) {
        String token = HexFormat.of().formatHex(randomBytes(16));
        tokens.put(token, user.uid);
        return userData(user, token);
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    private JsonElement userData(User user, String token) {
        Map<String, Object> out = map("userinfo", userInfo(user), "token", token,
                "notice", data.get("notice").getAsString(), "noticeUrl", link(data.get("noticeUrl").getAsString()),
                "audit", false, "inviteUrl", baseUrl() + "h5/invite.html?uid=#ID#&lang=#LANG#");
        if (user.wallet != null) out.put("wallet", user.wallet);
        return gson.toJsonTree(out);
    }

    private JsonElement userInfo(User user) {
        Map<String, Object> info = map("uid", user.uid, "username", "user" + user.uid, "point", user.point,
                "vipExpireAt", format(user.vipExpireAt), "bindInvited", user.bindInvited);
        if (user.phone != null) info.put("phone", user.phone);
        return gson.toJsonTree(info);
    }

    private JsonElement signInfo(User user) {
        LocalDate today = LocalDate.now();
        boolean signedToday = today.equals(user.lastSignin);
        int streak = signedToday || today.minusDays(1).equals(user.lastSignin) ? user.signinDay : 0;
        JsonArray rewards = data.getAsJsonArray("signinRewards");
        // Days of the current cycle already signed; a cycle completed today still shows full.
        int done = signedToday ? (streak - 1) % rewards.size() + 1 : streak % rewards.size();
        List<Map<String, Object>> sign = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++) {
            sign.add(map("status", i < done ? 2 : 1, "tip", "Day " + (i + 1), "reward", rewards.get(i).getAsInt()));
        }
        return gson.toJsonTree(map("sign", sign, "canSignin", !signedToday, "signinDay", streak));
    }

    private void addVip(User user, long millis) {
        user.vipExpireAt = Math.max(user.vipExpireAt, System.currentTimeMillis()) + millis;
    }

    private void addPoints(User user, int points, String detail) {
        user.point += points;
        user.pointDetails.add(0, map("detailStr", detail, "pointStr", (points > 0 ? "+" : "") + points,
                "pointTime", format(System.currentTimeMillis())));
    }

    private JsonElement page(List<Map<String, Object>> list, Map<String, String> f) {
        int from = Math.max(0, parseInt(f.getOrDefault("page", "0"))) * PAGE_SIZE;
        return gson.toJsonTree(list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size())));
    }

    private JsonObject node(String id) throws Fail {
        JsonObject node = find("nodes", id);
        if (node == null) throw new Fail(BAD_REQUEST, "Unknown node");
        return node;
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A link in data.json that is a path on this server becomes a full URL. */
    private String link(String url) {
        return url.isEmpty() || url.startsWith("//") || url.contains("://") || url.contains("@") ? url : baseUrl() + url;
    }

    private static String format(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }
}
