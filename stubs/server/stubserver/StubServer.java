/*
 * Stand-in for the app's server, which cannot be had here: a small working replacement of every
 * endpoint in com.veldelia.veldelia.api.Api that the app's screens call, in memory, seeded from
 * stubs/server/seed.json. Users are found or created from the identity in the login token (the
 * payload of a JWT-shaped ID token); each call is answered for the user that its bearer token names.
 *
 *   mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String origin;

    /** The seed data; appConsts, appContent and gatewaySettings may be changed by a test. */
    public JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> captchas = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private JsonObject lastOrder;

    public StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        origin = "http://127.0.0.1:" + port;
        server.createContext("/", this::handle);
        reset();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        stub.start();
        System.out.println("Stand-in server on " + stub.origin + "/api/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets every change and loads the seed again. */
    public synchronized void reset() throws IOException {
        Path seed = Paths.get("stubs/server/seed.json");
        try (InputStream in = Files.newInputStream(seed)) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        users.clear();
        tokens.clear();
        captchas.clear();
        orders.clear();
        lastOrder = null;
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            prepareUser(u);
            users.put(u.get("_id").getAsString(), u);
        }
    }

    /** Signs a seeded or earlier user in without the app, as a login would; returns its token. */
    public synchronized String tokenFor(String userId) {
        return login(users.get(userId)).get("token").getAsString();
    }

    public synchronized JsonObject user(String userId) {
        return users.get(userId);
    }

    /** The user the app signed in as last. */
    public synchronized JsonObject lastUser() {
        JsonObject last = null;
        for (JsonObject u : users.values()) {
            last = u;
        }
        return last;
    }

    /** The order created last, or null. */
    public synchronized JsonObject lastOrder() {
        return lastOrder;
    }

    /** The stored answer of a captcha that was handed out. */
    public synchronized String answerOf(String captchaId) {
        return captchas.get(captchaId)[1];
    }

    private void prepareUser(JsonObject u) {
        for (String key : new String[]{"amount", "remaining", "balance", "totalEarning", "rightCount", "wrongCount", "skipCount", "extraTime"}) {
            if (!u.has(key)) {
                u.addProperty(key, 0);
            }
        }
        if (!u.has("captchaTime")) {
            u.addProperty("captchaTime", 60);
        }
        if (!u.has("planName")) {
            u.addProperty("planName", "Test");
        }
        u.addProperty("isKycDone", u.has("kyc"));
        if (!u.has("refundRequestSent")) {
            u.addProperty("refundRequestSent", false);
        }
        if (!u.has("withdrawals")) {
            u.add("withdrawals", new JsonArray());
        }
        if (!u.has("referrals")) {
            u.add("referrals", new JsonArray());
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply refuse(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", false);
        body.addProperty("message", message);
        return new Reply(code, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Reply reply;
            synchronized (this) {
                if (path.startsWith("/captcha/")) {
                    String[] captcha = captchas.get(path.substring(9).replace(".png", ""));
                    reply = captcha == null ? refuse(404, "No such captcha") : new Reply(200, render(captcha[1], Color.WHITE));
                } else if (path.startsWith("/qr/")) {
                    reply = new Reply(200, render(path.substring(4).replace(".png", ""), new Color(0xE0F2F1)));
                } else if (path.startsWith("/pay/")) {
                    JsonObject order = orders.get(path.substring(5));
                    reply = order == null ? refuse(404, "No such order") : new Reply(200,
                            "<html><body><p>Pay Rs. " + order.get("amount").getAsInt() + "</p><a href=\"" + order.get("upiIntent").getAsString() + "\">Pay by UPI</a></body></html>");
                } else if (path.startsWith("/pages/")) {
                    reply = new Reply(200, "<html><body>" + path.substring(7) + "</body></html>");
                } else if (path.startsWith("/api/")) {
                    reply = api(exchange.getRequestMethod(), path.substring(5), params, bearer(exchange));
                } else {
                    reply = refuse(404, "Not found");
                }
            }
            byte[] bytes;
            String type;
            if (reply.body instanceof byte[]) {
                bytes = (byte[]) reply.body;
                type = "image/png";
            } else if (reply.body instanceof String) {
                bytes = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(reply.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JsonObject bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String userId = tokens.get(auth.substring(7));
        return userId == null ? null : users.get(userId);
    }

    private Reply api(String method, String endpoint, Map<String, String> p, JsonObject user) {
        switch (endpoint) {
            case "getAppConsts": {
                JsonObject body = new JsonObject();
                body.add("appConsts", data.get("appConsts"));
                return ok(body);
            }
            case "getAppContent":
                return ok(data.get("appContent"));
            case "getGatewaySettings":
                return ok(data.get("gatewaySettings"));
            case "getEearneasyWhatsapp": {
                JsonObject body = new JsonObject();
                body.addProperty("number", data.get("whatsapp").getAsString());
                return new Reply(201, body);
            }
            case "getActivePlans": {
                JsonArray active = new JsonArray();
                for (JsonElement plan : data.getAsJsonArray("plans")) {
                    if (plan.getAsJsonObject().get("isActive").getAsBoolean()) {
                        active.add(plan);
                    }
                }
                JsonObject body = new JsonObject();
                body.add("plans", active);
                return ok(body);
            }
            case "getNotifications": {
                JsonObject body = new JsonObject();
                body.add("notifications", data.get("notifications"));
                return ok(body);
            }
            case "login":
                return loginWithIdToken(p.get("token"));
            default:
                break;
        }
        if (user == null) {
            return refuse(401, "Please sign in again.");
        }
        switch (endpoint) {
            case "me":
                return ok(publicUser(user));
            case "updateMobile": {
                String mobile = p.getOrDefault("mobile", "");
                JsonObject body = new JsonObject();
                body.addProperty("mobileUpdated", mobile.length() == 10);
                if (mobile.length() == 10) {
                    user.addProperty("mobile", mobile);
                    user.addProperty("language", p.get("language"));
                } else {
                    body.addProperty("message", "A mobile number has 10 digits.");
                }
                return ok(body);
            }
            case "referral":
                return referral(user, p.getOrDefault("referralCode", ""));
            case "dismissUserMessage":
                user.remove("userMessageEng");
                user.remove("userMessageHindi");
                return ok(status(true, "Dismissed"));
            case "setPlanTest": {
                JsonObject plan = plan(0);
                user.addProperty("planName", plan.get("name").getAsString());
                user.addProperty("amount", 0);
                JsonObject body = new JsonObject();
                body.add("user", publicUser(user));
                body.add("plan", plan);
                return ok(body);
            }
            case "createOrderStripe":
            case "createOrderUPI":
            case "createRemainingOrderStripe":
            case "createRemainingAmountOrderUPI":
                return order(user, endpoint, p);
            case "getCaptcha":
                return ok(captcha(user, null));
            case "skipCaptcha":
                inc(user, "skipCount", 1);
                return ok(captcha(user, null));
            case "submitCaptcha": {
                String[] captcha = captchas.remove(p.getOrDefault("captchaId", ""));
                boolean right = captcha != null && captcha[0].equals(user.get("_id").getAsString())
                        && captcha[1].equals(p.getOrDefault("captchaText", ""));
                if (right) {
                    inc(user, "rightCount", 1);
                    int earning = planOf(user).get("earningPerCaptcha").getAsInt();
                    inc(user, "balance", earning);
                    inc(user, "totalEarning", earning);
                } else {
                    inc(user, "wrongCount", 1);
                }
                return ok(captcha(user, right));
            }
            case "resetDemo":
                user.addProperty("rightCount", 0);
                user.addProperty("wrongCount", 0);
                user.addProperty("skipCount", 0);
                return ok(status(true, "Demo reset"));
            case "getUserKyc":
                return user.has("kyc") ? ok(kyc(user)) : refuse(404, "No bank details yet.");
            case "createKyc": {
                JsonObject kyc = new JsonObject();
                for (String key : new String[]{"kycType", "accountNumber", "holderName", "bankName", "ifsc", "aadhar", "email", "mobile", "paytm", "googlePay", "phonePay"}) {
                    kyc.addProperty(key, p.getOrDefault(key, ""));
                }
                if (kyc.get("kycType").getAsString().isEmpty() || kyc.get("accountNumber").getAsString().isEmpty()) {
                    return refuse(400, "Bank details are incomplete.");
                }
                user.add("kyc", kyc);
                user.addProperty("isKycDone", true);
                return ok(kyc(user));
            }
            case "withdrawAmount":
                return withdraw(user, Integer.parseInt(p.getOrDefault("amount", "0")));
            case "getWithdrawRequests": {
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
                JsonArray all = user.getAsJsonArray("withdrawals");
                JsonArray pageItems = new JsonArray();
                for (int i = all.size() - 1 - (page - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) {
                    pageItems.add(all.get(i));
                }
                JsonObject body = new JsonObject();
                body.add("paymentRequests", pageItems);
                return ok(body);
            }
            case "settleRemainingBalance": {
                int amount = Integer.parseInt(p.getOrDefault("amount", "0"));
                if (amount <= 0 || amount > user.get("remaining").getAsDouble()) {
                    return refuse(400, "That is more than the remaining plan balance.");
                }
                if (amount > user.get("balance").getAsInt()) {
                    return refuse(400, "Your wallet balance is too low.");
                }
                inc(user, "balance", -amount);
                user.addProperty("remaining", user.get("remaining").getAsDouble() - amount);
                return ok(status(true, "Remaining balance settled."));
            }
            case "getUserReferrals": {
                JsonObject body = new JsonObject();
                JsonArray referrals = user.getAsJsonArray("referrals");
                body.add("referrals", referrals);
                body.addProperty("refferalAmount", data.get("referralAmount").getAsInt());
                body.addProperty("totalAmountEarned", referrals.size() * data.get("referralAmount").getAsInt());
                return ok(body);
            }
            case "refundRequest": {
                JsonObject body = status(false, "Refund request already sent.");
                if (user.get("totalEarning").getAsInt() < 35000) {
                    body.addProperty("message", "Refunds start at a total earning of Rs. 35000.");
                } else if (!user.get("refundRequestSent").getAsBoolean()) {
                    user.addProperty("refundRequestSent", true);
                    body = status(true, "Refund request received.");
                }
                body.addProperty("refundRequestSent", body.get("status").getAsBoolean());
                return ok(body);
            }
            default:
                return refuse(404, "Not found");
        }
    }

    // ---------------------------------------------------------------- rules

    private Reply loginWithIdToken(String idToken) {
        JsonObject claims;
        try {
            String[] parts = idToken.split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return refuse(401, "The sign-in token is not valid.");
        }
        if (!claims.has("sub") || !claims.has("email")) {
            return refuse(401, "The sign-in token names no account.");
        }
        String sub = claims.get("sub").getAsString();
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (sub.equals(u.get("sub").getAsString())) {
                user = u;
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("_id", "u" + (users.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8));
            user.addProperty("sub", sub);
            user.addProperty("email", claims.get("email").getAsString());
            user.addProperty("name", claims.has("name") ? claims.get("name").getAsString() : "");
            user.addProperty("picture", claims.has("picture") ? claims.get("picture").getAsString() : "");
            prepareUser(user);
        } else {
            users.remove(user.get("_id").getAsString());
        }
        users.put(user.get("_id").getAsString(), user);
        return ok(login(user));
    }

    /** A new bearer token and a new session token; the earlier session token stops matching. */
    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("_id").getAsString());
        user.addProperty("sessionToken", UUID.randomUUID().toString());
        JsonObject body = new JsonObject();
        body.add("user", publicUser(user));
        body.addProperty("token", token);
        body.addProperty("sessionToken", user.get("sessionToken").getAsString());
        return body;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : new String[]{"sub", "kyc", "withdrawals", "referrals", "sessionToken", "referredBy", "triggerLogout"}) {
            copy.remove(key);
        }
        return copy;
    }

    private Reply referral(JsonObject user, String code) {
        if (user.has("referredBy")) {
            return ok(status(false, "A referral code was already used."));
        }
        for (JsonObject referrer : users.values()) {
            String email = referrer.get("email").getAsString();
            if (referrer != user && email.substring(0, email.indexOf('@')).equalsIgnoreCase(code)) {
                int amount = data.get("referralAmount").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("_id", UUID.randomUUID().toString());
                item.addProperty("userId", user.get("_id").getAsString());
                item.addProperty("name", user.get("name").getAsString());
                item.addProperty("email", user.get("email").getAsString());
                item.addProperty("amount", amount);
                item.addProperty("formattedDate", today());
                referrer.getAsJsonArray("referrals").add(item);
                inc(referrer, "balance", amount);
                user.addProperty("referredBy", referrer.get("_id").getAsString());
                return ok(status(true, "Referral code applied."));
            }
        }
        return ok(status(false, "Invalid referral code."));
    }

    private Reply order(JsonObject user, String endpoint, Map<String, String> p) {
        boolean remainingOrder = endpoint.contains("Remaining");
        int amount;
        String planName;
        if (remainingOrder) {
            amount = (int) Math.round(user.get("remaining").getAsDouble());
            planName = user.get("planName").getAsString();
            if (amount <= 0) {
                return refuse(400, "No remaining plan balance.");
            }
        } else {
            JsonObject plan = plan(Integer.parseInt(p.getOrDefault("id", "-1")));
            if (plan == null || plan.get("price").getAsInt() == 0) {
                return refuse(400, "No such paid plan.");
            }
            amount = "1".equals(p.get("isOffer")) ? plan.get("offerPrice").getAsInt() : plan.get("price").getAsInt();
            planName = plan.get("name").getAsString();
        }
        String id = "order_" + UUID.randomUUID().toString().substring(0, 12);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("receipt", "rcpt_" + id);
        order.addProperty("amount", amount);
        order.addProperty("planName", planName);
        order.addProperty("userId", user.get("_id").getAsString());
        order.addProperty("upiIntent", "upi://pay?pa=veldelia@upi&am=" + amount + "&tr=" + id);
        orders.put(id, order);
        lastOrder = order;
        if (endpoint.endsWith("Stripe")) {
            JsonObject stripe = new JsonObject();
            stripe.addProperty("paymentIntent", "pi_" + id + "_secret");
            stripe.addProperty("customer", "cus_" + user.get("_id").getAsString());
            stripe.addProperty("ephemeralKey", "ek_" + UUID.randomUUID());
            stripe.addProperty("publishableKey", data.get("stripePublishableKey").getAsString());
            return ok(stripe);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("receipt", "rcpt_" + id);
        body.addProperty("amount", amount);
        body.addProperty("upiLink", origin + "/pay/" + id);
        body.addProperty("webLink", origin + "/pay/" + id);
        return ok(body);
    }

    private Reply withdraw(JsonObject user, int amount) {
        if (!user.has("kyc")) {
            return refuse(400, "Add your bank account first.");
        }
        if (amount < data.get("minWithdrawal").getAsInt()) {
            return refuse(400, "The least you can withdraw is Rs. " + data.get("minWithdrawal").getAsInt() + ".");
        }
        if (amount > user.get("balance").getAsInt()) {
            return refuse(400, "Your balance is too low.");
        }
        inc(user, "balance", -amount);
        JsonObject request = new JsonObject();
        request.addProperty("amount", amount);
        request.addProperty("status", "Pending");
        request.addProperty("formatedDate", today());
        request.addProperty("message", "Withdrawal request sent.");
        user.getAsJsonArray("withdrawals").add(request);
        return new Reply(201, request);
    }

    /** A new captcha for the user; right tells whether the previous answer was right. */
    private JsonObject captcha(JsonObject user, Boolean right) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        String id = UUID.randomUUID().toString();
        captchas.put(id, new String[]{user.get("_id").getAsString(), text.toString()});
        JsonObject c = new JsonObject();
        c.addProperty("_id", id);
        c.addProperty("image", origin + "/captcha/" + id + ".png");
        c.addProperty("type", "Alphanumeric");
        c.addProperty("length", String.valueOf(text.length()));
        c.addProperty("rightCount", user.get("rightCount").getAsString());
        c.addProperty("wrongCount", user.get("wrongCount").getAsString());
        c.addProperty("skipCount", user.get("skipCount").getAsString());
        c.addProperty("sessionToken", user.has("sessionToken") ? user.get("sessionToken").getAsString() : null);
        c.addProperty("isRight", Boolean.TRUE.equals(right));
        c.addProperty("triggerLogout", user.has("triggerLogout") && user.get("triggerLogout").getAsBoolean());
        return c;
    }

    private JsonObject kyc(JsonObject user) {
        JsonObject kyc = user.getAsJsonObject("kyc").deepCopy();
        kyc.addProperty("isKycDone", true);
        return kyc;
    }

    private JsonObject plan(int id) {
        for (JsonElement plan : data.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("id").getAsInt() == id) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject planOf(JsonObject user) {
        for (JsonElement plan : data.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(user.get("planName").getAsString())) {
                return plan.getAsJsonObject();
            }
        }
        return plan(0);
    }

    private static void inc(JsonObject o, String key, int by) {
        o.addProperty(key, o.get(key).getAsInt() + by);
    }

    private static JsonObject status(boolean status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    private static String today() {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    private static byte[] render(String text, Color background) {
        BufferedImage image = new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, 200, 60);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 10, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
