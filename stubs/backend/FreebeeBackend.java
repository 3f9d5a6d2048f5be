/*
 * Stand-in for the app's REST backend, which can't be had: a small working server (JDK HttpServer on
 * 127.0.0.1, a free port) serving every path that FreebeeApiService declares, with its state in
 * memory: accounts by mobile number, OTPs, passwords, tokens, profiles, security answers, bee-coin
 * balances, plans, virtual numbers (SVN), notifications, calls, transactions, payments, content
 * and ads. Answers are computed from the request and that state. An OTP it issues goes nowhere
 * but lastOtp(), as if sent by SMS; a purchase handed to the payment page stays unpaid until a
 * test calls markPaid(). Errors carry the status codes and body fields the app's error handlers
 * read (error, result, message, errorCode, errorMessage, data.code, data.message).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FreebeeBackend {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final double SVN_PRICE = 100;
    private static final int SVN_DAYS = 30;
    private static final int ANSWER_ATTEMPTS = 3;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();

    // State. Accounts are keyed by the digits of their mobile number.
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> registrations = new HashMap<>(); // session token -> account key
    private final Map<String, Otp> otps = new HashMap<>();               // account key -> last OTP
    private final Map<String, Card> cards = new HashMap<>();             // pin -> card
    private final Map<String, Order> orders = new LinkedHashMap<>();     // order number -> order
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private final List<Product> plans = new ArrayList<>();
    private final List<Product> coinPacks = new ArrayList<>();
    private final List<Content> contents = new ArrayList<>();
    private final List<Ad> ads = new ArrayList<>();
    private String ipCountry = "ZZ";
    private int seq = 1000;

    private FreebeeBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "freebee-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        catalog();
        routes();
    }

    public static FreebeeBackend start() {
        try {
            FreebeeBackend backend = new FreebeeBackend();
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- what a test reads or does from outside the app ----

    /** The last OTP sent to this number (what the phone would receive by SMS), or null. */
    public synchronized String lastOtp(String mobile) {
        Otp otp = otps.get(digits(mobile));
        return otp == null ? null : otp.code;
    }

    public synchronized double balance(String mobile) {
        Account a = accounts.get(digits(mobile));
        return a == null ? 0 : a.coins;
    }

    /** The order number of this number's latest purchase handed to the payment page or store. */
    public synchronized String lastOrder(String mobile) {
        String last = null;
        for (Order o : orders.values()) if (o.account.key.equals(digits(mobile))) last = o.number;
        return last;
    }

    /** The payer completes the payment of an order (by order number or reference). */
    public synchronized boolean markPaid(String orderNoOrReference) {
        Order o = order(orderNoOrReference);
        if (o == null || !o.status.equals("PENDING")) return false;
        o.status = "PAID";
        o.modified = now();
        fulfil(o);
        return true;
    }

    /** The status this number's app last reported for an ad (a view or a click), or null. */
    public synchronized String adReport(String mobile, int adId) {
        Account a = accounts.get(digits(mobile));
        return a == null ? null : a.reports.get("ad:" + adId);
    }

    /** A prepaid bee-coin card as sold in a shop: returns its PIN. */
    public synchronized String newCard(double coins) {
        Card c = new Card(digitsOf(12), coins);
        cards.put(c.pin, c);
        return c.pin;
    }

    /** A user who registered earlier. */
    public synchronized void addAccount(String mobile, String password, String firstName, String lastName) {
        Account a = account(mobile);
        a.verified = true;
        a.password = password;
        a.firstName = firstName;
        a.lastName = lastName;
    }

    /** An in-app notification sent to the user by the operator. */
    public synchronized void sendNotification(String mobile, String title, String body) {
        Account a = accounts.get(digits(mobile));
        if (a != null) notice(a, "news", title, body);
    }

    /** The country the IP lookup answers for this machine's address (a loopback address has none). */
    public synchronized void setIpCountry(String countryCode) {
        ipCountry = countryCode;
    }

    // ---- HTTP ----

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonElement json;

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int i(String key, int otherwise) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static Fail fail(int status, String code, String message) {
        return new Fail(status, obj("error", message, "result", code, "message", message,
                "status", "FAILED", "errorCode", code, "errorMessage", message,
                "data", obj("code", code, "message", message)));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String text;
        try {
            Req r = new Req();
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = r.header("Content-Type");
            if (contentType.contains("json") && !body.isBlank()) r.json = JsonParser.parseString(body);
            else if (contentType.contains("form-urlencoded")) parseForm(body, r.p);
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("pay/")) {
                type = "text/html; charset=utf-8";
                text = payPage(path.substring(4));
            } else {
                Handler h = routes.get(ex.getRequestMethod() + " " + path);
                if (h == null) throw fail(404, "not_found", "Not found");
                synchronized (this) {
                    text = gson.toJson(h.handle(r));
                }
            }
        } catch (Fail f) {
            status = f.status;
            text = gson.toJson(f.body);
        } catch (RuntimeException e) {
            status = 400;
            text = gson.toJson(fail(400, "bad_request", String.valueOf(e.getMessage())).body);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void routes() {
        // registration
        routes.put("POST register", this::register);
        routes.put("POST register/otp/resend", this::resendOtp);
        routes.put("POST register/otp/confirm", this::confirmOtp);
        routes.put("GET register/lookup", this::lookup);
        routes.put("POST register/profile", this::registerProfile);
        routes.put("POST register/password", this::setPassword);
        routes.put("GET security-questions", r -> questions);
        routes.put("POST register/security-questions", this::saveAnswers);
        // sign-in and account
        routes.put("POST account/login", this::login);
        routes.put("POST account/token/refresh", this::refresh);
        routes.put("POST account/logout", this::logout);
        routes.put("POST account/location", r -> {
            auth(r).country = r.s("user_country");
            return obj("result", "success");
        });
        routes.put("GET ip", r -> obj("countrycode", ipCountry));
        routes.put("POST account/deactivate", this::deactivate);
        routes.put("GET account/profile", r -> profile(auth(r)));
        routes.put("POST account/profile", this::updateProfile);
        routes.put("POST account/password/verify", r -> {
            checkPassword(auth(r), r.s("old_password"), 400);
            return obj("result", "success");
        });
        routes.put("POST account/password", this::changePassword);
        routes.put("POST account/password/check", r -> {
            checkPassword(auth(r), r.s("password"), 401);
            return obj("result", "success");
        });
        // forgotten password
        routes.put("POST password/forgot", this::forgotPassword);
        routes.put("POST password/otp/verify", this::verifyOtp);
        routes.put("POST password/security", this::verifySecurity);
        routes.put("POST password/reset", this::resetPassword);
        // wallet, payments, plans
        routes.put("GET balance", r -> balance(auth(r)));
        routes.put("GET account/balance", r -> balance(auth(r)));
        routes.put("POST wallet/send", this::sendCoins);
        routes.put("POST wallet/load-card", this::loadCard);
        routes.put("POST wallet/credit-card", this::creditCard);
        routes.put("POST payments", this::createPayment);
        routes.put("GET payments/transaction", this::transaction);
        routes.put("GET transactions/history", this::history);
        routes.put("GET products", r -> obj("result", products(r, plans)));
        routes.put("GET products/beecoins", r -> obj("result", products(r, coinPacks)));
        routes.put("GET svn", r -> svn(auth(r)));
        routes.put("POST svn/reserve", this::reserveSvn);
        routes.put("POST svn/subscribe", this::subscribeSvn);
        routes.put("POST svn/unsubscribe", this::unsubscribeSvn);
        // notifications
        routes.put("POST notifications/settings/all", r -> toggle(r, "all"));
        routes.put("POST notifications/settings/news-promo", r -> toggle(r, "news"));
        routes.put("POST notifications/settings/plan", r -> toggle(r, "plan"));
        routes.put("POST notifications/settings/svn", r -> toggle(r, "svn"));
        routes.put("GET notifications", r -> notifications(auth(r), r.i("page", 1), null));
        routes.put("GET notifications/count", r -> notifications(auth(r), 1, r.i("is_read", 0)));
        routes.put("POST notifications/read", r -> {
            Account a = auth(r);
            Notice n = notice(a, r.s("id"));
            n.read = 1;
            return obj("data", noticeJson(a, n));
        });
        routes.put("POST notifications/read-all", r -> {
            for (Notice n : auth(r).notices) n.read = 1;
            return obj("result", "success");
        });
        routes.put("POST notifications/delete", r -> {
            Account a = auth(r);
            a.notices.remove(notice(a, r.s("id")));
            return obj("code", 200, "details", "Notification deleted");
        });
        routes.put("POST notifications/delete-all", r -> {
            auth(r).notices.clear();
            return obj("data", obj("Message", "All notifications deleted"));
        });
        routes.put("POST notifications/report", this::reportNotification);
        // calls and contacts
        routes.put("POST calls/inquiry", this::inquireCall);
        routes.put("GET calls/history", this::callHistory);
        routes.put("POST calls/notify", this::callNotify);
        routes.put("POST contacts/check", this::checkContacts);
        // content and ads
        routes.put("GET content", this::content);
        routes.put("POST content/report", this::reportContent);
        routes.put("GET ads/single", r -> ad(r, "single"));
        routes.put("GET ads/free", r -> ad(r, "free"));
        routes.put("GET ads/carousel", this::carousel);
        routes.put("POST ads/report", this::reportAd);
    }

    // ---- registration ----

    private Object register(Req r) {
        // The number is kept as code + number, the form the OTP screen, look-up and log-in send.
        Account a = account(r.s("country_code") + r.s("mobile_number"));
        if (a.password != null) throw fail(403, "registered", "Mobile number is already registered");
        registrations.put(r.header("X-Session-Token"), a.key);
        return obj("otp", sendOtp(a).reference, "result", "OTP sent", "userStatus", a.status());
    }

    private Object resendOtp(Req r) {
        Account a = accounts.get(digits(r.s("mobile_number")));
        if (a == null) throw fail(400, "not_found", "Mobile number has no pending registration");
        registrations.put(r.header("X-Session-Token"), a.key);
        return obj("otp", sendOtp(a).reference, "result", "OTP sent", "userStatus", a.status());
    }

    private Object confirmOtp(Req r) {
        Account a = accounts.get(digits(r.s("mobile_number")));
        if (a == null || !useOtp(a.key, r.s("otp"))) throw fail(400, "invalid_otp", "Invalid OTP");
        a.verified = true;
        return obj("result", "verified");
    }

    private Object lookup(Req r) {
        Account a = accounts.get(digits(r.s("mobile_number")));
        boolean registered = a != null && a.password != null;
        Map<String, Object> info = obj("id", a == null ? 0 : Integer.parseInt(a.id),
                "mobile_number", r.s("mobile_number"),
                "first_name", a == null ? "" : a.firstName, "last_name", a == null ? "" : a.lastName,
                "birthday", a == null ? "" : a.birthday, "gender", a == null ? "" : a.gender,
                "is_registered", registered ? 1 : 0);
        return obj("otp", "", "result", registered ? "registered" : "not_registered",
                "userStatus", a == null ? "NONE" : a.status(), "data", obj("info", info));
    }

    private Account registering(Req r) {
        Account a = accounts.get(registrations.get(r.header("X-Session-Token")));
        if (a == null || !a.verified) throw fail(403, "not_verified", "Mobile number is not verified");
        return a;
    }

    private Object registerProfile(Req r) {
        Account a = registering(r);
        a.firstName = r.s("first_name");
        a.lastName = r.s("last_name");
        a.occupationId = r.s("occupation_id");
        a.referralCode = r.s("referral_code");
        a.email = r.s("email");
        a.gender = r.s("gender");
        a.birthday = r.s("dob_year") + "-" + pad(r.s("dob_month")) + "-" + pad(r.s("dob_day"));
        return obj("result", "success", "userStatus", a.status());
    }

    private Object setPassword(Req r) {
        Account a = registering(r);
        String password = r.s("password");
        if (password.isEmpty()) throw fail(422, "invalid_password", "Password is required");
        if (!password.equals(r.s("password_confirmation")))
            throw fail(422, "password_mismatch", "Passwords do not match");
        boolean first = a.password == null;
        a.password = password;
        if (first) notice(a, "account", "Welcome", "Your account is ready.");
        List<Object> qs = new ArrayList<>();
        for (Map<String, Object> q : questions) qs.add(obj("id", q.get("id"), "questions", q.get("questions")));
        return obj("questions", qs, "result", "success", "userStatus", a.status());
    }

    private Object saveAnswers(Req r) {
        JsonObject body = jsonObject(r);
        Account a = accounts.get(digits(str(body, "mobileNumber")));
        if (a == null || !a.verified) throw fail(403, "not_verified", "Mobile number is not verified");
        Map<Integer, String> answers = new LinkedHashMap<>();
        for (JsonElement e : array(body, "question")) {
            JsonObject q = e.getAsJsonObject();
            int id = toInt(str(q, "id"));
            if (questionText(id) == null) throw fail(422, "invalid_question", "Unknown security question");
            if (str(q, "answer").isBlank()) throw fail(422, "invalid_answer", "Answer is required");
            answers.put(id, str(q, "answer"));
        }
        if (answers.isEmpty()) throw fail(422, "invalid_answer", "Answers are required");
        a.answers = answers;
        a.attemptsLeft = ANSWER_ATTEMPTS;
        return obj("result", "success");
    }

    // ---- sign-in and account ----

    private Object login(Req r) {
        Account a = accounts.get(digits(r.s("mobile_number")));
        if (a == null || a.password == null) throw fail(404, "not_found", "User not found");
        if (!a.password.equals(r.s("password"))) throw fail(401, "invalid_credentials", "Invalid credentials");
        return tokens(a);
    }

    private Object refresh(Req r) {
        Session old = null;
        for (Session s : sessions.values()) if (s.refresh.equals(r.s("refresh_token"))) old = s;
        if (old == null) throw fail(401, "invalid_token", "Invalid refresh token");
        sessions.remove(old.access);
        return tokens(old.account);
    }

    private Object logout(Req r) {
        Session s = session(r.header("Authorization"));
        if (s == null) throw fail(401, "unauthenticated", "Unauthenticated.");
        sessions.remove(s.access);
        return List.of(obj("code", 200, "details", "Device token deleted"));
    }

    private Object deactivate(Req r) {
        Account a = auth(r);
        // Its sessions stay for the log-out the app sends next; auth() refuses them from now on.
        accounts.remove(a.key);
        registrations.values().removeIf(k -> k.equals(a.key));
        otps.remove(a.key);
        return obj("data", List.of(obj("status", "success", "userStatus", "DEACTIVATED")));
    }

    private Object updateProfile(Req r) {
        Account a = auth(r);
        a.firstName = r.s("first_name");
        a.lastName = r.s("last_name");
        a.gender = r.s("gender");
        a.birthday = r.s("birthday");
        return obj("data", List.of(obj("status", "success", "userStatus", a.status())));
    }

    private Object changePassword(Req r) {
        Account a = auth(r);
        // SetNewPasswordCoroutine sends the old password, then the new one.
        checkPassword(a, r.s("old_password"), 422);
        String password = r.s("password");
        if (password.isEmpty()) throw fail(422, "password_required", "Enter a new password");
        a.password = password;
        return obj("result", "success");
    }

    private static void checkPassword(Account a, String password, int status) {
        if (!password.equals(a.password)) throw fail(status, "invalid_password", "Incorrect password");
    }

    // ---- forgotten password ----

    private Object forgotPassword(Req r) {
        Account a = accounts.get(digits(r.s("msisdn")));
        if (a == null || a.password == null) throw fail(400, "not_registered", "Mobile number is not registered");
        List<Object> qs = new ArrayList<>();
        for (Integer id : a.answers.keySet()) qs.add(obj("id", id, "questions", questionText(id)));
        return obj("data", List.of(obj("questions", qs, "message", "OTP sent",
                "otp", sendOtp(a).reference, "result", "success")));
    }

    private Object verifyOtp(Req r) {
        String reference = r.s("reference");
        String key = digits(reference);
        for (Map.Entry<String, Otp> e : otps.entrySet()) if (e.getValue().reference.equals(reference)) key = e.getKey();
        Account a = accounts.get(key);
        if (a == null || !useOtp(key, r.s("otp"))) throw fail(400, "invalid_otp", "Invalid OTP");
        a.verified = true;
        a.resetAllowed = a.password != null;
        return obj("result", "verified");
    }

    private Object verifySecurity(Req r) {
        JsonObject body = jsonObject(r);
        Account a = accounts.get(digits(str(body, "mobileNumber")));
        if (a == null || a.answers.isEmpty()) throw fail(404, "not_found", "No security questions for this number");
        List<Map<String, Object>> incorrect = new ArrayList<>();
        int given = 0;
        for (JsonElement e : array(body, "question")) {
            JsonObject q = e.getAsJsonObject();
            int id = toInt(str(q, "id"));
            String expected = a.answers.get(id);
            given++;
            if (a.attemptsLeft <= 0 || expected == null || !expected.trim().equalsIgnoreCase(str(q, "answer").trim()))
                incorrect.add(obj("answer", str(q, "answer"), "question", String.valueOf(questionText(id))));
        }
        if (given == 0 || !incorrect.isEmpty()) {
            if (a.attemptsLeft > 0) a.attemptsLeft--;
            for (Map<String, Object> o : incorrect) o.put("attempt_left", a.attemptsLeft);
            throw new Fail(400, obj("result", a.attemptsLeft > 0 ? "incorrect" : "locked", "incorrect", incorrect));
        }
        a.attemptsLeft = ANSWER_ATTEMPTS;
        a.resetAllowed = true;
        return obj("data", List.of(obj("result", "success", "headers", obj(),
                "original", List.of(obj("incorrect", List.of(), "result", "success")))));
    }

    private Object resetPassword(Req r) {
        Account a = accounts.get(digits(r.s("mobile_number")));
        if (a == null || !a.resetAllowed) throw fail(403, "not_verified", "Verification is required");
        if (r.s("new_password").isEmpty()) throw fail(422, "invalid_password", "Password is required");
        a.password = r.s("new_password");
        a.resetAllowed = false;
        sessions.values().removeIf(s -> s.account == a);
        return obj("status", "success");
    }

    // ---- balance, wallet, payments ----

    private Object balance(Account a) {
        String now = LocalDateTime.now().format(ISO);
        long cents = Math.round(a.coins * 100);
        Map<String, Object> coins = obj("BalanceType", "BEE_COIN", "BalanceTypeName", "Bee Coins",
                "TotalAmount", cents, "ReservedAmount", 0, "DepositFlag", "N", "RefundFlag", "N",
                "CurrencyID", "BEE", "BalanceDetail", List.of(obj("BalanceInstanceID", a.id + "01",
                        "Amount", cents, "EffectiveTime", now, "ExpireTime", "2099-12-31T23:59:59",
                        "LastUpdateTime", now, "AcctBalOriginal", obj("OriginalType", "1", "OriginalID", 0))));
        List<Object> items = new ArrayList<>();
        for (Plan p : a.plans) {
            items.add(obj("FreeUnitType", p.product.s("free_unit_type"), "FreeUnitTypeName", p.product.s("product_name"),
                    "MeasureUnit", "MIN", "MeasureUnitName", "Minutes",
                    "TotalInitialAmount", p.initial, "TotalUnusedAmount", p.unused,
                    "FreeUnitItemDetail", List.of(obj("FreeUnitInstanceID", p.id, "InitialAmount", p.initial,
                            "CurrentAmount", p.unused, "EffectiveTime", p.effective.format(ISO),
                            "ExpireTime", p.expire.format(ISO), "RollOverFlag", "N")),
                    "MemberUsageList", List.of(), "CountryAbbreviation", p.product.s("country_abbreviation"),
                    "NetworkProvider", p.product.s("network_provider")));
        }
        Map<String, Object> result = obj("ResponseCode", "0", "ResponseDesc", "Operation successfully.",
                "SubscriberKey", a.id, "Acclist", List.of(obj("AcctKey", a.id, "BalanceResult", List.of(coins))),
                "FreeunitInfo", items.isEmpty() ? null : obj("FreeUnitItem", items),
                "SupplementaryOffering", List.of());
        return obj("data", obj("balance", obj("result", result)));
    }

    private Object sendCoins(Req r) {
        Account from = auth(r);
        double amount = toDouble(r.s("amount"));
        if (!(amount > 0)) throw fail(400, "INVALID_AMOUNT", "Invalid amount");
        Account to = accounts.get(digits(r.s("to_msisdn")));
        if (to == null || to.password == null) throw fail(404, "RECIPIENT_NOT_FOUND", "Recipient is not registered");
        if (to == from) throw fail(400, "SAME_ACCOUNT", "Cannot send to your own number");
        if (from.coins < amount) throw fail(400, "INSUFFICIENT_BALANCE", "Insufficient balance");
        from.coins -= amount;
        to.coins += amount;
        String ref = ref();
        txn(from, ref, to.mobile, null, "SEND_BEECOIN");
        txn(to, ref, from.mobile, null, "RECEIVE_BEECOIN");
        notice(from, "wallet", "Bee coins sent", "You sent " + fmt(amount) + " bee coins to " + to.mobile + ".");
        notice(to, "wallet", "Bee coins received", "You received " + fmt(amount) + " bee coins from " + from.mobile + ".");
        return obj("data", List.of(obj("status", "SUCCESS", "clientRequestId", ref, "mobileNumber", to.mobile,
                "productCode", r.s("mode"), "productName", "Bee Coins", "productPrice", fmt(amount),
                "referenceNumber", ref, "transactionDate", now(), "sourceMobileNumber", from.mobile,
                "amount", fmt(amount))));
    }

    private Object loadCard(Req r) {
        Account a = auth(r);
        // The app sends the user's number first and the card's PIN second (LoadCardCoroutine).
        Card c = cards.get(r.s("serial_number").trim());
        if (c == null) throw fail(400, "INVALID_CARD", "Invalid PIN");
        if (c.usedBy != null) throw fail(400, "CARD_USED", "This card has already been used");
        c.usedBy = a.key;
        a.coins += c.coins;
        String ref = ref();
        txn(a, ref, a.mobile, "CARD", "LOAD_CARD");
        notice(a, "wallet", "Card loaded", fmt(c.coins) + " bee coins were added to your balance.");
        return obj("status", "SUCCESS", "clientRequestId", ref, "mobileNumber", a.mobile, "productCode", "CARD",
                "referenceNumber", ref, "transactionDate", now());
    }

    private Order newOrder(Account a, String channel, String amount, String reference, String productId) {
        Order o = new Order();
        o.number = "ORD" + (++seq);
        o.account = a;
        o.channel = channel;
        o.amount = toDouble(amount);
        o.reference = reference;
        o.productCode = product(productId) != null ? productId : product(reference) != null ? reference : null;
        o.product = product(o.productCode);
        o.created = o.modified = now();
        orders.put(o.number, o);
        return o;
    }

    private Object creditCard(Req r) {
        Account a = auth(r);
        Order o = newOrder(a, "CREDIT_CARD", r.s("amount"), r.s("reference"), r.s("product_id"));
        return obj("status", o.status, "clientRequestId", o.number, "mobileNumber", a.mobile,
                "productCode", r.s("product_id"), "referenceNumber", o.reference, "transactionDate", o.created);
    }

    private Object createPayment(Req r) {
        Order o = newOrder(auth(r), "PAAS", r.s("amount"), r.s("reference"), "");
        o.currency = r.s("currency");
        o.merchant = r.s("merchant");
        return obj("url", baseUrl() + "pay/" + o.number);
    }

    private Object transaction(Req r) {
        Account a = auth(r);
        Order o = order(r.s("order_no"));
        if (o == null || o.account != a) throw fail(404, "not_found", "Transaction not found");
        String amount = fmt(o.amount);
        return obj("data", obj("id", o.number, "userId", a.id, "referenceNumber", o.reference,
                "subscriberId", a.mobile, "merchant", o.merchant, "amount", amount, "currency", o.currency,
                "processingFee", "0", "feeCurrency", o.currency, "channel", o.channel, "status", o.status,
                "dateCreated", o.created, "dateModified", o.modified, "remarks", o.status.equals("PAID") ? "Paid" : "Awaiting payment",
                "totalAmount", amount, "amountInUsd", amount, "feeInUsd", "0",
                "productName", o.product == null ? "Bee Coins" : o.product.s("product_name")));
    }

    private Order order(String numberOrReference) {
        Order o = orders.get(numberOrReference);
        if (o != null) return o;
        for (Order each : orders.values()) if (each.reference.equals(numberOrReference)) o = each;
        return o;
    }

    private void fulfil(Order o) {
        Account a = o.account;
        if (o.product != null && plans.contains(o.product)) {
            addPlan(a, o.product);
            notice(a, "plan", "Plan activated", o.product.s("product_name") + " is now active.");
        } else {
            double coins = o.product != null ? toDouble(o.product.s("credits")) : o.amount;
            a.coins += coins;
            notice(a, "wallet", "Payment received", fmt(coins) + " bee coins were added to your balance.");
        }
        txn(a, o.number, a.mobile, o.productCode, o.channel);
    }

    private Object history(Req r) {
        Account a = auth(r);
        List<Txn> list = new ArrayList<>();
        LocalDate from = date(r.s("date_from")), to = date(r.s("date_to"));
        for (Txn t : a.txns) {
            LocalDate day = LocalDate.parse(t.date.substring(0, 10));
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            if (a.txns.stream().anyMatch(x -> x.type.equalsIgnoreCase(r.s("transaction_type")))
                    && !t.type.equalsIgnoreCase(r.s("transaction_type"))) continue;
            list.add(0, t);
        }
        int per = Math.max(1, r.i("per_page", 10)), page = Math.max(1, r.i("page", 1));
        List<Object> items = new ArrayList<>();
        for (Txn t : slice(list, (page - 1) * per, per))
            items.add(obj("client_request_id", t.ref, "mobile_number", t.mobile, "product_code", t.product,
                    "topup_type", t.type, "status", "SUCCESS", "transaction_date", t.date));
        return obj("data", List.of(obj("status", "success", "pages", Math.max(1, (list.size() + per - 1) / per),
                "transactions", items)));
    }

    private List<Object> products(Req r, List<Product> from) {
        String keyword = r.s("keyword").toLowerCase(), category = r.s("category"), sortBy = r.s("sort_by");
        List<Product> list = new ArrayList<>();
        for (Product p : from) {
            if (!keyword.isEmpty() && !(p.s("product_name") + " " + p.s("country") + " " + p.s("country_code") + " "
                    + p.s("country_abbreviation") + " " + p.s("network_provider")).toLowerCase().contains(keyword)) continue;
            if (from.stream().anyMatch(x -> x.s("call_type").equalsIgnoreCase(category))
                    && !p.s("call_type").equalsIgnoreCase(category)) continue;
            list.add(p);
        }
        if (from.get(0).fields.containsKey(sortBy)) {
            list.sort(Comparator.comparing((Product p) -> p.fields.get(sortBy) instanceof Number
                    ? String.format("%012.2f", ((Number) p.fields.get(sortBy)).doubleValue()) : p.s(sortBy)));
        }
        List<Object> out = new ArrayList<>();
        int limit = r.p.containsKey("limit") ? r.i("limit", list.size()) : list.size();
        for (Product p : slice(list, Math.max(0, r.i("offset", 0)), limit)) out.add(p.fields);
        return out;
    }

    private Product product(String code) {
        if (code == null || code.isEmpty()) return null;
        for (Product p : plans)
            if (code.equals(p.s("payment_product_code")) || code.equals(p.s("beecoin_exchange_product_code"))) return p;
        for (Product p : coinPacks) if (code.equals(p.s("product_code"))) return p;
        return null;
    }

    private void addPlan(Account a, Product p) {
        Plan plan = new Plan();
        plan.id = ++seq;
        plan.product = p;
        plan.initial = plan.unused = toInt(p.s("credits"));
        plan.effective = LocalDateTime.now().withNano(0);
        plan.expire = plan.effective.plusDays(toInt(p.s("validity")));
        a.plans.add(plan);
    }

    // ---- virtual numbers ----

    private Object svn(Account a) {
        Svn s = a.svn;
        if (s == null) throw fail(404, "not_found", "No virtual number");
        return obj("status", s.status, "subscriptionStatus", s.subscription, "svnId", s.number, "oscId", s.offer,
                "mobileNumber", a.mobile, "dataSubscribe", s.subscribed, "expiryDate", s.expiry,
                "transactionDate", s.transactionDate);
    }

    private Object reserveSvn(Req r) {
        Account a = auth(r);
        if (a.svn == null || a.svn.status.equals("INACTIVE")) {
            Svn s = new Svn();
            s.number = "8800" + String.format("%07d", ++seq);
            s.transactionDate = now();
            a.svn = s;
        }
        return svn(a);
    }

    private Object subscribeSvn(Req r) {
        Account a = auth(r);
        Svn s = a.svn;
        String id = r.s("svn_id");
        if (s == null || !(id.equals(s.number) || digits(id).equals(a.key)))
            throw fail(404, "not_found", "No reserved virtual number");
        Product offer = product(r.s("osc_id"));
        double price = offer != null && plans.contains(offer) ? toDouble(offer.s("beecoin_cost")) : SVN_PRICE;
        int days = offer != null && plans.contains(offer) ? toInt(offer.s("validity")) : SVN_DAYS;
        if (a.coins < price) throw fail(400, "INSUFFICIENT_BALANCE", "Insufficient balance");
        a.coins -= price;
        LocalDateTime start = LocalDateTime.now().withNano(0);
        LocalDateTime expiry = s.status.equals("ACTIVE") && !s.expiry.isEmpty()
                ? LocalDateTime.parse(s.expiry, STAMP) : start;
        if (expiry.isBefore(start)) expiry = start;
        s.status = "ACTIVE";
        s.subscription = "SUBSCRIBED";
        s.offer = r.s("osc_id");
        s.subscribed = start.format(STAMP);
        s.expiry = expiry.plusDays(days).format(STAMP);
        s.transactionDate = now();
        if (offer != null && plans.contains(offer)) addPlan(a, offer);
        txn(a, ref(), s.number, s.offer, "SVN");
        notice(a, "svn", "Virtual number active", s.number + " is yours until " + s.expiry + ".");
        return svn(a);
    }

    private Object unsubscribeSvn(Req r) {
        Account a = auth(r);
        if (a.svn == null) throw fail(404, "not_found", "No virtual number");
        a.svn.status = "INACTIVE";
        a.svn.subscription = "UNSUBSCRIBED";
        a.svn.transactionDate = now();
        return svn(a);
    }

    // ---- notifications ----

    private Object toggle(Req r, String which) {
        Account a = auth(r);
        switch (which) {
            case "all": a.notifyAll ^= 1; break;
            case "news": a.notifyNews ^= 1; break;
            case "plan": a.notifyPlan ^= 1; break;
            default: a.notifySvn ^= 1;
        }
        return profile(a);
    }

    private Object notifications(Account a, int page, Integer read) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : a.notices) if (read == null || n.read == read) list.add(0, n);
        int per = 10, pages = Math.max(1, (list.size() + per - 1) / per);
        page = Math.max(1, page);
        List<Object> data = new ArrayList<>();
        for (Notice n : slice(list, (page - 1) * per, per)) data.add(noticeJson(a, n));
        String self = baseUrl() + "notifications?page=";
        return obj("data", data, "links", obj("first", self + 1, "last", self + pages, "self", self + page),
                "meta", obj("pagination", obj("count", data.size(), "current_page", page, "per_page", per,
                        "total", list.size(), "total_pages", pages)));
    }

    private Notice notice(Account a, String id) {
        for (Notice n : a.notices) if (String.valueOf(n.id).equals(id)) return n;
        throw fail(404, "not_found", "Notification not found");
    }

    private void notice(Account a, String type, String title, String body) {
        Notice n = new Notice();
        n.id = ++seq;
        n.type = type;
        n.title = title;
        n.body = body;
        n.created = now();
        a.notices.add(n);
    }

    private Map<String, Object> noticeJson(Account a, Notice n) {
        return obj("attributes", obj("body", n.body, "created_at", n.created, "is_read", n.read, "min", a.mobile,
                        "notification_id", n.id, "subject", n.title, "title", n.title, "type", n.type,
                        "user_id", Integer.parseInt(a.id), "url_link", ""),
                "id", String.valueOf(n.id), "links", obj("self", baseUrl() + "notifications/" + n.id),
                "type", "notifications");
    }

    private Object reportNotification(Req r) {
        Account a = auth(r);
        Notice n = notice(a, r.s("id"));
        n.status = r.s("status");
        return obj("data", obj("attributes", obj("notification_id", n.id, "user_id", Integer.parseInt(a.id),
                        "status", n.status, "min", a.mobile), "id", String.valueOf(++seq),
                "links", obj("self", baseUrl() + "notifications/" + n.id), "type", "notification_status"));
    }

    // ---- calls and contacts ----

    private Object inquireCall(Req r) {
        Account a = auth(r);
        String to = r.s("to");
        if (digits(to).isEmpty()) throw fail(400, "invalid_number", "Invalid number");
        Account callee = accounts.get(digits(to));
        boolean onNet = callee != null && callee.password != null;
        int minutes = 0;
        Plan plan = null;
        for (Plan p : a.plans) {
            if (p.expire.isAfter(LocalDateTime.now()) && p.unused > 0) {
                minutes += p.unused;
                if (plan == null) plan = p;
            }
        }
        if (!onNet && minutes == 0 && a.coins <= 0) throw fail(400, "insufficient_balance", "Insufficient balance");
        String from = r.s("from").isEmpty() ? a.mobile : r.s("from");
        call(a, "OUTGOING", r.s("call_type"), from, to, onNet);
        if (onNet) call(callee, "INCOMING", r.s("call_type"), from, to, true);
        return obj("data", List.of(obj("status", "success",
                "product_code", onNet || plan == null ? null : plan.product.s("payment_product_code"),
                "appvno", onNet, "call_type", r.s("call_type"), "play_video", false,
                "network_type", onNet ? "ON_NET" : "OFF_NET", "phnumber", digits(to).length() >= 7,
                "free_call_limit", minutes, "remaining_balance", (int) a.coins, "token", hex(16))));
    }

    private void call(Account a, String process, String type, String from, String to, boolean onNet) {
        Call c = new Call();
        c.id = ++seq;
        c.process = process;
        c.type = type;
        c.date = now();
        c.from = from;
        c.to = to;
        c.onNet = onNet;
        a.calls.add(c);
    }

    private Object callHistory(Req r) {
        Account a = auth(r);
        LocalDate from = date(r.s("date_from")), to = date(r.s("date_to"));
        List<Call> list = new ArrayList<>();
        for (Call c : a.calls) {
            LocalDate day = LocalDate.parse(c.date.substring(0, 10));
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            list.add(0, c);
        }
        // The app counts pages from 0 (CallHistoryFragment.pageOffset).
        int per = r.i("per_page", 20) > 0 ? r.i("per_page", 20) : 20, page = Math.max(0, r.i("page", 0));
        List<Object> result = new ArrayList<>();
        int row = page * per;
        for (Call c : slice(list, row, per))
            result.add(obj("id", String.valueOf(c.id), "rowNumber", String.valueOf(++row), "callStatus", "INITIATED",
                    "callProcess", c.process, "callType", c.type, "date", c.date, "contact", c.onNet ? "freebee" : "",
                    "aNumber", c.from, "bNumber", c.to, "callDuration", "0"));
        return obj("result", result);
    }

    private Object callNotify(Req r) {
        auth(r);
        // The app sends the caller's name, its number ("from") and the callee's number ("to").
        Account to = accounts.get(digits(str(jsonObject(r), "to")));
        boolean sent = to != null && to.password != null;
        return obj("canonical_ids", 0, "failure", sent ? 0 : 1, "multicast_id", random.nextLong() & Long.MAX_VALUE,
                "results", List.of(sent ? obj("message_id", "0:" + hex(8)) : obj("error", "NotRegistered")),
                "success", sent ? 1 : 0);
    }

    private Object checkContacts(Req r) {
        auth(r);
        List<String> found = new ArrayList<>();
        collect(r.json, found);
        found.removeIf(n -> {
            Account a = accounts.get(digits(n));
            return a == null || a.password == null;
        });
        return obj("data", List.of(obj("result", found)));
    }

    private static void collect(JsonElement e, List<String> into) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collect(m.getValue(), into);
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collect(x, into);
        else if (!into.contains(e.getAsString())) into.add(e.getAsString());
    }

    // ---- content and ads ----

    private Object content(Req r) {
        auth(r);
        String type = r.s("type");
        boolean knownType = contents.stream().anyMatch(c -> c.slug.equals(type));
        List<Object> data = new ArrayList<>();
        for (Content c : contents) {
            if (knownType && !c.slug.equals(type)) continue;
            if (!targets(c.target, r.s("birthday"), r.s("country"), r.s("gender"))) continue;
            List<Object> countries = new ArrayList<>();
            for (String code : c.target.countries) countries.add(obj("value", code, "label", code));
            data.add(obj("attributes", obj("subject", c.subject, "body", c.body, "campaign_name", c.campaign,
                            "unit_type", c.unitType, "unit_type_slug", c.slug, "blurb", c.blurb, "priority", c.priority,
                            "reward", c.reward, "start", c.start, "end", c.end, "url", c.url, "button_text", c.button,
                            "reward_image", media("reward-" + c.id + ".png"), "tile_image", media("tile-" + c.id + ".png"),
                            "age_from", c.target.ageFrom, "age_to", c.target.ageTo, "country", countries,
                            "gender", c.target.gender, "status", 1, "voucher", c.voucher),
                    "id", c.id, "links", obj("self", baseUrl() + "content/" + c.id), "type", "contents"));
        }
        String self = baseUrl() + "content";
        return obj("data", data, "links", obj("first", self, "last", self, "self", self),
                "meta", obj("pagination", obj("count", data.size(), "current_page", 1, "per_page", data.size(),
                        "total", data.size(), "total_pages", 1)));
    }

    private Object reportContent(Req r) {
        Account a = auth(r);
        String id = r.s("id");
        if (contents.stream().noneMatch(c -> c.id.equals(id))) throw fail(404, "not_found", "Content not found");
        a.reports.put("content:" + id, r.s("status"));
        return obj("data", obj("type", "content_report", "id", String.valueOf(++seq),
                "attribute", obj("ad_id", id, "user_id", a.id, "status", r.s("status"), "min", a.mobile)));
    }

    private List<Ad> ads(Req r, String kind) {
        String format = r.s("ad_type");
        boolean knownFormat = ads.stream().anyMatch(ad -> ad.format.equals(format));
        List<Ad> list = new ArrayList<>();
        for (Ad ad : ads)
            if (ad.kind.equals(kind) && (!knownFormat || ad.format.equals(format))
                    && targets(ad.target, r.s("birthday"), r.s("country"), r.s("gender"))) list.add(ad);
        return list;
    }

    private Object ad(Req r, String kind) {
        Account a = auth(r);
        List<Ad> list = ads(r, kind);
        if (list.isEmpty()) throw fail(404, "not_found", "No ads available");
        // the one this user has been served least
        list.sort(Comparator.comparingInt(ad -> a.served.getOrDefault(ad.id, 0)));
        Ad ad = list.get(0);
        a.served.merge(ad.id, 1, Integer::sum);
        return obj("data", obj("type", "ads", "id", ad.id, "attributes", obj("ad_unit_name", ad.name,
                        "gms_ad_unit_name", ad.google ? ad.name : null,
                        "admob_ad_unit_android", ad.google ? List.of("ca-app-pub-0000000000000000/" + ad.id) : List.of(),
                        "admob_ad_unit_ios", List.of(),
                        "uploaded_file", List.of(obj("uploaded_file", media("ad-" + ad.id + ".png"))),
                        "url_link", List.of(obj("url_link", "")), "product_network_type", "ALL",
                        "product_bucket", ad.kind, "is_google", ad.google ? 1 : 0),
                "links", obj("isshow", true)));
    }

    private Object carousel(Req r) {
        auth(r);
        List<Object> local = new ArrayList<>(), admob = new ArrayList<>();
        for (Ad ad : ads(r, "carousel")) {
            if (ad.google) admob.add(obj("id", String.valueOf(ad.id), "name", ad.name,
                    "android", List.of("ca-app-pub-0000000000000000/" + ad.id)));
            else local.add(obj("id", String.valueOf(ad.id), "url_link", List.of(obj("url_link", "")),
                    "campaign_name", ad.name, "uploaded_file", List.of(obj("uploaded_file", media("ad-" + ad.id + ".png")))));
        }
        return obj("local", local, "admob", admob);
    }

    private Object reportAd(Req r) {
        Account a = auth(r);
        String id = r.s("ad_id");
        if (ads.stream().noneMatch(ad -> String.valueOf(ad.id).equals(id))) throw fail(404, "not_found", "Ad not found");
        a.reports.put("ad:" + id, r.s("status"));
        return obj("data", obj("type", "ad_report", "id", String.valueOf(++seq),
                "attribute", obj("ad_id", id, "user_id", a.id, "status", r.s("status"), "min", a.mobile)));
    }

    private static boolean targets(Target t, String birthday, String country, String gender) {
        Matcher year = Pattern.compile("(19|20)\\d\\d").matcher(birthday);
        if (year.find()) {
            int age = LocalDate.now().getYear() - Integer.parseInt(year.group());
            if (age < t.ageFrom || age > t.ageTo) return false;
        }
        if (!country.isEmpty() && !t.countries.isEmpty() && !t.countries.contains(country.toUpperCase())) return false;
        return gender.isEmpty() || t.gender.equals("all") || t.gender.equalsIgnoreCase(gender);
    }

    private String media(String file) {
        return baseUrl() + "media/" + file;
    }

    private String payPage(String number) {
        synchronized (this) {
            Order o = orders.get(number);
            if (o == null) return "<html><body><p>No such order.</p></body></html>";
            return "<html><body><h1>Order " + o.number + "</h1><p>Amount: " + fmt(o.amount) + " " + o.currency
                    + "</p><p>Status: " + o.status + "</p></body></html>";
        }
    }

    // ---- state helpers ----

    private Account account(String mobile) {
        String key = digits(mobile);
        if (key.isEmpty()) throw fail(400, "invalid_number", "Invalid mobile number");
        Account a = accounts.get(key);
        if (a == null) {
            a = new Account();
            a.id = String.valueOf(++seq);
            a.key = key;
            a.mobile = mobile;
            accounts.put(key, a);
        }
        return a;
    }

    private Session session(String authorization) {
        if (authorization.isEmpty()) return null;
        for (Session s : sessions.values())
            if (authorization.endsWith(s.access) || authorization.endsWith(s.multiAccess)) return s;
        return null;
    }

    private Account auth(Req r) {
        Session s = session(r.header("Authorization"));
        if (s == null || !accounts.containsValue(s.account)) throw fail(401, "unauthenticated", "Unauthenticated.");
        return s.account;
    }

    private Object tokens(Account a) {
        Session s = new Session();
        s.account = a;
        s.access = hex(32);
        s.multiAccess = hex(32);
        s.refresh = hex(32);
        sessions.put(s.access, s);
        return obj("access_token", s.access, "expires_in", 3600, "refresh_token", s.refresh, "token_type", "Bearer",
                "multisys_auth", obj("access_token", s.multiAccess, "expires_in", 3600, "token_type", "Bearer"),
                "firebase_token", hex(32));
    }

    private Otp sendOtp(Account a) {
        Otp otp = new Otp();
        otp.code = digitsOf(6);
        StringBuilder ref = new StringBuilder();
        for (int i = 0; i < 8; i++) ref.append((char) ('A' + random.nextInt(26)));
        otp.reference = ref.toString();
        otps.put(a.key, otp);
        return otp;
    }

    private boolean useOtp(String key, String code) {
        Otp otp = otps.get(key);
        if (otp == null || !otp.code.equals(code.trim())) return false;
        otps.remove(key);
        return true;
    }

    private Map<String, Object> profile(Account a) {
        return obj("data", obj("attributes", obj("birthday", a.birthday, "country", a.country,
                        "first_name", a.firstName, "gender", a.gender, "last_name", a.lastName, "min", a.mobile,
                        "enable_notification", a.notifyAll, "svn_reminder_notif", a.notifySvn,
                        "plan_expiry_notif", a.notifyPlan),
                "id", a.id, "links", obj("self", baseUrl() + "account/profile?account_code=" + a.id), "type", "accounts"));
    }

    private void txn(Account a, String ref, String mobile, String product, String type) {
        Txn t = new Txn();
        t.ref = ref;
        t.mobile = mobile;
        t.product = product;
        t.type = type;
        t.date = now();
        a.txns.add(t);
    }

    private String questionText(int id) {
        for (Map<String, Object> q : questions) if (q.get("id").equals(id)) return (String) q.get("questions");
        return null;
    }

    private JsonObject jsonObject(Req r) {
        if (r.json == null || !r.json.isJsonObject()) throw fail(400, "bad_request", "A JSON body is required");
        return r.json.getAsJsonObject();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String ref() {
        return "TX" + (++seq) + hex(4).toUpperCase();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private String digitsOf(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String pad(String s) {
        return s.length() == 1 ? "0" + s : s;
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static LocalDate date(String s) {
        try {
            return s.length() >= 10 ? LocalDate.parse(s.substring(0, 10)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static <T> List<T> slice(List<T> list, int from, int count) {
        if (from >= list.size() || count <= 0) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- the operator's catalogue: questions, plans, coin packs, content, ads ----

    private void catalog() {
        String[] qs = {"What is the name of your first pet?", "In what city were you born?",
                "What was the name of your first school?", "What is your favourite food?",
                "What is your mother's maiden name?"};
        for (int i = 0; i < qs.length; i++)
            questions.add(obj("created_at", "2020-01-01 00:00:00", "id", i + 1, "questions", qs[i], "updated_at", "2020-01-01 00:00:00"));
        plan("Call Pack 30", "VOICE", "PLN30", "BCX30", 30, 7, 50, 1, "US", "United States", "1");
        plan("Call Pack 100", "VOICE", "PLN100", "BCX100", 100, 30, 150, 3, "US", "United States", "1");
        plan("World Minutes 60", "VOICE", "PLNW60", "BCXW60", 60, 30, 120, 2, "GB", "United Kingdom", "44");
        plan("Data 1GB", "DATA", "PLND1", "BCXD1", 1024, 30, 200, 4, "US", "United States", "1");
        coins("Bee Coins 100", "BEE100", 100, 1);
        coins("Bee Coins 550", "BEE550", 550, 5);
        coins("Bee Coins 1200", "BEE1200", 1200, 10);
        contents.add(new Content("1", "promo", "Promo", "Double minutes", "Get twice the minutes on every call pack this week.",
                "Double minutes", "Twice the minutes", 1, "", "Buy now", "", new Target(0, 150, List.of(), "all")));
        contents.add(new Content("2", "reward", "Reward", "Invite a friend", "Earn 20 bee coins for each friend who joins.",
                "Invite", "Earn bee coins", 2, "20", "Invite", "INVITE20", new Target(18, 150, List.of(), "all")));
        contents.add(new Content("3", "news", "News", "New countries", "Virtual numbers are now available in more countries.",
                "Coverage", "More countries", 3, "", "Read more", "", new Target(0, 150, List.of(), "all")));
        ads.add(new Ad(11, "single", "banner", "House banner", false, new Target(0, 150, List.of(), "all")));
        ads.add(new Ad(12, "single", "interstitial", "Network interstitial", true, new Target(18, 150, List.of(), "all")));
        ads.add(new Ad(13, "free", "video", "Watch and call", false, new Target(0, 150, List.of(), "all")));
        ads.add(new Ad(14, "carousel", "carousel", "Spring offer", false, new Target(0, 150, List.of(), "all")));
        ads.add(new Ad(15, "carousel", "carousel", "Network carousel", true, new Target(0, 150, List.of(), "all")));
    }

    private void plan(String name, String type, String payCode, String coinCode, int credits, int days, int coinCost,
                      int usd, String abbrev, String country, String countryCode) {
        plans.add(new Product(obj("beecoin_cost", coinCost, "beecoin_exchange_product_code", coinCode,
                "call_type", type, "country", country, "country_abbreviation", abbrev, "country_code", countryCode,
                "credits", credits, "device_type", "ALL", "free_unit_type", type.equals("DATA") ? "Data Freebee" : "Voice Freebee",
                "limit", 1, "network_provider", "ALL", "payment_product_code", payCode,
                "product_description", credits + (type.equals("DATA") ? " MB" : " minutes") + " for " + days + " days",
                "product_name", name, "status", "ACTIVE", "terms_and_condition", "Valid for " + days + " days.",
                "usd_eup", usd, "validity", days, "country_flag", media("flag-" + abbrev.toLowerCase() + ".png"))));
    }

    private void coins(String name, String code, int credits, int usd) {
        coinPacks.add(new Product(obj("beecoin_cost", 0, "call_type", "BEECOIN", "count", "1", "country", "",
                "country_abbreviation", "", "country_code", "", "credits", credits, "device_type", "ALL",
                "free_unit_type", "Bee Coins", "limit", 1, "network_provider", "", "product_code", code,
                "product_description", credits + " bee coins", "product_name", name, "status", "ACTIVE",
                "terms_and_condition", "Bee coins do not expire.", "usd_eup", usd, "validity", 0, "wallet_name", "Bee Coins")));
    }

    // ---- state types ----

    private static final class Account {
        String id, key, mobile, password;
        boolean verified, resetAllowed;
        String firstName = "", lastName = "", gender = "", birthday = "", email = "", occupationId = "",
                referralCode = "", country = "";
        Map<Integer, String> answers = new LinkedHashMap<>();
        int attemptsLeft = ANSWER_ATTEMPTS;
        double coins;
        int notifyAll = 1, notifyNews = 1, notifyPlan = 1, notifySvn = 1;
        Svn svn;
        final List<Plan> plans = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
        final List<Call> calls = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
        final Map<String, String> reports = new HashMap<>();
        final Map<Integer, Integer> served = new HashMap<>();

        String status() {
            return password != null ? "ACTIVE" : verified ? "VERIFIED" : "NEW";
        }
    }

    private static final class Session {
        Account account;
        String access, multiAccess, refresh;
    }

    private static final class Otp {
        String code, reference;
    }

    private static final class Card {
        final String pin;
        final double coins;
        String usedBy;

        Card(String pin, double coins) {
            this.pin = pin;
            this.coins = coins;
        }
    }

    private static final class Order {
        String number, channel, reference, productCode, currency = "USD", merchant = "", status = "PENDING", created,
                modified;
        Account account;
        double amount;
        Product product;
    }

    private static final class Product {
        final Map<String, Object> fields;

        Product(Map<String, Object> fields) {
            this.fields = fields;
        }

        String s(String key) {
            Object v = fields.get(key);
            return v == null ? "" : String.valueOf(v);
        }
    }

    private static final class Plan {
        int id, initial, unused;
        Product product;
        LocalDateTime effective, expire;
    }

    private static final class Svn {
        String number, offer = "", status = "RESERVED", subscription = "PENDING", subscribed = "", expiry = "",
                transactionDate;
    }

    private static final class Notice {
        int id, read;
        String type, title, body, created, status = "";
    }

    private static final class Call {
        int id;
        String process, type, date, from, to;
        boolean onNet;
    }

    private static final class Txn {
        String ref, mobile, product, type, date;
    }

    private static final class Target {
        final int ageFrom, ageTo;
        final List<String> countries;
        final String gender;

        Target(int ageFrom, int ageTo, List<String> countries, String gender) {
            this.ageFrom = ageFrom;
            this.ageTo = ageTo;
            this.countries = countries;
            this.gender = gender;
        }
    }

    private static final class Content {
        final String id, slug, unitType, subject, body, campaign, blurb, reward, button, voucher;
        final String start = "2020-01-01 00:00:00", end = "2099-12-31 23:59:59", url = "";
        final int priority;
        final Target target;

        Content(String id, String slug, String unitType, String subject, String body, String campaign, String blurb,
                int priority, String reward, String button, String voucher, Target target) {
            this.id = id;
            this.slug = slug;
            this.unitType = unitType;
            this.subject = subject;
            this.body = body;
            this.campaign = campaign;
            this.blurb = blurb;
            this.priority = priority;
            this.reward = reward;
            this.button = button;
            this.voucher = voucher;
            this.target = target;
        }
    }

    private static final class Ad {
        final int id;
        final String kind, format, name;
        final boolean google;
        final Target target;

        Ad(int id, String kind, String format, String name, boolean google, Target target) {
            this.id = id;
            this.kind = kind;
            this.format = format;
            this.name = name;
            this.google = google;
            this.target = target;
        }
    }
}
