// Stands in for the app's servers: the genesis API's preview (unpublished) app configs of the demo app (see StandInServer).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * {@code GET /api/v2/projects/<projectId>/appconfig/preview[?timestamp=<ms>]}: the project's preview
 * config (its church's config from data/configs/), last changed on the project's modifiedDate in
 * data/churches.json. Given the time of the caller's last download, it answers 204 (nothing newer)
 * when the preview has not changed since.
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

    private static Response preview(Request request, JsonObject church) throws IOException, ParseException {
        String timestamp = request.param("timestamp");
        if (timestamp != null && !timestamp.isEmpty() && Long.parseLong(timestamp) >= modified(church)) {
            return new Response(204, "application/json; charset=utf-8", new byte[0]);
        }
        return Response.file(StandInServer.dataFile("configs/" + church.get("id").getAsString() + ".json"), "application/json; charset=utf-8");
    }

    private static long modified(JsonObject church) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(church.get("modifiedDate").getAsString()).getTime();
    }
}
