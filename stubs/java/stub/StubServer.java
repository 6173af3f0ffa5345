// Stand-in of the app's betting API for local runs and tests: a small in-memory server whose
// state is loaded from stubs/data.json (or -Dstub.data) at each start.
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

public final class StubServer {
    // ---- state (also the shape of data.json, read with snake_case naming) ----
    static final class Data { List<User> users = new ArrayList<>(); List<Game> games = new ArrayList<>(); }
    static final class Game {
        int id, ratioBet, ratioWin, minimumBet, maximumBet; double commission; String name, type;
        List<Sched> schedules = new ArrayList<>();
    }
    static final class Sched { int id; String name, date, result; transient Game game; }
    static final class User {
        int id; String username, password, firstName, lastName, phone, type; double credits;
        List<Tx> transactions = new ArrayList<>(); List<Req> requests = new ArrayList<>();
        transient List<Credit> history = new ArrayList<>();
    }
    static final class Tx { int id, scheduleId; String code, type, createdAt; List<Rec> records = new ArrayList<>(); }
    static final class Rec { int id, amount; String combination, type; }
    static final class Req { String operation, status, createdAt; int amount; }
    record Credit(String operation, double amount, double newBalance, String remarks, String createdAt) {}
    record Resp(int status, Object body) {}
    static final class ApiError extends RuntimeException {
        final Resp resp;
        ApiError(int status, Object body) { super(null, null, false, false); resp = new Resp(status, body); }
    }
    interface Route { Object handle(User user, JsonObject body, Map<String, String> query); }

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final List<Game> games;
    private final Map<Integer, Sched> schedules = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private int nextTx = 1, nextRec = 1;
    private String token; // of the request being handled

    public static StubServer start(int port) throws IOException {
        Path path = Path.of(System.getProperty("stub.data", "stubs/data.json"));
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            Data d = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(r, Data.class);
            return new StubServer(d, port);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private StubServer(Data d, int port) throws IOException {
        games = d.games;
        for (Game g : games) for (Sched s : g.schedules) {
            s.game = g;
            if (schedules.put(s.id, s) != null) throw new IllegalStateException("duplicate schedule " + s.id);
        }
        List<Object[]> initial = new ArrayList<>();
        for (int i = 0; i < d.users.size(); i++) {
            User u = d.users.get(i);
            if (u.id == 0) u.id = i + 1;
            users.put(u.username, u);
            u.transactions.forEach(t -> initial.add(new Object[]{u, t}));
        }
        initial.sort(Comparator.comparing(o -> ((Tx) o[1]).createdAt));
        for (Object[] o : initial) {
            Tx t = (Tx) o[1];
            Sched s = schedules.get(t.scheduleId);
            if (s == null || !s.game.type.equals(t.type)) throw new IllegalStateException("bad transaction data " + t.createdAt);
            t.id = nextTx++;
            t.code = code(t.id);
            for (Rec r : t.records) {
                if (comboError(s.game, r.combination) != null) throw new IllegalStateException("bad combination " + r.combination);
                r.id = nextRec++;
            }
        }
        for (User u : users.values()) deriveHistory(u);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        routes();
        http.createContext("/api/", this::exchange);
        http.start();
    }

    /** Credit history of the data's transactions and approved requests, ending at the user's credits. */
    private void deriveHistory(User u) {
        u.transactions.sort(Comparator.comparingInt(t -> t.id));
        u.requests.sort(Comparator.comparing(q -> q.createdAt));
        List<Credit> ev = new ArrayList<>();
        for (Tx t : u.transactions) {
            Sched s = schedules.get(t.scheduleId);
            for (Rec r : t.records) {
                String what = r.combination + " (" + t.type + ") #" + t.code;
                ev.add(new Credit("bet", -r.amount, 0, "Bet " + what, t.createdAt));
                if (s.result != null && isWinner(r, s.result)) {
                    String at = drawTime(s).format(TS);
                    ev.add(new Credit("win", winning(r, s.game), 0, "Win " + what, at));
                    ev.add(new Credit("commission", -commission(r, s.game), 0, "Commission " + what, at));
                }
            }
        }
        for (Req q : u.requests)
            if ("approved".equals(q.status))
                ev.add(new Credit(q.operation, q.operation.equals("cash-in") ? q.amount : -q.amount, 0,
                        "Approved " + q.operation + " request", q.createdAt));
        if (ev.isEmpty()) return;
        ev.sort(Comparator.comparing(Credit::createdAt));
        double opening = round2(u.credits - ev.stream().mapToDouble(Credit::amount).sum());
        if (opening != 0) ev.add(0, new Credit(opening > 0 ? "cash-in" : "cash-out", opening, 0, "Opening balance",
                LocalDateTime.parse(ev.get(0).createdAt()).minusDays(1).format(TS)));
        double balance = 0;
        for (Credit c : ev) {
            balance = round2(balance + c.amount());
            u.history.add(new Credit(c.operation(), c.amount(), balance, c.remarks(), c.createdAt()));
        }
    }

    // ---- HTTP plumbing ----
    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            synchronized (this) { resp = dispatch(ex); }
        } catch (ApiError e) {
            resp = e.resp;
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = new Resp(500, msg("Server error."));
        }
        byte[] out = OUT.toJson(resp.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(resp.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Resp dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        String method = ex.getRequestMethod();
        Route route = routes.get(method + " " + path);
        if (route == null) {
            boolean other = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
            throw new ApiError(other ? 405 : 404, msg(other ? "Method not allowed." : "Not found."));
        }
        User user = null;
        if (!path.equals("login") && !path.equals("results")) {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
            user = tokens.get(token);
            if (user == null) throw new ApiError(401, msg("Unauthenticated."));
        }
        JsonObject body = new JsonObject();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!text.isBlank()) {
            try { body = JsonParser.parseString(text).getAsJsonObject(); }
            catch (RuntimeException e) { throw new ApiError(400, msg("Malformed JSON body.")); }
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return new Resp(200, route.handle(user, body, query));
    }

    // ---- endpoints ----
    private void routes() {
        routes.put("POST login", (u, b, q) -> {
            String name = str(b, "username"), pass = str(b, "password");
            Map<String, List<String>> errs = new LinkedHashMap<>();
            if (name == null || name.isBlank()) add(errs, "username", "The username field is required.");
            if (pass == null || pass.isEmpty()) add(errs, "password", "The password field is required.");
            check(errs);
            User found = users.get(name);
            if (found == null) add(errs, "username", "These credentials do not match our records.");
            else if (!found.password.equals(pass)) add(errs, "password", "The password is incorrect.");
            check(errs);
            byte[] bytes = new byte[24];
            RANDOM.nextBytes(bytes);
            String fresh = HexFormat.of().formatHex(bytes);
            tokens.put(fresh, found);
            return map("token", fresh, "user", user(found));
        });
        routes.put("GET results", (u, b, q) -> schedules.values().stream().filter(s -> s.result != null)
                .sorted(Comparator.comparing(StubServer::drawTime).thenComparingInt(s -> s.id).reversed())
                .map(s -> map("type", s.game.type, "schedule", sched(s), "result", map("combination", s.result))).toList());
        routes.put("GET user", (u, b, q) -> user(u));
        routes.put("POST logout", (u, b, q) -> {
            tokens.remove(token);
            return msg("Logged out.");
        });
        routes.put("GET games", (u, b, q) -> games.stream()
                .map(g -> map("id", g.id, "name", g.name, "type", g.type, "ratio_bet", g.ratioBet, "ratio_win", g.ratioWin,
                        "minimum_bet", g.minimumBet, "maximum_bet", g.maximumBet,
                        "schedules", g.schedules.stream().filter(s -> s.result == null).map(StubServer::sched).toList()))
                .filter(m -> !((List<?>) m.get("schedules")).isEmpty()).toList());
        routes.put("POST bets", this::bet);
        routes.put("GET transactions", (u, b, q) -> page(u.transactions, q, this::tx));
        routes.put("GET credits", (u, b, q) -> page(u.history, q, c -> map("operation", c.operation(), "amount", num(c.amount()),
                "new_balance", num(c.newBalance()), "remarks", c.remarks(), "created_at", c.createdAt(), "updated_at", c.createdAt())));
        routes.put("POST credits/requests", (u, b, q) -> {
            String op = str(b, "operation");
            Integer amount = positiveInt(b.get("amount"));
            Map<String, List<String>> errs = new LinkedHashMap<>();
            if (op == null || op.isBlank()) add(errs, "operation", "The operation field is required.");
            else if (!op.equals("cash-in") && !op.equals("cash-out")) add(errs, "operation", "The selected operation is invalid.");
            if (amount == null) add(errs, "amount", "The amount must be a positive whole number.");
            else if ("cash-out".equals(op) && amount > u.credits) add(errs, "amount", "The amount exceeds the available credits.");
            check(errs);
            Req r = new Req();
            r.operation = op; r.amount = amount; r.status = "pending"; r.createdAt = now();
            u.requests.add(r);
            return msg("Request submitted.");
        });
        routes.put("GET credits/requests", (u, b, q) -> newestFirst(u.requests).stream().map(r -> map("operation", r.operation,
                "amount", r.amount, "status", r.status, "created_at", r.createdAt)).toList());
    }

    private Object bet(User u, JsonObject b, Map<String, String> q) {
        Integer sid = intOf(b.get("schedule_id"));
        Sched s = sid == null ? null : schedules.get(sid);
        JsonArray bets = b.has("bets") && b.get("bets").isJsonArray() ? b.getAsJsonArray("bets") : new JsonArray();
        Map<String, List<String>> errs = new LinkedHashMap<>();
        if (sid == null) add(errs, "schedule_id", "The schedule id field is required.");
        else if (s == null) add(errs, "schedule_id", "The selected schedule id is invalid.");
        else if (s.result != null) add(errs, "schedule_id", "Betting is closed for this schedule.");
        if (bets.isEmpty()) add(errs, "bets", "The bets field is required.");
        check(errs);
        Game g = s.game;
        Tx t = new Tx();
        t.id = nextTx; t.code = code(t.id); t.type = g.type; t.scheduleId = s.id; t.createdAt = now();
        List<Object> results = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        for (JsonElement e : bets) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String combo = str(o, "combination"), type = str(o, "type");
            Integer amount = intOf(o.get("amount"));
            String error = !"T".equals(type) && !"R".equals(type) ? "The bet type must be T or R." : comboError(g, combo);
            if (error == null && (amount == null || amount < g.minimumBet || amount > g.maximumBet))
                error = "The amount must be between " + g.minimumBet + " and " + g.maximumBet + ".";
            if (error == null && amount > u.credits) error = "Insufficient credits.";
            Object record = null;
            if (error == null) {
                Rec r = new Rec();
                r.id = nextRec++; r.combination = combo; r.amount = amount; r.type = type;
                t.records.add(r);
                u.credits = round2(u.credits - amount);
                u.history.add(new Credit("bet", -amount, u.credits, "Bet " + combo + " (" + g.type + ") #" + t.code, t.createdAt));
                record = record(r, t);
            } else failures.add(error);
            results.add(map("is_successful", error == null, "message", error == null ? "Bet accepted." : error,
                    "bet", map("combination", combo, "amount", amount, "type", type),
                    "out_of_stock", List.of(), "blocked", List.of(), "record", record));
        }
        if (t.records.isEmpty()) throw new ApiError(422, map("message", failures.get(0), "errors", map("bets", failures)));
        nextTx++;
        u.transactions.add(t);
        return map("transaction", tx(t), "results", results);
    }

    // ---- views ----
    private static Map<String, Object> user(User u) {
        return map("id", u.id, "username", u.username, "first_name", u.firstName, "last_name", u.lastName,
                "phone", u.phone, "type", u.type, "credits", num(u.credits));
    }

    private static Map<String, Object> sched(Sched s) { return map("id", s.id, "name", s.name, "date", s.date); }

    private Map<String, Object> tx(Tx t) {
        Game g = schedules.get(t.scheduleId).game;
        return map("id", t.id, "code", t.code, "type", t.type, "ratio_bet", g.ratioBet, "ratio_win", g.ratioWin,
                "commission", num(g.commission), "total_amount", t.records.stream().mapToInt(r -> r.amount).sum(),
                "created_at", t.createdAt, "updated_at", t.createdAt, "schedule", sched(schedules.get(t.scheduleId)),
                "records", t.records.stream().map(r -> record(r, t)).toList());
    }

    private Map<String, Object> record(Rec r, Tx t) {
        Sched s = schedules.get(t.scheduleId);
        boolean drawn = s.result != null, won = drawn && isWinner(r, s.result);
        List<Object> credits = new ArrayList<>();
        // A record's own credit operations carry their amounts unsigned; the history signs them.
        if (drawn) credits.add(map("operation", "bet", "amount", r.amount));
        if (won) {
            credits.add(map("operation", "win", "amount", num(winning(r, s.game))));
            credits.add(map("operation", "commission", "amount", num(commission(r, s.game))));
        }
        return map("id", r.id, "combination", r.combination, "amount", r.amount, "type", r.type,
                "is_winner", drawn ? won : null, "possible_winning", num(winning(r, s.game)),
                "possible_commission", num(commission(r, s.game)), "is_credited", drawn, "credits", credits);
    }

    private static <T> Object page(List<T> items, Map<String, String> q, Function<T, Object> view) {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))); } catch (NumberFormatException ignored) {}
        List<T> list = newestFirst(items);
        int from = (int) Math.min(list.size(), (page - 1) * 10L);
        return map("data", list.subList(from, Math.min(list.size(), from + 10)).stream().map(view).toList(),
                "meta", map("current_page", page, "last_page", Math.max(1, (list.size() + 9) / 10)));
    }

    // ---- game rules ----
    /** Why a combination is invalid for the game, or null: parts count, digits per part and range. */
    static String comboError(Game g, String combo) {
        int parts = g.type.equals("3D") ? 3 : g.type.equals("4D") ? 4 : 2;
        boolean twoDigits = g.type.equals("2D");
        int width = twoDigits ? 2 : 1, lo = twoDigits ? 1 : 0, hi = twoDigits ? 31 : 9;
        String[] p = combo == null ? new String[0] : combo.split("-", -1);
        boolean ok = p.length == parts;
        for (int i = 0; ok && i < parts; i++)
            ok = p[i].matches("\\d{" + width + "}") && Integer.parseInt(p[i]) >= lo && Integer.parseInt(p[i]) <= hi;
        String fmt = "%0" + width + "d";
        return ok ? null : "The combination must be " + parts + " numbers from " + String.format(fmt, lo) + " to "
                + String.format(fmt, hi) + " for " + g.type + ".";
    }

    static boolean isWinner(Rec r, String result) {
        String[] a = r.combination.split("-"), b = result.split("-");
        if (r.type.equals("R")) { Arrays.sort(a); Arrays.sort(b); }
        return Arrays.equals(a, b);
    }

    /** Number of distinct orderings of the combination's parts: n! / product of (count of each part)!. */
    static long orderings(String combo) {
        String[] p = combo.split("-");
        Map<String, Integer> counts = new HashMap<>();
        long n = 1;
        for (int i = 0; i < p.length; i++) n = n * (i + 1) / counts.merge(p[i], 1, Integer::sum);
        return n;
    }

    static double winning(Rec r, Game g) {
        double share = r.type.equals("R") ? (double) r.amount / orderings(r.combination) : r.amount;
        return round2(share * g.ratioWin / g.ratioBet);
    }

    static double commission(Rec r, Game g) { return round2(winning(r, g) * g.commission / 100); }

    static LocalDateTime drawTime(Sched s) {
        LocalTime time = LocalTime.MIDNIGHT;
        try { time = LocalTime.parse(s.name.trim().toUpperCase(Locale.US), CLOCK); } catch (RuntimeException ignored) {}
        return LocalDate.parse(s.date).atTime(time);
    }

    // ---- helpers ----
    static String code(int id) { return String.format("TX%06d", id); }
    static String now() { return LocalDateTime.now().format(TS); }
    static double round2(double d) { return Math.round(d * 100) / 100.0; }
    static Object num(double d) { return d == Math.rint(d) ? (Object) (long) d : d; }
    static Map<String, Object> msg(String m) { return map("message", m); }
    static <T> List<T> newestFirst(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }
    static void add(Map<String, List<String>> errs, String field, String m) { errs.computeIfAbsent(field, k -> new ArrayList<>()).add(m); }

    static void check(Map<String, List<String>> errs) {
        if (!errs.isEmpty()) throw new ApiError(422, map("message", errs.values().iterator().next().get(0), "errors", errs));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** A JSON number (or numeric string) with a whole value, else null. */
    static Integer intOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive() || e.getAsJsonPrimitive().isBoolean()) return null;
        try { return new BigDecimal(e.getAsString().trim()).intValueExact(); } catch (RuntimeException ex) { return null; }
    }

    static Integer positiveInt(JsonElement e) { Integer i = intOf(e); return i != null && i > 0 ? i : null; }
}
