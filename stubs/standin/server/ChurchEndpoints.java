// Stands in for the app's servers: the genesis API's church search, church projects and app configs (see StandInServer).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Church search by name or by place, the churches' app projects and each project's app config, from
 * data/churches.json and data/configs/&lt;churchId&gt;.json (served as they are).
 * <ul>
 * <li>{@code GET /api/v2/search/church?pattern=} churches whose name or city holds the pattern
 * (any case); {@code ?latitude=&longitude=&radius=} (metres) those within the radius, nearest
 * first, with their distance in miles. Both as {@code {"data":{"churchSearchResults":[...]}}}.</li>
 * <li>{@code GET /api/v2/projects/etChurches?etChurchIds=101,102} {@code {"data":[church with its
 * "projects"...]}}.</li>
 * <li>{@code GET /api/v2/projects/<projectId>/appconfig} the config of the church whose project
 * that is (the preview config is PreviewEndpoints').</li>
 * </ul>
 */
public class ChurchEndpoints implements Endpoints {
    static final String GENESIS_HOST = "api-*.example";
    private static final double METRES_PER_MILE = 1609.344;

    private List<JsonObject> churches;

    @Override
    public void register(StandInServer server) {
        server.handle(GENESIS_HOST, "/api/v2/search/church", this::search);
        server.handle(GENESIS_HOST, "/api/v2/projects/etChurches", this::projects);
        server.handle(GENESIS_HOST, "/api/v2/projects", this::appConfig);
    }

    private synchronized List<JsonObject> churches() throws IOException {
        if (churches == null) {
            churches = new ArrayList<>();
            for (JsonElement church : JsonParser.parseString(StandInServer.dataText("churches.json")).getAsJsonArray()) {
                churches.add(church.getAsJsonObject());
            }
        }
        return churches;
    }

    private Response search(Request request) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        String pattern = request.param("pattern");
        if (pattern != null) {
            String needle = pattern.trim().toLowerCase(Locale.US);
            for (JsonObject church : churches()) {
                if (!needle.isEmpty() && (text(church, "name").contains(needle) || text(church, "city").contains(needle))) {
                    found.add(searchResult(church));
                }
            }
        } else if (request.param("latitude") != null && request.param("longitude") != null) {
            double latitude = Double.parseDouble(request.param("latitude"));
            double longitude = Double.parseDouble(request.param("longitude"));
            double radius = request.param("radius") == null ? 80467 : Double.parseDouble(request.param("radius"));
            for (JsonObject church : churches()) {
                double metres = distance(latitude, longitude, church.get("latitude").getAsDouble(), church.get("longitude").getAsDouble());
                if (metres <= radius) {
                    JsonObject copy = searchResult(church);
                    copy.addProperty("distance", Math.round(metres / METRES_PER_MILE * 10) / 10.0);
                    found.add(copy);
                }
            }
            found.sort(Comparator.comparingDouble(church -> church.get("distance").getAsDouble()));
        } else {
            return Response.json(400, "{\"error\":\"pattern or latitude and longitude required\"}");
        }
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        JsonObject data = new JsonObject();
        data.add("churchSearchResults", results);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body.toString());
    }

    private Response projects(Request request) throws IOException {
        Set<String> ids = new HashSet<>();
        String param = request.param("etChurchIds");
        if (param != null) {
            for (String id : param.split(",")) {
                ids.add(id.trim());
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject church : churches()) {
            if (ids.contains(church.get("id").getAsString())) {
                JsonObject project = new JsonObject();
                project.addProperty("projectId", church.get("projectId").getAsString());
                project.addProperty("projectName", church.get("name").getAsString() + " app");
                project.addProperty("modifiedDate", church.get("modifiedDate").getAsString());
                project.add("live", church.get("live"));
                project.add("unpublishedChanges", church.get("unpublishedChanges"));
                JsonArray projects = new JsonArray();
                projects.add(project);
                JsonObject preview = new JsonObject();
                preview.addProperty("etChurchId", church.get("id").getAsString());
                preview.addProperty("churchName", church.get("name").getAsString());
                preview.addProperty("logoUrl", church.get("logoUrl").getAsString());
                preview.add("projects", projects);
                data.add(preview);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.json(body.toString());
    }

    private Response appConfig(Request request) throws IOException {
        String[] parts = request.pathAfter("/api/v2/projects").split("/");
        if (parts.length != 2 || !parts[1].equals("appconfig")) {
            return Response.notFound("No such project resource: " + request.getPath());
        }
        for (JsonObject church : churches()) {
            if (church.get("projectId").getAsString().equals(parts[0])) {
                return Response.file(StandInServer.dataFile("configs/" + church.get("id").getAsString() + ".json"), "application/json; charset=utf-8");
            }
        }
        return Response.notFound("No project " + parts[0]);
    }

    /** A church as search results show it: without its project, which the projects look-up gives. */
    private static JsonObject searchResult(JsonObject church) {
        JsonObject result = church.deepCopy();
        result.remove("projectId");
        result.remove("modifiedDate");
        return result;
    }

    private static String text(JsonObject church, String field) {
        return church.has(field) ? church.get(field).getAsString().toLowerCase(Locale.US) : "";
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
