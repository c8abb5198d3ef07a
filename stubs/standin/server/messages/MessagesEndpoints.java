// Stands in for the genesis API's messages (https://api-*.example/api/v1/messages): a church's
// messages to its app users, and marking one read.
package standin.server.messages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.Endpoints;
import standin.server.Request;
import standin.server.Response;
import standin.server.StandInServer;

/**
 * Messages per organization id from stubs/server/data/messages.json. GET v1/messages?orgId=&since=
 * lists those dated after since (UTC, yyyy-MM-dd'T'HH:mm:ss.SSS, so they compare as text);
 * GET v1/messages/{id} gives one; POST v1/messages/{id}/read marks it read.
 */
public final class MessagesEndpoints implements Endpoints {
    private static final String PATH = "/api/v1/messages";

    private JsonObject messagesByOrganization;

    @Override
    public void register(StandInServer server) {
        try {
            messagesByOrganization = JsonParser.parseString(StandInServer.dataText("messages.json")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("messages.json: " + e, e);
        }
        server.handle("api-*.example", PATH, this::messages);
    }

    private synchronized Response messages(Request request) {
        String rest = request.pathAfter(PATH);
        if (rest.isEmpty()) {
            JsonArray all = messagesByOrganization.getAsJsonArray(String.valueOf(request.param("orgId")));
            String since = request.param("since");
            JsonArray result = new JsonArray();
            if (all != null) {
                for (JsonElement message : all) {
                    if (since == null || message.getAsJsonObject().get("date").getAsString().compareTo(since) > 0) {
                        result.add(message);
                    }
                }
            }
            return Response.json(result.toString());
        }
        String[] parts = rest.split("/");
        JsonObject message = find(parts[0]);
        if (message == null) {
            return Response.notFound("No message " + parts[0]);
        }
        if (parts.length == 2 && "read".equals(parts[1]) && "POST".equals(request.getMethod())) {
            message.addProperty("read", true);
        }
        return Response.json(message.toString());
    }

    private JsonObject find(String id) {
        for (String organization : messagesByOrganization.keySet()) {
            for (JsonElement message : messagesByOrganization.getAsJsonArray(organization)) {
                if (message.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return message.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
