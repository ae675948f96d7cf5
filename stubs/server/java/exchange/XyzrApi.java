package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * 协议转让 (pact transfer, api/trade/pact/...): agreements, applications, declarations, and the
 * product limits and fund account the agreement form reads. Also a minimal
 * api/trade/public/productList.r and api/sso/searchUser.r, which this area's screens need.
 *
 * Tables (user ids are userInfo.ID; dates yyyy-MM-dd, times yyyy-MM-dd HH:mm:ss):
 * - xyzr_products: PRODUCT_ID (products.ID), REGISTER_ID (the positions' register; 901/903/906 are
 *   held by project), LOWER_LIMIT, UPPER_LIMIT (0 = no cap). PRDLISTID is the member's position
 *   (positions.ID) of the product: the viewer's on the form, the owner's on an agreement.
 *   The price band (DECLINE_LIMIT..RISE_LIMIT, inclusive) is the product's PREV_CLOSE -/+ LIMIT_RATE %.
 * - xyzr_orders (agreements): CODE, USER_ID (owner), PRODUCT_ID, BUY_SELL "0" buy / "1" sell,
 *   TRANSFER_TYPE "1".."4", UNIT_PRICE, QUANTITY, PACT_TIME, PACT_VALID, INTENTION_STATUS "0"/"1",
 *   INTENTION_USER_ID (the intended counterparty, "" when none), FIRST_CONTACT/FIRST_MOBILE (owner),
 *   SECOND_CONTACT/SECOND_MOBILE (intended counterparty), MEMO, STATUS, and after an exchange
 *   review AUDIT_NAME/AUDIT_NOTE, and a sell's chosen projects [{id = position_projects.ID, amount}],
 *   the default of its declarations. STATUS (trade_xyzr_gd_status):
 *   "0" 待审核 new, waits for the exchange; "1" 已挂牌 listed, open to applications and declarations;
 *   "2" 审核不通过; "3" 部分成交 listed, part of it dealt (QUANTITY is what remains);
 *   "4" 撤单审核中 the owner asked to cancel a listed agreement, waits for the exchange (to 5, or back to 1);
 *   "5" 已撤单.
 * - xyzr_applies (applications to an agreement without an intended counterparty): AUCTION_ID (order ID),
 *   USER_ID, APPLY_NAME, APPLY_PHONE, APPLY_TIME.
 * - xyzr_declares (declarations): CODE, ORDER_ID, USER_ID (the owner, who declares),
 *   INTENTION_USER_ID (the chosen counterparty), INTENTION_CONTACT/INTENTION_MOBILE, UNIT_PRICE,
 *   QUANTITY, PACT_TIME (declared at), PACT_VALID, MEMO, STATUS, the owner's projects when he sells,
 *   and after review AUDIT_NAME/AUDIT_NOTE.
 *   STATUS (trade_xyzr_sb_status): "0" 待确认 the counterparty confirms (audit.r) to "1";
 *   "1" 待审核 waits for the exchange; "2" 审核通过 (the exchange then settles it: both sides in deals,
 *   funds and positions moved with the projects, the order's QUANTITY and projects lowered and its
 *   STATUS 3); "3" 审核不通过; "6" 已撤销.
 * An agreement holds nothing. A declaration holds the seller's amount and projects (FundPositionApi's
 * one rule) while it waits on the exchange, or on the counterparty when the owner sells (seller).
 */
class XyzrApi {

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/sso/getFundAccount.r", call -> {
			JsonObject fund = store.find("funds", "USER_ID", me(call));
			if (fund == null) {
				throw Call.refuse("资金账户不存在");
			}
			return fund;
		});
		server.on("api/trade/pact/buyProductList.r", call -> products(call, false));
		server.on("api/trade/pact/sellProductList.r", call -> products(call, true));

		// 未参与：他人已挂牌、未过期、未申请过的挂单（有意向方的只给意向方看）
		server.on("api/trade/pact/noAttendList.r", call -> {
			String me = me(call);
			return list(call, store.rows("xyzr_orders", o -> listed(o) && !me.equals(text(o, "USER_ID"))
					&& text(o, "PACT_VALID").compareTo(Store.day(0)) >= 0 && applyOf(store, o, me) == null
					&& ("0".equals(text(o, "INTENTION_STATUS")) || me.equals(text(o, "INTENTION_USER_ID")))));
		});
		server.on("api/trade/pact/attendList.r", call -> {
			String me = me(call);
			return list(call, store.rows("xyzr_orders", o -> applyOf(store, o, me) != null));
		});
		server.on("api/trade/pact/myList.r", call -> {
			String me = me(call);
			return list(call, store.rows("xyzr_orders", o -> me.equals(text(o, "USER_ID"))));
		});
		server.on("api/trade/pact/myApplyList.r", call -> {
			String me = me(call);
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject declare : store.rows("xyzr_declares")) {
				if (me.equals(text(declare, "USER_ID")) || me.equals(text(declare, "INTENTION_USER_ID"))) {
					rows.add(declareView(store, declare));
				}
			}
			return page(call, rows);
		});

		server.on("api/trade/pact/save.r", call -> {
			String me = me(call);
			boolean sell = "1".equals(call.text("buySell"));
			JsonObject limits = null;
			for (JsonObject product : products(call, sell)) {
				if (product.get("ID").getAsString().equals(call.text("productId"))) {
					limits = product;
				}
			}
			if (limits == null) {
				throw Call.refuse("该产品不可协议转让");
			}
			if (!call.text("transferType").matches("[1-4]")) {
				throw Call.refuse("请选择资金结算方式");
			}
			validDate(call.text("pactValid"));
			String intentionUser = "";
			if ("1".equals(call.text("intentionStatus"))) {
				JsonObject other = userByName(store, call.text("userName"));
				if (other == null) {
					throw Call.refuse("意向方不存在");
				}
				intentionUser = other.get("ID").getAsString();
				if (intentionUser.equals(me)) {
					throw Call.refuse("意向方不能是本人");
				}
				contact(b64(call, "secondContact"), b64(call, "secondMobile"));
			}
			int quantity = call.number("quantity");
			double price = call.decimal("unitPrice");
			check(limits, sell, quantity, price, fundOf(store, me));
			contact(b64(call, "firstContact"), b64(call, "firstMobile"));
			JsonArray projects = sell ? chosenProjects(call, me, limits.get("ID").getAsInt(), quantity) : new JsonArray();
			JsonObject order = new JsonObject();
			order.addProperty("USER_ID", Integer.parseInt(me));
			order.addProperty("PRODUCT_ID", limits.get("ID").getAsInt());
			order.addProperty("BUY_SELL", sell ? "1" : "0");
			order.addProperty("TRANSFER_TYPE", call.text("transferType"));
			order.addProperty("UNIT_PRICE", price);
			order.addProperty("QUANTITY", quantity);
			order.addProperty("PACT_TIME", Store.now());
			order.addProperty("PACT_VALID", call.text("pactValid"));
			order.addProperty("INTENTION_STATUS", intentionUser.isEmpty() ? "0" : "1");
			order.addProperty("INTENTION_USER_ID", intentionUser);
			order.addProperty("FIRST_CONTACT", b64(call, "firstContact"));
			order.addProperty("FIRST_MOBILE", b64(call, "firstMobile"));
			order.addProperty("SECOND_CONTACT", intentionUser.isEmpty() ? "" : b64(call, "secondContact"));
			order.addProperty("SECOND_MOBILE", intentionUser.isEmpty() ? "" : b64(call, "secondMobile"));
			order.addProperty("MEMO", b64(call, "memo"));
			order.addProperty("STATUS", "0");
			order.add("projects", projects);
			store.insert("xyzr_orders", order);
			order.addProperty("CODE", String.format("XY%04d", order.get("ID").getAsInt()));
			return null;
		});

		server.on("api/trade/pact/view.r", call -> {
			call.user();
			JsonObject row;
			// selectType 2 (awaiting review) and 6: a declaration; 1, 3, 5: an agreement
			boolean declare = "2".equals(call.text("selectType")) || "6".equals(call.text("selectType"));
			if (declare) {
				row = store.find("xyzr_declares", "ID", call.text("businessKey"));
				if (row == null) {
					throw Call.refuse("申报不存在");
				}
				row = declareView(store, row);
			} else {
				row = store.find("xyzr_orders", "ID", call.text("businessKey"));
				if (row == null) {
					throw Call.refuse("挂单不存在");
				}
				row = orderView(store, row, text(row, "INTENTION_USER_ID"));
			}
			JsonObject result = new JsonObject();
			if (row.has("AUDIT_NAME")) {
				result.addProperty("ID", text(row, "ID"));
				result.addProperty("PARTICIPANT_NAME", text(row, "AUDIT_NAME"));
				result.addProperty("APPROVENOTE", text(row, "AUDIT_NOTE"));
			}
			// the exchange's review task of this agreement or declaration (BackStageApi)
			JsonObject sheet = new JsonObject();
			sheet.addProperty("id", (declare ? "xyzrsb_" : "xyzr_") + text(row, "ID"));
			JsonObject data = new JsonObject();
			data.add("order", row);
			data.add("auditResult", result);
			data.add("ccerList", FundPositionApi.ccerList(store, projects(row)));
			data.add("wfWorkSheet", sheet);
			return data;
		});

		server.on("api/trade/pact/initApply.r", call -> {
			String me = me(call);
			JsonObject order = store.find("xyzr_orders", "ID", call.text("orderId"));
			if (order == null) {
				throw Call.refuse("挂单不存在");
			}
			JsonObject info = userInfo(store, me);
			JsonObject apply = new JsonObject();
			apply.addProperty("applyName", text(info, "NAME"));
			apply.addProperty("applyPhone", text(info, "MOBILE"));
			JsonObject data = new JsonObject();
			data.add("pactApply", apply);
			data.add("pactOrder", orderView(store, order, text(order, "INTENTION_USER_ID")));
			return data;
		});
		server.on("api/trade/pact/saveApply.r", call -> {
			String me = me(call);
			JsonObject order = store.find("xyzr_orders", "ID", call.text("auctionId"));
			if (order == null || !listed(order) || text(order, "PACT_VALID").compareTo(Store.day(0)) < 0) {
				throw Call.refuse("该挂单当前不可申请");
			}
			if (me.equals(text(order, "USER_ID"))) {
				throw Call.refuse("不能申请自己的挂单");
			}
			if (!"0".equals(text(order, "INTENTION_STATUS"))) {
				throw Call.refuse("该挂单已有意向方");
			}
			if (applyOf(store, order, me) != null) {
				throw Call.refuse("您已提交过意向申请");
			}
			contact(b64(call, "applyName"), b64(call, "applyPhone"));
			JsonObject apply = new JsonObject();
			apply.addProperty("AUCTION_ID", order.get("ID").getAsInt());
			apply.addProperty("USER_ID", Integer.parseInt(me));
			apply.addProperty("APPLY_NAME", b64(call, "applyName"));
			apply.addProperty("APPLY_PHONE", b64(call, "applyPhone"));
			apply.addProperty("APPLY_TIME", Store.now());
			store.insert("xyzr_applies", apply);
			return null;
		});

		server.on("api/trade/pact/cancel.r", call -> {
			JsonObject order = ownOrder(call, call.text("id"));
			// type 2 撤销待审核的挂单，type 1 已挂牌的挂单申请撤单，待交易所审核
			if ("2".equals(call.text("type")) && "0".equals(text(order, "STATUS"))) {
				order.addProperty("STATUS", "5");
			} else if ("1".equals(call.text("type")) && "1".equals(text(order, "STATUS"))) {
				order.addProperty("STATUS", "4");
			} else {
				throw Call.refuse("该挂单当前状态不能撤单");
			}
			return null;
		});

		server.on("api/trade/pact/initRecord.r", call -> {
			JsonObject order = ownOrder(call, call.text("orderId"));
			if (!listed(order)) {
				throw Call.refuse("该挂单当前状态不能申报");
			}
			String me = me(call);
			JsonObject view = orderView(store, order, text(order, "INTENTION_USER_ID"));
			view.addProperty("MAXVALUE", FundPositionApi.sellable(store, me, order.get("PRODUCT_ID").getAsInt()));
			view.addProperty("AVAILABLE_FUND", fundOf(store, me));
			// the agreement's projects prefill the form: "ccer_<id>:<amount>;"
			StringBuilder map = new StringBuilder();
			int amount = 0;
			for (JsonElement used : projects(order)) {
				map.append("ccer_").append(text(used.getAsJsonObject(), "id")).append(':').append(text(used.getAsJsonObject(), "amount")).append(';');
				amount += used.getAsJsonObject().get("amount").getAsInt();
			}
			JsonObject ccer = new JsonObject();
			ccer.addProperty("map", map.toString());
			ccer.addProperty("amount", amount);
			JsonObject data = new JsonObject();
			data.add("order", view);
			data.add("applyList", candidates(store, order));
			data.add("ccer", ccer);
			return data;
		});
		server.on("api/trade/pact/saveRecord.r", call -> {
			String me = me(call);
			JsonObject order = ownOrder(call, call.text("id"));
			if (!listed(order)) {
				throw Call.refuse("该挂单当前状态不能申报");
			}
			JsonObject counterparty = null;
			for (JsonElement candidate : candidates(store, order)) {
				if (text(candidate.getAsJsonObject(), "USER_ID").equals(call.text("intentionUserId"))) {
					counterparty = candidate.getAsJsonObject();
				}
			}
			if (counterparty == null) {
				throw Call.refuse("请选择意向方");
			}
			for (JsonObject open : store.rows("xyzr_declares")) {
				if (text(open, "ORDER_ID").equals(text(order, "ID")) && text(open, "STATUS").matches("[01]")
						&& text(open, "INTENTION_USER_ID").equals(call.text("intentionUserId"))) {
					throw Call.refuse("该意向方已有待处理的申报");
				}
			}
			validDate(call.text("pactValid"));
			int quantity = call.number("quantity");
			if (quantity > order.get("QUANTITY").getAsInt()) {
				throw Call.refuse("申报数量不能超过挂单数量");
			}
			boolean sell = "1".equals(text(order, "BUY_SELL"));
			JsonObject limits = orderView(store, order, "");
			limits.addProperty("MAXVALUE", FundPositionApi.sellable(store, me, order.get("PRODUCT_ID").getAsInt()));
			check(limits, sell, quantity, call.decimal("unitPrice"), fundOf(store, me));
			JsonArray projects = sell ? chosenProjects(call, me, order.get("PRODUCT_ID").getAsInt(), quantity) : new JsonArray();
			JsonObject declare = new JsonObject();
			declare.addProperty("ORDER_ID", order.get("ID").getAsInt());
			declare.addProperty("USER_ID", Integer.parseInt(me));
			declare.addProperty("INTENTION_USER_ID", counterparty.get("USER_ID").getAsInt());
			declare.addProperty("INTENTION_CONTACT", text(counterparty, "APPLY_NAME"));
			declare.addProperty("INTENTION_MOBILE", text(counterparty, "APPLY_PHONE"));
			declare.addProperty("UNIT_PRICE", call.decimal("unitPrice"));
			declare.addProperty("QUANTITY", quantity);
			declare.addProperty("PACT_TIME", Store.now());
			declare.addProperty("PACT_VALID", call.text("pactValid"));
			declare.addProperty("MEMO", b64(call, "memo"));
			declare.addProperty("STATUS", "0");
			declare.add("projects", projects);
			store.insert("xyzr_declares", declare);
			declare.addProperty("CODE", String.format("SB%04d", declare.get("ID").getAsInt()));
			return null;
		});

		// 意向方确认申报：待确认 -> 待审核；确认前核对意向方的资金或可用数量
		server.on("api/trade/pact/audit.r", call -> {
			String me = me(call);
			JsonObject declare = store.find("xyzr_declares", "ID", call.text("id"));
			if (declare == null || !me.equals(text(declare, "INTENTION_USER_ID"))) {
				throw Call.refuse("无权确认该申报");
			}
			if (!"0".equals(text(declare, "STATUS"))) {
				throw Call.refuse("该申报已处理");
			}
			JsonObject order = store.find("xyzr_orders", "ID", text(declare, "ORDER_ID"));
			int quantity = declare.get("QUANTITY").getAsInt();
			if ("1".equals(text(order, "BUY_SELL"))) {
				if (money(declare.get("UNIT_PRICE").getAsDouble(), quantity) > fundOf(store, me)) {
					throw Call.refuse("可用资金不足");
				}
			} else if (quantity > FundPositionApi.sellable(store, me, order.get("PRODUCT_ID").getAsInt())) {
				throw Call.refuse("可用数量不足");
			}
			declare.addProperty("STATUS", "1");
			declare.addProperty("CONFIRM_TIME", Store.now());
			return null;
		});
	}

	/** The login user's userInfo.ID. */
	private static String me(Call call) {
		return call.user().getAsJsonObject("userInfo").get("ID").getAsString();
	}

	private static String text(JsonObject row, String field) {
		return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
	}

	private static String b64(Call call, String key) {
		return new String(Base64.getDecoder().decode(call.text(key)), StandardCharsets.UTF_8);
	}

	private static boolean listed(JsonObject order) {
		return "1".equals(text(order, "STATUS")) || "3".equals(text(order, "STATUS"));
	}

	private static JsonObject userInfo(Store store, String id) {
		JsonObject user = store.find("users", "userId", id);
		return user == null ? new JsonObject() : user.getAsJsonObject("userInfo");
	}

	private static JsonObject userByName(Store store, String userName) {
		for (JsonObject user : store.rows("users")) {
			if (text(user.getAsJsonObject("userInfo"), "USERNAME").equals(userName)) {
				return user.getAsJsonObject("userInfo");
			}
		}
		return null;
	}

	private static JsonObject product(Store store, JsonObject row) {
		return store.find("products", "ID", text(row, "PRODUCT_ID"));
	}

	private static double fundOf(Store store, String userId) {
		JsonObject fund = store.find("funds", "USER_ID", userId);
		return fund == null ? 0 : fund.get("AVAILABLE_FUND").getAsDouble();
	}

	/** A sale's chosen projects of the user's position of the product (FundPositionApi.projects); none when no projectMap is sent. */
	private static JsonArray chosenProjects(Call call, String userId, int productId, int quantity) {
		if (call.text("projectMap").isEmpty()) {
			return new JsonArray();
		}
		JsonObject position = GpdxApi.position(call.store(), userId, call.store().find("products", "ID", productId));
		return FundPositionApi.projects(call.store(), position, call.text("projectMap"), quantity);
	}

	/** An agreement's or declaration's projects [{id, amount}] (none on a seeded row). */
	static JsonArray projects(JsonObject row) {
		return row.has("projects") ? row.getAsJsonArray("projects") : new JsonArray();
	}

	/**
	 * The seller of a declaration while it holds his amount and projects: confirmed and waiting on the
	 * exchange, or declared by an owner who sells and waiting on the counterparty; else "".
	 */
	static String seller(Store store, JsonObject declare) {
		boolean ownerSells = "1".equals(text(store.find("xyzr_orders", "ID", text(declare, "ORDER_ID")), "BUY_SELL"));
		String status = text(declare, "STATUS");
		if ("1".equals(status) || "0".equals(status) && ownerSells) {
			return text(declare, ownerSells ? "USER_ID" : "INTENTION_USER_ID");
		}
		return "";
	}

	private static double money(double price, int quantity) {
		return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(quantity)).doubleValue();
	}

	/** The products open to pact transfer with their limits; to sell, only those the user holds. */
	private static List<JsonObject> products(Call call, boolean sell) {
		String me = me(call);
		Store store = call.store();
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject limits : store.rows("xyzr_products")) {
			JsonObject product = product(store, limits);
			int max = FundPositionApi.sellable(store, me, product.get("ID").getAsInt());
			JsonObject position = GpdxApi.position(store, me, product);
			if (sell && max <= 0) {
				continue;
			}
			JsonObject row = limits.deepCopy();
			row.addProperty("ID", product.get("ID").getAsInt());
			row.addProperty("NAME", text(product, "PRODUCT_NAME"));
			row.addProperty("CODE", text(product, "PRODUCT_CODE"));
			row.addProperty("MAXVALUE", sell ? max : 0);
			row.addProperty("PRDLISTID", position == null ? 0 : position.get("ID").getAsInt());
			band(row, product);
			list.add(row);
		}
		return list;
	}

	/** DECLINE_LIMIT and RISE_LIMIT: the previous close -/+ the product's limit rate. */
	private static void band(JsonObject row, JsonObject product) {
		BigDecimal close = product.get("PREV_CLOSE").getAsBigDecimal();
		BigDecimal step = close.multiply(product.get("LIMIT_RATE").getAsBigDecimal()).divide(BigDecimal.valueOf(100));
		row.addProperty("DECLINE_LIMIT", close.subtract(step).setScale(2, RoundingMode.HALF_UP).doubleValue());
		row.addProperty("RISE_LIMIT", close.add(step).setScale(2, RoundingMode.HALF_UP).doubleValue());
	}

	/** An agreement as the screens read it, with counterparty the given user id ("" for none). */
	private static JsonObject orderView(Store store, JsonObject order, String counterparty) {
		JsonObject row = order.deepCopy();
		JsonObject product = product(store, order);
		JsonObject limits = store.find("xyzr_products", "PRODUCT_ID", text(order, "PRODUCT_ID"));
		row.addProperty("id", order.get("ID").getAsInt());
		row.addProperty("PRODUCTNAME", text(product, "PRODUCT_NAME"));
		row.addProperty("PRODUCTCODE", text(product, "PRODUCT_CODE"));
		row.addProperty("REGISTER_ID", limits.get("REGISTER_ID").getAsInt());
		row.addProperty("LOWER_LIMIT", limits.get("LOWER_LIMIT").getAsInt());
		row.addProperty("UPPER_LIMIT", limits.get("UPPER_LIMIT").getAsInt());
		JsonObject position = GpdxApi.position(store, text(order, "USER_ID"), product);
		row.addProperty("PRDLISTID", position == null ? 0 : position.get("ID").getAsInt());
		band(row, product);
		// 买方为 USERNAME/CNNAME，卖方为 USERNAME1/CNNAME1
		JsonObject owner = userInfo(store, text(order, "USER_ID"));
		JsonObject other = counterparty.isEmpty() ? new JsonObject() : userInfo(store, counterparty);
		boolean sell = "1".equals(text(order, "BUY_SELL"));
		JsonObject buyer = sell ? other : owner;
		JsonObject seller = sell ? owner : other;
		row.addProperty("USERNAME", text(buyer, "USERNAME"));
		row.addProperty("CNNAME", text(buyer, "CNNAME"));
		row.addProperty("USERNAME1", text(seller, "USERNAME"));
		row.addProperty("CNNAME1", text(seller, "CNNAME"));
		return row;
	}

	/** A declaration as the screens read it: its order, with the declaration's own terms. */
	static JsonObject declareView(Store store, JsonObject declare) {
		JsonObject order = store.find("xyzr_orders", "ID", text(declare, "ORDER_ID"));
		JsonObject row = orderView(store, order, text(declare, "INTENTION_USER_ID"));
		row.remove("AUDIT_NAME");
		row.remove("AUDIT_NOTE");
		for (String field : declare.keySet()) {
			row.add(field, declare.get(field));
		}
		row.addProperty("id", declare.get("ID").getAsInt());
		return row;
	}

	/** Who the owner may declare with: the applicants, and the intended counterparty. */
	private static JsonArray candidates(Store store, JsonObject order) {
		JsonArray list = new JsonArray();
		for (JsonObject apply : store.rows("xyzr_applies", a -> text(a, "AUCTION_ID").equals(text(order, "ID")))) {
			JsonObject row = apply.deepCopy();
			JsonObject info = userInfo(store, text(apply, "USER_ID"));
			row.addProperty("USERNAME", text(info, "USERNAME"));
			row.addProperty("CNNAME", text(info, "CNNAME"));
			list.add(row);
		}
		if ("1".equals(text(order, "INTENTION_STATUS"))) {
			JsonObject info = userInfo(store, text(order, "INTENTION_USER_ID"));
			JsonObject row = new JsonObject();
			row.addProperty("USER_ID", info.get("ID").getAsInt());
			row.addProperty("USERNAME", text(info, "USERNAME"));
			row.addProperty("CNNAME", text(info, "CNNAME"));
			row.addProperty("APPLY_NAME", text(order, "SECOND_CONTACT"));
			row.addProperty("APPLY_PHONE", text(order, "SECOND_MOBILE"));
			list.add(row);
		}
		return list;
	}

	private static JsonObject applyOf(Store store, JsonObject order, String userId) {
		for (JsonObject apply : store.rows("xyzr_applies")) {
			if (text(apply, "AUCTION_ID").equals(text(order, "ID")) && text(apply, "USER_ID").equals(userId)) {
				return apply;
			}
		}
		return null;
	}

	private static JsonObject ownOrder(Call call, String id) {
		JsonObject order = call.store().find("xyzr_orders", "ID", id);
		if (order == null || !me(call).equals(text(order, "USER_ID"))) {
			throw Call.refuse("挂单不存在");
		}
		return order;
	}

	/** A list page of agreements with their number of applications (SUMCOUNT), filtered by the request's dates and product, newest first. */
	static JsonArray list(Call call, List<JsonObject> orders) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject order : orders) {
			JsonObject row = orderView(call.store(), order, text(order, "INTENTION_USER_ID"));
			row.addProperty("SUMCOUNT", call.store().rows("xyzr_applies", a -> text(a, "AUCTION_ID").equals(text(order, "ID"))).size());
			rows.add(row);
		}
		return page(call, rows);
	}

	static JsonArray page(Call call, List<JsonObject> rows) {
		String begin = call.text("beginTime");
		String end = call.text("endTime");
		String product = call.text("productName");
		rows.removeIf(r -> !begin.isEmpty() && text(r, "PACT_TIME").compareTo(begin) < 0
				|| !end.isEmpty() && text(r, "PACT_TIME").compareTo(end) >= 0
				|| !product.isEmpty() && !product.equals(text(r, "PRODUCTNAME")));
		rows.sort(Comparator.comparing((JsonObject r) -> text(r, "PACT_TIME")).reversed());
		return call.page(rows);
	}

	/** Valid-until: tomorrow to a week ahead. */
	private static void validDate(String day) {
		if (day.compareTo(Store.day(1)) < 0 || day.compareTo(Store.day(7)) > 0) {
			throw Call.refuse("有效期须在明天至7天之内");
		}
	}

	private static void contact(String name, String mobile) {
		if (name.isEmpty() || mobile.isEmpty()) {
			throw Call.refuse("请填写联系人和手机号码");
		}
		if (!mobile.matches("^1\\d{10}$")) {
			throw Call.refuse("手机号码格式不正确");
		}
	}

	/** Amount and price against the product's limits and band, and the seller's amount or buyer's funds. */
	private static void check(JsonObject limits, boolean sell, int quantity, double price, double fund) {
		if (quantity < 1) {
			throw Call.refuse("数量必须大于0");
		}
		if (sell && quantity > limits.get("MAXVALUE").getAsInt()) {
			throw Call.refuse("可用数量不足");
		}
		if (quantity < limits.get("LOWER_LIMIT").getAsInt()) {
			throw Call.refuse("数量不能低于 " + limits.get("LOWER_LIMIT").getAsInt());
		}
		int upper = limits.get("UPPER_LIMIT").getAsInt();
		if (upper > 0 && quantity > upper) {
			throw Call.refuse("数量不能高于 " + upper);
		}
		double decline = limits.get("DECLINE_LIMIT").getAsDouble();
		double rise = limits.get("RISE_LIMIT").getAsDouble();
		if (price < 0.01 || price < decline || price > rise) {
			throw Call.refuse("价格须在 " + decline + " 至 " + rise + " 之间");
		}
		if (!sell && money(price, quantity) > fund) {
			throw Call.refuse("可用资金不足");
		}
	}
}
