// Stands in for the app's servers: an answer of the stand-in server (see StandInServer).
package standin.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Status, content type and body of one answer. */
public final class Response {
    private static final Gson GSON = new Gson();

    private final int status;
    private final String contentType;
    private final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with {@code json}: a JSON string as it is, or any other object serialised by Gson. */
    public static Response json(Object json) {
        return json(200, json);
    }

    public static Response json(int status, Object json) {
        String text = json instanceof String ? (String) json : GSON.toJson(json);
        return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A file's bytes, or a 404 when it does not exist. */
    public static Response file(File file, String contentType) throws IOException {
        if (!file.isFile()) {
            return json(404, "{\"error\":\"Not found\"}");
        }
        return new Response(200, contentType, Files.readAllBytes(file.toPath()));
    }

    public static Response notFound(String message) {
        return json(404, GSON.toJson(Map.of("error", message)));
    }

    public int getStatus() {
        return status;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return body;
    }
}
