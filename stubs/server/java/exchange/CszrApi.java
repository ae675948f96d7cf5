package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Initial transfer (初始转让, api/trade/exchange/...): a member lists an amount for one named
 * buyer, the buyer confirms or refuses, the seller may cancel; staff audit it afterwards.
 * The buyer lookup (SsoApi), the product filter (TradeQueryApi) and the CCER project picker
 * (api/trade/public/ccerMapList.r, FundPositionApi) that these screens use are served elsewhere.
 *
 * Tables:
 * - cszr_rules: one row; lowerLimit/upperLimit (integer text, "" = no bound), exchangeFundIn,
 *   the exchange's deposit_account_bank/deposit_account/deposit_account_id, BUYER_RATE, wftemplate.
 * - cszr_products: what may be listed; ID = products.ID, REGISTER_ID (901/903/906 need projects).
 *   sellProductList's PRDLISTID is the seller's position (positions.ID) of that product.
 * - cszr_orders: SELL_ID, BUY_ID (userInfo.ID), PRODUCT_ID, REGISTER_ID, FUND_TRANSFER, QUANTITY,
 *   UNIT_PRICE, BUYER_RATE, ORDER_TIME, MEMO, the contacts and the seller's bank fields as sent,
 *   projects [{id = position_projects.ID, amount}], STATUS and approvals.
 *   STATUS (labels: trade_cszr_status_arrays): "0" awaiting the buyer -> buyer: "1" confirmed,
 *   "4" refused; seller: "5" cancelled. From "1" staff audit: FUND_TRANSFER "1" goes first audit
 *   "b" passed / "a" failed, then fund check "6" received / "7" not received, then final "2"
 *   approved / "3" rejected; FUND_TRANSFER "0" goes straight to final "2"/"3". "8" expired.
 *   approvals: one entry per audit step done, in order: {step "first"|"fund"|"final", pass "1"/"0",
 *   userId (the staff user's userInfo.ID), note, time "yyyy-MM-dd HH:mm:ss"}; view.r shows them as
 *   FIRST_AUDIT_*, CONFIRM_* and result. wfWorkSheet.id is "cszr_" + ID.
 * An order holds its amount until it ends (STATUS 0, 1, b, 6, 7): a seller may list only what
 * FundPositionApi.sellable gives and, for 901/903/906 products, of each project of his position
 * (position_projects) what FundPositionApi.allow gives. Nothing moves here: the audit side records
 * the trade (deals, positions) when it sets STATUS "2".
 */
class CszrApi {

	static final List<String> OPEN = Arrays.asList("0", "1", "b", "6", "7");
	private static final List<Integer> PROJECT_REGISTERS = Arrays.asList(901, 903, 906);

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/trade/exchange/traRule.r", call -> {
			JsonObject rule = store.rows("cszr_rules").get(0);
			JsonObject reply = new JsonObject();
			for (String key : new String[]{"lowerLimit", "upperLimit", "exchangeFundIn"}) {
				reply.add(key, rule.get(key));
			}
			return reply;
		});
		server.on("api/trade/exchange/sellProductList.r", call -> {
			int userId = id(call.user());
			List<JsonObject> reply = new ArrayList<>();
			for (JsonObject listed : store.rows("cszr_products")) {
				JsonObject product = store.find("products", "ID", listed.get("ID").getAsInt());
				JsonObject row = listed.deepCopy();
				row.add("NAME", product.get("PRODUCT_NAME"));
				row.add("CODE", product.get("PRODUCT_CODE"));
				row.addProperty("MAXVALUE", FundPositionApi.sellable(store, String.valueOf(userId), listed.get("ID").getAsInt()));
				JsonObject position = position(store, userId, product.get("PRODUCT_CODE").getAsString());
				row.addProperty("PRDLISTID", position == null ? 0 : position.get("ID").getAsInt());
				reply.add(row);
			}
			return reply;
		});
		server.on("api/trade/exchange/listApply.r", call -> list(call, "BUY_ID"));
		server.on("api/trade/exchange/listOwner.r", call -> list(call, "SELL_ID"));
		server.on("api/trade/exchange/add.r", call -> add(call));
		server.on("api/trade/exchange/view.r", call -> {
			call.user();
			JsonObject order = store.find("cszr_orders", "ID", call.number("id"));
			if (order == null) {
				throw Call.refuse("挂单不存在");
			}
			return view(store, order);
		});
		server.on("api/trade/exchange/status.r", call -> {
			int userId = id(call.user());
			JsonObject order = store.find("cszr_orders", "ID", call.number("id"));
			if (order == null) {
				throw Call.refuse("挂单不存在");
			}
			String status = call.text("status");
			if (!"0".equals(order.get("STATUS").getAsString())) {
				throw Call.refuse("挂单状态已变更，不能操作");
			}
			if ("1".equals(status) || "4".equals(status)) {
				if (order.get("BUY_ID").getAsInt() != userId) {
					throw Call.refuse("只有受让方可以确认或拒绝");
				}
			} else if ("5".equals(status)) {
				if (order.get("SELL_ID").getAsInt() != userId) {
					throw Call.refuse("只有挂单方可以撤单");
				}
			} else {
				throw Call.refuse("不支持的操作");
			}
			order.addProperty("STATUS", status);
			return null;
		});
	}

	/** The user's orders on one side (BUY_ID or SELL_ID), filtered as the list sends, newest first. */
	private static JsonArray list(Call call, String side) {
		int userId = id(call.user());
		return list(call, order -> order.get(side).getAsInt() == userId);
	}

	/** The orders that pass the test, filtered as the list sends (dates, pName, status), newest first. */
	static JsonArray list(Call call, Predicate<JsonObject> test) {
		String begin = call.text("beginTime");
		String end = call.text("endTime");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject order : call.store().rows("cszr_orders")) {
			String day = order.get("ORDER_TIME").getAsString().substring(0, 10);
			JsonObject product = call.store().find("products", "ID", order.get("PRODUCT_ID").getAsInt());
			if (!test.test(order) || (!begin.isEmpty() && day.compareTo(begin) < 0)
					|| (!end.isEmpty() && day.compareTo(end) >= 0)
					|| (!call.text("pName").isEmpty() && !call.text("pName").equals(product.get("PRODUCT_NAME").getAsString()))
					|| (!call.text("status").isEmpty() && !call.text("status").equals(order.get("STATUS").getAsString()))) {
				continue;
			}
			JsonObject row = new JsonObject();
			for (String key : new String[]{"ID", "CODE", "BUY_SELL", "FUND_TRANSFER", "QUANTITY", "UNIT_PRICE", "STATUS"}) {
				row.add(key, order.get(key));
			}
			row.add("TIME", order.get("ORDER_TIME"));
			row.add("P_NAME", product.get("PRODUCT_NAME"));
			row.add("P_CODE", product.get("PRODUCT_CODE"));
			rows.add(row);
		}
		rows.sort(Comparator.comparing((JsonObject r) -> r.get("TIME").getAsString())
				.thenComparing(r -> r.get("ID").getAsInt()).reversed());
		return call.page(rows);
	}

	private static Object add(Call call) {
		Store store = call.store();
		JsonObject seller = call.user();
		int sellId = id(seller);
		JsonObject rule = store.rows("cszr_rules").get(0);
		JsonObject buyer = null;
		for (JsonObject user : store.rows("users")) {
			if (id(user) == call.number("buyId")) {
				buyer = user;
			}
		}
		if (buyer == null) {
			throw Call.refuse("意向方交易账号不存在");
		}
		if (id(buyer) == sellId) {
			throw Call.refuse("意向方不能是本人");
		}
		JsonObject listed = store.find("cszr_products", "ID", call.number("productId"));
		if (listed == null) {
			throw Call.refuse("该产品不能初始转让");
		}
		int quantity = call.number("quantity");
		String lower = rule.get("lowerLimit").getAsString();
		String upper = rule.get("upperLimit").getAsString();
		if (quantity < 1) {
			throw Call.refuse("数量必须大于0");
		}
		if (!lower.isEmpty() && quantity < Integer.parseInt(lower)) {
			throw Call.refuse("数量不能低于最小限量 " + lower);
		}
		if (!upper.isEmpty() && quantity > Integer.parseInt(upper)) {
			throw Call.refuse("数量不能超过最大限量 " + upper);
		}
		if (call.decimal("unitPrice") < 0.01) {
			throw Call.refuse("价格不能低于0.01元");
		}
		if (quantity > FundPositionApi.sellable(store, String.valueOf(sellId), listed.get("ID").getAsInt())) {
			throw Call.refuse("可用数量不足");
		}
		JsonArray projects = new JsonArray();
		if (PROJECT_REGISTERS.contains(listed.get("REGISTER_ID").getAsInt())) {
			JsonObject position = position(store, sellId, store.find("products", "ID", listed.get("ID").getAsInt()).get("PRODUCT_CODE").getAsString());
			projects = FundPositionApi.projects(store, position, call.text("projectMap"), quantity);
		}
		JsonObject order = new JsonObject();
		order.addProperty("SELL_ID", sellId);
		order.addProperty("BUY_ID", id(buyer));
		order.addProperty("PRODUCT_ID", listed.get("ID").getAsInt());
		order.add("REGISTER_ID", listed.get("REGISTER_ID"));
		order.addProperty("BUY_SELL", call.text("buySell"));
		order.addProperty("FUND_TRANSFER", call.text("fundTransfer"));
		order.addProperty("QUANTITY", quantity);
		order.addProperty("UNIT_PRICE", call.decimal("unitPrice"));
		order.add("BUYER_RATE", rule.get("BUYER_RATE"));
		order.addProperty("ORDER_TIME", Store.now());
		order.addProperty("STATUS", "0");
		order.addProperty("MEMO", decode(call, "memo"));
		order.addProperty("SELLER_CONTACT", decode(call, "sellerContact"));
		order.addProperty("SELLER_MOBILE", decode(call, "sellerMobile"));
		order.addProperty("SELLER_NAME", decode(call, "sellerName"));
		order.addProperty("SELLER_BANK_ACCOUNT", call.text("sellerBankAccount"));
		order.addProperty("SELLER_BANK_NAME", decode(call, "sellerBankName"));
		order.addProperty("BUYER_CONTACT", decode(call, "buyerContact"));
		order.addProperty("BUYER_MOBILE", decode(call, "buyerMobile"));
		order.add("projects", projects);
		order.add("approvals", new JsonArray());
		store.insert("cszr_orders", order);
		order.addProperty("CODE", String.format("CZ%05d", order.get("ID").getAsInt()));
		return null;
	}

	/** view.r's data: the order with its names and audit steps, its projects, the exchange's account. */
	private static JsonObject view(Store store, JsonObject row) {
		JsonObject rule = store.rows("cszr_rules").get(0);
		JsonObject order = row.deepCopy();
		order.remove("projects");
		order.remove("approvals");
		JsonObject product = store.find("products", "ID", row.get("PRODUCT_ID").getAsInt());
		order.add("P_NAME", product.get("PRODUCT_NAME"));
		order.add("P_CODE", product.get("PRODUCT_CODE"));
		order.add("TIME", row.get("ORDER_TIME"));
		JsonObject sell = info(store, row.get("SELL_ID").getAsInt());
		JsonObject buy = info(store, row.get("BUY_ID").getAsInt());
		order.add("SELL_USERNAME", sell.get("USERNAME"));
		order.add("SELL_CNNAME", sell.get("CNNAME"));
		order.add("BUY_USERNAME", buy.get("USERNAME"));
		order.add("BUY_CNNAME", buy.get("CNNAME"));
		JsonObject result = new JsonObject();
		for (JsonElement element : row.getAsJsonArray("approvals")) {
			JsonObject step = element.getAsJsonObject();
			JsonObject staff = info(store, step.get("userId").getAsInt());
			switch (step.get("step").getAsString()) {
				case "first":
					order.addProperty("FIRST_AUDIT_ID", step.get("userId").getAsString());
					order.add("FIRST_AUDIT_NAME", staff.get("NAME"));
					order.add("FIRST_AUDIT_MOME", step.get("note"));
					break;
				case "fund":
					order.add("CONFIRM_CNNAME", staff.get("NAME"));
					order.add("CONFIRM_TIME", step.get("time"));
					break;
				case "final":
					result.add("result", step.get("pass"));
					result.add("participantName", staff.get("NAME"));
					result.add("approveNote", step.get("note"));
					break;
			}
		}
		JsonObject sheet = new JsonObject();
		sheet.addProperty("id", "cszr_" + row.get("ID").getAsInt());
		JsonObject data = new JsonObject();
		for (String key : new String[]{"exchange_fund_in", "deposit_account_bank", "deposit_account", "deposit_account_id", "wftemplate"}) {
			data.add(key, rule.get("exchange_fund_in".equals(key) ? "exchangeFundIn" : key));
		}
		data.add("order", order);
		data.add("result", result);
		data.add("ccerList", FundPositionApi.ccerList(store, row.getAsJsonArray("projects")));
		data.add("wfWorkSheet", sheet);
		return data;
	}

	/** The user's position of the product code, or null. */
	private static JsonObject position(Store store, int userId, String code) {
		List<JsonObject> rows = store.rows("positions", p -> p.get("USER_ID").getAsInt() == userId && code.equals(p.get("CODE").getAsString()));
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static int id(JsonObject user) {
		return user.getAsJsonObject("userInfo").get("ID").getAsInt();
	}

	private static JsonObject info(Store store, int id) {
		for (JsonObject user : store.rows("users")) {
			if (id(user) == id) {
				return user.getAsJsonObject("userInfo");
			}
		}
		return new JsonObject();
	}

	private static String decode(Call call, String key) {
		return new String(Base64.getDecoder().decode(call.text(key)), StandardCharsets.UTF_8);
	}
}
