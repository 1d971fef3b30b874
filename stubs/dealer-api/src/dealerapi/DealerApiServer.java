/*
 * A stand-in for the car dealer's web API and image server. The app's tests start it in-process
 * (DealerApiServer.start(80), the port the app's settings name), and the README's start command
 * runs main(). Every answer is computed from the files under data/ and images/ next to this
 * source tree; nothing is fetched from the real dealer.
 */
package dealerapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class DealerApiServer {
    public static final String API_KEY = "demo-api-key";
    public static final String DEALER_ID = "7";
    public static final String CUSTOMER_ID = "12";
    public static final int DEFAULT_PORT = 80;
    public static final String API_PATH = "/api/v1/";
    public static final int DEFAULT_PAGE_SIZE = 10;

    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final List<String> CONTACT_FIELDS =
            List.of("name", "email", "phone", "comments", "tipo_formulario", "email_to");
    private static final List<String> VALUATION_FIELDS =
            List.of("nombre", "email", "telefono", "marca", "modelo", "kilometros");
    private static final Pattern PAGE_NAME = Pattern.compile("[a-z0-9-]+");
    private static final Type ROWS = new TypeToken<List<LinkedHashMap<String, String>>>() { }.getType();
    private static final Type OBJECT = new TypeToken<LinkedHashMap<String, Object>>() { }.getType();

    private static DealerApiServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Map<String, Object>> received = new ArrayList<>();
    private final Path dataDir;
    private final Path imagesDir;
    private final Path receivedLog;
    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;
    private final Map<String, Object> customer;
    private final Map<String, Object> translations;
    private final List<Map<String, String>> menu;
    private final List<Map<String, String>> cars;
    private final List<Map<String, String>> shops;

    private DealerApiServer(int requestedPort) throws IOException {
        Path root = Paths.get(System.getProperty("dealer.data", "stubs/dealer-api")).toAbsolutePath().normalize();
        // dealer.data may name the stub folder or its data/ folder itself; images/ sits beside data/.
        dataDir = Files.isRegularFile(root.resolve("customer.json")) ? root : root.resolve("data");
        imagesDir = dataDir.resolveSibling("images");
        receivedLog = Paths.get(System.getProperty("dealer.received",
                Paths.get(System.getProperty("java.io.tmpdir"), "dealer-api-received.log").toString()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        port = server.getAddress().getPort();
        customer = gson.fromJson(readData("customer.json"), OBJECT);
        translations = gson.fromJson(readData("translations.json"), OBJECT);
        menu = gson.fromJson(readData("menu.json"), ROWS);
        cars = gson.fromJson(readData("cars.json"), ROWS);
        shops = gson.fromJson(readData("shops.json"), ROWS);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "dealer-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running (whatever its port). */
    public static synchronized DealerApiServer start(int port) {
        if (running == null) {
            try {
                running = new DealerApiServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException("dealer-api could not start on port " + port, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (DealerApiServer.class) {
            server.stop(0);
            executor.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    public String baseUrl() {
        // The app puts the customer's url into a URL's authority, where a ":port" would be escaped.
        return port == 80 ? "http://localhost" : "http://localhost:" + port;
    }

    /** Every accepted contacto POST, oldest first: field name to String, or to a Map for a file part. */
    public List<Map<String, Object>> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("dealer.port", DEFAULT_PORT);
        DealerApiServer s = start(port);
        System.out.println("dealer-api listening on " + s.baseUrl() + " (data from "
                + s.dataDir + ", received forms in " + s.receivedLog + ")");
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API_PATH)) {
                handleApi(ex, path.substring(API_PATH.length()));
            } else if (path.startsWith("/logos/") || path.startsWith("/coche/") || path.startsWith("/locations/")) {
                handleImage(ex, path.substring(1).split("/"));
            } else {
                handlePage(ex, path.substring(1));
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, TEXT, ("bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, TEXT, ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String endpoint) throws IOException {
        boolean post = ex.getRequestMethod().equals("POST");
        if (!List.of("customer", "menu", "coche", "location", "contacto").contains(endpoint)) {
            sendError(ex, 404, "unknown endpoint: " + endpoint);
        } else if (endpoint.equals("contacto") != post) {
            sendError(ex, 405, ex.getRequestMethod() + " not allowed on " + endpoint);
        } else if (post) {
            handleContacto(ex);
        } else {
            Map<String, String> q = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            if (!API_KEY.equals(q.get("apiKey"))) {
                sendError(ex, 403, "invalid apiKey");
                return;
            }
            switch (endpoint) {
                case "customer" -> sendJson(ex, 200, "1".equals(q.get("traducciones")) ? translations : customer);
                case "menu" -> sendJson(ex, 200, menu);
                case "location" -> sendJson(ex, 200, shops);
                default -> handleCoche(ex, q);
            }
        }
    }

    // ---- coche ----

    private void handleCoche(HttpExchange ex, Map<String, String> q) throws IOException {
        if (q.containsKey("adID")) {
            Map<String, String> ad = findAd(q.get("adID"));
            if (ad == null) {
                sendError(ex, 404, "no ad with id " + q.get("adID"));
            } else {
                sendJson(ex, 200, ad);
            }
        } else if ("1".equals(q.get("marcas_modelos"))) {
            sendJson(ex, 200, makesAndModels());
        } else if ("1".equals(q.get("listado"))) {
            sendJson(ex, 200, listing(q));
        } else {
            sendError(ex, 404, "coche needs adID, listado=1 or marcas_modelos=1");
        }
    }

    private Map<String, Object> listing(Map<String, String> q) {
        List<Map<String, String>> ads = cars.stream()
                .filter(ad -> matches(ad, "marca_id", q.get("FILTR_marca_id")))
                .filter(ad -> matches(ad, "modelo_id", q.get("FILTR_modelo_id")))
                .sorted(order(q.get("order")))
                .collect(Collectors.toList());
        int pageSize = positiveInt(q.get("pageSize"), DEFAULT_PAGE_SIZE);
        int page = positiveInt(q.get("page"), 1);
        int from = (int) Math.min((long) (page - 1) * pageSize, ads.size());
        int to = Math.min(from + pageSize, ads.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("anuncios", ads.subList(from, to));
        result.put("total", ads.size());
        return result;
    }

    private static boolean matches(Map<String, String> ad, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(ad.get(key));
    }

    /** "titulo ASC|DESC" or "precio ASC|DESC"; anything else orders by id. Ties go by id. */
    private static Comparator<Map<String, String>> order(String order) {
        Comparator<Map<String, String>> byId = Comparator.comparingLong(ad -> number(ad.get("id")));
        String[] words = (order == null ? "" : order).trim().split("\\s+");
        Comparator<Map<String, String>> c;
        if (words[0].equalsIgnoreCase("titulo")) {
            c = Comparator.comparing(ad -> ad.get("titulo"), String.CASE_INSENSITIVE_ORDER);
        } else if (words[0].equalsIgnoreCase("precio")) {
            c = Comparator.comparingLong(ad -> number(ad.get("precio")));
        } else {
            return byId;
        }
        if (words.length > 1 && words[1].equalsIgnoreCase("DESC")) {
            c = c.reversed();
        }
        return c.thenComparing(byId);
    }

    private List<Map<String, Object>> makesAndModels() {
        Map<String, Map<String, Object>> makes = new LinkedHashMap<>();
        Map<String, Map<String, Map<String, String>>> modelsByMake = new LinkedHashMap<>();
        for (Map<String, String> ad : cars) {
            String makeId = ad.get("marca_id");
            makes.computeIfAbsent(makeId, id -> new LinkedHashMap<>(Map.of("marca", idName(id, ad.get("marca_name")))));
            modelsByMake.computeIfAbsent(makeId, id -> new LinkedHashMap<>())
                    .putIfAbsent(ad.get("modelo_id"), idName(ad.get("modelo_id"), ad.get("modelo_name")));
        }
        List<Map<String, Object>> result = new ArrayList<>();
        makes.forEach((id, make) -> {
            make.put("modelos", new ArrayList<>(modelsByMake.get(id).values()));
            result.add(make);
        });
        return result;
    }

    private static Map<String, String> idName(String id, String name) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("nombre", name);
        return m;
    }

    private Map<String, String> findAd(String id) {
        return cars.stream().filter(ad -> ad.get("id").equals(id)).findFirst().orElse(null);
    }

    // ---- contacto ----

    private void handleContacto(HttpExchange ex) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, Object> form = contentType.toLowerCase().startsWith("multipart/form-data")
                ? parseMultipart(body, boundary(contentType))
                : new LinkedHashMap<>(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        if (!API_KEY.equals(form.get("apiKey"))) {
            sendError(ex, 403, "invalid apiKey");
            return;
        }
        String missing = missingField(form);
        if (missing != null) {
            send(ex, 400, TEXT, ("missing required field: " + missing).getBytes(StandardCharsets.UTF_8));
            return;
        }
        store(form);
        send(ex, 200, TEXT, "true".getBytes(StandardCharsets.UTF_8));
    }

    /** A valuation (tasacion=1) and a contact form need different fields; an ad enquiry also needs ad_id. */
    private static String missingField(Map<String, Object> form) {
        List<String> required = new ArrayList<>("1".equals(form.get("tasacion")) ? VALUATION_FIELDS : CONTACT_FIELDS);
        if (!"1".equals(form.get("tasacion")) && "2".equals(form.get("tipo_formulario"))) {
            required.add("ad_id");
        }
        for (String field : required) {
            Object value = form.get(field);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                return field;
            }
        }
        return null;
    }

    private void store(Map<String, Object> form) throws IOException {
        synchronized (received) {
            received.add(form);
            Files.writeString(receivedLog, gson.toJson(form) + System.lineSeparator(), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        return m.group(1);
    }

    /**
     * Text parts become Strings; a part with a filename becomes {filename, contentType, size}.
     * The body is read as ISO-8859-1 so that string indices are byte offsets.
     */
    private static Map<String, Object> parseMultipart(byte[] body, String boundary) {
        Map<String, Object> form = new LinkedHashMap<>();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = raw.indexOf(delimiter);
        while (pos >= 0 && !raw.startsWith("--", pos + delimiter.length())) {
            int start = pos + delimiter.length() + 2;
            int next = raw.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            addPart(form, body, raw, start, next);
            pos = next + 2;
        }
        return form;
    }

    private static void addPart(Map<String, Object> form, byte[] body, String raw, int start, int end) {
        int headerEnd = raw.indexOf("\r\n\r\n", start);
        String headers = headerEnd < 0 || headerEnd > end ? "" : new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = headerParam(headers, "name");
        String filename = headerParam(headers, "filename");
        int from = headerEnd + 4;
        if (name == null) {
            return;
        }
        if (filename == null) {
            form.put(name, new String(body, from, end - from, StandardCharsets.UTF_8));
        } else {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("filename", filename);
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            file.put("contentType", type.find() ? type.group(1) : "application/octet-stream");
            file.put("size", (long) (end - from));
            form.put(name, file);
        }
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- images and pages ----

    private void handleImage(HttpExchange ex, String[] parts) throws IOException {
        String file = imageFor(parts);
        Path path = file == null ? null : imagesDir.resolve(file);
        if (path == null || !Files.isRegularFile(path)) {
            sendError(ex, 404, "no such image");
        } else {
            send(ex, 200, "image/png", Files.readAllBytes(path));
        }
    }

    /** The file under images/ that an image URL stands for, or null. The .jpg URLs are served as PNG. */
    private String imageFor(String[] p) {
        if (p.length == 3 && p[0].equals("logos") && p[1].equals(DEALER_ID)
                && (p[2].equals("applogo.png") || p[2].equals("apphome.png"))) {
            return p[2];
        }
        if (p.length == 3 && p[0].equals("logos") && p[1].equals(CUSTOMER_ID) && p[2].matches("slide[1-3]\\.jpg")) {
            return p[2].replace(".jpg", ".png");
        }
        if (p.length == 4 && p[0].equals("coche") && p[3].endsWith("_medium.jpg")) {
            Map<String, String> ad = findAd(p[2]);
            String photo = p[3].substring(0, p[3].length() - "_medium.jpg".length());
            boolean known = ad != null && ad.get("customer_id").equals(p[1])
                    && Arrays.asList(ad.get("photos").split("\\s*,\\s*")).contains(photo);
            return known ? photo + ".png" : null;
        }
        if (p.length == 3 && p[0].equals("locations")) {
            boolean known = shops.stream().anyMatch(s -> s.get("customer_id").equals(p[1]) && s.get("photo").equals(p[2]));
            return known ? p[2] : null;
        }
        return null;
    }

    /** data/pages/<name>.html; the app adds webview=1, which is accepted but not required. */
    private void handlePage(HttpExchange ex, String name) throws IOException {
        Path page = dataDir.resolve("pages").resolve(name + ".html");
        if (ex.getRequestMethod().equals("GET") && PAGE_NAME.matcher(name).matches() && Files.isRegularFile(page)) {
            send(ex, 200, HTML, Files.readAllBytes(page));
        } else {
            sendError(ex, 404, "not found: /" + name);
        }
    }

    // ---- helpers ----

    private String readData(String file) throws IOException {
        return Files.readString(dataDir.resolve(file), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl());
    }

    /** Decodes a query string or urlencoded body; the first value of a repeated name wins. */
    private static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!name.isEmpty()) {
                params.putIfAbsent(name, value);
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int positiveInt(String s, int fallback) {
        long n = s == null ? 0 : number(s);
        return n > 0 && n <= Integer.MAX_VALUE ? (int) n : fallback;
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void sendError(HttpExchange ex, int status, String message) throws IOException {
        sendJson(ex, status, Map.of("error", message, "status", status));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
