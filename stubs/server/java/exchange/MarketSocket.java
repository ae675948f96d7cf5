package exchange;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The socket.io side of the stand-in (netty-socketio): answers "auth", sends the market as a
 * "data" event {name:"market", data:[...]} when the app emits "data","market", sends a product's
 * new row the same way to those sockets when a deal is recorded (push), and tells a
 * user's sockets of a forced logout with an "oms" event {errorCode}. Market rows are computed
 * from the products (PREV_CLOSE, LIMIT_RATE in percent) and today's deals (the buy side of
 * each trade, in the order recorded: the first gives the open, the last the price; with none
 * today, open, high and low are the previous close).
 */
public class MarketSocket {

	final int port;
	private final ExchangeServer server;
	private final SocketIOServer socketServer;
	/** connected socket -> login code it sent with "auth". */
	private final Map<SocketIOClient, String> logins = new ConcurrentHashMap<>();
	/** sockets that asked for the market. */
	private final Set<SocketIOClient> watchers = ConcurrentHashMap.newKeySet();

	MarketSocket(ExchangeServer server, int port) {
		this.server = server;
		this.port = port;
		Configuration config = new Configuration();
		config.setHostname("127.0.0.1");
		config.setPort(port);
		socketServer = new SocketIOServer(config);
		socketServer.addEventListener("auth", String.class, (client, auth, ack) -> {
			// before a trade login the app sends no logincode
			JsonObject sign = JsonParser.parseString(auth).getAsJsonObject();
			logins.put(client, sign.has("logincode") ? sign.get("logincode").getAsString() : "");
			JsonObject reply = new JsonObject();
			reply.addProperty("ret", "1");
			client.sendEvent("auth", reply.toString());
		});
		socketServer.addEventListener("data", String.class, (client, name, ack) -> {
			if ("market".equals(name)) {
				watchers.add(client);
				client.sendEvent("data", message(market()));
			}
		});
		socketServer.addDisconnectListener(client -> {
			logins.remove(client);
			watchers.remove(client);
		});
	}

	void start() {
		socketServer.start();
	}

	void stop() {
		socketServer.stop();
	}

	/** Sends the forced-logout notice to every socket that signed in with this login code. */
	public void notice(String loginCode, String errorCode) {
		JsonObject notice = new JsonObject();
		notice.addProperty("errorCode", errorCode);
		logins.forEach((client, code) -> {
			if (code.equals(loginCode)) {
				client.sendEvent("oms", notice.toString());
			}
		});
	}

	/** Sends the product's row to every socket that asked for the market, after a deal in it. */
	void push(String code) {
		JsonArray rows = new JsonArray();
		for (JsonElement row : market()) {
			if (code.equals(row.getAsJsonObject().get("productCode").getAsString())) {
				rows.add(row);
			}
		}
		String message = message(rows);
		watchers.forEach(client -> client.sendEvent("data", message));
	}

	private static String message(JsonArray rows) {
		JsonObject message = new JsonObject();
		message.addProperty("name", "market");
		message.add("data", rows);
		return message.toString();
	}

	/** One market row per product. */
	JsonArray market() {
		JsonArray rows = new JsonArray();
		String today = Store.day(0);
		for (JsonObject product : server.store.rows("products")) {
			String code = product.get("PRODUCT_CODE").getAsString();
			List<JsonObject> deals = server.store.rows("deals", d -> code.equals(d.get("CODE").getAsString())
					&& "买入".equals(d.get("SALE_DIRECTION").getAsString()) && d.get("DEAL_TIME").getAsString().startsWith(today));
			deals.sort(Comparator.comparingInt(d -> d.get("ID").getAsInt()));
			double prevClose = product.get("PREV_CLOSE").getAsDouble();
			double limit = product.get("LIMIT_RATE").getAsDouble() / 100;
			double current = prevClose;
			double max = deals.isEmpty() ? prevClose : 0;
			double min = deals.isEmpty() ? prevClose : Double.MAX_VALUE;
			long amount = 0;
			double money = 0;
			for (JsonObject deal : deals) {
				current = deal.get("PRICE").getAsDouble();
				max = Math.max(max, current);
				min = Math.min(min, current);
				amount += deal.get("AMOUNT").getAsLong();
				money += deal.get("MONEY").getAsDouble();
			}
			JsonObject row = new JsonObject();
			row.addProperty("productId", product.get("ID").getAsInt());
			row.addProperty("productCode", code);
			row.addProperty("productName", product.get("PRODUCT_NAME").getAsString());
			row.addProperty("beginPrice", deals.isEmpty() ? prevClose : deals.get(0).get("PRICE").getAsDouble());
			row.addProperty("currentPrice", current);
			row.addProperty("endPrice", prevClose);
			row.addProperty("maxPrice", max);
			row.addProperty("minPrice", min);
			row.addProperty("riseDecline", round(current - prevClose));
			row.addProperty("riseDeclineRate", round((current - prevClose) / prevClose * 100));
			row.addProperty("riseLimit", round(prevClose * (1 + limit)));
			row.addProperty("declineLimit", round(prevClose * (1 - limit)));
			row.addProperty("exchangeRate", amount);
			row.addProperty("deal", round(money));
			row.addProperty("marketDataTime", Store.now());
			rows.add(row);
		}
		return rows;
	}

	private static double round(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
