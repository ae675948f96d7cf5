package exchange;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Notices (api/web/notice/...), the user's messages (api/web/message/...) and the app update
 * check (api/com/appUpdate.r, under /admin/).
 */
class WebApi {

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/web/notice/index.r", call -> {
			List<JsonObject> notices = store.rows("notices");
			notices.sort(Comparator.comparing((JsonObject n) -> n.get("DT").getAsString()).reversed());
			return notices.subList(0, Math.min(call.number("showNum"), notices.size()));
		});
		server.on("api/web/message/messageCount.r", call -> {
			String userId = call.user().get("userId").getAsString();
			return store.rows("messages", m -> userId.equals(m.get("userId").getAsString())
					&& "0".equals(m.get("READ_STATE").getAsString())).size();
		});
		server.on("api/web/message/messageData.r", call -> {
			List<JsonObject> messages = messages(call);
			messages.sort(Comparator.comparing((JsonObject m) -> m.get("CREATE_TIME").getAsString()).reversed());
			return call.page(messages);
		});
		server.on("api/web/message/messageUpdates.r", call -> {
			List<String> ids = Arrays.asList(call.text("ids").split(","));
			for (JsonObject message : messages(call)) {
				if (ids.contains(message.get("ID").getAsString())) {
					message.addProperty("READ_STATE", "1");
				}
			}
			return null;
		});
		server.on("api/web/message/messageDelete.r", call -> {
			List<String> ids = Arrays.asList(call.text("ids").split(","));
			for (JsonObject message : messages(call)) {
				if (ids.contains(message.get("ID").getAsString())) {
					store.delete("messages", message);
				}
			}
			return null;
		});
		server.on("api/com/appUpdate.r", call -> {
			JsonObject latest = null;
			for (JsonObject version : store.rows("versions", v -> call.text("appName").equals(v.get("appName").getAsString()))) {
				if (latest == null || version.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
					latest = version;
				}
			}
			if (latest == null) {
				return null;
			}
			JsonObject reply = latest.deepCopy();
			reply.addProperty("url", server.fileUrl() + "/files/" + latest.get("file").getAsString());
			return reply;
		});
	}

	/** The messages of the request's user. */
	private static List<JsonObject> messages(Call call) {
		String userId = call.user().get("userId").getAsString();
		return call.store().rows("messages", m -> userId.equals(m.get("userId").getAsString()));
	}
}
