// Stands in for the forms and giving API (FMS, https://portal-*.example/api/v1/): forms, submissions, discounts, funds, uploads, giving log-ins, tokens and password reset.
package standin.server.forms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.server.Endpoints;
import standin.server.Request;
import standin.server.Response;
import standin.server.StandInServer;
import standin.server.giving.Givers;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The forms and giving API over the data set in stubs/server/data/forms/forms.json. Loading a form
 * for submission issues a token for that load's request id; a submission must carry the "mb3"
 * header signed with it (HMAC-SHA256 over id, method, lower-cased encoded URL, time, nonce and the
 * body's MD5), once. Log-ins check the user's password or CRM session and hand out tokens that the
 * submission lists and details ask for.
 */
public final class FormsEndpoints implements Endpoints {
    private static final String HOST = "portal-*.example";
    private static final String API = "/api/v1/";
    private static final long MAX_UPLOAD = 40L * 1024 * 1024;
    private static final long MAX_CLOCK_SKEW_SECONDS = 300;

    private String baseUrl;
    private JsonObject data;
    /** Request id of a form load -> [form id, signing token]. */
    private final Map<String, String[]> issued = new LinkedHashMap<>();
    private final Set<String> usedNonces = new HashSet<>();
    /** The givers, their passwords and tokens, shared with the giving API. */
    private Givers givers;
    private final Map<String, JsonObject> submissions = new LinkedHashMap<>();
    private final Map<String, JsonObject> uploads = new LinkedHashMap<>();

    @Override
    public void register(StandInServer server) {
        baseUrl = server.getBaseUrl();
        givers = Givers.of(server);
        try {
            data = JsonParser.parseString(StandInServer.dataText("forms/forms.json")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("forms.json: " + e, e);
        }
        server.handle(HOST, API + "forms", this::forms);
        server.handle(HOST, API + "submissions", this::submissions);
        server.handle(HOST, API + "discounts", this::discount);
        server.handle(HOST, API + "upload", this::upload);
        server.handle(HOST, API + "givingintegration/funds", this::funds);
        server.handle(HOST, API + "givingintegration/login", this::login);
        server.handle(HOST, API + "givingintegration/loginBySccrmSession", this::loginBySccrmSession);
        server.handle(HOST, API + "givingintegration/token", this::token);
        server.handle(HOST, API + "givingintegration/resetPassword", this::resetPassword);
    }

    // *** Forms ***

    private synchronized Response forms(Request request) throws Exception {
        String rest = request.pathAfter(API + "forms");
        if ("POST".equals(request.getMethod())) {
            return submit(request, rest);
        }
        if (rest.isEmpty()) {
            return ok(toArray(allForms()));
        }
        if (rest.equals("search")) {
            String categoryId = request.param("categoryId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject form : allForms()) {
                if (categoryId == null || inCategory(form, categoryId)) {
                    found.add(form);
                }
            }
            return ok(toArray(take(found, request.param("pageSize"))));
        }
        if (rest.equals("list")) {
            return previewList(request);
        }
        if (rest.startsWith("getclient/")) {
            String[] ids = rest.substring("getclient/".length()).split("/");
            JsonObject form = ids.length == 2 ? findForm(ids[0]) : null;
            if (form == null) {
                return fail(404, "No form with that id");
            }
            String token = UUID.randomUUID().toString();
            issued.put(ids[1], new String[]{ids[0], token});
            JsonObject copy = form.deepCopy();
            copy.addProperty("token", token);
            return ok(copy);
        }
        return fail(404, "Unknown forms call");
    }

    private Response previewList(Request request) {
        List<JsonObject> found = new ArrayList<>();
        Date now = new Date();
        String category = request.param("categories");
        for (JsonObject form : allForms()) {
            if ("true".equals(request.param("isSubmittable")) && !bool(form, "isSubmittable")) {
                continue;
            }
            if ("true".equals(request.param("isCurrentEvent"))) {
                Date date = date(form);
                if (date == null || date.before(now)) {
                    continue;
                }
            }
            if (category != null && !inCategory(form, category)) {
                continue;
            }
            found.add(form);
        }
        if ("eventDate asc".equals(request.param("sort"))) {
            found.sort(Comparator.comparing(form -> date(form) == null ? new Date(Long.MAX_VALUE) : date(form)));
        }
        found = take(found, request.param("take"));
        JsonArray result = new JsonArray();
        String properties = request.param("properties");
        for (JsonObject form : found) {
            if (properties == null) {
                result.add(form);
                continue;
            }
            JsonObject preview = new JsonObject();
            for (String property : properties.split(",")) {
                if (form.has(property)) {
                    preview.add(property, form.get(property));
                }
            }
            result.add(preview);
        }
        return ok(result);
    }

    private Response submit(Request request, String formId) throws Exception {
        JsonObject form = findForm(formId);
        if (form == null) {
            return fail(404, "No form with that id");
        }
        String auth = request.header("Authorization");
        String[] parts = auth != null && auth.startsWith("mb3 ") ? auth.substring(4).split(":") : new String[0];
        if (parts.length != 4) {
            return fail(401, "Missing signature");
        }
        String submissionId = parts[0], hash = parts[1], nonce = parts[2], time = parts[3];
        String[] load = issued.get(submissionId);
        if (load == null || !load[0].equals(formId)) {
            return fail(401, "Unknown submission id");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(time)) > MAX_CLOCK_SKEW_SECONDS) {
            return fail(401, "Signature expired");
        }
        String url = baseUrl + "/" + request.getHost() + request.getPath();
        String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(request.getBody()));
        String signed = submissionId + "POST" + URLEncoder.encode(url, StandardCharsets.UTF_8).toLowerCase(Locale.US) + time + nonce + md5;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(load[1].getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), hash.getBytes(StandardCharsets.UTF_8))) {
            return fail(401, "Bad signature");
        }
        if (!usedNonces.add(nonce) || submissions.containsKey(submissionId)) {
            return fail(409, "This form was already submitted");
        }
        Integer personId = null;
        String sessionId = request.header("SessionId");
        if (sessionId != null) {
            personId = personIdFor(sessionId);
            if (personId == null) {
                return fail(401, "Your session has expired");
            }
        }
        if (!bool(form, "isSubmittable")) {
            return fail(400, "This form does not take submissions");
        }
        JsonObject values = new JsonObject();
        double[] total = {0};
        String problem = collect(form.getAsJsonArray("fields"), request, values, total);
        if (problem != null) {
            return fail(400, problem);
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("id", submissionId);
        submission.addProperty("formId", formId);
        submission.addProperty("formName", form.get("name").getAsString());
        submission.addProperty("dateSubmitted", iso(new Date()));
        submission.addProperty("total", total[0]);
        if (personId != null) {
            submission.addProperty("personId", personId);
        }
        submission.add("values", values);
        submissions.put(submissionId, submission);
        JsonObject result = new JsonObject();
        result.addProperty("id", submissionId);
        return ok(result);
    }

    /**
     * Copies the answers of the shown fields into values, adds payment amounts to total and returns
     * the first problem (a required field left empty, an e-mail, amount, choice or attachment that
     * is not valid), or null.
     */
    private String collect(JsonArray fields, Request request, JsonObject values, double[] total) {
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            JsonObject condition = field.has("condition") ? field.getAsJsonObject("condition") : null;
            if (condition != null && !condition.get("value").getAsString().equals(request.param(condition.get("fieldId").getAsString()))) {
                continue;
            }
            String type = field.has("type") ? field.get("type").getAsString() : "text";
            String label = field.has("label") ? field.get("label").getAsString() : field.get("id").getAsString();
            if (type.equals("fieldset")) {
                String problem = collect(field.getAsJsonArray("fields"), request, values, total);
                if (problem != null) {
                    return problem;
                }
                continue;
            }
            String value = request.param(field.get("id").getAsString());
            if (value == null || value.trim().isEmpty()) {
                if (bool(field, "required")) {
                    return label + " is required";
                }
                continue;
            }
            switch (type) {
                case "email":
                    if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return label + " is not a valid e-mail address";
                    }
                    break;
                case "singlechoice":
                    if (!contains(field.getAsJsonArray("choices"), value)) {
                        return label + ": unknown choice";
                    }
                    break;
                case "buttonlist":
                case "payment":
                    try {
                        double amount = Double.parseDouble(value);
                        if (amount < 0) {
                            return label + " is not a valid amount";
                        }
                        if (type.equals("buttonlist") && !containsAmount(field.getAsJsonArray("items"), amount)) {
                            return label + ": unknown amount";
                        }
                        total[0] += amount;
                    } catch (NumberFormatException e) {
                        return label + " is not a valid amount";
                    }
                    break;
                case "file":
                    if (!uploads.containsKey(value)) {
                        return label + ": unknown attachment";
                    }
                    break;
                default:
                    break;
            }
            values.addProperty(field.get("id").getAsString(), value);
        }
        return null;
    }

    // *** Submissions ***

    private synchronized Response submissions(Request request) {
        String id = request.pathAfter(API + "submissions");
        Integer personId = personIdFor(request.header("Authorization"));
        if ("submission".equals(request.param("type"))) {
            JsonObject submission = submissions.get(id);
            if (submission == null) {
                return fail(404, "No submission with that id");
            }
            if (submission.has("personId") && !Integer.valueOf(submission.get("personId").getAsInt()).equals(personId)) {
                return fail(401, "Not your submission");
            }
            JsonObject details = submission.deepCopy();
            JsonObject form = findForm(submission.get("formId").getAsString()).deepCopy();
            form.add("submissionValues", submission.get("values"));
            details.add("form", form);
            return ok(details);
        }
        if (personId == null || !String.valueOf(personId).equals(id)) {
            return fail(401, "Sign in to see your submissions");
        }
        JsonArray list = new JsonArray();
        for (JsonObject submission : submissions.values()) {
            if (submission.has("personId") && submission.get("personId").getAsInt() == personId) {
                list.add(submission);
            }
        }
        return ok(list);
    }

    // *** Discounts, funds, uploads ***

    private Response discount(Request request) {
        String[] parts = request.pathAfter(API + "discounts").split("/");
        if (parts.length == 2) {
            for (JsonElement element : data.getAsJsonArray("discounts")) {
                JsonObject discount = element.getAsJsonObject();
                if (discount.get("code").getAsString().equalsIgnoreCase(parts[0]) && discount.get("formId").getAsString().equals(parts[1])) {
                    return ok(discount);
                }
            }
        }
        return fail(404, "Unknown discount code");
    }

    private Response funds(Request request) {
        String clientId = request.param("clientId");
        JsonObject funds = data.getAsJsonObject("funds");
        if (clientId == null || !funds.has(clientId)) {
            return fail(404, "Unknown client");
        }
        return ok(funds.get(clientId));
    }

    private synchronized Response upload(Request request) {
        String[] parts = request.pathAfter(API + "upload").split("/");
        if (parts.length != 2 || !parts[1].equals("attachment") || findForm(parts[0]) == null) {
            return fail(404, "No form with that id");
        }
        byte[] body = request.getBody();
        if (body.length == 0) {
            return fail(400, "The file is empty");
        }
        if (body.length > MAX_UPLOAD) {
            return fail(413, "The file is larger than 40 MB");
        }
        String name = request.header("X-File-Name");
        JsonObject upload = new JsonObject();
        upload.addProperty("id", UUID.randomUUID().toString());
        upload.addProperty("name", name == null ? "attachment" : name);
        upload.addProperty("size", body.length);
        upload.addProperty("contentType", request.header("Content-Type"));
        uploads.put(upload.get("id").getAsString(), upload);
        return ok(upload);
    }

    // *** Giving log-ins, tokens and password reset ***

    private synchronized Response login(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = userWithPassword(body);
        if (user == null) {
            return fail(401, "Wrong user name or password");
        }
        JsonObject session = new JsonObject();
        session.addProperty("personId", user.get("personId").getAsInt());
        session.addProperty("sessionToken", issueToken(user));
        session.add("paymentMethods", user.get("paymentMethods"));
        return ok(session);
    }

    private synchronized Response loginBySccrmSession(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = userWithSccrmSession(string(body, "ClientId"), string(body, "sccrmSessionIdToken"));
        if (user == null) {
            return fail(401, "Unknown session");
        }
        JsonObject session = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "address", "zipCode", "personId", "paymentMethods"}) {
            session.add(key, user.get(key));
        }
        session.add("email", user.get("username"));
        session.add("churchId", user.get("clientId"));
        session.addProperty("sessionToken", issueToken(user));
        return ok(session);
    }

    private synchronized Response token(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = body.has("sccrmSessionIdToken")
                ? userWithSccrmSession(string(body, "clientID"), string(body, "sccrmSessionIdToken"))
                : userWithPassword(body);
        if (user == null) {
            return fail(401, "Wrong credentials");
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", issueToken(user));
        return ok(result);
    }

    private Response resetPassword(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = findUser(string(body, "username"), string(body, "clientID"));
        JsonObject result = new JsonObject();
        result.addProperty("success", user != null);
        if (user != null) {
            result.addProperty("message", "A link to reset your password was sent to " + user.get("username").getAsString());
        } else {
            result.addProperty("error", "No account with that e-mail address");
        }
        return ok(result);
    }

    private JsonObject userWithPassword(JsonObject body) {
        String clientId = string(body, "clientID");
        return clientId == null ? null : givers.withPassword(string(body, "username"), string(body, "password"), clientId);
    }

    private JsonObject userWithSccrmSession(String clientId, String sessionId) {
        return clientId == null || sessionId == null ? null : givers.bySccrmSession(sessionId, clientId);
    }

    private JsonObject findUser(String username, String clientId) {
        return username == null || clientId == null ? null : givers.byUsername(username, clientId);
    }

    private String issueToken(JsonObject user) {
        return givers.issueToken(user);
    }

    private Integer personIdFor(String token) {
        JsonObject user = givers.byToken(token);
        return user == null ? null : user.get("personId").getAsInt();
    }

    // *** Helpers ***

    private List<JsonObject> allForms() {
        List<JsonObject> forms = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("forms")) {
            forms.add(element.getAsJsonObject());
        }
        return forms;
    }

    private JsonObject findForm(String id) {
        for (JsonObject form : allForms()) {
            if (form.get("id").getAsString().equals(id)) {
                return form;
            }
        }
        return null;
    }

    private static boolean inCategory(JsonObject form, String categoryId) {
        return form.has("categories") && contains(form.getAsJsonArray("categories"), categoryId);
    }

    private static boolean contains(JsonArray array, String value) {
        if (array != null) {
            for (JsonElement element : array) {
                if (element.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean containsAmount(JsonArray items, double amount) {
        for (JsonElement element : items) {
            if (Double.parseDouble(element.getAsJsonObject().get("value").getAsString()) == amount) {
                return true;
            }
        }
        return false;
    }

    private static boolean bool(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static List<JsonObject> take(List<JsonObject> list, String count) {
        if (count == null) {
            return list;
        }
        int n = Integer.parseInt(count);
        return n < list.size() ? new ArrayList<>(list.subList(0, n)) : list;
    }

    private static Date date(JsonObject form) {
        if (!form.has("eventDate")) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(form.get("eventDate").getAsString());
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static Response ok(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", payload);
        return Response.json(body.toString());
    }

    private static Response fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("errorMessage", message);
        return Response.json(status, body.toString());
    }
}
