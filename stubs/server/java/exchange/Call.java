package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * One request to the stand-in: the posted JSON, its first "data" item, and the user its token
 * belongs to. The app's requests carry "data" as a JSON text holding an array (Android's
 * org.json writes it so); the update check's carries a real array.
 */
public class Call {

	/** A refused request: becomes {ret:"0", errorCode, errorMsg}. */
	public static class Refusal extends RuntimeException {
		final String code;

		public Refusal(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	final ExchangeServer server;
	public final JsonObject body;
	public final JsonObject data;
	/** Set by a handler that pages its reply. */
	int curPage;

	Call(ExchangeServer server, JsonObject body) {
		this.server = server;
		this.body = body;
		JsonElement data = body.get("data");
		if (data != null && data.isJsonPrimitive()) {
			data = JsonParser.parseString(data.getAsString());
		}
		JsonArray items = data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
		this.data = items.size() > 0 ? items.get(0).getAsJsonObject() : new JsonObject();
	}

	public Store store() {
		return server.store;
	}

	/** The logged-in user of this request's token; refused with FS_10006 when unknown or logged out. */
	public JsonObject user() {
		String token = body.has("tokenId") ? body.get("tokenId").getAsString() : null;
		String userId = token == null ? null : server.sessions.get(token);
		if (userId == null) {
			throw new Refusal("FS_10006", "登录已失效，请重新登录");
		}
		return store().find("users", "userId", userId);
	}

	public String text(String key) {
		JsonElement value = data.get(key);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	public int number(String key) {
		String text = text(key);
		return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
	}

	public double decimal(String key) {
		String text = text(key);
		return text.isEmpty() ? 0 : Double.parseDouble(text);
	}

	/** A Base64 text as the app sends passwords, decoded. */
	public String password(String key) {
		return new String(Base64.getDecoder().decode(text(key)), StandardCharsets.UTF_8);
	}

	/** Page curPage of the rows; the reply carries curPage. */
	public JsonArray page(java.util.List<JsonObject> rows) {
		curPage = Math.max(number("curPage"), 1);
		return Store.page(rows, curPage);
	}

	public static Refusal refuse(String message) {
		return new Refusal("FS_10001", message);
	}
}
