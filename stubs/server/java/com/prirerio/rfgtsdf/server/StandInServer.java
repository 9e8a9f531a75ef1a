// Stand-in for the app's backend server (a plain stand-in: sign-in without SMS, OCR that reads no image).
package com.prirerio.rfgtsdf.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
    private static final long WAIT_MS = 24 * 3600 * 1000L;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonArray products = load("/server/products.json").getAsJsonArray();
    private final JsonArray news = load("/server/news.json").getAsJsonArray();
    private final JsonObject idCard = load("/server/idcard.json").getAsJsonObject();
    private final Map<String, String> tokenByPhone = new HashMap<>();
    private final Map<String, String> phoneByToken = new HashMap<>();
    private final Map<String, JsonObject> lastApplyProduct = new HashMap<>();
    private final Map<String, Long> lastApplyTime = new HashMap<>();
    private HttpServer server;

    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer();
        standIn.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + standIn.port());
    }

    private static JsonElement load(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            received.write(buffer, 0, n);
        }
        String body = new String(received.toByteArray(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String reply = path.equals("/rest/160601/ocr/ocr_idcard.json") ? ocr(body) : answer(path, form(body));
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private String answer(String path, Map<String, String> fields) {
        JsonArray list = new JsonArray();
        switch (path) {
            case "/v2/vest/news":
                return ok(news);
            case "/v2/vest/getTypeProduct":
                for (JsonElement product : products) {
                    if (has(product, "types", fields.get("type"))) {
                        list.add(product);
                    }
                }
                return ok(list);
            case "/v2/vest/screening":
                String identity = fields.get("identity");
                for (JsonElement product : products) {
                    if (identity == null || identity.isEmpty() || has(product, "identities", identity)) {
                        list.add(product);
                    }
                }
                return ok(list);
            case "/v2/vest/product":
                int from = Math.max(num(fields.get("offset"), 1) - 1, 0);
                int to = Math.min(from + num(fields.get("number"), products.size()), products.size());
                for (int i = from; i < to; i++) {
                    list.add(products.get(i));
                }
                return ok(list);
            case "/v2/user/login":
                String mobile = fields.get("mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return error("请输入手机号");
                }
                String token = tokenByPhone.computeIfAbsent(mobile, phone -> UUID.randomUUID().toString());
                phoneByToken.put(token, mobile);
                JsonObject user = new JsonObject();
                user.addProperty("token", token);
                user.addProperty("mobile", mobile);
                return ok(user);
            case "/v2/vest/apply":
                for (JsonElement element : products) {
                    JsonObject product = element.getAsJsonObject();
                    if (!product.get("id").getAsString().equals(fields.get("id"))) {
                        continue;
                    }
                    product.addProperty("apply", product.get("apply").getAsInt() + 1);
                    String phone = phoneByToken.get(fields.get("token"));
                    if (phone != null) {
                        lastApplyProduct.put(phone, product);
                        lastApplyTime.put(phone, System.currentTimeMillis());
                    }
                    JsonObject applied = new JsonObject();
                    applied.add("id", product.get("id"));
                    applied.add("apply", product.get("apply"));
                    return ok(applied);
                }
                return error("产品不存在");
            case "/v2/loanInfo/message":
                JsonObject loanInfo = new JsonObject();
                Long at = lastApplyTime.get(fields.get("mobile"));
                long left = at == null ? 0 : Math.max(0, (at + WAIT_MS - System.currentTimeMillis()) / 1000);
                loanInfo.addProperty("countdown", String.valueOf(left));
                if (left > 0) {
                    JsonObject product = lastApplyProduct.get(fields.get("mobile"));
                    loanInfo.addProperty("loan_amount", product.get("maximum_amount").getAsString());
                    loanInfo.addProperty("loan_deadline", product.get("max_cycle").getAsString() + "天");
                    loanInfo.addProperty("loan_purpose", product.get("loan_purpose").getAsString());
                    loanInfo.addProperty("resubTime", String.valueOf(WAIT_MS / 3600000));
                    loanInfo.addProperty("latestTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at)));
                }
                return ok(loanInfo);
            default:
                return error("未知接口 " + path);
        }
    }

    /** Answers the identity in idcard.json; success only when an image was sent. */
    private String ocr(String body) {
        JsonObject input = new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("inputs").get(0).getAsJsonObject();
        String image = input.getAsJsonObject("image").get("dataValue").getAsString();
        JsonObject card = new JsonObject();
        card.addProperty("config_str", input.getAsJsonObject("configure").get("dataValue").getAsString());
        // Besides config_str and success, the card carries just name and num, whereas a real
        // ID-card OCR service also returns fields such as address, sex and birth date.
        card.addProperty("name", idCard.get("name").getAsString());
        card.addProperty("num", idCard.get("num").getAsString());
        card.addProperty("success", !image.isEmpty());
        JsonObject value = new JsonObject();
        value.addProperty("dataType", 50);
        value.addProperty("dataValue", gson.toJson(card));
        JsonObject output = new JsonObject();
        output.addProperty("outputLabel", "ocr_id");
        output.add("outputMulti", new JsonObject());
        output.add("outputValue", value);
        JsonArray outputs = new JsonArray();
        outputs.add(output);
        JsonObject reply = new JsonObject();
        reply.add("outputs", outputs);
        return gson.toJson(reply);
    }

    private static boolean has(JsonElement product, String key, String value) {
        for (JsonElement element : product.getAsJsonObject().getAsJsonArray(key)) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static int num(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    private String ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return gson.toJson(reply);
    }

    private String error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 400);
        reply.addProperty("msg", msg);
        return gson.toJson(reply);
    }
}
