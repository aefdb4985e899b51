/*
 * Stands in for the app's online API (the service app.network.ApiService calls, whose default base URL
 * https://api.app.example/v1/ is a placeholder host) and for the file host its answers point at.
 *
 * A local HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that computes every answer from
 * the data files in stubs/api-data/:
 *   categories.json          -> GET v1/sticker-packages/categories   (thumbnail files/categories/<slug>.png)
 *   packs.json               -> GET v1/sticker-packages               (zip files/packs/<code>.zip, stickers = its entries)
 *   fonts.json               -> GET v1/customize/fonts                (font and preview under files/fonts/)
 *   sticker-categories.json  -> GET v1/customize/stickers/categories  (zip files/stickers/<slug>.zip, its entries,
 *                                                                      thumbnail files/stickers/<slug>.png)
 *   model-versions.json      -> GET v1/model-version                  (one object per model, keyed by its name)
 *   files/...                -> GET v1/files/...                      (a file, or an entry of a zip: files/packs/cats/x.webp
 *                                                                      is entry x.webp of files/packs/cats.zip)
 * Lists are paged by the "page" and "page_size" query parameters and carry "pagination" and "meta" as the
 * response classes under data/model/online_response expect. Download URLs in the answers point back at this
 * server, under the host the request was sent to.
 *
 * Start beside the app:  java -cp <classes>:<gson jar> stubs.api.LocalApiServer 8080 [data folder]
 * and point the app at the printed base URL with -Dapp.api.baseUrl=http://127.0.0.1:8080/v1/.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class LocalApiServer {

    /** Path prefix of the app's base URL. */
    public static final String PATH_PREFIX = "/v1/";

    /** Data folder used by start(int), relative to the working directory (the project root). */
    public static final String DEFAULT_DATA_DIR = "stubs/api-data";

    /** Page size of a list request that names none. */
    private static final int DEFAULT_PAGE_SIZE = 20;

    private static final Gson GSON = new Gson();

    private static HttpServer server;

    private final File dataDir;

    private LocalApiServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String baseUrl = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("Local API serving " + baseUrl + " (set -Dapp.api.baseUrl=" + baseUrl + ")");
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 takes any free port) with the data in stubs/api-data and
     * returns its base URL, such as http://127.0.0.1:8080/v1/.
     */
    public static String start(int port) throws IOException {
        return start(port, new File(DEFAULT_DATA_DIR));
    }

    public static synchronized String start(int port, File dataDir) throws IOException {
        if (server != null) {
            throw new IllegalStateException("The local API is already running at " + baseUrl());
        }
        if (!new File(dataDir, "packs.json").isFile()) {
            throw new IOException("No API data in " + dataDir.getAbsolutePath());
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalApiServer api = new LocalApiServer(dataDir.getAbsoluteFile());
        httpServer.createContext("/", api::handle);
        httpServer.start();
        server = httpServer;
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH_PREFIX;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Method not allowed: " + exchange.getRequestMethod());
                return;
            }
            if (!path.startsWith(PATH_PREFIX)) {
                sendError(exchange, 404, "Not found: " + path);
                return;
            }
            String endpoint = path.substring(PATH_PREFIX.length());
            // URLs in the answers use the host the client reached this server by.
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + PATH_PREFIX;
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            switch (endpoint) {
                case "sticker-packages/categories":
                    sendPage(exchange, categories(base), query);
                    break;
                case "sticker-packages":
                    sendPage(exchange, packs(base), query);
                    break;
                case "customize/fonts":
                    sendPage(exchange, fonts(base), query);
                    break;
                case "customize/stickers/categories":
                    sendPage(exchange, stickerCategories(base), query);
                    break;
                case "model-version":
                    sendJson(exchange, modelVersions());
                    break;
                default:
                    if (endpoint.startsWith("files/")) {
                        sendFile(exchange, endpoint.substring("files/".length()));
                    } else {
                        sendError(exchange, 404, "Not found: " + path);
                    }
            }
        } catch (IOException | RuntimeException e) {
            sendError(exchange, 500, "Bad API data: " + e);
        } finally {
            exchange.close();
        }
    }

    /**
     * One page of items: "data", "pagination" (page, page_size, total_pages, total_records) and "meta"
     * (code, message).
     */
    private static void sendPage(HttpExchange exchange, List<JsonObject> items, Map<String, String> query) throws IOException {
        Integer page = intParam(query, "page", 1);
        Integer pageSize = intParam(query, "page_size", DEFAULT_PAGE_SIZE);
        if (page == null || pageSize == null || page < 1 || pageSize < 1) {
            sendError(exchange, 400, "page and page_size must be whole numbers of at least 1");
            return;
        }
        int total = items.size();
        int from = (int) Math.min((long) (page - 1) * pageSize, total);
        int to = (int) Math.min((long) from + pageSize, total);
        JsonArray data = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            data.add(item);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("page_size", pageSize);
        pagination.addProperty("total_pages", (total + pageSize - 1) / pageSize);
        pagination.addProperty("total_records", total);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        meta.addProperty("message", "success");
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.add("pagination", pagination);
        response.add("meta", meta);
        sendJson(exchange, response);
    }

    /** Pack categories (WhatsappCategoryOnline). */
    private List<JsonObject> categories(String base) throws IOException {
        List<JsonObject> categories = readList("categories.json");
        for (JsonObject category : categories) {
            category.addProperty("thumbnail_url", base + "files/categories/" + category.get("slug").getAsString() + ".png");
        }
        return categories;
    }

    /** Packs (ItemRalviRenResponse), each with its zip and one sticker per zip entry. */
    private List<JsonObject> packs(String base) throws IOException {
        List<JsonObject> packs = readList("packs.json");
        for (JsonObject pack : packs) {
            long packId = pack.get("id").getAsLong();
            String code = pack.get("code").getAsString();
            JsonArray stickers = new JsonArray();
            List<String> entries = zipEntries("packs/" + code + ".zip");
            for (int index = 0; index < entries.size(); index++) {
                String entry = entries.get(index);
                JsonObject sticker = new JsonObject();
                sticker.addProperty("id", packId * 100 + index + 1);
                sticker.addProperty("name", entry.contains(".") ? entry.substring(0, entry.lastIndexOf('.')) : entry);
                sticker.addProperty("description", "");
                sticker.addProperty("file_url", base + "files/packs/" + code + "/" + entry);
                sticker.addProperty("view_count", 0);
                stickers.add(sticker);
            }
            pack.addProperty("resource_url", base + "files/packs/" + code + ".zip");
            pack.add("stickers", stickers);
        }
        return packs;
    }

    /** Fonts (TextFontModel): "file" and "preview" name files under files/fonts/. */
    private List<JsonObject> fonts(String base) throws IOException {
        List<JsonObject> fonts = readList("fonts.json");
        for (JsonObject font : fonts) {
            font.addProperty("file_url", base + "files/fonts/" + font.remove("file").getAsString());
            font.addProperty("preview_url", base + "files/fonts/" + font.remove("preview").getAsString());
        }
        return fonts;
    }

    /** Sticker categories (ItemStickerCategoryOnline), each with its zip and one image per zip entry. */
    private List<JsonObject> stickerCategories(String base) throws IOException {
        List<JsonObject> categories = readList("sticker-categories.json");
        for (JsonObject category : categories) {
            String slug = category.get("slug").getAsString();
            JsonArray fileUrls = new JsonArray();
            List<String> entries = zipEntries("stickers/" + slug + ".zip");
            for (String entry : entries) {
                fileUrls.add(base + "files/stickers/" + slug + "/" + entry);
            }
            category.add("file_urls", fileUrls);
            category.addProperty("total_stickers", entries.size());
            category.addProperty("resource_url", base + "files/stickers/" + slug + ".zip");
            category.addProperty("thumbnail_url", base + "files/stickers/" + slug + ".png");
        }
        return categories;
    }

    /** VersionResponse: each model's version under the model's name. */
    private JsonObject modelVersions() throws IOException {
        JsonObject response = new JsonObject();
        for (JsonObject version : readList("model-versions.json")) {
            response.add(version.get("model").getAsString(), version);
        }
        return response;
    }

    private List<JsonObject> readList(String name) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir, name)), StandardCharsets.UTF_8)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                items.add(element.getAsJsonObject());
            }
            return items;
        }
    }

    /** Names of the files in a zip under files/, in the zip's order. */
    private List<String> zipEntries(String zipPath) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(dataDir, "files/" + zipPath))) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    names.add(entry.getName());
                }
            }
        }
        return names;
    }

    /** A file under files/, or the entry of the zip whose name (without ".zip") is the parent path. */
    private void sendFile(HttpExchange exchange, String relativePath) throws IOException {
        File filesDir = new File(dataDir, "files");
        File file = new File(filesDir, relativePath);
        if (!file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
            sendError(exchange, 404, "Not found: " + relativePath);
            return;
        }
        if (file.isFile()) {
            send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            return;
        }
        File zipFile = new File(file.getParentFile().getPath() + ".zip");
        if (zipFile.isFile()) {
            try (ZipFile zip = new ZipFile(zipFile)) {
                ZipEntry entry = zip.getEntry(file.getName());
                if (entry != null && !entry.isDirectory()) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        in.transferTo(bytes);
                        send(exchange, 200, contentType(entry.getName()), bytes.toByteArray());
                    }
                    return;
                }
            }
        }
        sendError(exchange, 404, "Not found: " + relativePath);
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "zip":
                return "application/zip";
            case "ttf":
                return "font/ttf";
            case "otf":
                return "font/otf";
            default:
                return "application/octet-stream";
        }
    }

    /** Query parameters; a name given twice keeps its last value. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The parameter's value, the default when it is absent, or null when it is not a number. */
    private static Integer intParam(Map<String, String> query, String name, int defaultValue) {
        String value = query.get(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An error in the shape of app.network.ServerErrorResponse: "message" and "errors". */
    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("errors", new JsonArray());
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
