/*
 * Stand-in for the app's backend, which can't be had here (stubs/, not the real server): a small
 * HTTP server on this machine that serves every path of Endpoint and MeissEndpoint and answers
 * with JSON in the shape of the response class each call names. Its starting records come from a
 * JSON data file (stubs/data.json by default); what the calls add or change is kept in memory.
 * Every reply is HTTP 200 with the outcome in its "code": 200, or another code and a message.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StandInServer {
    private static final Set<String> OPEN = Set.of("api/config.html", "api/promo.html", "user/register", "user/login");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final File filesDir;
    private final Map<String, Object> records;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;

    private record Session(Map<String, Object> user, ZoneId zone, long expires) {
    }

    /** An answer with a code other than 200. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StandInServer(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> read = gson.fromJson(reader, Map.class);
            records = read;
        }
        filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on a free port of this machine with the records of dataFile. */
    public static StandInServer start(File dataFile) throws IOException {
        return new StandInServer(dataFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The live records, as read from the data file and changed by the calls since. */
    public Map<String, Object> records() {
        return records;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                sendFile(exchange, path.substring("files/".length()));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new HashMap<>();
            FileItem file = type != null && type.startsWith("multipart/") ? multipart(body, type, form) : null;
            if (file == null) urlEncoded(new String(body, StandardCharsets.UTF_8), form);
            Object reply;
            try {
                reply = handle(path, form, file);
            } catch (Refused refused) {
                reply = map("code", refused.code, "message", refused.getMessage());
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] json = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
        } finally {
            exchange.close();
        }
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        File file = new File(filesDir, name);
        if (bytes == null && !name.contains("..") && file.isFile()) bytes = Files.readAllBytes(file.toPath());
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/" + (name.endsWith(".png") ? "png" : "*"));
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static void urlEncoded(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Puts the text parts into form and returns the file part. */
    private static FileItem multipart(byte[] body, String type, Map<String, String> form) {
        RequestContext context = new RequestContext() {
            @Override public String getCharacterEncoding() { return "UTF-8"; }
            @Override public int getContentLength() { return body.length; }
            @Override public String getContentType() { return type; }
            @Override public InputStream getInputStream() { return new ByteArrayInputStream(body); }
        };
        FileItem file = null;
        try {
            for (List<FileItem> items : new FileUpload(new DiskFileItemFactory()).parseParameterMap(context).values()) {
                for (FileItem item : items) {
                    if (item.isFormField()) form.put(item.getFieldName(), item.getString());
                    else file = item;
                }
            }
        } catch (FileUploadException e) {
            throw new Refused(400, "Bad multipart body: " + e.getMessage());
        }
        return file;
    }

    private Object handle(String path, Map<String, String> f, FileItem file) {
        Session s = OPEN.contains(path) ? null : session(f.get("token"));
        switch (path) {
            case "api/config.html": return ok(records.get("config"));
            case "api/promo.html": return promos();
            case "user/register": return register(f);
            case "user/login": return login(f);
            case "user/logout":
                sessions.remove(f.get("token").substring(0, f.get("token").indexOf(':')));
                return ok(null);
            case "user/password": return changePassword(s, f);
            case "app/version": return ok(map("version", records.get("market_version")));
            case "job/find": return findJobs(f);
            case "job/detail": return jobDetail(s, f);
            case "job/apply": return applyJob(s, f);
            case "absence/distance": return distance(office(), coordinate(f));
            case "absence/check": return attendance(s, check(list(s.user, "attendance"), f, null, s));
            case "absence/status": return attendance(s, today(list(s.user, "attendance"), null, s));
            case "visit/list": return visits(s);
            case "visit/distance": return distance(need("stores", f.get("code")), coordinate(f));
            case "visit/check":
                check(list(s.user, "visits"), f, (String) need("stores", f.get("store")).get("id"), s);
                return visitStatus(s, f.get("store"));
            case "visit/status": return visitStatus(s, (String) need("stores", f.get("store")).get("id"));
            case "sales/add": return addSales(s, f);
            case "sales/detail": return ok(salesAt(need("stores", f.get("code")).get("id")));
            case "sales/remove":
                list(records, "sales").remove(need("sales", f.get("code")));
                return ok(null);
            case "forum/list": return forums();
            case "forum/detail": return forumDetail(f);
            case "forum/reply": return reply(s, f);
            case "profile/get": return profile(s);
            case "profile/basic": return updateBasic(s, f);
            case "profile/education":
                return edit(list(s.user, "education"), f, "institution", "institute_name", "description", "description",
                        "degree", "degree", "major", "field_study", "grade", "grade", "start_year", "year_from",
                        "end_year", "year_to");
            case "profile/experience":
                return edit(list(s.user, "experience"), f, "title", "title", "company", "company", "city", "location",
                        "start_month", "from_month", "start_year", "from_year", "end_month", "to_month",
                        "end_year", "to_year", "still_work", "currently_work", "description", "description");
            case "upload/photo": return upload(s, f, file, Set.of("photo"));
            case "upload/document": return upload(s, f, file, Set.of("document", "report", "attendance"));
            case "upload/store": return upload(s, f, file, Set.of("visit"));
            case "upload/delete":
                list(records, "uploads").remove(byId(documents(s, f.get("type")), f.get("id")));
                uploads.remove(f.get("id"));
                return ok(null);
            case "report/summary": return report(s, f);
            case "report/attendance": return attendanceReport(s, f);
            case "report/picture": return ok(orEmpty(documents(s, "report")));
            case "report/notes":
                byId(documents(s, "report"), f.get("id")).put("notes", f.get("notes"));
                return ok(null);
            case "notification/list": return notifications(s);
            case "inventory/product": return ok(page(list(records, "products"), f));
            case "inventory/list": return ok(page(mine(s, "inventory"), f));
            case "inventory/add": return addInventory(s, f);
            case "oos/list": return ok(page(mine(s, "oos"), f));
            case "oos/add":
                list(records, "oos").add(map("id", nextId(), "user_id", s.user.get("id"),
                        "oos", required(f, "note"), "created", now(s).format(STAMP)));
                return ok(null);
            default: return null;
        }
    }

    // ---- accounts

    private Session session(String token) {
        if (token == null || token.indexOf(':') < 0) throw new Refused(401, "Token and time zone required");
        Session session = sessions.get(token.substring(0, token.indexOf(':')));
        if (session == null || session.expires < System.currentTimeMillis()) throw new Refused(401, "Unknown token");
        try {
            return new Session(session.user, ZoneId.of(token.substring(token.indexOf(':') + 1)), session.expires);
        } catch (DateTimeException e) {
            throw new Refused(400, "Unknown time zone");
        }
    }

    private Object register(Map<String, String> f) {
        String email = required(f, "email");
        if (find("users", "email", email) != null) throw new Refused(409, "Email already registered");
        list(records, "users").add(map("id", nextId(), "email", email, "password", required(f, "password"),
                "firstname", required(f, "first_name"), "type", "user"));
        return ok(null);
    }

    private Object login(Map<String, String> f) {
        Map<String, Object> user = find("users", "email", f.get("email"));
        if (user == null || !user.get("password").equals(f.get("password"))) {
            throw new Refused(401, "Wrong email or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        long lifetime = (long) number(records.get("token_lifetime"));
        sessions.put(token, new Session(user, null, System.currentTimeMillis() + lifetime * 1000));
        return ok(map("type", user.get("type"), "token", token, "lifetime", String.valueOf(lifetime)));
    }

    private Object changePassword(Session s, Map<String, String> f) {
        if (!s.user.get("password").equals(f.get("old_password"))) throw new Refused(403, "Wrong password");
        s.user.put("password", required(f, "new_password"));
        return ok(null);
    }

    // ---- promos, jobs, forums, notifications

    private Object promos() {
        if (!(records.get("promos") instanceof List)) throw new Refused(404, "No promo available");
        List<Map<String, Object>> promos = new ArrayList<>();
        for (Map<String, Object> promo : list(records, "promos")) {
            Map<String, Object> copy = new LinkedHashMap<>(promo);
            String url = text(promo.get("img_url"));
            copy.put("img_url", url.isEmpty() || url.startsWith("http") ? url : url() + url);
            promos.add(copy);
        }
        return ok(promos);
    }

    private Object findJobs(Map<String, String> f) {
        String query = f.getOrDefault("query", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> job : list(records, "jobs")) {
            String words = job.get("title") + " " + job.get("position_name") + " " + job.get("area_name");
            if (words.toLowerCase().contains(query)) found.add(job);
        }
        return ok(page(found, f));
    }

    private Object jobDetail(Session s, Map<String, String> f) {
        Map<String, Object> job = need("jobs", f.get("code"));
        return ok(map("apply", applied(s).contains(job.get("id")) ? "yes" : "no", "job", job));
    }

    private Object applyJob(Session s, Map<String, String> f) {
        Object id = need("jobs", f.get("job_id")).get("id");
        if (applied(s).contains(id)) throw new Refused(409, "Already applied");
        applied(s).add(id);
        return ok(null);
    }

    private Object forums() {
        List<Map<String, Object>> forums = new ArrayList<>();
        for (Map<String, Object> forum : list(records, "forums")) forums.add(header(forum));
        return ok(forums);
    }

    /** The forum without its messages. */
    private static Map<String, Object> header(Map<String, Object> forum) {
        Map<String, Object> header = new LinkedHashMap<>(forum);
        header.remove("messages");
        return header;
    }

    private Object forumDetail(Map<String, String> f) {
        Map<String, Object> forum = need("forums", f.get("code"));
        List<Map<String, Object>> messages = list(forum, "messages");
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Map<String, Object> message : page(messages, f)) {
            Map<String, Object> copy = new LinkedHashMap<>(message);
            copy.put("forum_id", forum.get("id"));
            detail.add(copy);
        }
        return ok(map("header", header(forum), "detail", detail,
                "pagination", map("total", messages.size(), "limit", f.get("limit"), "page", f.get("start"))));
    }

    private Object reply(Session s, Map<String, String> f) {
        list(need("forums", f.get("code")), "messages").add(map("id", nextId(), "user_id", s.user.get("id"),
                "user_type", s.user.get("type"), "message", required(f, "message"), "created", now(s).format(STAMP)));
        return ok(null);
    }

    private Object notifications(Session s) {
        List<Map<String, Object>> notifications = new ArrayList<>();
        for (Map<String, Object> notification : list(records, "notifications")) {
            Map<String, Object> copy = new LinkedHashMap<>(notification);
            copy.put("user_id", s.user.get("id"));
            notifications.add(copy);
        }
        return ok(notifications);
    }

    // ---- attendance and store visits

    /** Checks in or out ("model" in or out) on the record of today, for store or the office. */
    private Map<String, Object> check(List<Map<String, Object>> log, Map<String, String> f, String store, Session s) {
        coordinate(f); // refuses one that is not latitude,longitude
        String coordinate = f.get("coordinate");
        Map<String, Object> today = today(log, store, s);
        String stamp = now(s).format(STAMP);
        if ("in".equals(f.get("model"))) {
            if (today != null) throw new Refused(409, "Already checked in today");
            today = map("date", now(s).toLocalDate().toString(), "store", store, "in", stamp, "loc_in", coordinate);
            log.add(today);
        } else if ("out".equals(f.get("model"))) {
            if (today == null) throw new Refused(409, "Not checked in today");
            if (today.get("out") != null) throw new Refused(409, "Already checked out today");
            today.put("out", stamp);
            today.put("loc_out", coordinate);
        } else {
            throw new Refused(400, "model must be in or out");
        }
        return today;
    }

    private Map<String, Object> today(List<Map<String, Object>> log, String store, Session s) {
        String date = now(s).toLocalDate().toString();
        for (Map<String, Object> entry : log) {
            if (date.equals(entry.get("date")) && (store == null || store.equals(entry.get("store")))) return entry;
        }
        return null;
    }

    private Object attendance(Session s, Map<String, Object> today) {
        if (today == null) {
            return ok(map("status", false, "result", map(), "work", map("hour", "0", "minutes", "0")));
        }
        Object out = today.get("out");
        Duration worked = Duration.between(time(today.get("in")), out == null ? now(s) : time(out));
        return ok(map("status", out == null,
                "result", map("loc_in", today.get("loc_in"), "date_checkin", today.get("in"), "date_checkout", out),
                "work", map("hour", String.valueOf(worked.toHours()), "minutes", String.valueOf(worked.toMinutesPart()))));
    }

    private Object visits(Session s) {
        List<Map<String, Object>> visits = new ArrayList<>();
        for (Map<String, Object> store : list(records, "stores")) {
            Map<String, Object> today = today(list(s.user, "visits"), (String) store.get("id"), s);
            visits.add(map("id", store.get("id"), "name", store.get("name"), "address", store.get("address"),
                    "model", store.get("model"), "lat", text(store.get("latitude")), "lot", text(store.get("longitude")),
                    "created", store.get("created"), "sales", String.valueOf(salesAt(store.get("id")).size()),
                    "visit", map("in", today == null ? null : today.get("in"), "out", today == null ? null : today.get("out"),
                            "status", today == null ? "none" : today.get("out") == null ? "in" : "out")));
        }
        return ok(visits);
    }

    private Object visitStatus(Session s, String store) {
        Map<String, Object> today = today(list(s.user, "visits"), store, s);
        return map("code", 200, "message", today == null ? "Not visited today"
                : today.get("out") == null ? "Checked in at " + today.get("in") : "Checked out at " + today.get("out"));
    }

    private static double[] coordinate(Map<String, String> f) {
        String[] parts = f.getOrDefault("coordinate", "").split(",");
        try {
            if (parts.length == 2) return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException ignored) {
        }
        throw new Refused(400, "coordinate must be latitude,longitude");
    }

    /** Distance from place (the office or a store) to the coordinate, in m below 1 km, else in km. */
    private Object distance(Map<String, Object> place, double[] at) {
        double lat1 = Math.toRadians(number(place.get("latitude"))), lat2 = Math.toRadians(at[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(at[1] - number(place.get("longitude")));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double meters = 2 * 6371000 * Math.asin(Math.sqrt(h));
        Map<String, Object> distance = meters < 1000 ? map("value", Math.round(meters), "unit", "m")
                : map("value", Math.round(meters / 10) / 100.0, "unit", "km");
        return ok(map("office", map("name", place.get("name"), "address", place.get("address"),
                        "latitude", place.get("latitude"), "longitude", place.get("longitude"),
                        "min_range", (int) number(place.get("min_range"))),
                "location", map("latitude", at[0], "longitude", at[1]), "distance", distance));
    }

    // ---- sales, inventory

    private Object addSales(Session s, Map<String, String> f) {
        Object store = need("stores", f.get("store")).get("id");
        Map<String, Object> product = product(f.get("code"));
        list(records, "sales").add(map("id", nextId(), "store", store, "user_id", s.user.get("id"),
                "name", product.get("name"), "stock_first", count(f, "first"), "stock_comes", count(f, "incoming"),
                "stock_sales", count(f, "sales"), "stock_last", count(f, "last"), "created", now(s).format(STAMP)));
        return ok(null);
    }

    private List<Map<String, Object>> salesAt(Object store) {
        return where(list(records, "sales"), "store", store);
    }

    private Object addInventory(Session s, Map<String, String> f) {
        Map<String, Object> product = product(f.get("code"));
        int qty = Integer.parseInt(count(f, "qty"));
        String date = required(f, "date");
        try {
            LocalDate.parse(date);
        } catch (DateTimeException e) {
            throw new Refused(400, "date must be yyyy-MM-dd");
        }
        String id = nextId();
        list(records, "inventory").add(map("id", id, "invoice", "INV-" + date.replace("-", "") + "-" + id,
                "name", product.get("name"), "price", String.valueOf(qty * Long.parseLong(text(product.get("price")))),
                "user_id", s.user.get("id"), "qty", qty, "warehouse", required(f, "warehouse"), "date", date,
                "created", now(s).format(STAMP)));
        return ok(null);
    }

    private Map<String, Object> product(String code) {
        for (Map<String, Object> product : list(records, "products")) {
            if (product.get("id").equals(code) || product.get("item_code").equals(code)) return product;
        }
        throw new Refused(404, "Unknown product " + code);
    }

    // ---- profile and uploads

    private Object profile(Session s) {
        Map<String, Object> u = s.user;
        List<Map<String, Object>> contact = new ArrayList<>();
        for (String type : new String[] {"phone", "bbm"}) {
            if (u.get(type) != null) contact.add(map("types", type, "value", u.get(type)));
        }
        return ok(map("basic", map("id", u.get("id"), "firstname", u.get("firstname"), "lastname", u.get("lastname"),
                        "email", u.get("email"), "gender", u.get("gender"), "photo_url", u.get("photo_url")),
                "profile", map("birth_date", u.get("birth_date"), "birth_place", u.get("birth_place"),
                        "address", u.get("address"), "religion", u.get("religion"), "zip", u.get("zip"),
                        "height", u.get("height"), "weight", u.get("weight")),
                "contact", contact, "education", orEmpty(list(u, "education")),
                "experience", orEmpty(list(u, "experience")), "document", orEmpty(documents(s, "document"))));
    }

    private Object updateBasic(Session s, Map<String, String> f) {
        String[] keys = {"first_name", "firstname", "last_name", "lastname", "gender", "gender", "birth_date",
                "birth_date", "birth_place", "birth_place", "address", "address", "province", "province", "religion",
                "religion", "height", "height", "weight", "weight", "description", "description", "phone", "phone",
                "bbm", "bbm", "zip", "zip"};
        for (int i = 0; i < keys.length; i += 2) {
            if (f.containsKey(keys[i])) s.user.put(keys[i + 1], f.get(keys[i]));
        }
        return ok(null);
    }

    /** Adds, updates or deletes ("acl" new, update or delete) an entry; pairs map form fields to keys. */
    private Object edit(List<Map<String, Object>> entries, Map<String, String> f, String... pairs) {
        Map<String, Object> entry;
        switch (f.getOrDefault("acl", "")) {
            case "new":
                required(f, pairs[0]);
                entry = map("id", nextId());
                entries.add(entry);
                break;
            case "update":
                entry = byId(entries, f.get("id"));
                required(f, pairs[0]);
                break;
            case "delete":
                entries.remove(byId(entries, f.get("id")));
                return ok(null);
            default:
                throw new Refused(400, "acl must be new, update or delete");
        }
        for (int i = 0; i < pairs.length; i += 2) entry.put(pairs[i + 1], f.get(pairs[i]));
        return ok(null);
    }

    private Object upload(Session s, Map<String, String> f, FileItem file, Set<String> types) {
        if (file == null) throw new Refused(400, "photo is required");
        String type = f.get("type");
        if (!types.contains(type)) throw new Refused(400, "Unknown upload type " + type);
        String id = nextId();
        Map<String, Object> upload = map("id", id, "user_id", s.user.get("id"), "type", type, "title", file.getName(),
                "path_file", url() + "files/" + id, "asset_file", file.getName(), "mime_type", file.getContentType(),
                "size", String.valueOf(file.getSize()), "notes", "");
        if ("visit".equals(type)) upload.put("store", need("stores", f.get("store")).get("id"));
        uploads.put(id, file.get());
        if ("photo".equals(type)) s.user.put("photo_url", upload.get("path_file"));
        list(records, "uploads").add(upload);
        return ok(null);
    }

    private List<Map<String, Object>> documents(Session s, String type) {
        return where(mine(s, "uploads"), "type", type);
    }

    /** The list, or one entry with the id "empty" when it has none. */
    private static List<Map<String, Object>> orEmpty(List<Map<String, Object>> entries) {
        return entries.isEmpty() ? List.of(map("id", "empty")) : entries;
    }

    // ---- reports

    private Object report(Session s, Map<String, String> f) {
        YearMonth month = month(f);
        int days = 0;
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            DayOfWeek weekday = month.atDay(day).getDayOfWeek();
            if (weekday != DayOfWeek.SATURDAY && weekday != DayOfWeek.SUNDAY) days++;
        }
        float present = days == 0 ? 0 : Math.min(100f, 100f * attendanceIn(s, month).size() / days);
        return ok(map("days", days, "scale", "100", "score", map("present", present, "absense", days == 0 ? 0 : 100 - present)));
    }

    private Object attendanceReport(Session s, Map<String, String> f) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> entry : attendanceIn(s, month(f))) {
            String in = text(entry.get("in")), out = (String) entry.get("out");
            Duration worked = out == null ? null : Duration.between(time(in), time(out));
            rows.add(map("tgl", entry.get("date"), "in", in.substring(11, 16), "out", out == null ? null : out.substring(11, 16),
                    "duration", worked == null ? null : String.format("%d:%02d", worked.toHours(), worked.toMinutesPart())));
        }
        return ok(rows);
    }

    private List<Map<String, Object>> attendanceIn(Session s, YearMonth month) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : list(s.user, "attendance")) {
            if (text(entry.get("date")).startsWith(month.toString())) found.add(entry);
        }
        return found;
    }

    private static YearMonth month(Map<String, String> f) {
        try {
            return YearMonth.of(Integer.parseInt(f.get("year")), Integer.parseInt(f.get("month")));
        } catch (RuntimeException e) {
            throw new Refused(400, "month and year must be numbers");
        }
    }

    // ---- helpers

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "message", "OK", "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> owner, String key) {
        return (List<Map<String, Object>>) owner.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The ids of the jobs the user applied for. */
    @SuppressWarnings("unchecked")
    private static List<Object> applied(Session s) {
        return (List<Object>) s.user.computeIfAbsent("applied", k -> new ArrayList<>());
    }

    private List<Map<String, Object>> mine(Session s, String key) {
        return where(list(records, key), "user_id", s.user.get("id"));
    }

    /** The entries whose field holds value. */
    private static List<Map<String, Object>> where(List<Map<String, Object>> entries, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : entries) if (value.equals(entry.get(field))) found.add(entry);
        return found;
    }

    private Map<String, Object> find(String key, String field, String value) {
        for (Map<String, Object> entry : list(records, key)) if (entry.get(field).equals(value)) return entry;
        return null;
    }

    /** The entry of the list key that has the id. */
    private Map<String, Object> need(String key, String id) {
        return byId(list(records, key), id);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> office() {
        return (Map<String, Object>) records.get("office");
    }

    private static Map<String, Object> byId(List<Map<String, Object>> entries, String id) {
        for (Map<String, Object> entry : entries) if (entry.get("id").equals(id)) return entry;
        throw new Refused(404, "Unknown id " + id);
    }

    /** The page start (counted from 0) of limit entries. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> entries, Map<String, String> f) {
        int start = Integer.parseInt(count(f, "start")), limit = Integer.parseInt(count(f, "limit"));
        if (limit == 0) throw new Refused(400, "limit must be more than 0");
        int from = (int) Math.min((long) start * limit, entries.size());
        return new ArrayList<>(entries.subList(from, Math.min(from + limit, entries.size())));
    }

    private static String required(Map<String, String> f, String field) {
        String value = f.get(field);
        if (value == null || value.trim().isEmpty()) throw new Refused(400, field + " is required");
        return value;
    }

    private static String count(Map<String, String> f, String field) {
        try {
            int count = Integer.parseInt(required(f, field).trim());
            if (count >= 0) return String.valueOf(count);
        } catch (NumberFormatException ignored) {
        }
        throw new Refused(400, field + " must be a whole number");
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value));
    }

    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return value == null ? "" : String.valueOf(value);
    }

    private static LocalDateTime time(Object stamp) {
        return LocalDateTime.parse(text(stamp), STAMP);
    }

    private static LocalDateTime now(Session s) {
        return LocalDateTime.now(s.zone).withNano(0);
    }

    private String nextId() {
        return String.valueOf(++seq);
    }
}
