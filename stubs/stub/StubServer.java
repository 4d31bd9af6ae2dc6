package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the company's recharge server, which can't be had: a small working replacement on
 * plain JDK (com.sun.net.httpserver). It listens on 127.0.0.1 at the port of the app's baseUrl
 * string resource, takes the app's form-encoded POSTs, and answers each one from the state that it
 * keeps in memory ({@link Store}): JSON with Status, StatusDescription, StatusType and the lists the
 * screens show. Each API area registers its paths here (see the *Api classes beside it).
 */
public final class StubServer {
    /** One API path: gets the request's form fields, returns the JSON reply's keys. */
    public interface Handler {
        Map<String, Object> handle(Map<String, String> form);
    }

    public final Store store = new Store();
    /** The add-balance payment gateway stand-in (billing): see WalletApi. */
    public final WalletApi wallet;
    /** Money transfer: its senders and OTPs, for a test's own checks. */
    public final MoneyApi money;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer() {
        AppApi.register(this);
        new RechargeApi(this);
        new BillApi(this);
        money = new MoneyApi(this);
        wallet = new WalletApi(this);
        new UserApi(this);
        new ReportApi(this);
        new SalesApi(this);
    }

    /**
     * Registers a path. "path#OPERATORTYPE" registers the handler for the requests to that path
     * whose operatortype field is OPERATORTYPE (several screens share one path).
     */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The port that the app's baseUrl string names, e.g. http://127.0.0.1:8087/. */
    public static int configuredPort() throws IOException {
        String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
        Matcher m = Pattern.compile("name=\"baseUrl\">https?://[^:/]+:(\\d+)/").matcher(strings);
        if (!m.find()) {
            throw new IOException("no baseUrl port in strings.xml");
        }
        return Integer.parseInt(m.group(1));
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", configuredPort()), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (path.startsWith("Content/")) {
            body = Images.png(path);
            type = "image/png";
        } else {
            Map<String, String> form = parseForm(exchange.getRequestBody());
            Handler handler = routes.getOrDefault(path + "#" + form.get("operatortype"), routes.get(path));
            if (handler == null) {
                code = 404;
                body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                synchronized (store) {
                    body = Json.write(handler.handle(form)).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** A reply with the three keys that every reply has. */
    public static Map<String, Object> reply(String status, String type, String description) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Status", status);
        reply.put("StatusDescription", description);
        reply.put("StatusType", type);
        return reply;
    }

    public static Map<String, Object> reply(String status, String type, String description, Object... extra) {
        Map<String, Object> reply = reply(status, type, description);
        for (int i = 0; i < extra.length; i += 2) {
            reply.put((String) extra[i], extra[i + 1]);
        }
        return reply;
    }

    public static void main(String[] args) throws Exception {
        new StubServer().start();
        System.out.println("stub server on 127.0.0.1:" + configuredPort());
        Thread.currentThread().join();
    }
}
