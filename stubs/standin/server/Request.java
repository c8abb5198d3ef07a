// Stands in for the app's servers: a request as the stand-in server's handlers see it (see StandInServer).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request to {@code /<host>/<path>?<query>}: the host the app meant, the path on that host, the
 * query and form parameters, the headers and the body.
 */
public final class Request {
    private final String method;
    private final String host;
    private final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final byte[] body;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        String rest = raw.startsWith("/") ? raw.substring(1) : raw;
        int slash = rest.indexOf('/');
        this.host = decode(slash < 0 ? rest : rest.substring(0, slash));
        String hostPath = slash < 0 ? "/" : decode(rest.substring(slash));
        // Two slashes in a row (a base URL ending in "/" joined with a path starting with one) count as one.
        this.path = hostPath.replaceAll("/{2,}", "/");
        parse(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    public String getMethod() {
        return method;
    }

    /** The host of the URL the app built, e.g. {@code api-prod.example}. */
    public String getHost() {
        return host;
    }

    /** The path on that host, e.g. {@code /api/v2/search/church}. */
    public String getPath() {
        return path;
    }

    /** The path after {@code prefix}, without a leading slash: {@code "123/appconfig"}. */
    public String pathAfter(String prefix) {
        if (!path.startsWith(prefix)) {
            return "";
        }
        String rest = path.substring(prefix.length());
        return rest.startsWith("/") ? rest.substring(1) : rest;
    }

    /** The first value of a query or form parameter, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] getBody() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON (JsonNull when empty). */
    public JsonElement json() {
        return body.length == 0 ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(bodyText());
    }
}
