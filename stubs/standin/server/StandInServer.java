// Stands in for the app's servers (the genesis app API, the forms and giving API, the CRM API), which can't be had here: a small HTTP server on this machine.
package standin.server;

import com.norrevex.fmskit.utils.ServerOverride;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The stand-in server. {@link #start()} opens it on a free loopback port and sets
 * {@link ServerOverride#PROPERTY} to its base URL, so every server URL the app builds through
 * {@code ServerOverride.url} comes here as {@code /<host>/<path>}. Requests are routed by host, then
 * by path prefix.
 *
 * <p>Adding endpoints (no edit of this file needed): write a top-level class in package
 * {@code standin.server} (or a package under it) that implements {@link Endpoints} and has a public
 * no-argument constructor. At start the server finds every such class on the class path, makes one
 * instance of each and calls {@code register(server)}, where the class calls e.g.
 * {@code server.handle("api-*.example", "/api/v2/some/path", request -> Response.json(...))}.
 * A host pattern may hold {@code *}. Among the routes whose host matches, the longest path prefix
 * wins (a prefix matches the path itself or the path followed by {@code /}), then the longer host
 * pattern; {@link ImageEndpoints} holds the catch-all. Keep state in fields of the Endpoints class:
 * each server has its own instances. Read data files with {@link #dataFile(String)} or
 * {@link #dataText(String)} from {@code stubs/server/data/}. A request no route takes gets a 404 and
 * a line on stderr naming it.
 */
public final class StandInServer {

    private static final String PACKAGE = "standin.server";
    private static final String IMAGES_HOST = "images.example";

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final String baseUrl;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        for (Endpoints endpoints : findEndpoints()) {
            endpoints.register(this);
        }
    }

    /** Starts a new server on a free loopback port and points the app's server URLs at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty(ServerOverride.PROPERTY, server.baseUrl);
        return server;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Routes requests to {@code host} (may hold {@code *}) whose path starts with {@code pathPrefix}. */
    public synchronized void handle(String host, String pathPrefix, Handler handler) {
        routes.add(new Route(host, pathPrefix, handler));
    }

    /** A file under stubs/server/data/, e.g. {@code dataFile("churches.json")}. */
    public static File dataFile(String relativePath) {
        return new File(dataFolder(), relativePath);
    }

    public static String dataText(String relativePath) throws IOException {
        return new String(Files.readAllBytes(dataFile(relativePath).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The data folder: stubs/server/data under the working folder (the project folder, for surefire
     * and the start command), else found upwards from where this class was loaded.
     */
    private static File dataFolder() {
        File folder = new File("stubs/server/data");
        if (folder.isDirectory()) {
            return folder;
        }
        try {
            File dir = new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                File candidate = new File(dir, "stubs/server/data");
                if (candidate.isDirectory()) {
                    return candidate;
                }
            }
        } catch (Exception ignored) {
            // no code source: keep the relative folder
        }
        return folder;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            Handler handler = find(request.getHost(), request.getPath());
            if (handler == null) {
                System.err.println("Stand-in server: no route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                response = Response.json(404, "{\"error\":\"No stand-in for " + request.getHost() + request.getPath() + "\"}");
            } else {
                response = handler.handle(request);
            }
        } catch (Exception e) {
            System.err.println("Stand-in server: " + exchange.getRequestURI() + " failed: " + e);
            response = Response.json(500, "{\"error\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}");
        }
        byte[] body = response.getBody();
        if (response.getContentType().startsWith("application/json")) {
            // Pictures named in the data are served here too.
            body = new String(body, StandardCharsets.UTF_8).replace("https://" + IMAGES_HOST + "/", baseUrl + "/" + IMAGES_HOST + "/")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", response.getContentType());
        exchange.sendResponseHeaders(response.getStatus(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Handler find(String host, String path) {
        Route best = null;
        for (Route route : routes) {
            if (route.matches(host, path) && (best == null || route.pathPrefix.length() > best.pathPrefix.length()
                    || (route.pathPrefix.length() == best.pathPrefix.length() && route.hostPattern.length() > best.hostPattern.length()))) {
                best = route;
            }
        }
        return best == null ? null : best.handler;
    }

    private static List<Endpoints> findEndpoints() throws IOException {
        ClassLoader loader = StandInServer.class.getClassLoader();
        String folder = PACKAGE.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = loader.getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                try {
                    collect(new File(url.toURI()), PACKAGE, names);
                } catch (java.net.URISyntaxException e) {
                    throw new IOException(e);
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(folder + "/") && entry.endsWith(".class") && !entry.contains("$")) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        List<Endpoints> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                if (Endpoints.class.isAssignableFrom(type) && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
                    found.add((Endpoints) type.getConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("Stand-in server: cannot make " + name, e);
            }
        }
        return found;
    }

    private static void collect(File dir, String pkg, TreeSet<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, pkg + "." + name, names);
            } else if (name.endsWith(".class") && !name.contains("$")) {
                names.add(pkg + "." + name.substring(0, name.length() - 6));
            }
        }
    }

    /** One line of the routing table. */
    private static final class Route {
        final String hostPattern;
        final String pathPrefix;
        final Handler handler;

        Route(String hostPattern, String pathPrefix, Handler handler) {
            this.hostPattern = hostPattern;
            this.pathPrefix = pathPrefix.endsWith("/") && pathPrefix.length() > 1 ? pathPrefix.substring(0, pathPrefix.length() - 1) : pathPrefix;
            this.handler = handler;
        }

        boolean matches(String host, String path) {
            if (!host.matches(("\\Q" + hostPattern + "\\E").replace("*", "\\E.*\\Q"))) {
                return false;
            }
            return pathPrefix.equals("/") || path.equals(pathPrefix) || path.startsWith(pathPrefix + "/");
        }
    }
}
