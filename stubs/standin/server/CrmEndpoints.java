// Stands in for the app's servers: the CRM API's check-in status and people's pictures (see StandInServer).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * The CRM API, per church: the church is the CRM domain in the request's X-Sccrm-Domain header
 * (the kit's session context), its data is in data/sccrm/churches.json.
 * <ul>
 * <li>{@code GET /api/checkin/active} {@code {"data":{"active":bool}}}: whether check-in is open at
 * the church; 404 for an unknown church.</li>
 * <li>{@code GET /api/people/<uid>/picture} the person's picture (a PNG), 404 when the person has
 * none.</li>
 * </ul>
 */
public class CrmEndpoints implements Endpoints {
    static final String CRM_HOST = "sccrm-*.example";
    static final String DOMAIN_HEADER = "X-Sccrm-Domain";

    private JsonObject churches;

    @Override
    public void register(StandInServer server) {
        server.handle(CRM_HOST, "/api/checkin/active", this::checkInActive);
        server.handle(CRM_HOST, "/api/people", this::picture);
    }

    private synchronized JsonObject church(Request request) throws IOException {
        if (churches == null) {
            churches = JsonParser.parseString(StandInServer.dataText("sccrm/churches.json")).getAsJsonObject();
        }
        String domain = request.header(DOMAIN_HEADER);
        return domain != null && churches.has(domain) ? churches.getAsJsonObject(domain) : null;
    }

    private Response checkInActive(Request request) throws IOException {
        JsonObject church = church(request);
        if (church == null) {
            return Response.notFound("No church " + request.header(DOMAIN_HEADER));
        }
        JsonObject data = new JsonObject();
        data.addProperty("active", church.get("checkInActive").getAsBoolean());
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body.toString());
    }

    private Response picture(Request request) throws IOException {
        String[] parts = request.pathAfter("/api/people").split("/");
        JsonObject church = church(request);
        if (church == null || parts.length != 2 || !parts[1].equals("picture")) {
            return Response.notFound("No such CRM resource: " + request.getPath());
        }
        for (JsonElement uid : church.getAsJsonArray("peopleWithPictures")) {
            if (uid.getAsString().equals(parts[0])) {
                return Response.file(StandInServer.dataFile("images/placeholder.png"), "image/png");
            }
        }
        return Response.notFound("No picture of person " + parts[0]);
    }
}
