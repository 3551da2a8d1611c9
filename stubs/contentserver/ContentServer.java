// Stand-in for the app's content server (the host behind ApiService, which this project does not
// have): serves every endpoint of ApiService on 127.0.0.1, each reply computed from a content file
// read at start, and the files that the content names from the folder "files" beside it (see
// README.md, "The content server"). No data is canned here.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class ContentServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String> FILE_TYPES = Map.of("html", "text/html; charset=utf-8",
            "png", "image/png", "jpg", "image/jpeg");

    private final JsonObject content;
    private final File files;
    private final HttpServer server;
    private final String base;

    private ContentServer(JsonObject content, File files, int port) throws IOException {
        this.content = content;
        this.files = files;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Reads the content file and starts serving it on the port (0: any free one). */
    public static ContentServer start(File contentFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(contentFile.toPath()), StandardCharsets.UTF_8);
        return new ContentServer(JsonParser.parseString(text).getAsJsonObject(),
                new File(contentFile.getAbsoluteFile().getParentFile(), "files"), port);
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: ContentServer CONTENT_FILE [PORT]. */
    public static void main(String[] args) throws IOException {
        ContentServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("content server at " + server.baseUrl() + " (-Dsixthtone.baseUrl=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(files, path);
        if (file.isFile()) {
            send(exchange, 200, FILE_TYPES.getOrDefault(path.substring(path.lastIndexOf('.') + 1), "application/octet-stream"),
                    Files.readAllBytes(file.toPath()));
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.equals("/ad.xml")) {
                type = "text/xml; charset=utf-8";
                reply = ads(query);
            } else {
                reply = GSON.toJson(json(path, query));
            }
        } catch (NotFound e) {
            status = 404;
            reply = e.getMessage();
        }
        send(exchange, status, type, reply.replace("${server}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject json(String path, Map<String, String> q) throws NotFound {
        switch (path) {
            case "/clt/jsp/v1/loading.jsp":
                return ok(content.getAsJsonObject("welcome").deepCopy());
            case "/clt/jsp/v1/allNodes.jsp":
            case "/clt/jsp/v1/searchNode.jsp": {
                JsonObject reply = new JsonObject();
                reply.add("nodeList", content.getAsJsonArray("nodes"));
                return ok(reply);
            }
            case "/clt/jsp/v1/channelContList.jsp": {
                JsonObject node = find("nodes", "nodeId", q.get("n"));
                if (node == null) return error("no node " + q.get("n"));
                JsonObject reply = page(path, q, contents(c -> str(c, "nodeId").equals(q.get("n"))
                        || str(c, "parentNodeId").equals(q.get("n"))), "n");
                reply.add("nodeInfo", node);
                reply.addProperty("nodeId", str(node, "nodeId"));
                reply.addProperty("nodeName", str(node, "name"));
                return ok(reply);
            }
            case "/clt/jsp/v1/search.jsp": {
                String key = q.getOrDefault("k", "").toLowerCase(Locale.ROOT);
                String nodeId = q.getOrDefault("nodeId", "");
                if (!nodeId.isEmpty() && find("nodes", "nodeId", nodeId) == null) return error("no node " + nodeId);
                JsonObject reply = page(path, q, contents(c -> (nodeId.isEmpty() || str(c, "nodeId").equals(nodeId))
                        && !key.isEmpty() && (str(c, "name") + " " + str(c, "summary") + " " + str(c, "body"))
                        .toLowerCase(Locale.ROOT).contains(key)), "k", "nodeId");
                reply.add("searchList", reply.get("contList"));   // the search screen reads its results from searchList
                return ok(reply);
            }
            case "/clt/jsp/v1/userContList.jsp": {
                JsonObject author = find("authors", "userId", q.get("userId"));
                if (author == null) return error("no author " + q.get("userId"));
                JsonObject reply = page(path, q, contents(c -> str(c, "userId").equals(q.get("userId"))), "userId");
                reply.add("userInfo", author);
                return ok(reply);
            }
            case "/clt/jsp/v1/newDetail.jsp": {
                JsonObject cont = find("contents", "contId", q.get("c"));
                if (cont == null) return error("no content " + q.get("c"));
                // The article's own fields (its ad URLs, for one) with the body as its content.
                JsonObject reply = card(cont);
                reply.addProperty("content", str(cont, "body"));
                JsonArray related = new JsonArray();
                // The node's other articles (the contents with a body); ad slots and links stay out.
                for (JsonObject other : contents(c -> str(c, "nodeId").equals(str(cont, "nodeId")) && c != cont && c.has("body"))) {
                    if (related.size() < 3) related.add(card(other));
                }
                reply.add("relateConts", related);
                return ok(reply);
            }
            case "/clt/jsp/v1/dailyTones.jsp":
                return dailyTones(q.get("n"));
            case "/clt/jsp/v1/dailyTonesCalendar.jsp":
                return calendar(q.getOrDefault("dateStr", ""));
            case "/clt/v1/msgPushApn.msp":
            case "/monitor":
                return ok(new JsonObject());
            default:
                throw new NotFound("no endpoint " + path);
        }
    }

    /** The day whose date or one of whose cards is the given id. */
    private JsonObject dailyTones(String id) {
        JsonArray days = content.getAsJsonArray("days");
        for (JsonElement e : days) {
            JsonObject day = e.getAsJsonObject();
            JsonArray cards = day.getAsJsonArray("cards");
            if (!str(day, "date").equals(id) && !cards.contains(new JsonPrimitive(String.valueOf(id)))) continue;
            JsonObject data = new JsonObject();
            data.add("contList", cardsOf(cards));
            data.add("dateInfo", dateInfo(str(day, "date"), cards.get(0).getAsString()));
            String min = null, max = null;
            for (JsonElement other : days) {
                String date = str(other.getAsJsonObject(), "date");
                if (min == null || date.compareTo(min) < 0) min = date;
                if (max == null || date.compareTo(max) > 0) max = date;
            }
            data.add("minDateInfo", dateInfo(min, null));
            data.add("maxDateInfo", dateInfo(max, null));
            if (day.has("gradationColor")) data.add("gradationColor", day.get("gradationColor"));
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return ok(reply);
        }
        return error("no day " + id);
    }

    /** The days of a month (dateStr yyyyMM) that have cards, each named by its first card. */
    private JsonObject calendar(String yearMonth) {
        if (!yearMonth.matches("\\d{6}")) return error("bad month " + yearMonth);
        String prefix = yearMonth.substring(0, 4) + "-" + yearMonth.substring(4) + "-";
        JsonArray calendar = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("days")) {
            JsonObject day = e.getAsJsonObject();
            if (!str(day, "date").startsWith(prefix)) continue;
            JsonObject newDay = new JsonObject();
            newDay.addProperty("day", str(day, "date").substring(8));
            newDay.addProperty("contId", day.getAsJsonArray("cards").get(0).getAsString());
            newDay.add("nodeList", cardsOf(day.getAsJsonArray("cards")));
            calendar.add(newDay);
        }
        JsonObject dateInfo = new JsonObject();
        dateInfo.addProperty("year", yearMonth.substring(0, 4));
        dateInfo.addProperty("month", yearMonth.substring(4));
        JsonObject reply = new JsonObject();
        reply.add("dateInfo", dateInfo);
        reply.add("calendar", calendar);
        return ok(reply);
    }

    /** A day's cards, by their contIds. */
    private JsonArray cardsOf(JsonArray contIds) {
        JsonArray cards = new JsonArray();
        for (JsonElement contId : contIds) cards.add(card(find("contents", "contId", contId.getAsString())));
        return cards;
    }

    private static JsonObject dateInfo(String date, String nodeId) {
        LocalDate day = LocalDate.parse(date);
        JsonObject info = new JsonObject();
        info.addProperty("year", date.substring(0, 4));
        info.addProperty("month", date.substring(5, 7));
        info.addProperty("enMonth", day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT));
        info.addProperty("day", date.substring(8));
        info.addProperty("week", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        info.addProperty("date", date);
        info.addProperty("yearMonthDay", date);
        if (nodeId != null) info.addProperty("nodeId", nodeId);
        return info;
    }

    /**
     * One ad as {@code <link>} by its id (?ad=); with a position too (?pos=&ad=, the launch ad), the
     * position's ad after the one shown last, or its first when none was; or the ads of a position
     * (?pos=) as {@code <links>}.
     */
    private String ads(Map<String, String> q) throws NotFound {
        StringBuilder xml = new StringBuilder();
        if (q.containsKey("ad") && q.containsKey("pos")) {
            List<JsonObject> atPos = adsAt(q.get("pos"));
            int last = -1;
            for (int i = 0; i < atPos.size(); i++) {
                if (str(atPos.get(i), "ad").equals(q.get("ad"))) last = i;
            }
            if (atPos.isEmpty()) throw new NotFound("no ad at " + q.get("pos"));
            return link(xml, atPos.get((last + 1) % atPos.size())).toString();
        }
        if (q.containsKey("ad")) {
            JsonObject ad = find("ads", "ad", q.get("ad"));
            if (ad == null) throw new NotFound("no ad " + q.get("ad"));
            return link(xml, ad).toString();
        }
        xml.append("<links>");
        for (JsonObject ad : adsAt(q.getOrDefault("pos", ""))) link(xml, ad);
        return xml.append("</links>").toString();
    }

    private List<JsonObject> adsAt(String pos) {
        List<JsonObject> atPos = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("ads")) {
            if (str(e.getAsJsonObject(), "pos").equals(pos)) atPos.add(e.getAsJsonObject());
        }
        return atPos;
    }

    private static StringBuilder link(StringBuilder xml, JsonObject ad) {
        xml.append("<link>");
        for (Map.Entry<String, JsonElement> field : ad.entrySet()) {
            if (field.getKey().equals("pos")) continue;
            String value = field.getValue().getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append('<').append(field.getKey()).append('>').append(value).append("</").append(field.getKey()).append('>');
        }
        return xml.append("</link>");
    }

    /** A page (?pageidx=, from 1) of the cards, with nextUrl back to this path while more follow. */
    private JsonObject page(String path, Map<String, String> q, List<JsonObject> all, String... keep) {
        int size = content.has("pageSize") ? content.get("pageSize").getAsInt() : 10;
        int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageidx", "1")));
        JsonArray contList = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) contList.add(card(all.get(i)));
        JsonObject reply = new JsonObject();
        reply.add("contList", contList);
        reply.addProperty("recordTotal", String.valueOf(all.size()));
        if (index * size < all.size()) {
            StringBuilder next = new StringBuilder(base).append(path).append("?pageidx=").append(index + 1);
            for (String key : keep) {
                next.append('&').append(key).append('=').append(URLEncoder.encode(q.getOrDefault(key, ""), StandardCharsets.UTF_8));
            }
            reply.addProperty("nextUrl", next.toString());
        }
        return reply;
    }

    /** The contents that pass, newest first. */
    private List<JsonObject> contents(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("contents")) {
            if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> str(b, "pubTime").compareTo(str(a, "pubTime")));
        return list;
    }

    /** A content as a list card: its fields less the body, with its node and author. */
    private JsonObject card(JsonObject cont) {
        JsonObject card = cont.deepCopy();
        card.remove("body");
        JsonObject node = find("nodes", "nodeId", str(cont, "nodeId"));
        if (node != null) card.add("nodeInfo", node);
        JsonObject author = find("authors", "userId", str(cont, "userId"));
        if (author != null) card.add("userInfo", author);
        return card;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : content.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject ok(JsonObject reply) {
        reply.addProperty("resultCode", "1");
        reply.addProperty("resultMsg", "");
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", "0");
        reply.addProperty("resultMsg", message);
        return reply;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // The first value wins: a next page's URL already holds the parameters the app adds again.
            query.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static final class NotFound extends Exception {
        NotFound(String message) {
            super(message);
        }
    }
}
