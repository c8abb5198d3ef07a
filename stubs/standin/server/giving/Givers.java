// Stands in for the giving API's accounts: the givers one stand-in server knows, shared by the giving
// endpoints and the forms kit's giving integration so that a token from either is good for both.
package standin.server.giving;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import standin.server.StandInServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Givers are read from the "users" of stubs/server/data/forms/forms.json (personId, clientId,
 * organizationId, username, password, pin, names, address, sccrmSessionIds, paymentMethods in the
 * app's PaymentMethod JSON, recurringGifts); organisations from stubs/server/data/giving.json.
 */
public final class Givers {
    private static final Map<StandInServer, Givers> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonArray users;
    private final JsonArray organizations;
    private final Map<String, Integer> tokens = new HashMap<>();

    private Givers() {
        try {
            users = JsonParser.parseString(StandInServer.dataText("forms/forms.json")).getAsJsonObject().getAsJsonArray("users");
            organizations = JsonParser.parseString(StandInServer.dataText("giving.json")).getAsJsonObject().getAsJsonArray("organizations");
        } catch (Exception e) {
            throw new IllegalStateException("giving data: " + e, e);
        }
    }

    public static Givers of(StandInServer server) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(server, s -> new Givers());
        }
    }

    public synchronized JsonObject byUsername(String username, String clientId) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equalsIgnoreCase(username)
                    && (clientId == null || user.get("clientId").getAsString().equals(clientId))) {
                return user;
            }
        }
        return null;
    }

    public synchronized JsonObject withPassword(String username, String password, String clientId) {
        JsonObject user = byUsername(username, clientId);
        return user != null && user.get("password").getAsString().equals(password) ? user : null;
    }

    public synchronized JsonObject bySccrmSession(String sessionId, String clientId) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if ((clientId == null || user.get("clientId").getAsString().equals(clientId))
                    && user.getAsJsonArray("sccrmSessionIds").contains(new JsonPrimitive(sessionId))) {
                return user;
            }
        }
        return null;
    }

    public synchronized JsonObject byToken(String token) {
        Integer personId = token == null ? null : tokens.get(token);
        if (personId == null) {
            return null;
        }
        for (JsonElement element : users) {
            if (element.getAsJsonObject().get("personId").getAsInt() == personId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("personId").getAsInt());
        return token;
    }

    public synchronized JsonObject organization(long organizationId) {
        for (JsonElement element : organizations) {
            if (element.getAsJsonObject().get("orgId").getAsLong() == organizationId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a giver with the next person id and no payment methods or gifts. */
    public synchronized JsonObject add(JsonObject user) {
        int next = 0;
        for (JsonElement element : users) {
            next = Math.max(next, element.getAsJsonObject().get("personId").getAsInt());
        }
        user.addProperty("personId", next + 1);
        user.add("sccrmSessionIds", new JsonArray());
        user.add("paymentMethods", new JsonArray());
        user.add("recurringGifts", new JsonArray());
        users.add(user);
        return user;
    }
}
