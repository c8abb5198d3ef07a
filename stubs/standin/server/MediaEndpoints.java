// Stands in for the app's servers: the genesis API's media channels and live-stream status (see StandInServer).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

/**
 * A church's sermons and its live stream, from data/media/.
 * <ul>
 * <li>{@code GET /api/v2/organizations/<organizationID>/media} {@code {"data":{channel}}}, the
 * channel in data/media/&lt;organizationID&gt;.json ({"id","title","items":[{"id","title",
 * "description","url","contentType","imageUrl","shareUrl","date"}]}, newest first); 404 for a
 * church without one.</li>
 * <li>{@code GET /api/v2/livestream/<organizationID>/status}
 * {@code {"data":{"churchId","enabled","live","title"}}} from data/media/livestream.json; a church
 * not listed has streaming off.</li>
 * </ul>
 */
public class MediaEndpoints implements Endpoints {

    @Override
    public void register(StandInServer server) {
        server.handle(ChurchEndpoints.GENESIS_HOST, "/api/v2/organizations", this::media);
        server.handle(ChurchEndpoints.GENESIS_HOST, "/api/v2/livestream", this::liveStatus);
    }

    private Response media(Request request) throws IOException {
        String[] parts = request.pathAfter("/api/v2/organizations").split("/");
        if (parts.length != 2 || !parts[1].equals("media") || !parts[0].matches("\\d+")) {
            return Response.notFound("No such organization resource: " + request.getPath());
        }
        File channel = StandInServer.dataFile("media/" + parts[0] + ".json");
        if (!channel.isFile()) {
            return Response.notFound("No media for organization " + parts[0]);
        }
        JsonObject body = new JsonObject();
        body.add("data", JsonParser.parseString(StandInServer.dataText("media/" + parts[0] + ".json")));
        return Response.json(body.toString());
    }

    private Response liveStatus(Request request) throws IOException {
        String[] parts = request.pathAfter("/api/v2/livestream").split("/");
        if (parts.length != 2 || !parts[1].equals("status")) {
            return Response.notFound("No such live-stream resource: " + request.getPath());
        }
        JsonObject all = JsonParser.parseString(StandInServer.dataText("media/livestream.json")).getAsJsonObject();
        JsonElement status = all.get(parts[0]);
        JsonObject data;
        if (status != null && status.isJsonObject()) {
            data = status.getAsJsonObject().deepCopy();
        } else {
            data = new JsonObject();
            data.add("churchId", null);
            data.addProperty("enabled", false);
            data.addProperty("live", false);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body.toString());
    }
}
