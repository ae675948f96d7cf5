package exchange;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the exchange's servers, which can't be had here. One small program on 127.0.0.1:
 * the JDK's HTTP server answers the app's POSTs under /carbon/ (every AppHttpRequest endpoint),
 * the update check under /admin/ and file downloads under /files/; MarketSocket answers
 * socket.io. Its state lives in memory (Store), seeded from stubs/server/seed.json, and every
 * answer is computed from that state and what the request sends. It is not the exchange's
 * backend: no matching engine, settlement or audit trail beyond what the app's screens show.
 *
 * Run alone with: java exchange.ExchangeServer [seed.json] (prints its addresses).
 */
public class ExchangeServer {

	final Store store;
	/** tokenId -> userId of the logged-in sessions. */
	final Map<String, String> sessions = new ConcurrentHashMap<>();
	private final Map<String, Function<Call, Object>> endpoints = new ConcurrentHashMap<>();
	private HttpServer http;
	MarketSocket socket;

	public ExchangeServer(File seed) {
		store = new Store(seed);
		SsoApi.register(this);
		WebApi.register(this);
		CszrApi.register(this);
		FundPositionApi.register(this);
		XyzrApi.register(this);
		QuotaApi.register(this);
		GpdxApi.register(this);
		TradeQueryApi.register(this);
		BackStageApi.register(this);
	}

	/** Adds an endpoint: the handler returns the reply's data, or throws Call.Refusal. */
	public void on(String url, Function<Call, Object> handler) {
		endpoints.put(url, handler);
	}

	public Store store() {
		return store;
	}

	public MarketSocket socket() {
		return socket;
	}

	/** tokenId -> userId of the logged-in sessions. */
	public Map<String, String> sessions() {
		return sessions;
	}

	public void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/carbon/", exchange -> answer(exchange, "/carbon/", false));
		http.createContext("/admin/", exchange -> answer(exchange, "/admin/", true));
		http.createContext("/files/", this::download);
		http.start();
		socket = new MarketSocket(this, freePort());
		socket.start();
	}

	public void stop() {
		socket.stop();
		http.stop(0);
	}

	/** Back to the seeded state, with no one logged in. */
	public void reset() {
		store.reset();
		sessions.clear();
	}

	public String apiUrl() {
		return address() + "/carbon/";
	}

	public String updateUrl() {
		return address() + "/admin/";
	}

	public String fileUrl() {
		return address();
	}

	public String socketUrl() {
		return "http://127.0.0.1:" + socket.port;
	}

	private String address() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	private void answer(HttpExchange exchange, String prefix, boolean encodedTwice) throws IOException {
		String url = exchange.getRequestURI().getPath().substring(prefix.length());
		String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (encodedTwice) {
			text = URLDecoder.decode(URLDecoder.decode(text, "utf-8"), "utf-8");
		}
		JsonObject reply = new JsonObject();
		Function<Call, Object> handler = endpoints.get(url);
		if (handler == null) {
			send(exchange, 404, "{}");
			return;
		}
		try {
			Call call = new Call(this, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
			JsonElement data = new Gson().toJsonTree(handler.apply(call));
			reply.addProperty("ret", "1");
			reply.addProperty("errorCode", "");
			reply.addProperty("errorMsg", "");
			reply.add("data", data);
			reply.addProperty("curPage", call.curPage);
		} catch (Call.Refusal refusal) {
			reply.addProperty("ret", "0");
			reply.addProperty("errorCode", refusal.code);
			reply.addProperty("errorMsg", refusal.getMessage());
		}
		send(exchange, 200, reply.toString());
	}

	/** GET /files/{name}: a file of the "files" table, its content made from its text. */
	private void download(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/files/".length());
		JsonObject file = store.find("files", "name", name);
		if (file == null) {
			send(exchange, 404, "");
		} else {
			send(exchange, 200, file.get("content").getAsString());
		}
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(bytes);
		}
	}

	private static int freePort() throws IOException {
		try (ServerSocket probe = new ServerSocket(0)) {
			return probe.getLocalPort();
		}
	}

	public static void main(String[] args) throws Exception {
		ExchangeServer server = new ExchangeServer(new File(args.length > 0 ? args[0] : "stubs/server/seed.json"));
		server.start();
		System.out.println("api " + server.apiUrl() + "\nupdate " + server.updateUrl()
				+ "\nfiles " + server.fileUrl() + "\nsocket " + server.socketUrl());
	}
}
