// Stands in for the app's servers: the genesis API's preview (unpublished) app configs of the demo app (see StandInServer).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

/**
 * {@code GET /api/v2/projects/<projectId>/appconfig/preview[?timestamp=<ms>]}: the project's preview
 * config (its church's config from data/configs/), read from its file on each request. Given the
 * time of the caller's last download, it answers 204 (nothing newer) unless the file changed after
 * that time.
 */
public class PreviewEndpoints implements Endpoints {

    @Override
    public void register(StandInServer server) {
        JsonElement churches;
        try {
            churches = JsonParser.parseString(StandInServer.dataText("churches.json"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement element : churches.getAsJsonArray()) {
            final JsonObject church = element.getAsJsonObject();
            String path = "/api/v2/projects/" + church.get("projectId").getAsString() + "/appconfig/preview";
            server.handle(ChurchEndpoints.GENESIS_HOST, path, request -> preview(request, church));
        }
    }

    private static Response preview(Request request, JsonObject church) throws IOException {
        File config = StandInServer.dataFile("configs/" + church.get("id").getAsString() + ".json");
        String timestamp = request.param("timestamp");
        if (timestamp != null && !timestamp.isEmpty() && Long.parseLong(timestamp) >= config.lastModified()) {
            return new Response(204, "application/json; charset=utf-8", new byte[0]);
        }
        return Response.file(config, "application/json; charset=utf-8");
    }
}
