/*
 * Stand-in for the app maker's ad server (the real one cannot be had). A small HTTP server on
 * 127.0.0.1:18080 (the app's base_url) that serves the paths of net.AdApi and net.IpApi:
 *
 *   GET  /ip                  -> {"origin":"<caller's address>"}
 *   GET  /api/ad/switch       -> data.stauts = the ad switch (on unless started with ads off)
 *   GET  /api/blacklist/check -> data.stauts = log_user or ip is on the blacklist
 *   POST /api/blacklist/add   -> puts log_user and ip on the blacklist, data.stauts = true
 *   POST /api/log/upload      -> keeps an upload log (adUploadLog), data = true
 *   POST /api/log/user        -> keeps an ad-view log (adUploadLogUser), data = true
 *
 * Answers are in the app's BaseResp form: {"code":200,"msg":"success","data":...}. A missing
 * log_user where one is needed answers HTTP 400 with code 400; an unknown path 404. An ip that is
 * empty or "0" (the app's "unknown") stands for the caller's address.
 *
 * Tests start it in-process: AdServer.start(AdServer.Options.defaults().adsOn(false)
 * .blacklistDevice("id").blacklistIp("1.2.3.4")), read the counters, then AdServer.stop();
 * start() again restarts it with fresh state. Options.failWith(path, status) makes a path answer
 * that HTTP status instead, or drop the connection unanswered for status 0.
 */
package com.dravalia.xtxyzs.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AdServer {

    private static final String HOST = "127.0.0.1";
    private static final int PORT = 18080;

    public static final String PATH_IP = "/ip";
    public static final String PATH_AD_SWITCH = "/api/ad/switch";
    public static final String PATH_BLACKLIST_CHECK = "/api/blacklist/check";
    public static final String PATH_BLACKLIST_ADD = "/api/blacklist/add";
    private static final String PATH_UPLOAD_LOG = "/api/log/upload";
    private static final String PATH_UPLOAD_LOG_USER = "/api/log/user";

    private static HttpServer server;
    private static ExecutorService executor;
    // State of the current (or last) run; replaced on every start.
    private static State state = new State(Options.defaults());

    private AdServer() {
    }

    /** Start options: the ad switch and the blacklist the server begins with. */
    public static final class Options {
        private boolean adsOn = true;
        private final Set<String> blacklistedDevices = new LinkedHashSet<>();
        private final Set<String> blacklistedIps = new LinkedHashSet<>();
        private final Map<String, Integer> failures = new LinkedHashMap<>();

        public static Options defaults() {
            return new Options();
        }

        public Options adsOn(boolean on) {
            this.adsOn = on;
            return this;
        }

        public Options blacklistDevice(String deviceId) {
            blacklistedDevices.add(deviceId);
            return this;
        }

        public Options blacklistIp(String ip) {
            blacklistedIps.add(ip);
            return this;
        }

        /** Answers the path with this HTTP status, or with none at all (a dropped connection) for 0. */
        public Options failWith(String path, int status) {
            failures.put(path, status);
            return this;
        }
    }

    private static final class State {
        final boolean adsOn;
        final Set<String> blacklistedDevices = new LinkedHashSet<>();
        final Set<String> blacklistedIps = new LinkedHashSet<>();
        // Kept logs: the form fields of each request.
        final List<Map<String, String>> uploadLogs = new ArrayList<>();
        final List<Map<String, String>> userLogs = new ArrayList<>();
        final List<String> requests = new ArrayList<>();
        final Map<String, Integer> failures;

        State(Options options) {
            adsOn = options.adsOn;
            failures = new LinkedHashMap<>(options.failures);
            blacklistedDevices.addAll(options.blacklistedDevices);
            blacklistedIps.addAll(options.blacklistedIps);
        }

        synchronized boolean isListed(String deviceId, String ip) {
            return (deviceId != null && blacklistedDevices.contains(deviceId))
                    || (ip != null && blacklistedIps.contains(ip));
        }
    }

    // ---- life cycle ----

    /** Starts the server with fresh state; a running server is stopped first. */
    public static synchronized void start(Options options) throws IOException {
        stop();
        State fresh = new State(options);
        HttpServer created = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        created.createContext("/", AdServer::handle);
        ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "AdServer");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(pool);
        created.start();
        state = fresh;
        server = created;
        executor = pool;
    }

    /** Stops the server; the counters of the last run stay readable until the next start. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            executor = null;
        }
    }

    // ---- counters for tests ----

    public static boolean isBlacklisted(String deviceId, String ip) {
        return state.isListed(deviceId, ip);
    }

    /** adUploadLog calls kept for this device id. */
    public static int uploadLogCount(String deviceId) {
        return countFor(false, deviceId);
    }

    /** adUploadLogUser calls kept for this device id. */
    public static int userLogCount(String deviceId) {
        return countFor(true, deviceId);
    }

    /** The form fields of each adUploadLog call, in arrival order. */
    public static List<Map<String, String>> uploadLogs() {
        synchronized (state) {
            return new ArrayList<>(state.uploadLogs);
        }
    }

    /** Paths of all requests served, in arrival order (e.g. "/ip", "/api/ad/switch"). */
    public static List<String> requests() {
        synchronized (state) {
            return new ArrayList<>(state.requests);
        }
    }

    /** How many requests came to this path. */
    public static int requestCount(String path) {
        synchronized (state) {
            return Collections.frequency(state.requests, path);
        }
    }

    private static int countFor(boolean userLogs, String deviceId) {
        State current = state;
        synchronized (current) {
            int count = 0;
            for (Map<String, String> entry : userLogs ? current.userLogs : current.uploadLogs) {
                if (deviceId != null && deviceId.equals(entry.get("log_user"))) {
                    count++;
                }
            }
            return count;
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange exchange) throws IOException {
        State current = state;
        try {
            String path = exchange.getRequestURI().getPath();
            String remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            synchronized (current) {
                current.requests.add(path);
            }

            Integer failure = current.failures.get(path);
            if (failure != null) {
                if (failure > 0) send(exchange, failure, resp(failure, "failure", "null"));
                return;
            }
            switch (path) {
                case PATH_IP:
                    send(exchange, 200, "{\"origin\":" + quote(remote) + "}");
                    break;
                case PATH_AD_SWITCH:
                    sendResp(exchange, stauts(current.adsOn));
                    break;
                case PATH_BLACKLIST_CHECK:
                    sendResp(exchange, stauts(current.isListed(blankToNull(params.get("log_user")),
                            effectiveIp(params.get("ip"), remote))));
                    break;
                case PATH_BLACKLIST_ADD:
                    if (requireDevice(exchange, params)) {
                        String ip = effectiveIp(params.get("ip"), remote);
                        synchronized (current) {
                            current.blacklistedDevices.add(params.get("log_user"));
                            current.blacklistedIps.add(ip);
                        }
                        sendResp(exchange, stauts(true));
                    }
                    break;
                case PATH_UPLOAD_LOG:
                    if (requireDevice(exchange, params)) {
                        synchronized (current) {
                            current.uploadLogs.add(params);
                        }
                        sendResp(exchange, "true");
                    }
                    break;
                case PATH_UPLOAD_LOG_USER:
                    if (requireDevice(exchange, params)) {
                        synchronized (current) {
                            current.userLogs.add(params);
                        }
                        sendResp(exchange, "true");
                    }
                    break;
                default:
                    send(exchange, 404, resp(404, "not found: " + path, "null"));
            }
        } finally {
            exchange.close();
        }
    }

    private static boolean requireDevice(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (blankToNull(params.get("log_user")) != null) {
            return true;
        }
        send(exchange, 400, resp(400, "log_user is required", "null"));
        return false;
    }

    private static String effectiveIp(String ip, String remote) {
        return ip == null || ip.trim().isEmpty() || ip.equals("0") ? remote : ip.trim();
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private static String stauts(boolean value) {
        return "{\"stauts\":" + value + "}";
    }

    private static void sendResp(HttpExchange exchange, String dataJson) throws IOException {
        send(exchange, 200, resp(200, "success", dataJson));
    }

    private static String resp(int code, String msg, String dataJson) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + dataJson + "}";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
