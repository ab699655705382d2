/*
 * GameServer: a plain in-memory STAND-IN for the game's servers, which the app does not ship. It is
 * not the real server. One object answers the REST API of network/APIService and
 * network/SuTVApiService (JDK HttpServer) and the app's Socket.IO events (netty-socketio 1.7,
 * Engine.IO 3), on free ports of 127.0.0.1, inside the JVM that starts it (the start, the tests).
 * Use: GameServer s = new GameServer().start(); point the app at s.getApiUrl(), s.getStoreUrl()
 * and s.getSocketUrl(); s.stop(). Its state is the public maps and lists below; tests may change them.
 * REST answers use the shapes of the app's model classes (Gson field names; dates ISO 8601, UTC) and
 * honour the LoopBack `filter` (where with and/or/equality/neq/inq/gt/lt, order, limit, skip,
 * include). Errors are {"error": {statusCode, code, message}}. Encryption tokens are accepted
 * unchecked. An unknown device id without a valid token is signed in as the seeded player.
 */
package garlevex.drawbattle.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public class GameServer {
    public static final String PLAYER_ID = "u1", PLAYER_EMAIL = "alice@example.com", PLAYER_PASSWORD = "secret1";
    private static final Gson GSON = new Gson();

    /** Level words (each level takes two) and their translations {language, key, title}. */
    public final List<String> categories = new ArrayList<>(Arrays.asList("cat", "sun", "tree", "house", "apple", "fish", "car", "star"));
    public final List<Map<String, Object>> translations = new ArrayList<>();
    /** The body of GET /api/systems/configs (fields of model/Settings). */
    public final Map<String, Object> settings = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>(), rooms = new LinkedHashMap<>();
    public final List<Map<String, Object>> messages = new ArrayList<>(), invitations = new ArrayList<>();
    /** Bodies of POST /api/users/push-categories ({type: the model's language tag, categories}), oldest first. */
    public final List<Map<String, Object>> pushedCategories = new ArrayList<>();
    /** userId to password; access token to userId; userId to encryption key. */
    public final Map<String, String> passwords = new HashMap<>(), tokens = new HashMap<>(), keys = new HashMap<>();
    public int dailyBonusCoins = 5, pointsPerLevel = 10;
    public Random random = new Random(1);
    public final String lobbyId;

    private final Map<String, Map<String, Integer>> games = new HashMap<>(); // roomId -> player -> last passed level
    private final Map<UUID, String> sessions = new HashMap<>(), roomOf = new HashMap<>();
    private final Set<String> bonusGiven = new HashSet<>(), orderIds = new HashSet<>();
    private HttpServer http;
    private SocketIOServer io;

    public GameServer() {
        String[][] tr = {{"cat", "con mèo", "chat", "Katze", "gato"}, {"sun", "mặt trời", "soleil", "Sonne", "sol"},
                {"tree", "cái cây", "arbre", "Baum", "árbol"}, {"house", "ngôi nhà", "maison", "Haus", "casa"},
                {"apple", "quả táo", "pomme", "Apfel", "manzana"}, {"fish", "con cá", "poisson", "Fisch", "pez"},
                {"car", "xe hơi", "voiture", "Auto", "coche"}, {"star", "ngôi sao", "étoile", "Stern", "estrella"}};
        String[] langs = {"vi", "fr", "de", "es"};
        for (String[] t : tr)
            for (int i = 0; i < langs.length; i++)
                translations.add(obj("id", translations.size() + 1, "language", langs[i], "key", t[0], "title", t[i + 1]));
        List levels = new ArrayList();
        int[] points = {100, 300, 600, 1000, 2000};
        for (int i = 0; i < points.length; i++) levels.add(obj("title", String.valueOf(i + 1), "points", points[i]));
        settings.putAll(obj("availableLevels", levels, "availableCategories", categories, "appRatingThreshold", 3,
                "appRatingSession", 3, "predictOnServerEnabled", false, "predictIdentifyTopItemNumberDigit", 2,
                "predictIdentifyTopItemNumberAlphabet", 3, "predictIdentifyTopItemNumberQuickdraw", 5,
                "predictIdentifyTopItemMaxNumberDigit", 4, "predictIdentifyTopItemMaxNumberAlphabet", 8,
                "predictIdentifyTopItemMaxNumberQuickdraw", 100, "availableUpdateAndroidVersionCode", 0,
                "forceUpdateAndroidVersionCode", 0, "currentAndroidPackageName", "garlevex.drawbattle",
                "availablePackages", list("pkg_bronze", "pkg_silver", "pkg_gold", "pkg_unlock_packs", "pkg_sub_no_ads_7", "pkg_sub_no_ads_30"),
                "skipCostCoins", 3, "quickPlayTimeOutInSeconds", 60, "adsDisabled", false, "adsJoinRoomBreakCount", 3,
                "adsJoinRoomEnabled", true, "adsGameDoneEnabled", true, "findingRoomRetryMaxCount", 3, "testDevices", list(),
                "invitationRewardedCoins", 10, "invitedRewardedCoins", 10, "rewardedCoins", 2,
                "allowingAdsClickingPerDay", 2, "allowingRewardedAdsOpeningPerDay", 10));
        addUser(PLAYER_ID, "Alice", "Player", PLAYER_EMAIL, PLAYER_PASSWORD, 150, 12, 120, 0).put("unblockedCategories", list("cat", "sun"));
        addUser("u2", "Bob", "Painter", "bob@example.com", "secret2", 900, 60, 40, 500);
        addUser("u3", "Carol", "Sketch", "carol@example.com", "secret3", 300, 40, 15, 0);
        addUser("u4", "Dave", "Doodle", "dave@example.com", "secret4", 50, 3, 8, 50);
        invitations.add(invitation("u2", PLAYER_ID, 60));
        invitations.add(invitation(PLAYER_ID, "u3", 30));
        invitations.add(invitation(PLAYER_ID, "u4", 10));
        Map<String, Object> lobby = newRoom(null, "Lobby", 0, 100000, 0, 0, null, false, false, 600);
        lobbyId = (String) lobby.get("id");
        newRoom("u2", "Bob's room", 1, 4, 5, 20, null, true, false, 30);
        messages.add(obj("id", uuid(), "userId", "u2", "content", "Welcome to Draw Battle!", "roomId", lobbyId, "created", date(20), "lastUpdated", date(20)));
        messages.add(obj("id", uuid(), "userId", "u3", "content", "Anyone up for a game?", "roomId", lobbyId, "created", date(5), "lastUpdated", date(5)));
    }

    // ---------------------------------------------------------------- lifecycle and test helpers

    public synchronized GameServer start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        // Drawings travel as base64 PNGs (game_draw); netty-socketio's 64 KB default would drop larger packets.
        config.setMaxFramePayloadLength(16 << 20);
        config.setMaxHttpContentLength(16 << 20);
        try (ServerSocket s = new ServerSocket(0)) { config.setPort(s.getLocalPort()); }
        io = new SocketIOServer(config);
        io.addConnectListener(this::connected);
        io.addDisconnectListener(c -> { synchronized (this) { disconnected(c); } });
        io.addEventListener("room_leave", String.class, (c, id, ack) -> { synchronized (this) { leave(sessions.get(c.getSessionId()), c, id); } });
        on("room_join", (c, d) -> join(c, str(d.get("roomId")), str(d.get("password"))));
        on("chat_message", this::chat);
        on("game_ready", this::ready);
        on("game_draw", (c, d) -> ifIn(c, d, r -> io.getRoomOperations(id(r)).sendEvent("game_draw", c, copy(obj("user", me(c), "roomId", id(r), "imgBase64", d.get("imgBase64"))))));
        on("game_predict", this::predict);
        on("game_predict_found", (c, d) -> ifIn(c, d, r -> pass(c, r, num(d.get("levelIndex")), str(d.get("matchedCategory")), false)));
        on("game_time_up", (c, d) -> ifIn(c, d, r -> { Map<String, Integer> g = games.get(id(r)); if (g != null && g.containsKey(uid(c))) done(r, uid(c)); }));
        on("game_reset", this::reset);
        on("room_kick", this::kick);
        io.start();
        return this;
    }

    public synchronized void stop() {
        if (io != null) io.stop();
        if (http != null) http.stop(0);
        io = null;
        http = null;
    }

    /** Base URL for APIService, e.g. "http://127.0.0.1:PORT/"; the store API is on the same server. */
    public String getApiUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public String getStoreUrl() { return getApiUrl(); }
    public String getSocketUrl() { return "http://127.0.0.1:" + io.getConfiguration().getPort(); }

    /** The access token of a user (made on first use), for the Authorization header or the socket query. */
    public synchronized String tokenFor(String userId) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(userId)) return e.getKey();
        String token = uuid().replace("-", "") + uuid().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized void emitToAll(String event, Object data) { io.getBroadcastOperations().sendEvent(event, copy(data)); }

    public synchronized void emitToUser(String userId, String event, Object data) {
        for (SocketIOClient c : io.getAllClients()) if (userId.equals(sessions.get(c.getSessionId()))) c.sendEvent(event, copy(data));
    }

    public static void main(String[] args) throws Exception {
        GameServer s = new GameServer().start();
        System.out.println("api " + s.getApiUrl() + "  store " + s.getStoreUrl() + "  socket " + s.getSocketUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- REST

    private static class HttpError extends RuntimeException {
        final int status;
        final Map<String, Object> body;
        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            body = obj("statusCode", status, "name", "Error", "code", code, "message", message);
        }
    }

    private void handle(HttpExchange ex) {
        int status = 200;
        Object out;
        try {
            String filter = null, q = ex.getRequestURI().getRawQuery();
            for (String p : q == null ? new String[0] : q.split("&"))
                if (p.startsWith("filter=")) filter = URLDecoder.decode(p.substring(7), "UTF-8");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) { byte[] b = new byte[8192]; for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n); }
            String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            Map<String, Object> body = text.startsWith("{") ? GSON.fromJson(text, Map.class) : new HashMap<>();
            synchronized (this) {
                out = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), filter, body, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (HttpError e) {
            status = e.status;
            out = obj("error", e.body);
        } catch (Exception e) {
            status = 500;
            out = obj("error", obj("statusCode", 500, "name", "Error", "message", String.valueOf(e)));
        }
        try {
            byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private Object route(String m, String p, String filter, Map<String, Object> b, String auth) {
        p = p.replaceAll("/+$", "");
        if (p.equals("/api/systems/configs")) return settings;
        if (p.equals("/api/apps/purchase/verify-product") || p.equals("/api/apps/purchase/verify-subscription")) {
            Map<String, Object> res = new LinkedHashMap<>(b);
            res.putAll(obj("purchaseState", 0, "consumptionState", 0, "acknowledgementState", 1, "purchaseTimeMillis", String.valueOf(System.currentTimeMillis())));
            if (p.endsWith("subscription")) res.putAll(obj("autoRenewing", true, "paymentState", 1, "expiryTimeMillis", String.valueOf(System.currentTimeMillis() + 30L * 86400000)));
            return res;
        }
        if (p.equals("/api/users/verify-login")) {
            for (Map<String, Object> u : users.values())
                if (String.valueOf(b.get("email")).equalsIgnoreCase(str(u.get("email"))) && Objects.equals(b.get("password"), passwords.get(id(u)))) {
                    String token = uuid().replace("-", "") + uuid().replace("-", "");
                    tokens.put(token, id(u));
                    return obj("token", token, "encryptionKey", key(id(u)), "user", u);
                }
            throw new HttpError(401, null, "Invalid email or password");
        }
        String me = auth == null ? null : tokens.get(auth);
        if (me == null || !users.containsKey(me)) throw new HttpError(401, "AUTHORIZATION_REQUIRED", "Authorization Required");
        Map<String, Object> u = users.get(me);
        String[] s = p.split("/"); // "", "api", collection, id-or-action, sub
        String sub = s.length > 4 ? s[4] : "";
        if (p.equals("/api/translations")) return query(translations, filter);
        if (p.equals("/api/rooms") && m.equals("POST")) {
            Map<String, Object> r = newRoom(me, str(b.get("name")), b.containsKey("type") ? num(b.get("type")) : 1, Math.max(1, num(b.get("maxUsers"))),
                    Math.max(1, num(b.get("maxLevel"))), num(b.get("timeInSecondsPerLevel")), str(b.get("password")),
                    Boolean.TRUE.equals(b.get("timeBased")), Boolean.TRUE.equals(b.get("isPrivate")), 0);
            if (isEmpty(r.get("name"))) r.put("name", u.get("firstName") + "'s room");
            io.getBroadcastOperations().sendEvent("room_created", copy(pub(r)));
            return withUser(new LinkedHashMap<>(r));
        }
        if (p.equals("/api/rooms")) return query(rooms.values(), filter);
        if (p.equals("/api/rooms/find-a-room")) {
            Map<String, Object> best = null;
            for (Map<String, Object> r : rooms.values())
                if (num(r.get("type")) == 1 && !bool(r.get("isPrivate")) && !bool(r.get("passwordRequired")) && !games.containsKey(id(r))
                        && list(r, "joinedUserIds").size() < num(r.get("maxUsers"))
                        && (best == null || list(r, "joinedUserIds").size() > list(best, "joinedUserIds").size())) best = r;
            if (best == null) return obj(); // none yet: an empty room, which the app retries
            return pub(best);
        }
        if (p.equals("/api/rooms/verify-code")) {
            String code = String.valueOf(b.get("code")).trim();
            for (Map<String, Object> r : rooms.values())
                if (id(r).equalsIgnoreCase(code) || id(r).split("-")[0].equalsIgnoreCase(code)) return pub(r);
            throw new HttpError(404, null, "Room not found");
        }
        if (s.length >= 4 && s[2].equals("rooms")) {
            Map<String, Object> r = rooms.get(s[3]);
            if (r == null) throw new HttpError(404, null, "Room not found");
            if (sub.equals("joined-users")) {
                List out = new ArrayList();
                for (Object id : list(r, "joinedUserIds")) if (users.containsKey(id)) out.add(users.get(id));
                return out;
            }
            if (sub.equals("messages")) {
                List<Map<String, Object>> in = new ArrayList<>();
                for (Map<String, Object> msg : messages) if (id(r).equals(msg.get("roomId"))) in.add(msg);
                return query(in, filter);
            }
            if (sub.equals("verify-password")) {
                if (!Objects.equals(r.get("password"), b.get("password"))) throw new HttpError(400, null, "Invalid password");
                return pub(r);
            }
            if (m.equals("PATCH")) {
                if (!me.equals(r.get("userId"))) throw new HttpError(403, null, "Only the owner can change this room");
                for (String k : new String[]{"name", "maxUsers", "maxLevel", "timeInSecondsPerLevel", "timeBased", "isPrivate", "password"})
                    if (b.containsKey(k)) r.put(k, b.get(k) instanceof Number ? (Object) num(b.get(k)) : b.get(k));
                r.put("passwordRequired", !isEmpty(r.get("password")));
                r.put("lastUpdated", date(0));
                roomUpdated(r);
                return withUser(new LinkedHashMap<>(r));
            }
            return pub(r);
        }
        if (p.equals("/api/users")) return query(users.values(), filter);
        if (s.length == 5 && s[2].equals("users") && (sub.equals("invitation") || sub.equals("invitations"))) {
            List<Map<String, Object>> in = new ArrayList<>();
            for (Map<String, Object> i : invitations) if (s[3].equals(i.get(sub.equals("invitation") ? "invitedUserId" : "invitationUserId"))) in.add(i);
            return query(in, filter);
        }
        switch (p) {
            case "/api/users/push-categories": {
                pushedCategories.add(b);
                List out = new ArrayList();
                for (Object c : b.get("categories") instanceof List ? (List) b.get("categories") : list()) out.add(obj("name", c, "type", b.get("type")));
                return out;
            }
            case "/api/users/request-invitation-reward": {
                String ref = str(b.get("referralUserId"));
                if (ref == null || ref.equals(me) || !users.containsKey(ref)) throw new HttpError(400, null, "Invalid referral");
                for (Map<String, Object> i : invitations) if (me.equals(i.get("invitedUserId"))) throw new HttpError(400, null, "Already invited");
                Map<String, Object> inv = invitation(ref, me, 0);
                invitations.add(inv);
                coins(users.get(ref), num(inv.get("invitationRewardedCoins")));
                coins(u, num(inv.get("invitedRewardedCoins")));
                emitToUser(ref, "user_me_updated", obj("user", users.get(ref), "encryptionKey", key(ref), "totalCoins", users.get(ref).get("totalCoins")));
                return obj("encryptionKey", key(me), "user", u, "invitation", query(list(inv), "{\"include\":[\"invitationUser\",\"invitedUser\"]}").get(0));
            }
            case "/api/users/request-purchase": {
                String sku = String.valueOf(b.get("boughtPackageSku")), order = str(b.get("googlePayOrderId"));
                if (order != null && orderIds.contains(order)) throw new HttpError(400, null, "Order already credited");
                int n = sku.equals("pkg_bronze") ? 50 : sku.equals("pkg_silver") ? 150 : sku.equals("pkg_gold") ? 500 : 0;
                if (n > 0) {
                    coins(u, n);
                    u.put("totalBoughtCoins", num(u.get("totalBoughtCoins")) + n);
                } else if (sku.startsWith("pkg_sub_no_ads_")) {
                    u.putAll(obj("adsBlocked", true, "noAdsDaysLeft", num(sku.substring(15)), "noAdsHoursLeft", 0, "noAdsMinutesLeft", 0));
                } else if (sku.equals("pkg_unlock_packs")) {
                    u.put("unblockedCategories", new ArrayList<>(categories));
                } else throw new HttpError(400, null, "Unknown package");
                if (order != null) orderIds.add(order);
                return obj("encryptionKey", key(me), "user", u);
            }
            case "/api/users/request-reward":
                coins(u, num(settings.get("rewardedCoins")));
                return obj("encryptionKey", key(me), "user", u);
            case "/api/users/update-firebase-token":
                u.put("firebaseToken", b.get("firebaseToken"));
                return obj("encryptionKey", key(me), "user", u);
            case "/api/users/update-profile": {
                for (Map<String, Object> o : users.values())
                    if (o != u && b.get("email") != null && String.valueOf(b.get("email")).equalsIgnoreCase(str(o.get("email")))) {
                        HttpError e = new HttpError(422, null, "The user instance is not valid.");
                        e.body.put("details", obj("codes", obj("email", list("uniqueness"))));
                        throw e;
                    }
                for (String k : new String[]{"firstName", "lastName", "email", "avatarUrl"}) if (b.get(k) != null) u.put(k, b.get(k));
                if (!isEmpty(b.get("password"))) passwords.put(me, str(b.get("password")));
                return obj("encryptionKey", key(me), "user", u);
            }
        }
        throw new HttpError(404, null, "Not found: " + m + " " + p);
    }

    /** LoopBack-style filter over a collection: where, order, skip/offset, limit, include (user relations by "<name>Id"). */
    private List<Map<String, Object>> query(Collection<Map<String, Object>> src, String filter) {
        // Unlike LoopBack, a fields key is ignored and include takes no scope: a relation is
        // filled only when the record's <name>Id names a known user.
        Map<String, Object> f = isEmpty(filter) ? new HashMap<>() : GSON.fromJson(filter, Map.class);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : src) if (matches(x, (Map) f.get("where"))) out.add(x);
        Object order = f.get("order");
        Comparator<Map<String, Object>> cmp = (a, b) -> 0;
        for (Object o : order == null ? list() : order instanceof List ? (List) order : list(order)) {
            String[] part = String.valueOf(o).trim().split("\\s+");
            Comparator<Map<String, Object>> c = (a, b) -> compare(a.get(part[0]), b.get(part[0]));
            cmp = cmp.thenComparing(part.length > 1 && part[1].equalsIgnoreCase("DESC") ? c.reversed() : c);
        }
        out.sort(cmp);
        int skip = Math.min(out.size(), num(f.containsKey("skip") ? f.get("skip") : f.get("offset")));
        int limit = f.containsKey("limit") ? num(f.get("limit")) : Integer.MAX_VALUE;
        out = out.subList(skip, (int) Math.min(out.size(), (long) skip + limit));
        Object inc = f.get("include");
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> x : out) {
            Map<String, Object> y = new LinkedHashMap<>(x);
            y.remove("password");
            for (Object i : inc == null ? list() : inc instanceof List ? (List) inc : list(inc)) {
                String rel = i instanceof Map ? str(((Map) i).get("relation")) : String.valueOf(i);
                if (users.containsKey(y.get(rel + "Id"))) y.put(rel, users.get(y.get(rel + "Id")));
            }
            res.add(y);
        }
        return res;
    }

    private static boolean matches(Map<String, Object> x, Map<String, Object> where) {
        if (where == null) return true;
        for (Map.Entry<String, Object> e : where.entrySet()) {
            Object v = e.getValue();
            if (e.getKey().equals("and")) {
                for (Object c : (List) v) if (!matches(x, (Map) c)) return false;
            } else if (e.getKey().equals("or")) {
                boolean any = false;
                for (Object c : (List) v) any |= matches(x, (Map) c);
                if (!any) return false;
            } else if (v instanceof Map) {
                for (Map.Entry<String, Object> op : ((Map<String, Object>) v).entrySet()) {
                    Object a = x.get(e.getKey()), b = op.getValue();
                    boolean inq = false;
                    if (b instanceof List) for (Object y : (List) b) inq |= eq(a, y);
                    // Any operator other than neq, inq, nin, gt, gte, lt and lte, such as
                    // LoopBack's between, like or regexp, is treated as plain equality here.
                    boolean ok = op.getKey().equals("neq") ? !eq(a, b) : op.getKey().equals("inq") ? inq : op.getKey().equals("nin") ? !inq
                            : op.getKey().equals("gt") ? compare(a, b) > 0 : op.getKey().equals("gte") ? compare(a, b) >= 0
                            : op.getKey().equals("lt") ? compare(a, b) < 0 : op.getKey().equals("lte") ? compare(a, b) <= 0 : eq(a, b);
                    if (!ok) return false;
                }
            } else if (!eq(x.get(e.getKey()), v)) return false;
        }
        return true;
    }

    private static boolean eq(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? ((Number) a).doubleValue() == ((Number) b).doubleValue() : Objects.equals(a, b);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return a instanceof Comparable && a.getClass() == b.getClass() ? ((Comparable) a).compareTo(b) : 0;
    }

    // ---------------------------------------------------------------- Socket.IO

    private void on(String event, BiConsumer<SocketIOClient, Map<String, Object>> h) {
        io.addEventListener(event, Map.class, (c, d, ack) -> { synchronized (this) { if (uid(c) != null && d != null) h.accept(c, d); } });
    }

    private synchronized void connected(SocketIOClient c) {
        String token = c.getHandshakeData().getSingleUrlParam("accessToken"), id = c.getHandshakeData().getSingleUrlParam("userId");
        String uid = token != null && users.containsKey(tokens.get(token)) ? tokens.get(token) : users.containsKey(id) ? id : PLAYER_ID;
        if (token == null || !uid.equals(tokens.get(token))) token = tokenFor(uid);
        sessions.put(c.getSessionId(), uid);
        Map<String, Object> u = users.get(uid);
        u.put("online", true);
        int bonus = bonusGiven.add(uid + " " + LocalDate.now()) ? dailyBonusCoins : 0;
        coins(u, bonus);
        c.sendEvent("me_connected", copy(obj("user", u, "token", token, "encryptionKey", key(uid), "publicRooms", list(pub(rooms.get(lobbyId))), "dailyBonusCoins", bonus)));
        io.getBroadcastOperations().sendEvent("user_connected", c, copy(u));
        io.getBroadcastOperations().sendEvent("user_total_online", new HashSet<>(sessions.values()).size());
    }

    private void disconnected(SocketIOClient c) {
        String uid = sessions.get(c.getSessionId());
        if (uid == null) return;
        if (roomOf.containsKey(c.getSessionId())) leave(uid, c, roomOf.get(c.getSessionId()));
        sessions.remove(c.getSessionId());
        if (!sessions.containsValue(uid)) users.get(uid).put("online", false);
        io.getBroadcastOperations().sendEvent("user_disconnected", c, copy(users.get(uid)));
        io.getBroadcastOperations().sendEvent("user_total_online", new HashSet<>(sessions.values()).size());
    }

    private void join(SocketIOClient c, String roomId, String password) {
        Map<String, Object> r = rooms.get(roomId);
        String uid = uid(c);
        List joined = r == null ? null : list(r, "joinedUserIds");
        if (r == null) { error(c, 404, "Room not found"); return; }
        if (bool(r.get("passwordRequired")) && !uid.equals(r.get("userId")) && !joined.contains(uid) && !Objects.equals(password, r.get("password"))) { error(c, 400, "Invalid password"); return; }
        if (num(r.get("type")) != 0 && !joined.contains(uid) && joined.size() >= num(r.get("maxUsers"))) { error(c, 400, "This room is full"); return; }
        String old = roomOf.get(c.getSessionId());
        if (old != null && !old.equals(roomId)) leave(uid, c, old);
        roomOf.put(c.getSessionId(), roomId);
        c.joinRoom(roomId);
        if (!joined.contains(uid)) joined.add(uid);
        io.getRoomOperations(roomId).sendEvent("user_joined", copy(obj("roomId", roomId, "user", me(c))));
        if (num(r.get("type")) != 0) roomUpdated(r);
    }

    /** Takes a user out of a room (room_leave, disconnect, kick); an emptied game room is deleted. */
    private void leave(String uid, SocketIOClient c, String roomId) {
        if (c != null) {
            roomOf.remove(c.getSessionId(), roomId);
            c.leaveRoom(roomId);
        }
        Map<String, Object> r = rooms.get(roomId);
        if (uid == null || r == null || !list(r, "joinedUserIds").remove(uid)) return;
        list(r, "readyUserIds").remove(uid);
        io.getRoomOperations(roomId).sendEvent("user_left", copy(obj("roomId", roomId, "user", users.get(uid))));
        if (num(r.get("type")) == 0) return;
        Map<String, Integer> g = games.get(roomId);
        if (g != null && g.remove(uid) != null) {
            if (g.isEmpty()) games.remove(roomId);
            else if (list(r, "doneUserIds").containsAll(g.keySet())) finish(r);
        }
        if (list(r, "joinedUserIds").isEmpty()) {
            rooms.remove(roomId);
            games.remove(roomId);
            io.getBroadcastOperations().sendEvent("room_deleted", roomId);
        } else roomUpdated(r);
    }

    private void chat(SocketIOClient c, Map<String, Object> d) {
        ifIn(c, d, r -> {
            if (isEmpty(d.get("content"))) return;
            String now = date(0);
            messages.add(obj("id", uuid(), "userId", uid(c), "content", str(d.get("content")), "roomId", id(r), "created", now, "lastUpdated", now));
            io.getRoomOperations(id(r)).sendEvent("chat_message", copy(obj("user", me(c), "content", str(d.get("content")), "roomId", id(r))));
        });
    }

    /** game_ready: marks the sender (un)ready; once all players are ready (two at least, unless a one-seat room) the game starts. */
    private void ready(SocketIOClient c, Map<String, Object> d) {
        ifIn(c, d, r -> {
            if (num(r.get("type")) == 0 || games.containsKey(id(r))) return;
            boolean isReady = Boolean.TRUE.equals(d.get("isReady"));
            List joined = list(r, "joinedUserIds"), ready = list(r, "readyUserIds");
            ready.remove(uid(c));
            if (isReady) ready.add(uid(c));
            boolean go = isReady && ready.containsAll(joined) && joined.size() >= Math.min(2, num(r.get("maxUsers")));
            Map<String, Object> ev = obj("user", me(c), "roomId", id(r), "ready", isReady, "readyToGo", go);
            if (go) {
                List levels = new ArrayList();
                for (int i = 0; i < Math.max(1, num(r.get("maxLevel"))); i++) {
                    List<String> pair = new ArrayList<>(categories);
                    Collections.shuffle(pair, random);
                    levels.add(obj("title", "Level " + (i + 1), "categories", new ArrayList<>(pair.subList(0, Math.min(2, pair.size())))));
                }
                Map<String, Integer> g = new LinkedHashMap<>();
                for (Object p : joined) g.put((String) p, -1);
                games.put(id(r), g);
                r.putAll(obj("levels", levels, "levelsPassed", 0, "startTimeUnix", System.currentTimeMillis() / 1000, "doneUserIds", new ArrayList<>(), "result", new ArrayList<>()));
                ev.put("levels", levels);
            }
            io.getRoomOperations(id(r)).sendEvent("game_ready", copy(ev));
            roomUpdated(r);
        });
    }

    /** game_predict: a skip costs settings.skipCostCoins and passes the level; drawings are not recognised here (empty top). */
    private void predict(SocketIOClient c, Map<String, Object> d) {
        ifIn(c, d, r -> {
            Map<String, Object> u = me(c);
            if (!Boolean.TRUE.equals(d.get("skip"))) {
                c.sendEvent("game_predict", copy(obj("user", u, "roomId", id(r), "levelIndex", num(d.get("levelIndex")), "prediction", obj("prediction", ""), "top", list())));
                return;
            }
            Map<String, Integer> g = games.get(id(r));
            if (g == null || !g.containsKey(uid(c)) || g.get(uid(c)) + 1 != num(d.get("levelIndex"))) return;
            int cost = num(settings.get("skipCostCoins"));
            if (num(u.get("totalCoins")) < cost) { error(c, 400, "Not enough coins"); return; }
            coins(u, -cost);
            c.sendEvent("user_me_updated", copy(obj("user", u, "encryptionKey", key(uid(c)), "totalCoins", u.get("totalCoins"))));
            pass(c, r, num(d.get("levelIndex")), "", true);
        });
    }

    /** A player passed level `index` (the level the client is on): game_me_passed to them, game_passed to the others. */
    private void pass(SocketIOClient c, Map<String, Object> r, int index, String category, boolean checked) {
        Map<String, Integer> g = games.get(id(r));
        List levels = list(r, "levels");
        if (!checked && (g == null || !g.containsKey(uid(c)) || g.get(uid(c)) + 1 != index)) return;
        if (index < 0 || index >= levels.size() || list(r, "doneUserIds").contains(uid(c))) return;
        if (!checked && !list((Map<String, Object>) levels.get(index), "categories").stream().anyMatch(x -> String.valueOf(x).equalsIgnoreCase(category))) return;
        g.put(uid(c), index);
        Map<String, Object> u = me(c);
        if (!isEmpty(category) && !list(u, "unblockedCategories").contains(category)) list(u, "unblockedCategories").add(category);
        r.put("levelsPassed", Math.max(num(r.get("levelsPassed")), index + 1));
        Map<String, Object> ev = obj("user", u, "roomId", id(r), "levelIndex", index, "matchedCategory", category);
        c.sendEvent("game_me_passed", copy(ev));
        io.getRoomOperations(id(r)).sendEvent("game_passed", c, copy(ev));
        if (index == levels.size() - 1) done(r, uid(c));
    }

    /** A player finished (all levels or time up). A race ends at the first finisher, a time-based game when all are done. */
    private void done(Map<String, Object> r, String uid) {
        List doneIds = list(r, "doneUserIds");
        if (!doneIds.contains(uid)) doneIds.add(uid);
        if (!bool(r.get("timeBased")) || doneIds.containsAll(games.get(id(r)).keySet())) finish(r);
        else roomUpdated(r);
    }

    private void finish(Map<String, Object> r) {
        List result = new ArrayList();
        for (Map.Entry<String, Integer> e : games.remove(id(r)).entrySet()) {
            int gained = (e.getValue() + 1) * pointsPerLevel;
            Map<String, Object> u = users.get(e.getKey());
            u.put("totalPoints", num(u.get("totalPoints")) + gained);
            u.put("totalGames", num(u.get("totalGames")) + 1);
            result.add(obj("userId", e.getKey(), "passedLevelIndex", e.getValue(), "gainedPoints", gained));
        }
        result.sort((a, b) -> num(((Map) b).get("passedLevelIndex")) - num(((Map) a).get("passedLevelIndex")));
        r.put("result", result);
        r.put("readyUserIds", new ArrayList<>());
        io.getRoomOperations(id(r)).sendEvent("game_done", copy(obj("roomId", id(r), "result", result, "room", pub(r))));
        roomUpdated(r);
    }

    private void reset(SocketIOClient c, Map<String, Object> d) {
        ifIn(c, d, r -> {
            if (!uid(c).equals(r.get("userId"))) { error(c, 403, "Only the owner can reset the game"); return; }
            games.remove(id(r));
            r.putAll(obj("readyUserIds", new ArrayList<>(), "doneUserIds", new ArrayList<>(), "levels", new ArrayList<>(), "result", new ArrayList<>(), "levelsPassed", 0, "startTimeUnix", 0L));
            io.getRoomOperations(id(r)).sendEvent("game_reset", copy(obj("roomId", id(r), "room", pub(r))));
            roomUpdated(r);
        });
    }

    private void kick(SocketIOClient c, Map<String, Object> d) {
        ifIn(c, d, r -> {
            String target = str(d.get("userId"));
            if (!uid(c).equals(r.get("userId")) || uid(c).equals(target)) { error(c, 403, "Only the owner can kick other players"); return; }
            if (!list(r, "joinedUserIds").contains(target)) return;
            io.getRoomOperations(id(r)).sendEvent("user_kicked", copy(obj("user", users.get(target), "room", pub(r), "roomId", id(r))));
            for (SocketIOClient t : io.getAllClients())
                if (target.equals(uid(t)) && id(r).equals(roomOf.get(t.getSessionId()))) { roomOf.remove(t.getSessionId()); t.leaveRoom(id(r)); }
            leave(target, null, id(r));
        });
    }

    /** Runs `h` with the room named by data.roomId if the sender is in it, else answers error_io. */
    private void ifIn(SocketIOClient c, Map<String, Object> d, Consumer<Map<String, Object>> h) {
        Map<String, Object> r = rooms.get(str(d.get("roomId")));
        if (r == null || !list(r, "joinedUserIds").contains(uid(c))) error(c, 400, "You are not in this room");
        else h.accept(r);
    }

    private void error(SocketIOClient c, int status, String message) {
        c.sendEvent("error_io", copy(obj("statusCode", status, "code", null, "message", message)));
    }

    private void roomUpdated(Map<String, Object> r) {
        r.put("lastUpdated", date(0));
        io.getBroadcastOperations().sendEvent("room_updated", copy(pub(r)));
    }

    // ---------------------------------------------------------------- data helpers

    private Map<String, Object> addUser(String id, String first, String last, String email, String password, int points, int games, int coins, int bought) {
        Map<String, Object> u = obj("id", id, "firstName", first, "lastName", last, "username", first.toLowerCase(), "email", email,
                "avatarUrl", null, "firebaseToken", null, "online", false, "totalPoints", points, "totalGames", games, "totalCoins", coins,
                "totalBoughtCoins", bought, "adsBlocked", false, "noAdsDaysLeft", 0, "noAdsHoursLeft", 0, "noAdsMinutesLeft", 0,
                "unblockedCategories", new ArrayList<>(), "created", date(60 * 24 * 30));
        users.put(id, u);
        passwords.put(id, password);
        return u;
    }

    private Map<String, Object> invitation(String inviter, String invited, int minutesAgo) {
        return obj("id", uuid(), "invitationUserId", inviter, "invitedUserId", invited, "invitationRewardedCoins", num(settings.get("invitationRewardedCoins")),
                "invitedRewardedCoins", num(settings.get("invitedRewardedCoins")), "created", date(minutesAgo), "lastUpdated", date(minutesAgo));
    }

    /** Adds a room (tests may add their own; call it synchronized on the server). */
    public Map<String, Object> newRoom(String owner, String name, int type, int maxUsers, int maxLevel, int timePerLevel, String password,
                                        boolean timeBased, boolean isPrivate, int minutesAgo) {
        Map<String, Object> r = obj("id", uuid(), "name", name, "type", type, "userId", owner, "created", date(minutesAgo), "lastUpdated", date(minutesAgo),
                "maxUsers", maxUsers, "maxLevel", maxLevel, "timeInSecondsPerLevel", timePerLevel, "timeBased", timeBased, "isPrivate", isPrivate,
                "passwordRequired", !isEmpty(password), "password", password, "joinedUserIds", new ArrayList<>(), "readyUserIds", new ArrayList<>(),
                "doneUserIds", new ArrayList<>(), "levels", new ArrayList<>(), "levelsPassed", 0, "startTimeUnix", 0L, "result", new ArrayList<>());
        rooms.put((String) r.get("id"), r);
        return r;
    }

    /** A room as others see it: without its password, with its owner as "user". */
    private Map<String, Object> pub(Map<String, Object> r) {
        Map<String, Object> p = withUser(new LinkedHashMap<>(r));
        p.remove("password");
        return p;
    }

    private Map<String, Object> withUser(Map<String, Object> r) {
        if (users.containsKey(r.get("userId"))) r.put("user", users.get(r.get("userId")));
        return r;
    }

    private String key(String uid) { return keys.computeIfAbsent(uid, k -> uuid().replace("-", "")); }
    private String uid(SocketIOClient c) { return sessions.get(c.getSessionId()); }
    private Map<String, Object> me(SocketIOClient c) { return users.get(uid(c)); }
    private static void coins(Map<String, Object> u, int n) { u.put("totalCoins", num(u.get("totalCoins")) + n); }
    private static String id(Map<String, Object> m) { return (String) m.get("id"); }
    private static List list(Map<String, Object> m, String k) { return (List) m.get(k); }
    private static List list(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Deep copy of maps and lists, so that a queued socket packet does not see later changes. */
    private static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, copy(v)));
            return m;
        }
        if (o instanceof List) {
            List l = new ArrayList();
            for (Object x : (List) o) l.add(copy(x));
            return l;
        }
        return o;
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try { return o == null ? 0 : Integer.parseInt(String.valueOf(o).trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean bool(Object o) { return Boolean.TRUE.equals(o); }
    private static String str(Object o) { return o == null ? null : String.valueOf(o); }
    private static boolean isEmpty(Object o) { return o == null || String.valueOf(o).isEmpty(); }
    private static String uuid() { return UUID.randomUUID().toString(); }

    /** ISO 8601 in UTC with milliseconds (parsed by the app's Gson; sorts as text). */
    private static String date(int minutesAgo) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
    }
}
