// Stand-in for the app's backend (HttpCons.HEADER): a small HTTP server answering every endpoint of
// HttpCons from seed data loaded at start; changes stay in memory only.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stand-in backend: form POSTs to /Manager/&lt;path&gt; get a JSON object with status and desc;
 * GETs of /Manager/picture/&lt;id&gt;.png get a small solid-colour PNG.
 */
public class CollectorServer {
    private static final List<String> SECURED = List.of("apdata/autoShowList", "apdata/showNamesAndCities",
            "client/infolist", "client/getcinfo", "client/updatecinfo", "client/callresult", "client/cameralist",
            "client/endvideolist", "client/screenshot", "autoshow/scanInfo", "center/getprize", "center/updateprize");
    private static final String[] MENUS = {"passengerflow", "collectguest", "videolist"};
    private static final String[] GUEST_FIELDS = {"buymoney", "noticebrand", "callresult", "carpurpose", "age",
            "buypurpose", "phone", "job", "sex", "name", "remark"};
    private static final String[] ROW_FIELDS = {"phone", "calltime", "callnum", "type", "cid", "buypurpose", "name"};

    private final HttpServer server;
    private final List<JSONObject> accounts;
    private final List<JSONObject> shows;
    private final Set<String> tokens = new HashSet<>();
    private int shots;

    private CollectorServer(HttpServer server, JSONObject seed) {
        this.server = server;
        accounts = rows(seed, "accounts");
        shows = rows(seed, "shows");
    }

    /** Loads the seed and serves on 127.0.0.1:port (0 = any free port). */
    public static CollectorServer start(int port, Path seed) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            CollectorServer s = new CollectorServer(http, JSON.parseObject(Files.readString(seed)));
            http.createContext("/Manager/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        CollectorServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8005,
                Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("Collector stand-in backend on http://127.0.0.1:" + s.port() + "/Manager");
    }

    /* The default executor runs one exchange at a time, so the data needs no locking. */
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/Manager/".length());
        if (path.startsWith("picture/")) {
            send(ex, "image/png", png(path));
            return;
        }
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        JSONObject r;
        try {
            r = answer(path, f, "http://" + ex.getRequestHeaders().getFirst("Host") + "/Manager/picture/");
        } catch (RuntimeException e) {
            r = reply(1, "参数错误");
        }
        send(ex, "application/json;charset=utf-8", r.toJSONString().getBytes(UTF_8));
    }

    private JSONObject answer(String path, Map<String, String> f, String pics) {
        if (path.equals("user/login")) {
            return login(f.get("username"), f.get("password"), pics);
        }
        if (path.equals("user/logout")) {
            tokens.remove(f.get("token"));
            return reply(0, "已退出登录");
        }
        if (!SECURED.contains(path)) {
            return reply(1, "接口不存在");
        }
        if (!tokens.contains(f.get("token"))) {
            return reply(-2, "登录失效，请重新登录");
        }
        JSONObject r = reply(0, "成功");
        JSONObject show = f.containsKey("showid") ? show(f.get("showid")) : null;
        switch (path) {
            case "apdata/autoShowList": {
                List<JSONObject> list = shows(f, "showName", "showCity", "showStatus");
                r.put("count", list.size());
                r.put("data", page(list, f).stream().map(s -> showRow(s, f.get("pagenum"))).collect(Collectors.toList()));
                return r;
            }
            case "apdata/showNamesAndCities": {
                List<JSONObject> list = shows(f, "showName", "showCity");
                r.put("showNames", list.stream().map(s -> s.getString("showName")).distinct().collect(Collectors.toList()));
                r.put("showCities", list.stream().map(s -> s.getString("showCity")).distinct().collect(Collectors.toList()));
                return r;
            }
            case "client/infolist": {
                List<JSONObject> guests = rows(show, "guests");
                r.put("notcall", inState(guests, "0").size());
                r.put("callsuccess", inState(guests, "1").size());
                r.put("callfail", inState(guests, "2").size());
                r.put("data", page(inState(guests, f.get("iscall")), f).stream()
                        .map(g -> pick(g, ROW_FIELDS)).collect(Collectors.toList()));
                return r;
            }
            case "client/getcinfo":
                r.put("data", pick(guest(f.get("cid")), GUEST_FIELDS));
                return r;
            case "client/updatecinfo": {
                JSONObject g = guest(f.get("cid"));
                for (String k : GUEST_FIELDS) {
                    if (f.containsKey(k)) {
                        g.put(k, f.get(k));
                    }
                }
                return r;
            }
            case "client/callresult": {
                JSONObject g = guest(f.get("cid"));
                g.put("callnum", g.getIntValue("callnum") + 1);
                g.put("calltime", "今天");
                g.put("duration", Long.parseLong(f.get("calltime")));
                g.put("state", f.get("state"));
                return r;
            }
            case "client/cameralist":
                r.put("data", rows(show, "cameras").stream().map(c -> {
                    JSONObject v = c.clone();
                    v.put("channelPicUrl", pics + "cam-" + c.getString("deviceId") + "-" + c.getString("channelId") + ".png");
                    return v;
                }).collect(Collectors.toList()));
                return r;
            case "client/endvideolist": {
                List<String> urls = arr(show, "pictures").stream().map(id -> pics + id + ".png").collect(Collectors.toList());
                JSONObject data = new JSONObject();
                data.put("count", urls.size());
                data.put("pictures", urls);
                r.put("data", data);
                return r;
            }
            case "client/screenshot": {
                boolean known = rows(show, "cameras").stream().anyMatch(c -> c.getString("deviceId").equals(f.get("deviceId"))
                        && c.getString("channelId").equals(f.get("channelId")));
                if (!known) {
                    return reply(1, "摄像头不存在");
                }
                arr(show, "pictures").add("shot" + (++shots) + "-" + f.get("deviceId") + "-" + f.get("channelId"));
                return r;
            }
            case "autoshow/scanInfo":
                r.put("beeexcel", show.getString("shortName") + "小蜜蜂扫码统计.xls");
                r.put("data", rows(show, "bees"));
                return r;
            case "center/getprize":
                r.put("data", rows(show, "prizes"));
                return r;
            default: // center/updateprize
                for (Object o : JSON.parseArray(f.get("data"))) {
                    JSONObject sent = (JSONObject) o;
                    rows(show, "prizes").stream().filter(p -> p.getIntValue("prizeid") == sent.getIntValue("prizeid"))
                            .forEach(p -> p.put("prizenum", sent.getIntValue("prizenum")));
                }
                return r;
        }
    }

    private JSONObject login(String user, String password, String pics) {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            return reply(1, "用户名和密码不能为空");
        }
        JSONObject account = accounts.stream().filter(a -> user.equals(a.getString("username"))
                && password.equals(a.getString("password"))).findFirst().orElse(null);
        if (account == null) {
            return reply(1, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        String avatar = account.getString("avatar");
        JSONObject r = reply(0, "登录成功");
        r.put("token", token);
        r.put("username", user);
        r.put("avatar", avatar.isEmpty() ? "" : pics + avatar + ".png");
        JSONArray menus = arr(account, "permissions");
        r.put("data", Arrays.stream(MENUS).map(m -> {
            JSONObject menu = new JSONObject();
            menu.put("name", m);
            menu.put("authority", menus.contains(m) ? 1 : 0);
            return menu;
        }).collect(Collectors.toList()));
        return r;
    }

    /** Shows whose given fields equal the form's values; a field not sent (or empty) does not filter. */
    private List<JSONObject> shows(Map<String, String> f, String... keys) {
        return shows.stream().filter(s -> Arrays.stream(keys).allMatch(k -> f.get(k) == null || f.get(k).isEmpty()
                || f.get(k).equals(s.getString(k)))).collect(Collectors.toList());
    }

    /** A list row of a show: its own fields, the counts taken from its guests, prizes and bees, and the page asked for. */
    private static JSONObject showRow(JSONObject s, String pagenum) {
        JSONObject row = s.clone();
        row.keySet().removeAll(List.of("guests", "cameras", "pictures", "prizes", "bees"));
        int remain = rows(s, "prizes").stream().mapToInt(p -> p.getIntValue("prizenum")).sum();
        row.put("remainprize", remain);
        row.put("totalnum", remain + s.getIntValue("alreadyprize"));
        row.put("beenum", rows(s, "bees").size());
        row.put("gatherToShowNum", rows(s, "guests").size());
        row.put("page", pagenum);
        return row;
    }

    private JSONObject show(String id) {
        return shows.stream().filter(s -> s.getString("showid").equals(id)).findFirst().orElseThrow();
    }

    private JSONObject guest(String cid) {
        return shows.stream().flatMap(s -> rows(s, "guests").stream())
                .filter(g -> g.getString("cid").equals(cid)).findFirst().orElseThrow();
    }

    private static List<JSONObject> inState(List<JSONObject> guests, String iscall) {
        return guests.stream().filter(g -> g.getString("iscall").equals(iscall)).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> list, Map<String, String> f) {
        int size = Integer.parseInt(f.get("pagesize"));
        int from = Math.min(list.size(), (Integer.parseInt(f.get("pagenum")) - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static JSONObject pick(JSONObject o, String[] keys) {
        JSONObject r = new JSONObject();
        for (String k : keys) {
            r.put(k, o.get(k));
        }
        return r;
    }

    /** The live array under key, made empty when absent. */
    private static JSONArray arr(JSONObject o, String key) {
        if (o.getJSONArray(key) == null) {
            o.put(key, new JSONArray());
        }
        return o.getJSONArray(key);
    }

    /** The live array of objects under key. */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> rows(JSONObject o, String key) {
        return (List<JSONObject>) (List<?>) arr(o, key);
    }

    private static JSONObject reply(int status, String desc) {
        JSONObject r = new JSONObject();
        r.put("status", status);
        r.put("desc", desc);
        return r;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                f.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return f;
    }

    /** A 16x9 PNG in one colour picked from the picture's name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[16 * 9];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        img.setRGB(0, 0, 16, 9, pixels, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
