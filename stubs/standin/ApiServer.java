/*
 * A stand-in of the app's HTTP server (https://api.app.example), which can't be had. It serves
 * every endpoint of com.quatetia.net.ApiService from data it really holds: users, SMS codes,
 * partner bindings and posts are kept in memory and saved to DATA_DIR/data.json after every
 * change; uploaded files go to DATA_DIR/files/ and are served back by GET. The SMS service is
 * played too: codes it "sends" are appended to DATA_DIR/sms.log as "PHONE CODE" lines.
 *
 * Only the JDK and Gson. Run: java -cp gson.jar:. standin.ApiServer PORT DATA_DIR
 *
 * Answers are {sa, errno, content, data}. errno 0 = done; 1 and 2 = the per-endpoint meanings the
 * app passes through ApiResult.allData(); -1 = not signed in / wrong credentials / no such user;
 * 612 = registration refused. Every non-zero answer carries data.message (= content) because the
 * app's error path does `data!!` and reads data.message, except mob_code_check's errno 1.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    // ---- stored data (saved as data.json) ------------------------------------------------------

    static final class User {
        String userid = "", password = "", usersig = "";
        String openid = "", thirdType = "", phone = "";          // how the user signs in
        String sex = "", nickname = "", headpho = "", smallheadpho = "", birthday = "", area = "";
        String memotext = "", work = "", married = "";
        String partnerId = "";                                   // current partner (post type 0/6)
        long created;
        Map<String, String> extra = new TreeMap<>();             // other set_user_info fields
        List<Post> posts = new ArrayList<>();                    // types 1-5, oldest first
        List<String> follows = new ArrayList<>(), blacks = new ArrayList<>();   // user ids
        List<String> visitors = new ArrayList<>();               // who viewed the profile, latest first
        String soulLabel = "";                                   // the soul-matching label chosen
        List<String> soulMatches = new ArrayList<>();            // the users it matched, user ids
        String faceAuth = "";                                    // "1" once the face check took a selfie
        List<Map<String, Object>> videos = new ArrayList<>();    // short videos {title, url, time}, oldest first
        int coins = 100;                                         // gift money; a new user starts with 100
        List<String> tailorGifts = new ArrayList<>();            // the user's own (tailor) gifts, gift ids
        int speedWait;                                           // the speed match waited for: 1 voice, 2 video, 0 none
        String appVersion = "";                                  // the app version its last sign-in reported
    }

    static final class Post {
        int type;
        String partnerId = "", text = "";
        List<String> img = new ArrayList<>();
        long time;
    }

    static final class Call {
        int callid, type;
        String from = "", to = "", state = "ringing", reply = "";   // ringing, talking, rejected, cancelled, ended
        List<String> screenshots = new ArrayList<>();            // urls of the screenshots uploaded
        long start, answered, end;
    }

    static final class SmsCode {
        String code = "";
        long sent;
        boolean verified;                                        // checked for a phone with no user
        int asked;                                               // codes sent since firstAsked
        long firstAsked;
    }

    static final class Data {
        long nextId = 10001;
        List<User> users = new ArrayList<>();
        Map<String, SmsCode> codes = new TreeMap<>();            // by phone
        List<Map<String, Object>> feedback = new ArrayList<>();  // {userid, phone, content, time}
        List<String> soulLabels = new ArrayList<>(List.of("文艺青年", "运动达人", "美食家", "旅行控", "游戏玩家", "音乐迷"));
        List<Map<String, Object>> messages = new ArrayList<>();  // IM: {from, to, type, text, time}, oldest first
        List<Call> calls = new ArrayList<>();                    // the call records, oldest first
        List<Map<String, Object>> speedLog = new ArrayList<>();  // speed matches: {userid, peer, action, reason}
        List<Map<String, Object>> giftsSent = new ArrayList<>(); // {from, to, giftid, count, coins, time}
        List<Map<String, Object>> reports = new ArrayList<>();   // {from, userid, reason, content, time}
        Map<String, WxAccount> wxAccounts = new TreeMap<>();     // WeChat's OAuth service (sns/): accounts by openid
    }

    /** A WeChat account, made at its first sign-in. */
    static final class WxAccount {
        String nickname = "";
        Map<String, String> codes = new TreeMap<>();             // sign-in code -> the app id it was issued for, each good once
        Map<String, Long> tokens = new TreeMap<>();              // access token -> when it expires
    }

    // ---- a parsed request -----------------------------------------------------------------------

    static final class FilePart {
        String filename = "", contentType = "";
        byte[] bytes = new byte[0];
    }

    static final class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, FilePart> files = new HashMap<>();
        String userId = "", password = "";
        String version = "";                                     // the app's, from the User-Agent's Ver/

        /** A form field, "" when absent. */
        String p(String name) { return form.getOrDefault(name, ""); }

        /** A form field that was really given: null when absent or sent as the literal "null". */
        String given(String name) {
            String v = form.get(name);
            return v == null || v.equals("null") ? null : v;
        }
    }

    private static final int PAGE_SIZE = 20;
    private static final long CODE_TTL_MS = 30 * 60 * 1000L;
    /** Codes a phone gets within CODE_TTL_MS before a robot check (sign-in's robot=1) is asked. */
    private static final int CODES_BEFORE_ROBOT_CHECK = 3;
    private static final long MAX_BODY = 32L << 20;
    private static final String SMS_SIGN_KEY = "YOUR_SIGN_KEY";   // the app's (placeholder) key
    /** The address of the stored files, on the port of any start. */
    private static final String FILES_URL = "http://127\\.0\\.0\\.1:\\d+/files/";
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9]+(\\.[A-Za-z0-9]{1,8})?");

    private final Gson json = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Gson store = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, Map<String, Object>>> routes = new LinkedHashMap<>();
    private final Path dataFile, filesDir, smsLog;
    private final Data data;
    private final HttpServer server;
    private ExecutorService executor;

    private ApiServer(File dataDir, HttpServer server) throws IOException {
        this.server = server;
        Path dir = dataDir.toPath();
        dataFile = dir.resolve("data.json");
        filesDir = dir.resolve("files");
        smsLog = dir.resolve("sms.log");
        Files.createDirectories(filesDir);
        // the files stored by an earlier start, on another port, are served on this one
        data = Files.exists(dataFile)
                ? store.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8)
                        .replaceAll(FILES_URL, baseUrl() + "files/"), Data.class)
                : new Data();
        routes.put("/user/get_user_by_third.php", this::checkThird);
        routes.put("/user/get_user_by_third_party.php", this::registerThird);
        routes.put("/user/get_userid.php", this::signIn);
        routes.put("/phone_check/mob_code_check.php", this::smsCheck);
        routes.put("/user/user_register.php", this::registerPhone);
        routes.put("/user/get_user_info_byself.php", this::selfInfo);
        routes.put("/user/get_user_info.php", this::targetInfo);
        routes.put("/user/set_user_info.php", this::setInfo);
        routes.put("/user/user_cancellation.php", this::cancel);
        routes.put("/user/user_return.php", this::feedback);
        routes.put("/user/get_friend_list.php", this::friendList);
        routes.put("/user/get_user_list.php", this::userList);
        routes.put("/user/follow_user.php", this::follow);
        routes.put("/user/bind_push_id.php", this::bindPush);
        routes.put("/im/login.php", this::imLogin);
        routes.put("/setting/get_user_config.php", this::userConfig);
        routes.put("/setting/set_user_config.php", this::setUserConfig);
        routes.put("/setting/upgrade_info.php", r -> ok(0, "已是最新版本", null));
        routes.put("/user/bind_user.php", this::bindUser);
        routes.put("/soul/get_label_list.php", this::soulLabels);
        routes.put("/soul/select_label.php", this::soulSelect);
        routes.put("/trends/get_trends_list.php", this::trends);
        routes.put("/new_packet/upload_file.php", this::upload);
        routes.put("/new_packet_moyu/get_data.php", this::partnerData);   // also matched as suffix
        routes.put("/new_packet_moyu/post_data.php", this::postData);     // also matched as suffix
        // chat (IM messages between users)
        routes.put("/im/send_msg.php", this::sendMsg);
        routes.put("/im/get_msg_list.php", this::msgList);
        routes.put("/call/check_call.php", this::checkCall);
        routes.put("/user/get_auth_status.php", this::authStatus);
        // calls
        routes.put("/call/signal.php", this::callSignal);
        routes.put("/call/poll.php", this::callPoll);
        routes.put("/call/upload_screenshots.php", this::callScreenshot);
        routes.put("/speed/get_speed_info.php", this::speedInfo);
        routes.put("/speed/get_show.php", this::speedShow);
        routes.put("/speed/accept_speed.php", this::speedAccept);
        routes.put("/speed/reject.php", this::speedReject);
        routes.put("/speed/fate_call_action.php", this::speedAction);
        routes.put("/gift/gift_float_data.php", r -> caller(r) == null ? NOT_SIGNED_IN : ok(0, "", obj("list", new ArrayList<>())));   // no offers kept
        // face auth, head photo and short videos
        routes.put("/upload/upload_file_info.php", this::uploadFileInfo);
        routes.put("/upload/upload_auth.php", this::faceAuth);
        routes.put("/douyin/add_short_video.php", this::addShortVideo);
        routes.put("/douyin/get_short_video_list.php", this::shortVideos);
        // gifts, coins and reports
        routes.put("/gift/get_gifts_list_bymode.php", r -> ok(0, "", obj("list", GIFTS, "floating_window", new ArrayList<>())));
        routes.put("/gift/send_gift.php", this::sendGift);
        routes.put("/friendship/accusation.php", this::accusation);
        routes.put("/friendship/get_guard_info.php", this::guardInfo);
        routes.put("/friendship/relieve_friendly.php", this::relieveFriendly);
        // chat: locations
        routes.put("/map/search_poi.php", this::searchPoi);
        // me: coins and the user's own gifts
        routes.put("/gift/get_money.php", this::money);
        routes.put("/gift/get_tailor_gifts.php", this::tailorGifts);
        routes.put("/gift/add_tailor_gift.php", this::addTailorGift);
        routes.put("/gift/del_tailor_gifts.php", this::delTailorGifts);
        // speed matching: who waits, and matches
        routes.put("/speed/wait.php", this::speedWait);
        routes.put("/speed/match.php", this::speedMatch);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port), data kept in dataDir. */
    public static ApiServer start(int port, File dataDir) throws IOException {
        ApiServer s = new ApiServer(dataDir, HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-api");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: ApiServer PORT DATA_DIR");
            System.exit(2);
        }
        ApiServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in API server at " + s.baseUrl() + " (data in " + args[1] + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing --------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.equals("/web/bind_mobile.html")) {
                Req req = parse(ex);
                String page;
                synchronized (this) {
                    page = bindMobilePage(req);
                }
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/web/") && method.equals("GET")) {
                String page = PAGES.get(path.substring("/web/".length()));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/sns/")) {
                Req req = parse(ex);
                Map<String, Object> answer;
                synchronized (this) {
                    answer = wechat(path, req);
                }
                System.out.println("[standin] " + method + " " + path + " -> errcode " + answer.getOrDefault("errcode", 0));
                send(ex, 200, "application/json; charset=utf-8", json.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, Map<String, Object>> route = route(path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!method.equals("POST")) {
                ex.getResponseHeaders().set("Allow", "POST");
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> answer;
            try {
                Req req = parse(ex);
                synchronized (this) {
                    answer = route.apply(req);
                }
            } catch (IllegalArgumentException e) {
                send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.equals("/call/poll.php")) {   // asked every half second
                System.out.println("[standin] POST " + path + " -> errno " + answer.get("errno"));
            }
            send(ex, 200, "application/json; charset=utf-8", json.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    /** Exact paths; the new_packet_moyu ones also under any prefix (ApiService gives them relative). */
    private Function<Req, Map<String, Object>> route(String path) {
        for (Map.Entry<String, Function<Req, Map<String, Object>>> e : routes.entrySet()) {
            String key = e.getKey();
            if (path.equals(key) || (key.startsWith("/new_packet_moyu/") && path.endsWith(key))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = filesDir.resolve(name);
        if (!FILE_NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.userId = nz(ex.getRequestHeaders().getFirst("X-API-USERID"));
        req.password = nz(ex.getRequestHeaders().getFirst("X-API-PASSWORD"));
        Matcher ver = Pattern.compile("Ver/(\\S+)").matcher(nz(ex.getRequestHeaders().getFirst("User-Agent")));
        if (ver.find()) req.version = ver.group(1);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.form);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readNBytes((int) MAX_BODY + 1);
        }
        if (body.length > MAX_BODY) {
            throw new IllegalArgumentException("request body too large");
        }
        String type = nz(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) {
                throw new IllegalArgumentException("multipart without boundary");
            }
            parseMultipart(body, m.group(1), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];                  // leading CRLF: uniform delimiters
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;   // end
            int headEnd = indexOf(all, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(all, delim, headEnd + 4);
            if (next < 0) throw new IllegalArgumentException("malformed multipart body");
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            byte[] bytes = Arrays.copyOfRange(all, headEnd + 4, next);
            if (name != null && filename != null) {
                FilePart f = new FilePart();
                f.filename = filename;
                Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
                f.contentType = ct.find() ? ct.group(1) : "";
                f.bytes = bytes;
                req.files.put(name, f);
            } else if (name != null) {
                req.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- answers --------------------------------------------------------------------------------

    /** A JSON object with keys in the given order: obj("a", 1, "b", 2). */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(int errno, String content, Object data) {
        return obj("sa", "", "errno", errno, "content", content, "data", data);
    }

    /** A non-zero answer; data.message repeats content (the app reads it as ForbidBean/UserBean). */
    private static Map<String, Object> fail(int errno, String message) {
        return ok(errno, message, obj("message", message));
    }

    private static final Map<String, Object> NOT_SIGNED_IN = fail(-1, "登录已失效，请重新登录");

    private Map<String, Object> userBean(User u) {            // UserBean
        return obj("userid", u.userid, "usersig", u.usersig, "sex", u.sex, "avatar", u.headpho,
                "pwd", u.password, "nickname", u.nickname, "message", "");
    }

    private Map<String, Object> userInfo(User u) {            // UserInfoBean (+ married = TargetBean)
        return obj("userid", u.userid, "nickname", u.nickname, "birthday", u.birthday, "age", age(u.birthday),
                "sex", u.sex, "area", u.area, "memotext", u.memotext, "headpho", u.headpho,
                "work", u.work, "married", u.married,
                "voice_url", nz(u.extra.get("voice_url")), "voice_time", nz(u.extra.get("voice_time")),
                "voice_price", String.valueOf(VOICE_PRICE), "video_price", String.valueOf(VIDEO_PRICE));   // coins a minute
    }

    private Map<String, Object> trend(User u) {               // TrendsBean
        return obj("isvideo", "0", "id", u.userid, "userid", u.userid, "content", u.memotext,
                "nickname", u.nickname, "memotext", u.memotext, "age", age(u.birthday),
                "smallheadpho", u.smallheadpho.isEmpty() ? u.headpho : u.smallheadpho);
    }

    /** Whole years since a birthday written as y-m-d in any separators ("1990-05-01"); "" if none. */
    private static String age(String birthday) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(birthday);
        try {
            if (m.find()) {
                LocalDate b = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                        Integer.parseInt(m.group(3)));
                int years = Period.between(b, LocalDate.now()).getYears();
                return years >= 0 ? String.valueOf(years) : "";
            }
        } catch (java.time.DateTimeException ignored) {
            // not a real date
        }
        return "";
    }

    // ---- users ----------------------------------------------------------------------------------

    private User find(Predicate<User> p) {
        for (User u : data.users) if (p.test(u)) return u;
        return null;
    }

    private User byId(String id) {
        return id.isEmpty() ? null : find(u -> u.userid.equals(id));
    }

    private User caller(Req r) {
        User u = byId(r.userId);
        return u != null && same(u.password, r.password) ? u : null;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean same(String a, String b) {
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    private User newUser(String password) {
        User u = new User();
        u.userid = String.valueOf(data.nextId++);
        u.password = password;
        u.usersig = token(32);
        u.created = System.currentTimeMillis();
        data.users.add(u);
        return u;
    }

    private String token(int len) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static String sexOf(String s) {
        return s.equals("1") || s.equals("2") ? s : "";
    }

    /** The profile fields both registrations take. */
    private static void setProfile(User u, Req r) {
        u.sex = sexOf(r.p("sex"));
        u.nickname = r.p("nickname");
        u.headpho = r.p("headpho");
        u.smallheadpho = r.p("smallheadpho").isEmpty() ? u.headpho : r.p("smallheadpho");
        u.area = r.p("area");
    }

    // ---- endpoints: sign-in and registration ----------------------------------------------------

    /** get_user_by_third.php (openid, type): 0 + {userid, password} if known, 1 if not. */
    private Map<String, Object> checkThird(Req r) {
        String openid = r.p("openid"), type = r.p("type");
        User u = openid.isEmpty() ? null : find(x -> x.openid.equals(openid) && x.thirdType.equalsIgnoreCase(type));
        return u == null ? fail(1, "用户不存在")
                : ok(0, "", obj("userid", u.userid, "password", u.password));
    }

    /**
     * get_user_by_third_party.php: registers a QQ/WX user. ApiResult1: userid/sex/usersig/pwd sit
     * at the top level; data is ForbidBean{message}. The password is made here (the app sends its
     * access token as pwd and keeps the pwd answered).
     */
    private Map<String, Object> registerThird(Req r) {
        String openid = r.p("openid"), type = r.p("type").toLowerCase();
        if (openid.isEmpty() || type.isEmpty() || r.p("nickname").isEmpty()) {
            return third(fail(1, "注册资料不完整"), null);
        }
        if (find(x -> x.openid.equals(openid) && x.thirdType.equals(type)) != null) {
            return third(fail(612, "该账号已注册，请直接登录"), null);
        }
        User u = newUser(token(16));
        u.openid = openid;
        u.thirdType = type;
        setProfile(u, r);
        save();
        return third(ok(0, "注册成功", obj("message", "注册成功")), u);
    }

    private static Map<String, Object> third(Map<String, Object> answer, User u) {
        answer.put("userid", u == null ? "" : u.userid);
        answer.put("sex", u == null ? "" : u.sex);
        answer.put("usersig", u == null ? "" : u.usersig);
        answer.put("pwd", u == null ? "" : u.password);
        return answer;
    }

    /**
     * get_userid.php (user_id, pwd): 0 + UserBean, -1 + {message} when they don't match. Each
     * sign-in gets a new usersig, so an install signed in before is told by im/login.php that
     * the account signed in elsewhere.
     */
    private Map<String, Object> signIn(Req r) {
        User u = byId(r.p("user_id"));
        if (u == null || !same(u.password, r.p("pwd"))) return fail(-1, "账号或密码错误");
        u.usersig = token(32);
        u.appVersion = r.version;
        save();
        return ok(0, "", userBean(u));
    }

    /**
     * mob_code_check.php (phone, code, sign) -- plays the SMS service too. No pending code or an
     * empty code: a new code is "sent" (sms.log), errno 2. Right code: 0 + {userid, password,
     * mobile, code} for a phone with a user, else 1 + {mobile, code} (valid for user_register).
     * Wrong code: 2. sign must be MD5 hex of phone + code + SMS_SIGN_KEY (as LoginViewModel makes it).
     * A phone that got CODES_BEFORE_ROBOT_CHECK codes lately gets 3 until it asks with robot=1.
     */
    private Map<String, Object> smsCheck(Req r) {
        String phone = r.p("phone"), code = r.p("code");
        if (!phone.matches("\\+?\\d{5,20}")) return fail(2, "手机号格式不正确");
        if (!md5(phone + code + SMS_SIGN_KEY).equalsIgnoreCase(r.p("sign"))) return fail(2, "签名错误");
        SmsCode c = data.codes.get(phone);
        if (c != null && System.currentTimeMillis() - c.sent > CODE_TTL_MS) c = null;
        if (c == null || code.isEmpty()) {
            SmsCode last = data.codes.get(phone);
            if (last != null && last.asked >= CODES_BEFORE_ROBOT_CHECK && System.currentTimeMillis() - last.firstAsked < CODE_TTL_MS
                    && !r.p("robot").equals("1")) {
                return fail(3, "获取验证码过于频繁，请先完成安全验证");
            }
            sendCode(phone);
            return fail(2, "验证码已发送");
        }
        if (!c.code.equals(code)) return fail(2, "验证码错误");
        User u = find(x -> x.phone.equals(phone));
        if (u != null) {
            data.codes.remove(phone);
            save();
            return ok(0, "登录成功", obj("userid", u.userid, "password", u.password, "mobile", phone, "code", code));
        }
        c.verified = true;
        save();
        return ok(1, "新用户，请完善资料", obj("mobile", phone, "code", code));
    }

    /** A new code for phone, "sent" by SMS (sms.log). */
    private void sendCode(String phone) {
        SmsCode c = new SmsCode(), last = data.codes.get(phone);
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.sent = System.currentTimeMillis();
        boolean counting = last != null && c.sent - last.firstAsked < CODE_TTL_MS;
        c.asked = counting ? last.asked + 1 : 1;
        c.firstAsked = counting ? last.firstAsked : c.sent;
        data.codes.put(phone, c);
        save();
        sms(phone, c.code);
    }

    /**
     * web/bind_mobile.html (userid, usersig: the account the settings' link names; phone, code):
     * the bind-phone page, a form. A phone without a code gets a code by SMS; the right code makes
     * the phone the account's. Each answer is the form again with its message.
     */
    private String bindMobilePage(Req r) {
        User u = byId(r.p("userid"));
        if (u == null || u.usersig.isEmpty() || !u.usersig.equals(r.p("usersig"))) {
            return "<html><head><title>绑定手机</title></head><body><p>链接已失效，请从设置重新打开。</p></body></html>";
        }
        String phone = r.p("phone").trim(), code = r.p("code").trim(), msg = "";
        if (phone.isEmpty()) {
            msg = u.phone.isEmpty() ? "" : "当前手机：" + u.phone;
        } else if (!phone.matches("\\d{5,20}")) {
            msg = "手机号格式不正确";
        } else if (find(x -> x.phone.equals(phone) && x != u) != null) {
            msg = "该手机号已绑定其他账号";
        } else if (code.isEmpty()) {
            sendCode(phone);
            msg = "验证码已发送";
        } else {
            SmsCode c = data.codes.get(phone);
            if (c == null || !c.code.equals(code) || System.currentTimeMillis() - c.sent > CODE_TTL_MS) {
                msg = "验证码错误或已过期";
            } else {
                u.phone = phone;
                data.codes.remove(phone);
                save();
                msg = "绑定成功：" + phone;
            }
        }
        return "<html><head><title>绑定手机</title></head><body><p>" + msg + "</p>"
                + "<form method=\"post\" action=\"bind_mobile.html\">"
                + "<input type=\"hidden\" name=\"userid\" value=\"" + u.userid + "\">"
                + "<input type=\"hidden\" name=\"usersig\" value=\"" + u.usersig + "\">"
                + "<p>手机号 <input name=\"phone\" value=\"" + (phone.matches("\\d{5,20}") ? phone : "") + "\"></p>"
                + "<p>验证码 <input name=\"code\"> (留空则发送验证码)</p>"
                + "<p><button type=\"submit\">确定</button></p></form></body></html>";
    }

    private void sms(String phone, String code) {
        String line = phone + " " + code;
        System.out.println("[standin sms] " + line);
        try {
            Files.writeString(smsLog, line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** user_register.php: needs a mobile+code pair mob_code_check verified; 0 + {userid} or 612. */
    private Map<String, Object> registerPhone(Req r) {
        String mobile = r.p("mobile"), code = r.p("code"), pwd = r.p("pwd");
        if (mobile.isEmpty() || pwd.isEmpty() || r.p("nickname").isEmpty()) return fail(612, "注册资料不完整");
        if (find(x -> x.phone.equals(mobile)) != null) return fail(612, "该手机号已注册");
        SmsCode c = data.codes.get(mobile);
        if (c == null || !c.verified || !c.code.equals(code) || System.currentTimeMillis() - c.sent > CODE_TTL_MS) {
            return fail(612, "验证码错误或已过期");
        }
        User u = newUser(pwd);
        u.phone = mobile;
        setProfile(u, r);
        data.codes.remove(mobile);
        save();
        return ok(0, "注册成功", obj("userid", u.userid));
    }

    // ---- endpoints: profile ---------------------------------------------------------------------

    /** get_user_info_byself.php (caller from X-API-USERID/X-API-PASSWORD): 0 + UserInfoBean, or -1. */
    private Map<String, Object> selfInfo(Req r) {
        User u = caller(r);
        return u == null ? NOT_SIGNED_IN : ok(0, "", userInfo(u));
    }

    /** get_user_info.php (userid): 0 + TargetBean, -1 when there is no such user. */
    private Map<String, Object> targetInfo(Req r) {
        User u = byId(r.p("userid")), me = caller(r);
        if (u == null) return fail(-1, "用户不存在");
        Map<String, Object> info = userInfo(u);
        info.put("isfollow", me != null && me.follows.contains(u.userid) ? "1" : "0");
        if (me != null && me != u) {
            u.visitors.remove(me.userid);
            u.visitors.add(0, me.userid);
            save();
        }
        return ok(0, "", info);
    }

    /** set_user_info.php: stores the fields given (not absent, not "null"); 0, 1 (bad value), -1. */
    private Map<String, Object> setInfo(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        String nickname = r.given("nickname"), sex = r.given("sex");
        if (nickname != null && nickname.isBlank()) return fail(1, "昵称不能为空");
        if (sex != null && sexOf(sex).isEmpty()) return fail(1, "性别只能是1或2");
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            String v = r.given(e.getKey());
            if (v == null) continue;
            switch (e.getKey()) {
                case "nickname": u.nickname = v; break;
                case "sex": u.sex = v; break;
                case "birthday": u.birthday = v; break;
                case "area": u.area = v; break;
                case "memotext": u.memotext = v; break;
                case "work": u.work = v; break;
                case "married": u.married = v; break;
                case "headpho": u.headpho = v; break;
                case "smallheadpho": u.smallheadpho = v; break;
                default: u.extra.put(e.getKey(), v);
            }
        }
        save();
        return ok(0, "保存成功", null);
    }

    /** user_cancellation.php: removes the caller (and unbinds whoever had them as partner). */
    /** user_return.php (phone, content): keeps the feedback, from the caller if signed in; 505 when empty. */
    private Map<String, Object> feedback(Req r) {
        if (r.p("content").trim().isEmpty()) return fail(505, "反馈内容不能为空");
        User u = caller(r);
        data.feedback.add(obj("userid", u == null ? "" : u.userid, "phone", r.p("phone"), "content", r.p("content"),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        save();
        return ok(0, "感谢您的反馈", null);
    }

    private Map<String, Object> cancel(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        data.users.remove(u);
        for (User x : data.users) if (x.partnerId.equals(u.userid)) x.partnerId = "";
        save();
        return ok(0, "账号已注销", null);
    }

    /**
     * get_friend_list.php (type follow|black|fans|honey|visitor): 0 + {list: [{userid, nickname,
     * headpho}]}, or -1. fans: who follow the caller; honey: followed both ways.
     */
    private Map<String, Object> friendList(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        List<String> ids;
        switch (r.p("type")) {
            case "black": ids = u.blacks; break;
            case "follow": ids = u.follows; break;
            case "visitor": ids = u.visitors; break;
            case "fans":
            case "honey":
                ids = new ArrayList<>();
                for (User x : data.users) {
                    if (x.follows.contains(u.userid) && (r.p("type").equals("fans") || u.follows.contains(x.userid))) ids.add(x.userid);
                }
                break;
            default: return fail(1, "type只能是follow、black、fans、honey或visitor");
        }
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            User x = byId(id);
            if (x != null) list.add(obj("userid", x.userid, "nickname", x.nickname, "headpho", x.headpho));
        }
        return ok(0, "", obj("list", list));
    }

    /**
     * get_user_list.php (tab, page from 1): the other users, newest first, minus those the caller
     * blocked; 0 + {list: [{userid, nickname, headpho, age, sex, memotext}], lasttime}. 101 when
     * the caller's credentials don't match (the app then ends the session).
     */
    private Map<String, Object> userList(Req r) {
        User u = caller(r);
        if (u == null) return fail(101, "登录已失效，请重新登录");
        int page = Math.max(1, r.p("page").matches("\\d{1,6}") ? Integer.parseInt(r.p("page")) : 1);
        List<User> others = new ArrayList<>();
        for (User x : data.users) if (x != u && !u.blacks.contains(x.userid)) others.add(x);
        others.sort((a, b) -> Long.compare(b.created, a.created));
        List<Object> list = new ArrayList<>();
        for (User x : others.subList(Math.min(others.size(), (page - 1) * PAGE_SIZE), Math.min(others.size(), page * PAGE_SIZE))) {
            list.add(obj("userid", x.userid, "nickname", x.nickname, "headpho", x.headpho, "age", age(x.birthday),
                    "sex", x.sex, "memotext", x.memotext));
        }
        return ok(0, "", obj("list", list, "lasttime", System.currentTimeMillis() / 1000));
    }

    /** follow_user.php (userid, type 1 follow / 0 unfollow): 0, 1 (no such user or oneself), -1. */
    private Map<String, Object> follow(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User x = byId(r.p("userid"));
        if (x == null || x == u) return fail(1, "用户不存在");
        u.follows.remove(x.userid);
        if (!r.p("type").equals("0")) u.follows.add(x.userid);
        save();
        return ok(0, r.p("type").equals("0") ? "已取消关注" : "关注成功", null);
    }

    /**
     * im/login.php (userid, usersig), asked by the IM stand-in: 0 for the account's current usersig,
     * 6208 for an older one (signed in elsewhere since), 6206 for an unknown user or usersig.
     */
    private Map<String, Object> imLogin(Req r) {
        User u = byId(r.p("userid"));
        if (u == null || r.p("usersig").isEmpty()) return fail(6206, "usersig无效");
        if (!same(u.usersig, r.p("usersig"))) return fail(6208, "账号已在其他设备登录");
        return ok(0, "", null);
    }

    /** The settings' switches: key, name, description, VIP level needed (0 none), off by default. */
    private static final String[][] SWITCHES = {
            {"hide_location", "隐藏位置", "别人看不到你的城市", "0"},
            {"refuse_call", "拒绝视频通话", "", "0"},
            {"invisible_visit", "隐身访问", "访问别人时不留下足迹", "1"},
            {"speed_video", "接受视频速配", "", "0"},
            {"speed_voice", "接受语音速配", "", "0"},
    };

    /**
     * get_user_config.php: 0 + {newlistparam: the switches with the caller's values, bind_mobile,
     * bind_mobile_url, bind_qq_nickname, bind_wx_nickname}.
     */
    private Map<String, Object> userConfig(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        List<Object> rows = new ArrayList<>();
        for (String[] sw : SWITCHES) {
            rows.add(obj("type", "button", "key", sw[0], "name", sw[1], "desc", sw[2], "viplevle", sw[3],
                    "value", u.extra.getOrDefault("config." + sw[0], "0"),
                    "recharge_noble_info", sw[3].equals("0") ? "" : "开通会员后才能使用" + sw[1]));
        }
        return ok(0, "", obj("newlistparam", rows, "bind_mobile", u.phone, "bind_mobile_url", baseUrl() + "web/bind_mobile.html?userid=" + u.userid + "&usersig=" + u.usersig,
                "bind_qq_nickname", u.extra.getOrDefault("bind_qq_nickname", ""),
                "bind_wx_nickname", u.extra.getOrDefault("bind_wx_nickname", ""),
                "VIP_WEB_URL", baseUrl() + "web/vip.html", "helps_url", baseUrl() + "web/help.html"));
    }

    /** set_user_config.php (key, value 0|1): kept; 1 for an unknown key or value, 2 for a VIP switch of a non-VIP. */
    private Map<String, Object> setUserConfig(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        for (String[] sw : SWITCHES) {
            if (!sw[0].equals(r.p("key"))) continue;
            if (!r.p("value").matches("[01]")) return fail(1, "参数错误");
            if (!sw[3].equals("0") && !"1".equals(u.extra.get("vip"))) return fail(2, "开通会员后才能使用" + sw[1]);
            u.extra.put("config." + sw[0], r.p("value"));
            save();
            return ok(0, "设置成功", null);
        }
        return fail(1, "没有这项设置");
    }

    /** bind_user.php (userid, type qq|wx, token, openid, nickname): binds the account to the caller; 1 when another user has it. */
    private Map<String, Object> bindUser(Req r) {
        User u = caller(r);
        if (u == null || !u.userid.equals(r.p("userid"))) return NOT_SIGNED_IN;
        String type = r.p("type"), openid = r.p("openid");
        if (!type.matches("qq|wx") || openid.isEmpty() || r.p("token").isEmpty()) return fail(1, "绑定参数错误");
        User other = find(x -> x != u && (openid.equals(x.extra.get("bind_" + type + "_openid"))
                || (x.openid.equals(openid) && x.thirdType.equalsIgnoreCase(type))));
        if (other != null) return fail(1, "该账号已绑定其他用户");
        u.extra.put("bind_" + type + "_openid", openid);
        u.extra.put("bind_" + type + "_nickname", r.p("nickname"));
        save();
        return ok(0, "绑定成功", null);
    }

    /** bind_push_id.php (type huawei|xiaomi|oppo|vivo, pushid): kept as the caller's push route. */
    private Map<String, Object> bindPush(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (!r.p("type").matches("huawei|xiaomi|oppo|vivo") || r.p("pushid").isEmpty()) return fail(1, "推送参数错误");
        u.extra.put("push_type", r.p("type"));
        u.extra.put("push_id", r.p("pushid"));
        save();
        return ok(0, "", null);
    }

    /** soul/get_label_list.php: 0 + {list: [{label, num (users who chose it)}], label (the caller's)}. */
    private Map<String, Object> soulLabels(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        List<Object> list = new ArrayList<>();
        for (String label : data.soulLabels) {
            int num = 0;
            for (User x : data.users) if (x.soulLabel.equals(label)) num++;
            list.add(obj("label", label, "num", num));
        }
        return ok(0, "", obj("list", list, "label", u.soulLabel));
    }

    /**
     * soul/select_label.php (label): keeps the caller's label and matches up to 4 other users, those
     * with the same label first, then the newest; 0 + {label, num (others with the label), list:
     * [{userid, nickname, headpho, label}]}, 1 for a label not offered, or -1.
     */
    private Map<String, Object> soulSelect(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (!data.soulLabels.contains(r.p("label"))) return fail(1, "请选择标签");
        u.soulLabel = r.p("label");
        List<User> others = new ArrayList<>();
        int num = 0;
        for (User x : data.users) {
            if (x == u || u.blacks.contains(x.userid)) continue;
            others.add(x);
            if (x.soulLabel.equals(u.soulLabel)) num++;
        }
        others.sort((a, b) -> a.soulLabel.equals(u.soulLabel) != b.soulLabel.equals(u.soulLabel)
                ? (a.soulLabel.equals(u.soulLabel) ? -1 : 1) : Long.compare(b.created, a.created));
        u.soulMatches.clear();
        List<Object> list = new ArrayList<>();
        for (User x : others.subList(0, Math.min(4, others.size()))) {
            u.soulMatches.add(x.userid);
            list.add(obj("userid", x.userid, "nickname", x.nickname, "headpho", x.headpho, "label", x.soulLabel));
        }
        save();
        return ok(0, "匹配成功", obj("label", u.soulLabel, "num", num, "list", list));
    }

    /** get_trends_list.php (type "new", page from 1): TrendsFather, the other users, newest first. */
    private Map<String, Object> trends(Req r) {
        String type = r.p("type");
        if (!type.isEmpty() && !type.equals("new")) return ok(1, "不支持的动态类型: " + type, List.of());
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.p("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<User> others = new ArrayList<>(data.users);
        others.remove(caller(r));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = others.size() - 1 - (page - 1) * PAGE_SIZE; i >= 0 && items.size() < PAGE_SIZE; i--) {
            items.add(trend(others.get(i)));
        }
        return ok(0, "", items);
    }

    // ---- endpoints: files and partner content -----------------------------------------------------

    /** upload_file.php (multipart part "file"): 0 + {type, img_url}; 1 when no file part. */
    private Map<String, Object> upload(Req r) {
        FilePart f = r.files.get("file");
        if (f == null || f.bytes.length == 0) return fail(1, "没有收到文件");
        Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,8})$").matcher(f.filename);
        String name = token(20) + (m.find() ? "." + m.group(1).toLowerCase() : "");
        try {
            Files.write(filesDir.resolve(name), f.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ok(0, "上传成功", obj("type", f.contentType, "img_url", baseUrl() + "files/" + name));
    }

    /**
     * new_packet_moyu/get_data.php: 0 + GirlDataBean{girl_info, content_info} for the caller's
     * partner; 0 + data null when there is none (the app then keeps its state); -1 not signed in.
     */
    private Map<String, Object> partnerData(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User g = byId(u.partnerId);
        if (g == null) return ok(0, "还没有绑定对象", null);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = u.posts.size() - 1; i >= 0; i--) {
            Post p = u.posts.get(i);
            if (p.partnerId.equals(g.userid)) {
                content.add(obj("type", String.valueOf(p.type), "text", p.text, "img", p.img,
                        "time", fmt.format(new Date(p.time))));
            }
        }
        return ok(0, "", obj(
                "girl_info", obj("user_id", g.userid, "headpho", g.smallheadpho.isEmpty() ? g.headpho : g.smallheadpho,
                        "nickname", g.nickname, "memotext", g.memotext),
                "content_info", content));
    }

    /**
     * new_packet_moyu/post_data.php (type, girl_user_id, content, list): 0 bind girl_user_id as
     * partner; 1-5 a post to the current partner (1-3 need an image in list); 6 goodbye (unbind).
     * errno 0 done, 1 refused (with the reason), -1 not signed in.
     */
    private Map<String, Object> postData(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        int type;
        try {
            type = Integer.parseInt(r.p("type"));
        } catch (NumberFormatException e) {
            type = -1;
        }
        String gid = r.p("girl_user_id");
        if (type == 0) {
            User g = byId(gid);
            if (g == null) return fail(1, "用户不存在");
            if (g == u) return fail(1, "不能绑定自己");
            u.partnerId = g.userid;
            save();
            return ok(0, "绑定成功", null);
        }
        if (type == 6) {
            if (u.partnerId.isEmpty()) return fail(1, "还没有绑定对象");
            u.partnerId = "";
            save();
            return ok(0, "已分手", null);
        }
        if (type < 1 || type > 5) return fail(1, "未知的类型: " + r.p("type"));
        if (u.partnerId.isEmpty() || !u.partnerId.equals(gid)) return fail(1, "还没有绑定该用户");
        List<String> img = new ArrayList<>();
        if (!r.p("list").isBlank()) {
            try {
                String[] urls = json.fromJson(r.p("list"), String[].class);
                for (String s : urls == null ? new String[0] : urls) if (s != null && !s.isBlank()) img.add(s);
            } catch (JsonSyntaxException | IllegalStateException e) {
                return fail(1, "list 不是图片地址的 JSON 数组");
            }
        }
        if (type <= 3 && img.isEmpty()) return fail(1, "缺少图片");
        Post p = new Post();
        p.type = type;
        p.partnerId = gid;
        p.text = r.p("content");
        p.img = img;
        p.time = System.currentTimeMillis();
        u.posts.add(p);
        save();
        return ok(0, "发送成功", null);
    }

    // ---- calls: the iLive call stand-in's signalling (userid + usersig sign each request) ---------

    private final Map<String, List<Map<String, Object>>> signals = new HashMap<>();   // by receiver

    private User imCaller(Req r) {
        User u = byId(r.p("userid"));
        return u != null && !r.p("usersig").isEmpty() && same(u.usersig, r.p("usersig")) ? u : null;
    }

    /**
     * call/signal.php (callid, cmd, data; invite also to, type): passes the signal to the call's
     * other side and keeps the call's record: invite opens it (the caller's nickname and head go
     * with it), accept starts the talk, reject / end close it. 0 sent, 1 no such call or over, -1.
     */
    private Map<String, Object> callSignal(Req r) {
        User u = imCaller(r);
        if (u == null) return NOT_SIGNED_IN;
        String cmd = r.p("cmd");
        int id;
        try {
            id = Integer.parseInt(r.p("callid"));
        } catch (NumberFormatException e) {
            return fail(1, "callid");
        }
        Call c = null;
        for (Call x : data.calls) if (x.callid == id && (x.from.equals(u.userid) || x.to.equals(u.userid))) c = x;
        long now = System.currentTimeMillis();
        if (cmd.equals("invite")) {
            User to = byId(r.p("to"));
            if (to == null || to == u || c != null) return fail(1, "用户不存在");
            c = new Call();
            c.callid = id;
            c.from = u.userid;
            c.to = to.userid;
            c.type = r.p("type").equals("1") ? 1 : 2;
            c.start = now;
            data.calls.add(c);
        } else if (c == null || !(c.state.equals("ringing") || c.state.equals("talking"))) {
            return fail(1, "通话已结束");
        } else if (cmd.equals("accept")) {
            if (!c.state.equals("ringing") || !c.to.equals(u.userid)) return fail(1, "通话已结束");
            c.state = "talking";
            c.answered = now;
        } else if (cmd.equals("reject") || cmd.equals("end")) {
            c.state = c.state.equals("talking") ? "ended" : cmd.equals("reject") ? "rejected" : "cancelled";
            c.reply = r.p("data");
            c.end = now;
        }
        String peer = c.from.equals(u.userid) ? c.to : c.from;
        signals.computeIfAbsent(peer, k -> new ArrayList<>()).add(obj("callid", id, "cmd", cmd, "from", u.userid,
                "type", c.type, "data", r.p("data"), "nickname", u.nickname, "headpho", u.headpho));
        if (!cmd.equals("heart")) save();
        return ok(0, "", obj("state", c.state, "seconds", c.answered > 0 && c.end > 0 ? (c.end - c.answered) / 1000 : 0));
    }

    /** call/poll.php: 0 + data: the signals sent to the caller since the last poll, oldest first. */
    private Map<String, Object> callPoll(Req r) {
        User u = imCaller(r);
        if (u == null) return NOT_SIGNED_IN;
        List<Map<String, Object>> list = signals.remove(u.userid);
        return ok(0, "", list == null ? new ArrayList<>() : list);
    }

    /** call/upload_screenshots.php (file, userid, reqno: the call's id): 0 kept with the call, 1, -1. */
    private Map<String, Object> callScreenshot(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        for (Call c : data.calls) {
            if (String.valueOf(c.callid).equals(r.p("reqno")) && (c.from.equals(u.userid) || c.to.equals(u.userid))) {
                Map<String, Object> up = upload(r);
                if (!Integer.valueOf(0).equals(up.get("errno"))) return up;
                c.screenshots.add((String) ((Map<?, ?>) up.get("data")).get("img_url"));
                save();
                return ok(0, "", null);
            }
        }
        return fail(1, "通话不存在");
    }

    // speed matches: a man accepts (or refuses) the woman who called him; each answer is kept

    private static final String SPEED_PRICE = "20";                  // coins a minute
    private static final String SPEED_CALL_SECONDS = "60";           // the call time an acceptance gives

    private Map<String, Object> speedPay() {
        return obj("pay_icon", "", "price", SPEED_PRICE, "quick_pay", baseUrl() + "pay/quick_pay.php");
    }

    /** speed/get_speed_info.php: 0 + {pay_icon, price, quick_pay}. */
    private Map<String, Object> speedInfo(Req r) {
        return caller(r) == null ? NOT_SIGNED_IN : ok(0, "", speedPay());
    }

    /** speed/get_show.php (userid): 0 + price + {type "0" and her posts' pictures, else "1"; nickname, headpho}. */
    private Map<String, Object> speedShow(Req r) {
        User u = caller(r), x = byId(r.p("userid"));
        if (u == null) return NOT_SIGNED_IN;
        if (x == null) return fail(1, "用户不存在");
        List<String> img = new ArrayList<>();
        for (Post p : x.posts) img.addAll(p.img);
        Map<String, Object> answer = ok(0, "", obj("type", img.isEmpty() ? "1" : "0", "nickname", x.nickname, "headpho", x.headpho,
                "list", obj("img_url", img, "video_url", "")));
        answer.put("price", SPEED_PRICE);
        return answer;
    }

    private Map<String, Object> speedAction(Req r, String action) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (byId(r.p("userid")) == null) return fail(1, "用户不存在");
        data.speedLog.add(obj("userid", u.userid, "peer", r.p("userid"), "action", action, "reason", r.p("reason")));
        save();
        return null;
    }

    /** speed/accept_speed.php (userid): 0 + {call_time, quick_pay}. */
    private Map<String, Object> speedAccept(Req r) {
        Map<String, Object> refused = speedAction(r, "accept");
        if (refused != null) return refused;
        Map<String, Object> data = speedPay();
        data.put("call_time", SPEED_CALL_SECONDS);
        return ok(0, "", data);
    }

    /** speed/reject.php (userid, reason, show_from). */
    private Map<String, Object> speedReject(Req r) {
        Map<String, Object> refused = speedAction(r, "reject");
        return refused != null ? refused : ok(0, "", null);
    }

    /** speed/fate_call_action.php (action, userid). */
    private Map<String, Object> speedAction(Req r) {
        Map<String, Object> refused = speedAction(r, r.p("action"));
        return refused != null ? refused : ok(0, "", null);
    }

    // ---- WeChat's OAuth service (sns/; the setting wx.base_url points the app and the WeChat SDK stand-in here)

    private static final long WX_TOKEN_SECONDS = 7200;

    /**
     * sns/oauth2/authorize (appid, openid): the WeChat app's approval, a code for that app (the
     * account is made at its first, named 微信用户 + the openid's last 4 characters);
     * sns/oauth2/access_token (appid, code): {access_token, expires_in, openid} for a code issued
     * to that app, once; sns/userinfo (access_token, openid): {openid, nickname, headimgurl}.
     * Refused: {errcode, errmsg}.
     */
    private Map<String, Object> wechat(String path, Req r) {
        String openid = r.p("openid");
        switch (path) {
            case "/sns/oauth2/authorize": {
                if (openid.isEmpty() || r.p("appid").isEmpty()) return obj("errcode", 41002, "errmsg", "appid or openid missing");
                WxAccount account = data.wxAccounts.computeIfAbsent(openid, k -> new WxAccount());
                if (account.nickname.isEmpty()) account.nickname = "微信用户" + openid.substring(Math.max(0, openid.length() - 4));
                String code = token(32);
                account.codes.put(code, r.p("appid"));
                save();
                return obj("code", code);
            }
            case "/sns/oauth2/access_token":
                for (Map.Entry<String, WxAccount> e : data.wxAccounts.entrySet()) {
                    WxAccount account = e.getValue();
                    if (r.p("appid").equals(account.codes.get(r.p("code")))) {
                        account.codes.remove(r.p("code"));
                        String accessToken = token(32);
                        account.tokens.put(accessToken, System.currentTimeMillis() + WX_TOKEN_SECONDS * 1000);
                        save();
                        return obj("access_token", accessToken, "expires_in", WX_TOKEN_SECONDS, "openid", e.getKey());
                    }
                }
                return obj("errcode", 40029, "errmsg", "invalid code");
            case "/sns/userinfo": {
                WxAccount account = data.wxAccounts.get(openid);
                Long expires = account == null ? null : account.tokens.get(r.p("access_token"));
                if (expires == null || expires < System.currentTimeMillis()) return obj("errcode", 40001, "errmsg", "invalid access_token");
                return obj("openid", openid, "nickname", account.nickname, "headimgurl", "");
            }
            default:
                return obj("errcode", 40066, "errmsg", "invalid url");
        }
    }

    // ---- persistence ----------------------------------------------------------------------------

    private void save() {
        try {
            Path tmp = dataFile.resolveSibling("data.json.tmp");
            Files.writeString(tmp, store.toJson(data), StandardCharsets.UTF_8);
            Files.move(tmp, dataFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---- endpoints: face auth, head photo and short videos ------------------------------------------

    /**
     * upload/upload_file_info.php (type, is_head Y/N; url of a stored file, or the part "file"):
     * 0 + UpLoadBean (update_status "1" and the sizes for a head photo); 1 no such file.
     */
    private Map<String, Object> uploadFileInfo(Req r) {
        if (caller(r) == null) return NOT_SIGNED_IN;
        String url = r.p("url");
        if (r.files.containsKey("file")) {
            Map<String, Object> up = upload(r);
            if (!up.get("errno").equals(0)) return up;
            url = String.valueOf(((Map<?, ?>) up.get("data")).get("img_url"));
        }
        if (!stored(url)) return fail(1, "文件不存在");
        boolean head = r.p("is_head").equals("Y");
        return ok(0, "上传成功", obj("update_status", head ? "1" : "", "url", url,
                "smallurl", head ? url : "", "midleurl", head ? url : ""));
    }

    /** Whether url names a file of the store (served by this start or, on its port, an earlier one). */
    private boolean stored(String url) {
        String name = url.matches(FILES_URL + ".*") ? url.replaceFirst(FILES_URL, "") : "";
        return FILE_NAME.matcher(name).matches() && Files.isRegularFile(filesDir.resolve(name));
    }

    /**
     * upload/upload_auth.php (url): the face check, which can't be had; this stand-in takes a stored
     * selfie of a signed-in user who has a head photo (faceAuth "1"); 101 without a head photo.
     */
    private Map<String, Object> faceAuth(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (u.headpho.isEmpty()) return fail(101, "请先完善个人资料");
        if (!stored(r.p("url"))) return fail(1, "请先上传自拍照");
        u.faceAuth = "1";
        save();
        return ok(0, "认证成功", obj("status", u.faceAuth));
    }

    /** douyin/add_short_video.php (title, part "file"): keeps the caller's short video; 1 no title or file. */
    private Map<String, Object> addShortVideo(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (r.p("title").isBlank()) return fail(1, "请输入标题");
        Map<String, Object> up = upload(r);
        if (!up.get("errno").equals(0)) return up;
        u.videos.add(obj("title", r.p("title").trim(), "url", ((Map<?, ?>) up.get("data")).get("img_url"),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        save();
        return ok(0, "发布成功", null);
    }

    /** douyin/get_short_video_list.php (userid, else the other users', videoFeed): the short videos, newest first. */
    private Map<String, Object> shortVideos(Req r) {
        if (r.p("userid").isEmpty()) return videoFeed(r);
        User u = byId(r.p("userid"));
        if (u == null) return fail(1, "没有这个用户");
        List<Map<String, Object>> list = new ArrayList<>(u.videos);
        java.util.Collections.reverse(list);
        return ok(0, "", list);
    }

    // ---- web pages: VIP pay (billing, which can't be had: an order stays unpaid), help -----------

    private static final Map<String, String> PAGES = Map.of(
            "vip.html", "<html><head><title>开通会员</title></head><body><p>支付服务暂不可用，订单未支付。</p></body></html>",
            "help.html", "<html><head><title>帮助</title></head><body><p>设置中可绑定手机、QQ、微信，清除缓存，切换或注销账号。</p></body></html>");
    // ---- endpoints: gifts, coins and reports ----------------------------------------------------

    /** The gifts offered (prices in coins), each of a category (the gift shop's tabs). */
    private static final List<Map<String, Object>> GIFTS = List.of(
            obj("id", "1", "name", "玫瑰", "url", "", "price", "1", "hint", "", "defaultnum", "1", "anim_type", "0", "category", "热门"),
            obj("id", "2", "name", "棒棒糖", "url", "", "price", "10", "hint", "", "defaultnum", "1", "anim_type", "0", "category", "热门"),
            obj("id", "3", "name", "跑车", "url", "", "price", "100", "hint", "送出即表真心", "defaultnum", "1", "anim_type", "1", "category", "豪华"));

    /**
     * send_gift.php (userid, giftid, count 1-999999[, videoid]): moves price x count coins from the
     * caller to userid; 0 + {money: the caller's coins left}. Too few coins: 502 (104 for a short
     * video's gift) whose content is the recharge offer {content, buttonname, url}. 1 bad input, -1.
     */
    private Map<String, Object> sendGift(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User x = byId(r.p("userid"));
        if (x == null || x == u) return fail(1, "用户不存在");
        Map<String, Object> gift = null;
        for (Map<String, Object> g : GIFTS) if (g.get("id").equals(r.p("giftid"))) gift = g;
        if (gift == null) return fail(1, "礼物不存在");
        if (!r.p("count").matches("[1-9]\\d{0,5}")) return fail(1, "礼物数量不正确");
        int cost = Integer.parseInt((String) gift.get("price")) * Integer.parseInt(r.p("count"));
        if (u.coins < cost) {
            return fail(r.p("videoid").isEmpty() ? 502 : 104, json.toJson(obj("content", "金币不足：需要" + cost + "金币，你有" + u.coins + "金币",
                    "buttonname", "去充值", "url", baseUrl() + "pay/recharge.php")));
        }
        u.coins -= cost;
        x.coins += cost;
        data.giftsSent.add(obj("from", u.userid, "to", x.userid, "giftid", r.p("giftid"), "count", r.p("count"), "coins", cost,
                "time", System.currentTimeMillis(), "relieved", false));
        save();
        return ok(0, "赠送成功", obj("money", String.valueOf(u.coins)));
    }

    /** accusation.php (userid, reason, content): keeps the caller's report; 1 no such user or no reason, -1. */
    private Map<String, Object> accusation(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (byId(r.p("userid")) == null) return fail(1, "用户不存在");
        if (r.p("reason").isBlank()) return fail(1, "请选择举报原因");
        data.reports.add(obj("from", u.userid, "userid", r.p("userid"), "reason", r.p("reason"), "content", r.p("content"),
                "time", System.currentTimeMillis()));
        save();
        return ok(0, "举报成功，我们会尽快处理", null);
    }

    /** The friendliness of from with to: the coins of the gifts from gave to, not relieved. */
    private long friendly(String from, String to) {
        long sum = 0;
        for (Map<String, Object> g : data.giftsSent) {
            if (g.get("from").equals(from) && g.get("to").equals(to) && !Boolean.TRUE.equals(g.get("relieved"))) {
                sum += ((Number) g.get("coins")).longValue();
            }
        }
        return sum;
    }

    /**
     * get_guard_info.php (userid): 0 + {guard: the nickname of who is friendliest with userid ("" none),
     * friendly: the caller's friendliness, isguard: the caller is the guard, next: friendliness the
     * caller still needs to pass the guard}; 1 no such user, -1.
     */
    private Map<String, Object> guardInfo(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User x = byId(r.p("userid"));
        if (x == null) return fail(1, "用户不存在");
        User guard = null;
        for (User y : data.users) {
            if (friendly(y.userid, x.userid) > 0 && (guard == null || friendly(y.userid, x.userid) > friendly(guard.userid, x.userid))) guard = y;
        }
        long mine = friendly(u.userid, x.userid);
        return ok(0, "", obj("guard", guard == null ? "" : guard.nickname, "friendly", String.valueOf(mine), "isguard", guard == u,
                "next", String.valueOf(guard == u ? 0 : (guard == null ? 0 : friendly(guard.userid, x.userid)) - mine + 1)));
    }

    /** relieve_friendly.php (userid): the caller's gifts to userid no longer count; 0, 1 none to relieve, -1. */
    private Map<String, Object> relieveFriendly(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (friendly(u.userid, r.p("userid")) == 0) return fail(1, "你与TA还没有亲密度");
        for (Map<String, Object> g : data.giftsSent) {
            if (g.get("from").equals(u.userid) && g.get("to").equals(r.p("userid"))) g.put("relieved", true);
        }
        save();
        return ok(0, "已解除亲密关系", null);
    }

    // ---- endpoints: chat (the IM stand-in's messages) ------------------------------------------

    /** The online service's account (AppConstants.KEFU_ONLINE_ACCOUTN): it takes messages too. */
    private static final String SERVICE_ID = "10000";

    /** im/send_msg.php (touserid, type, content): keeps the caller's message to the user; 1 no such user. */
    private Map<String, Object> sendMsg(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        String to = r.p("touserid");
        if (!to.equals(SERVICE_ID) && (byId(to) == null || to.equals(u.userid))) return fail(1, "用户不存在");
        if (r.p("content").isEmpty()) return fail(2, "消息不能为空");
        Map<String, Object> m = obj("from", u.userid, "to", to, "type", r.p("type").isEmpty() ? "text" : r.p("type"),
                "text", r.p("content"), "time", System.currentTimeMillis());
        data.messages.add(m);
        save();
        return ok(0, "", m);
    }

    /** Coins a minute of a voice (1001) and a video (1000) call cost a man who calls. */
    private static final int VOICE_PRICE = 20, VIDEO_PRICE = 40;

    /**
     * call/check_call.php (touserid, type 1001 voice / 1000 video): whether the caller may call and
     * for how long (max_call_time s). A woman is paid for calls but needs the face check (404); a
     * man pays by the minute from his coins (502 with the recharge offer when too few). The newer
     * call path (trtc_status 1) when the callee's app (to_app_version) is not older than the caller's.
     */
    private Map<String, Object> checkCall(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User x = byId(r.p("touserid"));
        if (x == null || x == u) return fail(1, "用户不存在");
        int price = r.p("type").equals("1000") ? VIDEO_PRICE : VOICE_PRICE, maxTime = 3600;
        if (u.sex.equals("2")) {
            if (!u.faceAuth.equals("1")) return fail(404, "请先完成真人认证");
        } else if (u.coins < price) {
            String content = "金币不足：通话需要" + price + "金币/分钟，你有" + u.coins + "金币";
            return ok(502, content, obj("buttonname", "去充值", "quick_pay",
                    json.toJson(obj("content", content, "buttonname", "去充值", "url", baseUrl() + "pay/recharge.php"))));
        } else {
            maxTime = u.coins / price * 60;
        }
        boolean newer = !x.appVersion.isEmpty() && compareVersions(x.appVersion, u.appVersion) >= 0;
        return ok(0, "", obj("trtc_status", newer ? "1" : "0", "to_app_version", x.appVersion, "max_call_time", maxTime));
    }

    /** user/get_auth_status.php: the caller's face check status, 1 passed, 2 not yet. */
    private Map<String, Object> authStatus(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        return ok(0, "", obj("status", u.faceAuth.equals("1") ? 1 : 2));
    }

    /** im/get_msg_list.php (userid): the messages between the caller and the user, oldest first. */
    private Map<String, Object> msgList(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        String other = r.p("userid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : data.messages) {
            if ((m.get("from").equals(u.userid) && m.get("to").equals(other))
                    || (m.get("from").equals(other) && m.get("to").equals(u.userid))) list.add(m);
        }
        return ok(0, "", obj("list", list));
    }

    // ---- endpoints: chat locations (the map's places) -------------------------------------------

    /** The places the map knows: name, address, lat, lng. */
    private static final List<Map<String, Object>> PLACES = List.of(
            obj("title", "天安门广场", "address", "北京市东城区东长安街", "lat", 39.903, "lng", 116.397),
            obj("title", "外滩", "address", "上海市黄浦区中山东一路", "lat", 31.240, "lng", 121.490),
            obj("title", "西湖", "address", "浙江省杭州市西湖区龙井路1号", "lat", 30.243, "lng", 120.150),
            obj("title", "宽窄巷子", "address", "四川省成都市青羊区长顺街", "lat", 30.664, "lng", 104.054));

    /** map/search_poi.php (keyword): the places whose name or address holds the keyword (all for none). */
    private Map<String, Object> searchPoi(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : PLACES) {
            if ((p.get("title") + " " + p.get("address")).contains(r.p("keyword"))) list.add(p);
        }
        return ok(0, "", obj("list", list));
    }

    // ---- endpoints: the short-video tab ---------------------------------------------------------

    /** The short videos of every user but the caller, each with its author's userid, newest first; -1. */
    private Map<String, Object> videoFeed(Req r) {
        User me = caller(r);
        if (me == null) return NOT_SIGNED_IN;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = data.users.size() - 1; i >= 0; i--) {
            User u = data.users.get(i);
            for (int j = u.videos.size() - 1; j >= 0 && u != me; j--) {
                Map<String, Object> v = new LinkedHashMap<>(u.videos.get(j));
                v.put("userid", u.userid);
                list.add(v);
            }
        }
        list.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
        return ok(0, "", list);
    }

    // ---- endpoints: me (coins and the user's own gifts) --------------------------------------------

    /** get_money.php: 0 + {money: the caller's coins, url: the recharge page}, -1. */
    private Map<String, Object> money(Req r) {
        User u = caller(r);
        return u == null ? NOT_SIGNED_IN : ok(0, "", obj("money", String.valueOf(u.coins), "url", baseUrl() + "pay/recharge.php"));
    }

    /** get_tailor_gifts.php: 0 + {list: the caller's own gifts, as the gifts offered, oldest first}, -1. */
    private Map<String, Object> tailorGifts(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        List<Object> list = new ArrayList<>();
        for (String id : u.tailorGifts) list.add(gift(id));
        return ok(0, "", obj("list", list));
    }

    /** add_tailor_gift.php (giftid): one of the gifts offered becomes the caller's own (once); 1 no such gift, -1. */
    private Map<String, Object> addTailorGift(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (gift(r.p("giftid")) == null) return fail(1, "礼物不存在");
        u.tailorGifts.remove(r.p("giftid"));
        u.tailorGifts.add(r.p("giftid"));
        save();
        return ok(0, "添加成功", null);
    }

    /** del_tailor_gifts.php (giftids, comma-separated): no longer the caller's own; 1 none given, -1. */
    private Map<String, Object> delTailorGifts(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (r.p("giftids").isEmpty()) return fail(1, "请选择要删除的礼物");
        u.tailorGifts.removeAll(List.of(r.p("giftids").split(",")));
        save();
        return ok(0, "删除成功", null);
    }

    private static Map<String, Object> gift(String id) {
        for (Map<String, Object> g : GIFTS) if (g.get("id").equals(id)) return g;
        return null;
    }

    // ---- endpoints: speed matching (who waits for which type, and matches) ---------------------

    /** speed/wait.php (type: 1 voice, 2 video, 0 no longer waiting). */
    private Map<String, Object> speedWait(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        if (!r.p("type").matches("[012]")) return fail(1, "类型不正确");
        u.speedWait = Integer.parseInt(r.p("type"));
        save();
        return ok(0, "", null);
    }

    /** speed/match.php (type): 0 + {userid, nickname, headpho} of a user waiting for it (the match kept); 1 none. */
    private Map<String, Object> speedMatch(Req r) {
        User u = caller(r);
        if (u == null) return NOT_SIGNED_IN;
        User x = find(y -> y != u && y.speedWait > 0 && String.valueOf(y.speedWait).equals(r.p("type")));
        if (x == null) return fail(1, "暂时没有正在等待的用户，请稍后再试");
        data.speedLog.add(obj("userid", u.userid, "peer", x.userid, "action", "match", "reason", r.p("type")));
        save();
        return ok(0, "", obj("userid", x.userid, "nickname", x.nickname, "headpho", x.headpho));
    }

    // voice speed match and fate calls on the newer path

    /** Compares dotted versions ("4.10.0" > "4.8.1"); a part that is no number counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0,
                    i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
