package wechat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for WeChat's sns API (a sign-in service): a small HTTP server on 127.0.0.1 that answers
 * /sns/oauth2/access_token and /sns/userinfo from the codes and users given to addUser, and an
 * error ({"errcode":...}) for any other code or token.
 */
public class WeChatSnsServer {
    private final HttpServer mServer;
    private final Map<String, String> mOpenIdByCode = new ConcurrentHashMap<>();
    private final Map<String, String> mOpenIdByToken = new ConcurrentHashMap<>();
    private final Map<String, String[]> mUserByOpenId = new ConcurrentHashMap<>();

    public WeChatSnsServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/sns/oauth2/access_token", exchange -> {
            // Only the code is read; appid, secret and grant_type, which WeChat requires here, are
            // ignored.
            String openId = mOpenIdByCode.remove(String.valueOf(query(exchange).get("code")));
            Map<String, Object> answer = new HashMap<>();
            if (openId == null) {
                answer.put("errcode", 40029);
                answer.put("errmsg", "invalid code");
            } else {
                String token = UUID.randomUUID().toString();
                mOpenIdByToken.put(token, openId);
                answer.put("access_token", token);
                // Tokens never expire here, whereas WeChat rejects them after expires_in seconds.
                answer.put("expires_in", 7200);
                answer.put("openid", openId);
            }
            reply(exchange, answer);
        });
        mServer.createContext("/sns/userinfo", exchange -> {
            Map<String, String> query = query(exchange);
            String openId = mOpenIdByToken.get(String.valueOf(query.get("access_token")));
            Map<String, Object> answer = new HashMap<>();
            if (openId == null || !openId.equals(query.get("openid"))) {
                answer.put("errcode", 40001);
                answer.put("errmsg", "invalid credential");
            } else {
                // WeChat's userinfo also returns sex, city, country, unionid and more; only these
                // three are sent.
                answer.put("openid", openId);
                answer.put("nickname", mUserByOpenId.get(openId)[0]);
                answer.put("headimgurl", mUserByOpenId.get(openId)[1]);
            }
            reply(exchange, answer);
        });
        mServer.start();
    }

    /** A login of this user answers the given auth code (once). */
    public void addUser(String code, String openId, String nickname, String headImgUrl) {
        mOpenIdByCode.put(code, openId);
        mUserByOpenId.put(openId, new String[]{nickname, headImgUrl});
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // Values stay URL-encoded, whereas a real server decodes them.
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
