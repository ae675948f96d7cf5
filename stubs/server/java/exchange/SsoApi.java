package exchange;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Sign-in endpoints (api/sso/...): login, logout, heartbeat, password check and change,
 * binding, device token and token-user, member lookup by account, app settings. Passwords are
 * kept Base64 as the app sends them. A second login of the same account ends the first session and tells its socket
 * (errorCode 51).
 */
class SsoApi {

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/sso/loginAuth.r", call -> {
			JsonObject user = store.find("users", "loginCode", call.text("loginCode"));
			if (user == null || !user.get("loginPwd").getAsString().equals(call.text("loginPwd"))) {
				throw Call.refuse("账号或密码错误");
			}
			String userId = user.get("userId").getAsString();
			if (server.sessions.values().removeIf(userId::equals)) {
				server.socket.notice(user.get("loginCode").getAsString(), "51");
			}
			String token = UUID.randomUUID().toString();
			server.sessions.put(token, userId);
			JsonObject reply = user.deepCopy();
			reply.remove("loginPwd");
			reply.remove("msgPush");
			reply.addProperty("tokenId", token);
			return reply;
		});
		server.on("api/sso/logout.r", call -> {
			server.sessions.remove(call.text("tokenId"));
			return null;
		});
		server.on("api/sso/heartbeat.r", call -> {
			call.user();
			return null;
		});
		server.on("api/sso/checkPassword.r", call -> {
			JsonObject user = store.find("users", "userId", call.text("userId"));
			return user != null && user.get("loginPwd").getAsString().equals(call.text("loginPwd")) ? "1" : "0";
		});
		server.on("api/sso/changePassword2.r", call -> {
			call.user();
			JsonObject user = store.find("users", "userId", call.text("userId"));
			if (user == null || !user.get("loginPwd").getAsString().equals(call.text("oriPassword"))) {
				throw Call.refuse("原密码错误");
			}
			if (!call.text("password").equals(call.text("password1"))) {
				throw Call.refuse("两次输入的新密码不一致");
			}
			user.addProperty("loginPwd", call.text("password"));
			return null;
		});
		server.on("api/sso/getBinding.r", call -> {
			String field = "2".equals(call.text("type")) ? "ccerLoginCode" : "tradeLoginCode";
			return store.find("bindings", field, call.text("code"));
		});
		server.on("api/sso/setDeviceToken.r", call -> {
			if (store.find("devices", "token", call.text("token")) == null) {
				JsonObject device = new JsonObject();
				device.addProperty("token", call.text("token"));
				device.addProperty("appType", call.text("appType"));
				device.addProperty("userId", "");
				store.insert("devices", device);
			}
			return null;
		});
		server.on("api/sso/setTokenUser.r", call -> {
			// at logout the app sends the unbinding (type 1) together with logout.r, so it may come after the session ended
			if ("0".equals(call.text("type"))) {
				call.user();
			}
			JsonObject device = store.find("devices", "token", call.text("token"));
			if (device == null) {
				throw Call.refuse("设备未注册");
			}
			// type 0 binds the device to the user, 1 (at logout) unbinds it
			device.addProperty("userId", "0".equals(call.text("type")) ? call.text("userId") : "");
			return null;
		});
		server.on("api/sso/searchUser.r", call -> {
			call.user();
			for (JsonObject user : store.rows("users")) {
				JsonObject info = user.getAsJsonObject("userInfo");
				if (info.get("USERNAME").getAsString().equals(call.text("userCode")) && info.get("USER_TYPE").getAsInt() == 1) {
					return info;
				}
			}
			throw Call.refuse("交易账号不存在");
		});
		server.on("api/sso/getAppSetting.r", call -> {
			JsonObject setting = new JsonObject();
			setting.addProperty("msgPush", call.user().get("msgPush").getAsString());
			return setting;
		});
		server.on("api/sso/setAppSetting.r", call -> {
			call.user().addProperty(call.text("type"), call.text("status"));
			return null;
		});
	}
}
