// Stands in for the giving API (https://giving-*.example/AppAPI/api/): giver sign-in and sign-up,
// account details, saved payment methods and recurring gifts.
package standin.server.giving;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.Endpoints;
import standin.server.Request;
import standin.server.Response;
import standin.server.StandInServer;

/**
 * Answers {"success": true, "data": ...} or {"success": false, "message": ...}. Account calls carry
 * "Authorization: Bearer <token>" from a log-in, or "X-Sccrm-Session: <CRM session id>".
 */
public final class GivingEndpoints implements Endpoints {
    private static final String HOST = "giving*.example";
    /** The API's paths: under /AppAPI on most environments, without it on beta. */
    private static final String[] APIS = {"/AppAPI/api/account/", "/api/account/"};

    private Givers givers;

    @Override
    public void register(StandInServer server) {
        givers = Givers.of(server);
        for (String api : APIS) {
            server.handle(HOST, api + "login", this::login);
            server.handle(HOST, api + "create", this::create);
            server.handle(HOST, api + "update", this::update);
            server.handle(HOST, api + "paymentMethods", request -> withGiver(request, user -> ok(user.get("paymentMethods"))));
            server.handle(HOST, api + "recurringGifts", request -> withGiver(request, user -> ok(user.get("recurringGifts"))));
            server.handle(HOST, api + "removePaymentMethod", this::removePaymentMethod);
            server.handle(HOST, api + "addPaymentMethod", this::addPaymentMethod);
        }
    }

    private Response login(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject organization = givers.organization(body.get("orgId").getAsLong());
        JsonObject user = organization == null ? null
                : givers.withPassword(text(body, "email"), text(body, "password"), organization.get("clientId").getAsString());
        return user == null ? fail("Invalid e-mail or password.") : session(user, organization);
    }

    private Response create(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject organization = givers.organization(body.get("orgId").getAsLong());
        if (organization == null) {
            return fail("Unknown organization.");
        }
        synchronized (givers) {
            if (givers.byUsername(text(body, "email"), null) != null) {
                return fail("User already exists with the e-mail " + text(body, "email") + ".");
            }
            if (!text(body, "password").equals(text(body, "confirmPassword")) || !text(body, "pin").equals(text(body, "confirmPin"))) {
                return fail("The passwords or the PINs do not match.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("clientId", organization.get("clientId").getAsString());
            user.addProperty("username", text(body, "email"));
            user.addProperty("password", text(body, "password"));
            user.addProperty("pin", text(body, "pin"));
            copyDetails(body, user);
            return session(givers.add(user), organization);
        }
    }

    private Response update(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        return withGiver(request, user -> {
            if ("true".equals(text(body, "isNewPassword"))) {
                if (!text(body, "newPassword").equals(text(body, "confirmPassword"))) {
                    return fail("The passwords do not match.");
                }
                user.addProperty("password", text(body, "newPassword"));
            }
            if (!text(body, "pin").equals(text(body, "confirmPin"))) {
                return fail("The PINs do not match.");
            }
            user.addProperty("pin", text(body, "pin"));
            copyDetails(body, user);
            JsonObject data = new JsonObject();
            data.add("user", appUser(user));
            return ok(data);
        });
    }

    private Response removePaymentMethod(Request request) {
        int paymentId = request.json().getAsJsonObject().get("paymentId").getAsInt();
        return withGiver(request, user -> {
            JsonArray methods = user.getAsJsonArray("paymentMethods");
            for (int i = 0; i < methods.size(); i++) {
                if (methods.get(i).getAsJsonObject().get("paymentId").getAsInt() == paymentId) {
                    methods.remove(i);
                    return ok(new JsonObject());
                }
            }
            return fail("No payment method " + paymentId + ".");
        });
    }

    private Response addPaymentMethod(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String number = text(body, "number");
        boolean card = "CC".equals(text(body, "paymentType"));
        if (!number.matches("[0-9]{4,19}") || (card ? !text(body, "expiration").matches("[0-9]{2}/[0-9]{2}") : text(body, "routing").isEmpty())) {
            return fail("The payment method details are not complete.");
        }
        return withGiver(request, user -> {
            JsonArray methods = user.getAsJsonArray("paymentMethods");
            int paymentId = 9000;
            for (JsonElement method : methods) {
                paymentId = Math.max(paymentId, method.getAsJsonObject().get("paymentId").getAsInt());
            }
            String lastFour = number.substring(number.length() - 4);
            JsonObject method = new JsonObject();
            method.addProperty("paymentId", paymentId + 1);
            method.addProperty("methodName", (card ? "Card ending " : "Account ending ") + lastFour);
            method.addProperty("cardNumber", (card ? number.charAt(0) + "***" : "") + "****" + lastFour);
            method.addProperty("paymentType", card ? "CC" : "ACH");
            if (card) {
                method.addProperty("expiration", text(body, "expiration"));
            }
            methods.add(method);
            return ok(method);
        });
    }

    private interface GiverAction {
        Response apply(JsonObject user);
    }

    private Response withGiver(Request request, GiverAction action) {
        String authorization = request.header("Authorization");
        String sccrmSession = request.header("X-Sccrm-Session");
        JsonObject user = sccrmSession != null ? givers.bySccrmSession(sccrmSession, null)
                : givers.byToken(authorization == null ? null : authorization.replaceFirst("^Bearer ", ""));
        if (user == null) {
            return fail("The session has expired. Please sign in again.");
        }
        synchronized (givers) {
            return action.apply(user);
        }
    }

    private Response session(JsonObject user, JsonObject organization) {
        JsonObject data = new JsonObject();
        data.addProperty("sessionToken", givers.issueToken(user));
        data.add("user", appUser(user));
        data.add("organization", organization);
        data.add("paymentMethods", user.get("paymentMethods"));
        return ok(data);
    }

    /** The giver as the app's User JSON. */
    private static JsonObject appUser(JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("pid", user.get("personId").getAsInt());
        result.addProperty("email", user.get("username").getAsString());
        result.add("fname", user.get("firstName"));
        result.add("lname", user.get("lastName"));
        result.add("addr", user.get("address"));
        result.add("zip", user.get("zipCode"));
        result.add("pin", user.get("pin"));
        return result;
    }

    private static void copyDetails(JsonObject body, JsonObject user) {
        user.addProperty("firstName", text(body, "fname"));
        user.addProperty("lastName", text(body, "lname"));
        user.addProperty("address", text(body, "addr"));
        user.addProperty("zipCode", text(body, "zip"));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Response ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return Response.json(body.toString());
    }

    private static Response fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return Response.json(body.toString());
    }
}
