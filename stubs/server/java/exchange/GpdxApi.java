package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Directed listing, 挂牌点选 (api/trade/pair/..., marketState under api/trade/public/; the CCER project
 * picker ccerMapList is served by FundPositionApi).
 * Tables: gpdx_products (per shared product: REGISTER_ID, RISE_LIMIT/DECLINE_LIMIT price band,
 * UPPER_LIMIT/LOWER_LIMIT amount bounds, OPEN "1"/"0"), gpdx_listings (USER_ID, PRODUCT_ID,
 * DIRECTION "0" buy / "1" sell, PRICE, AMOUNT, REMAIN, STATE "0" open, "1" filled, "2" cancelled,
 * "3" part filled, "4" part filled then cancelled, PROJECTS {position_projects.ID: remain}) and
 * gpdx_orders (one row per take: ORIGINATE_ID, USER_ID of the taker, PRICE, AMOUNT, ORDER_TIME,
 * DEAL_NO). Projects are the shared position_projects (POSITION_ID = the holder's positions.ID, mount,
 * frozen; what one can still give is FundPositionApi.allow). Open listings commit their owner's funds
 * (buy) or quantity (sell): what is available to a new listing or a take is the shared fund less
 * those commitments, or what FundPositionApi.sellable gives. A take records both sides in the shared deals, tells
 * the market socket of the product's new row, and moves both
 * members' funds and positions, and by project the projects sold. A hall row's enabledstate is the
 * viewer's userInfo.STATUS ("1": real-name authenticated).
 */
class GpdxApi {

	/** Registers whose products are traded by CCER project. */
	private static final List<Integer> PROJECT_REGISTERS = List.of(901, 903, 906);

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/trade/public/marketState.r", call -> {
			JsonObject state = new JsonObject();
			state.addProperty("isOpenTheMarket", !store.rows("gpdx_products", p -> "1".equals(p.get("OPEN").getAsString())).isEmpty());
			// 挂牌点选不单独暂停
			state.addProperty("pair_key_enable", "0");
			return state;
		});
		// minimal product filter list for the hall's picker (the shared one lives in another area)
		server.on("api/trade/pair/getProduct.r", call -> {
			String userId = call.user().get("userId").getAsString();
			JsonArray reply = new JsonArray();
			for (JsonObject limits : store.rows("gpdx_products")) {
				int productId = limits.get("PRODUCT_ID").getAsInt();
				if ("pair_sellProduct".equals(call.text("qType")) && productId != call.number("productId")) {
					continue;
				}
				JsonObject product = store.find("products", "ID", productId);
				JsonObject position = position(store, userId, product);
				JsonObject row = new JsonObject();
				row.addProperty("id", productId);
				row.addProperty("name", product.get("PRODUCT_NAME").getAsString());
				row.addProperty("code", product.get("PRODUCT_CODE").getAsString());
				row.addProperty("productlistid", position == null ? 0 : position.get("ID").getAsInt());
				row.addProperty("register_id", limits.get("REGISTER_ID").getAsInt());
				row.add("rise_limit", limits.get("RISE_LIMIT"));
				row.add("decline_limit", limits.get("DECLINE_LIMIT"));
				row.add("upper_limit", limits.get("UPPER_LIMIT"));
				row.add("lower_limit", limits.get("LOWER_LIMIT"));
				row.addProperty("amount", FundPositionApi.sellable(store, userId, productId));
				reply.add(row);
			}
			return reply;
		});
		server.on("api/trade/pair/getAmount.r", call -> {
			String userId = call.user().get("userId").getAsString();
			BigDecimal price;
			try {
				price = new BigDecimal(call.text("price"));
			} catch (NumberFormatException e) {
				return "0";
			}
			return price.signum() <= 0 ? "0" : String.valueOf(freeFund(store, userId).divide(price, 0, RoundingMode.DOWN).max(BigDecimal.ZERO));
		});
		server.on("api/trade/pair/savePairOriginate.r", call -> {
			String userId = call.user().get("userId").getAsString();
			JsonObject limits = store.find("gpdx_products", "PRODUCT_ID", call.number("productId"));
			if (limits == null) {
				throw Call.refuse("该产品不能挂牌");
			}
			if (!"1".equals(limits.get("OPEN").getAsString())) {
				throw Call.refuse("该产品未开市");
			}
			int productId = limits.get("PRODUCT_ID").getAsInt();
			BigDecimal price = new BigDecimal(call.text("price"));
			int amount = call.number("amount");
			if (price.doubleValue() < limits.get("DECLINE_LIMIT").getAsDouble() || price.doubleValue() > limits.get("RISE_LIMIT").getAsDouble()) {
				throw Call.refuse("申报价格须在" + limits.get("DECLINE_LIMIT") + "至" + limits.get("RISE_LIMIT") + "之间");
			}
			double upper = limits.get("UPPER_LIMIT").getAsDouble();
			if (amount < 1 || amount < limits.get("LOWER_LIMIT").getAsDouble() || (upper > 0 && amount > upper)) {
				throw Call.refuse("申报数量超出限量");
			}
			String direction = String.valueOf(call.number("direction"));
			JsonObject projects = new JsonObject();
			if ("0".equals(direction)) {
				if (price.multiply(BigDecimal.valueOf(amount)).compareTo(freeFund(store, userId)) > 0) {
					throw Call.refuse("可用资金不足");
				}
			} else {
				if (amount > FundPositionApi.sellable(store, userId, productId)) {
					throw Call.refuse("可用数量不足");
				}
				if (PROJECT_REGISTERS.contains(limits.get("REGISTER_ID").getAsInt())) {
					JsonObject position = position(store, userId, store.find("products", "ID", productId));
					Map<String, Integer> map = projectMap(call.text("projectMap"), amount);
					for (Map.Entry<String, Integer> entry : map.entrySet()) {
						JsonObject project = store.find("position_projects", "ID", entry.getKey());
						if (project == null || !project.get("POSITION_ID").getAsString().equals(position.get("ID").getAsString())
								|| entry.getValue() > FundPositionApi.allow(store, project)) {
							throw Call.refuse("项目数量不能超过可用数量");
						}
						projects.addProperty(entry.getKey(), entry.getValue());
					}
				}
			}
			JsonObject listing = new JsonObject();
			listing.addProperty("USER_ID", userId);
			listing.addProperty("PRODUCT_ID", productId);
			listing.addProperty("DIRECTION", direction);
			listing.addProperty("PRICE", price);
			listing.addProperty("AMOUNT", amount);
			listing.addProperty("REMAIN", amount);
			listing.addProperty("STATE", "0");
			listing.addProperty("ORIGINATE_TIME", Store.now());
			listing.add("PROJECTS", projects);
			store.insert("gpdx_listings", listing);
			return null;
		});
		server.on("api/trade/pair/listPairOriginate2.r", call -> {
			JsonObject user = call.user();
			JsonObject product = store.find("products", "PRODUCT_CODE", call.text("productCode"));
			List<JsonObject> buy = new ArrayList<>();
			List<JsonObject> sell = new ArrayList<>();
			for (JsonObject listing : store.rows("gpdx_listings", GpdxApi::open)) {
				if (product != null && product.get("ID").getAsInt() == listing.get("PRODUCT_ID").getAsInt()) {
					JsonObject row = hallRow(store, listing, user.getAsJsonObject("userInfo").get("STATUS").getAsString());
					("0".equals(row.get("direction").getAsString()) ? buy : sell).add(row);
				}
			}
			// 最优价在前：买价从高到低，卖价从低到高，同价先挂先成
			Comparator<JsonObject> time = Comparator.comparing(r -> r.get("originatetime").getAsString());
			buy.sort(Comparator.comparing((JsonObject r) -> -r.get("price").getAsDouble()).thenComparing(time));
			sell.sort(Comparator.comparing((JsonObject r) -> r.get("price").getAsDouble()).thenComparing(time));
			JsonObject reply = new JsonObject();
			reply.add("buy", call.page(buy));
			reply.add("sell", call.page(sell));
			return reply;
		});
		server.on("api/trade/pair/checkPairOrder.r", call -> {
			JsonObject listing = takeable(store, call.user(), call.number("id"));
			if (!listing.get("DIRECTION").getAsString().equals(call.text("direction"))) {
				throw Call.refuse("挂牌信息已变更");
			}
			return true;
		});
		server.on("api/trade/pair/savePairOrder.r", call -> {
			JsonObject user = call.user();
			String userId = user.get("userId").getAsString();
			JsonObject listing = takeable(store, user, call.number("originateId"));
			int amount = call.number("amount");
			BigDecimal price = listing.get("PRICE").getAsBigDecimal();
			if (amount < 1) {
				throw Call.refuse("点选数量必须大于0");
			}
			if (amount > listing.get("REMAIN").getAsInt()) {
				throw Call.refuse("点选数量不能大于剩余数量");
			}
			if (price.compareTo(new BigDecimal(call.text("price"))) != 0) {
				throw Call.refuse("点选价格与挂牌价格不符");
			}
			int productId = listing.get("PRODUCT_ID").getAsInt();
			JsonObject product = store.find("products", "ID", productId);
			BigDecimal money = price.multiply(BigDecimal.valueOf(amount));
			boolean takerBuys = "1".equals(listing.get("DIRECTION").getAsString());
			String buyer = takerBuys ? userId : listing.get("USER_ID").getAsString();
			String seller = takerBuys ? listing.get("USER_ID").getAsString() : userId;
			if (takerBuys && money.compareTo(freeFund(store, userId)) > 0) {
				throw Call.refuse("可用资金不足");
			}
			if (!takerBuys && amount > FundPositionApi.sellable(store, userId, productId)) {
				throw Call.refuse("可用数量不足");
			}
			// 挂牌方的资金或数量已由其挂牌占用，这里只核对账面可用
			if (!takerBuys && money.compareTo(fund(store, buyer).get("AVAILABLE_FUND").getAsBigDecimal()) > 0) {
				throw Call.refuse("挂牌方可用资金不足");
			}
			JsonObject from = position(store, seller, product);
			if (takerBuys && (from == null || amount > from.get("AVAILABLEAMOUNT").getAsInt())) {
				throw Call.refuse("挂牌方可用数量不足");
			}
			// 按项目交易的产品：卖方的项目数量之和须等于点选数量
			Map<String, Integer> projects = new LinkedHashMap<>();
			if (PROJECT_REGISTERS.contains(store.find("gpdx_products", "PRODUCT_ID", productId).get("REGISTER_ID").getAsInt())) {
				projects = projectMap(call.text("projectMap"), amount);
				for (Map.Entry<String, Integer> entry : projects.entrySet()) {
					JsonObject project = store.find("position_projects", "ID", entry.getKey());
					JsonElement offered = listing.getAsJsonObject("PROJECTS").get(entry.getKey());
					boolean enough = takerBuys ? offered != null && entry.getValue() <= offered.getAsInt()
							: project != null && project.get("POSITION_ID").getAsString().equals(from.get("ID").getAsString())
							&& entry.getValue() <= FundPositionApi.allow(store, project);
					if (!enough) {
						throw Call.refuse("项目数量不能超过可用数量");
					}
				}
			}
			int remain = listing.get("REMAIN").getAsInt() - amount;
			listing.addProperty("REMAIN", remain);
			listing.addProperty("STATE", remain == 0 ? "1" : "3");
			JsonObject order = new JsonObject();
			order.addProperty("ORIGINATE_ID", listing.get("ID").getAsInt());
			order.addProperty("USER_ID", userId);
			order.addProperty("PRICE", price);
			order.addProperty("AMOUNT", amount);
			order.addProperty("ORDER_TIME", Store.now());
			store.insert("gpdx_orders", order);
			order.addProperty("DEAL_NO", String.format("GP%04d", order.get("ID").getAsInt()));
			JsonObject to = position(store, buyer, product);
			if (to == null) {
				to = newPosition(store, from, buyer);
			}
			for (Map.Entry<String, Integer> entry : projects.entrySet()) {
				moveProject(store, store.find("position_projects", "ID", entry.getKey()), to, entry.getValue());
				if (takerBuys) {
					JsonObject offered = listing.getAsJsonObject("PROJECTS");
					offered.addProperty(entry.getKey(), offered.get(entry.getKey()).getAsInt() - entry.getValue());
				}
			}
			add(from, "AMOUNT", -amount);
			add(from, "AVAILABLEAMOUNT", -amount);
			add(to, "AMOUNT", amount);
			add(to, "AVAILABLEAMOUNT", amount);
			add(fund(store, buyer), "AVAILABLE_FUND", money.negate());
			add(fund(store, buyer), "BALANCE", money.negate());
			add(fund(store, seller), "AVAILABLE_FUND", money);
			add(fund(store, seller), "BALANCE", money);
			deal(store, order, product, buyer, "买入", money);
			deal(store, order, product, seller, "卖出", money);
			call.server.socket.push(product.get("PRODUCT_CODE").getAsString());
			return null;
		});
		server.on("api/trade/pair/listUserPairOriginate.r", call -> {
			String userId = call.user().get("userId").getAsString();
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject listing : store.rows("gpdx_listings", l -> userId.equals(l.get("USER_ID").getAsString()))) {
				JsonObject product = store.find("products", "ID", listing.get("PRODUCT_ID").getAsInt());
				if (call.text("productCode").isEmpty() || call.text("productCode").equals(product.get("PRODUCT_CODE").getAsString())) {
					JsonObject row = new JsonObject();
					row.add("id", listing.get("ID"));
					row.add("productName", product.get("PRODUCT_NAME"));
					row.add("productCode", product.get("PRODUCT_CODE"));
					row.add("direction", listing.get("DIRECTION"));
					row.add("price", listing.get("PRICE"));
					row.add("amount", listing.get("AMOUNT"));
					row.add("remain", listing.get("REMAIN"));
					row.add("originateTime", listing.get("ORIGINATE_TIME"));
					row.add("state", listing.get("STATE"));
					rows.add(row);
				}
			}
			rows.sort(Comparator.comparing((JsonObject r) -> r.get("originateTime").getAsString()).reversed());
			return call.page(rows);
		});
		server.on("api/trade/pair/cancelPairOriginate.r", call -> {
			String userId = call.user().get("userId").getAsString();
			JsonObject listing = store.find("gpdx_listings", "ID", call.number("id"));
			if (listing == null || !userId.equals(listing.get("USER_ID").getAsString())) {
				throw Call.refuse("无权撤销该申报");
			}
			if (!open(listing)) {
				throw Call.refuse("该申报已成交或已撤销");
			}
			listing.addProperty("STATE", "0".equals(listing.get("STATE").getAsString()) ? "2" : "4");
			return null;
		});
		server.on("api/trade/pair/listPairOrder.r", call -> {
			String userId = call.user().get("userId").getAsString();
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject order : orders(store, userId, call.text("productCode"))) {
				JsonObject product = store.find("products", "ID", order.get("productId").getAsInt());
				JsonObject row = new JsonObject();
				row.add("product_name", product.get("PRODUCT_NAME"));
				row.add("product_code", product.get("PRODUCT_CODE"));
				row.add("pdirection", order.get("pdirection"));
				row.add("price", order.get("PRICE"));
				row.add("orderamount", order.get("AMOUNT"));
				row.addProperty("totalprice", order.get("PRICE").getAsBigDecimal().multiply(order.get("AMOUNT").getAsBigDecimal()));
				row.add("ordertime", order.get("ORDER_TIME"));
				rows.add(row);
			}
			rows.sort(Comparator.comparing((JsonObject r) -> r.get("ordertime").getAsString()).reversed());
			return call.page(rows);
		});
		server.on("api/trade/pair/myStatis.r", call -> {
			String userId = call.user().get("userId").getAsString();
			Map<String, JsonObject> sums = new LinkedHashMap<>();
			for (JsonObject order : orders(store, userId, call.text("productCode"))) {
				String key = order.get("productId").getAsString() + order.get("pdirection").getAsString();
				JsonObject sum = sums.computeIfAbsent(key, k -> {
					JsonObject row = new JsonObject();
					JsonObject product = store.find("products", "ID", order.get("productId").getAsInt());
					row.add("product_name", product.get("PRODUCT_NAME"));
					row.add("product_code", product.get("PRODUCT_CODE"));
					row.add("pdirection", order.get("pdirection"));
					row.addProperty("sumamount", 0);
					row.addProperty("summoney", 0);
					row.addProperty("current_price", currentPrice(store, product));
					return row;
				});
				add(sum, "sumamount", order.get("AMOUNT").getAsInt());
				add(sum, "summoney", order.get("PRICE").getAsBigDecimal().multiply(order.get("AMOUNT").getAsBigDecimal()));
			}
			List<JsonObject> rows = new ArrayList<>(sums.values());
			for (JsonObject row : rows) {
				BigDecimal amount = row.get("sumamount").getAsBigDecimal();
				BigDecimal avg = row.get("summoney").getAsBigDecimal().divide(amount, 2, RoundingMode.HALF_UP);
				// 盈亏：买入按现价高于均价为盈，卖出反之
				BigDecimal pl = row.get("current_price").getAsBigDecimal().subtract(avg).multiply(amount);
				row.addProperty("avgmoney", avg);
				row.addProperty("submoney", "买入".equals(row.get("pdirection").getAsString()) ? pl : pl.negate());
			}
			return call.page(rows);
		});
		server.on("api/trade/pair/orderCcerMapList.r", call -> {
			call.user();
			JsonObject listing = store.find("gpdx_listings", "ID", call.number("traId"));
			JsonArray reply = new JsonArray();
			if (listing != null) {
				for (Map.Entry<String, JsonElement> entry : listing.getAsJsonObject("PROJECTS").entrySet()) {
					JsonObject row = FundPositionApi.columns(store.find("position_projects", "ID", entry.getKey()));
					row.addProperty("ID", Integer.parseInt(entry.getKey()));
					row.add("REMAIN", entry.getValue());
					reply.add(row);
				}
			}
			return reply;
		});
	}

	/** A listing that can still be taken: part of it remains and it is neither filled nor cancelled. */
	static boolean open(JsonObject listing) {
		String state = listing.get("STATE").getAsString();
		return listing.get("REMAIN").getAsInt() > 0 && ("0".equals(state) || "3".equals(state));
	}

	/** The listing the user may take, or the reason it can't be taken. */
	private static JsonObject takeable(Store store, JsonObject user, int id) {
		JsonObject listing = store.find("gpdx_listings", "ID", id);
		if (listing == null || !open(listing)) {
			throw Call.refuse("该挂牌已成交或已撤销");
		}
		if (user.get("userId").getAsString().equals(listing.get("USER_ID").getAsString())) {
			throw Call.refuse("不能点选自己的挂牌");
		}
		if (!"1".equals(store.find("gpdx_products", "PRODUCT_ID", listing.get("PRODUCT_ID").getAsInt()).get("OPEN").getAsString())) {
			throw Call.refuse("该产品未开市");
		}
		return listing;
	}

	private static JsonObject hallRow(Store store, JsonObject listing, String enabled) {
		JsonObject product = store.find("products", "ID", listing.get("PRODUCT_ID").getAsInt());
		JsonObject row = new JsonObject();
		row.add("id", listing.get("ID"));
		row.add("product_id", listing.get("PRODUCT_ID"));
		row.add("product_name", product.get("PRODUCT_NAME"));
		row.add("product_code", product.get("PRODUCT_CODE"));
		row.add("register_id", store.find("gpdx_products", "PRODUCT_ID", listing.get("PRODUCT_ID").getAsInt()).get("REGISTER_ID"));
		row.add("direction", listing.get("DIRECTION"));
		row.add("price", listing.get("PRICE"));
		row.add("amount", listing.get("AMOUNT"));
		row.add("remain", listing.get("REMAIN"));
		row.add("originatetime", listing.get("ORIGINATE_TIME"));
		// 实名认证状态（点选方）
		row.addProperty("enabledstate", enabled);
		return row;
	}

	private static JsonObject fund(Store store, String userId) {
		return store.find("funds", "USER_ID", userId);
	}

	/** The user's position of the product, or null. */
	static JsonObject position(Store store, String userId, JsonObject product) {
		String code = product.get("PRODUCT_CODE").getAsString();
		List<JsonObject> rows = store.rows("positions", p -> userId.equals(p.get("USER_ID").getAsString()) && code.equals(p.get("CODE").getAsString()));
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Available fund less what the user's open buy listings commit. */
	private static BigDecimal freeFund(Store store, String userId) {
		JsonObject fund = fund(store, userId);
		BigDecimal free = fund == null ? BigDecimal.ZERO : fund.get("AVAILABLE_FUND").getAsBigDecimal();
		for (JsonObject listing : store.rows("gpdx_listings", l -> open(l) && userId.equals(l.get("USER_ID").getAsString())
				&& "0".equals(l.get("DIRECTION").getAsString()))) {
			free = free.subtract(listing.get("PRICE").getAsBigDecimal().multiply(listing.get("REMAIN").getAsBigDecimal()));
		}
		return free;
	}

	/** "ccer_<id>:<amount>;..." as id -> amount; refused unless the amounts add up to the traded amount. */
	private static Map<String, Integer> projectMap(String text, int amount) {
		Map<String, Integer> map = new LinkedHashMap<>();
		int sum = 0;
		for (String item : text.split(";")) {
			String[] pair = item.replace("ccer_", "").split(":");
			if (pair.length == 2) {
				map.put(pair[0], Integer.parseInt(pair[1]));
				sum += Integer.parseInt(pair[1]);
			}
		}
		if (sum != amount) {
			throw Call.refuse("项目数量之和须等于交易数量");
		}
		return map;
	}

	/** 买方首次持有该产品：照卖方的持仓建一行 */
	static JsonObject newPosition(Store store, JsonObject from, String buyer) {
		JsonObject to = from.deepCopy();
		to.remove("ID");
		to.remove("ACCOUNT_ID");
		to.remove("ACCOUNT_CODE");
		to.addProperty("USER_ID", Integer.parseInt(buyer));
		to.add("ACCOUNT_NAME", store.find("users", "userId", buyer).getAsJsonObject("userInfo").get("CNNAME"));
		for (String field : new String[] {"AMOUNT", "FROZEN", "AVAILABLEAMOUNT", "HOLDCOST", "BUYAVGP"}) {
			to.addProperty(field, 0);
		}
		return store.insert("positions", to);
	}

	/** Moves part of a seller's project to the buyer's position, adding to the same project there. */
	static void moveProject(Store store, JsonObject project, JsonObject to, int amount) {
		add(project, "mount", -amount);
		String toId = to.get("ID").getAsString();
		List<JsonObject> held = store.rows("position_projects", p -> toId.equals(p.get("POSITION_ID").getAsString())
				&& project.get("project_id").getAsString().equals(p.get("project_id").getAsString()));
		if (held.isEmpty()) {
			JsonObject copy = project.deepCopy();
			copy.addProperty("POSITION_ID", to.get("ID").getAsInt());
			copy.addProperty("mount", amount);
			copy.addProperty("frozen", 0);
			store.insert("position_projects", copy);
		} else {
			add(held.get(0), "mount", amount);
		}
	}

	/** The user's takes and the takes of the user's listings, with productId and pdirection (买入/卖出) as the user saw them. */
	private static List<JsonObject> orders(Store store, String userId, String productCode) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject order : store.rows("gpdx_orders")) {
			JsonObject listing = store.find("gpdx_listings", "ID", order.get("ORIGINATE_ID").getAsInt());
			JsonObject product = store.find("products", "ID", listing.get("PRODUCT_ID").getAsInt());
			boolean taker = userId.equals(order.get("USER_ID").getAsString());
			if ((taker || userId.equals(listing.get("USER_ID").getAsString()))
					&& (productCode.isEmpty() || productCode.equals(product.get("PRODUCT_CODE").getAsString()))) {
				// 挂牌卖出时点选方买入
				boolean buys = taker == "1".equals(listing.get("DIRECTION").getAsString());
				JsonObject row = order.deepCopy();
				row.add("productId", listing.get("PRODUCT_ID"));
				row.addProperty("pdirection", buys ? "买入" : "卖出");
				rows.add(row);
			}
		}
		return rows;
	}

	/** Today's last price of the product (as the market shows it), else the previous close. */
	private static BigDecimal currentPrice(Store store, JsonObject product) {
		String code = product.get("PRODUCT_CODE").getAsString();
		String today = Store.day(0);
		BigDecimal price = product.get("PREV_CLOSE").getAsBigDecimal();
		String last = "";
		for (JsonObject deal : store.rows("deals", d -> code.equals(d.get("CODE").getAsString())
				&& "买入".equals(d.get("SALE_DIRECTION").getAsString()) && d.get("DEAL_TIME").getAsString().startsWith(today))) {
			if (deal.get("DEAL_TIME").getAsString().compareTo(last) >= 0) {
				last = deal.get("DEAL_TIME").getAsString();
				price = deal.get("PRICE").getAsBigDecimal();
			}
		}
		return price;
	}

	/** One side of a take in the shared deals. */
	private static void deal(Store store, JsonObject order, JsonObject product, String userId, String direction, BigDecimal money) {
		JsonObject deal = new JsonObject();
		deal.addProperty("userId", userId);
		deal.add("CODE", product.get("PRODUCT_CODE"));
		deal.add("SHORT_NAME", product.get("PRODUCT_NAME"));
		deal.addProperty("SALE_DIRECTION", direction);
		deal.add("PRICE", order.get("PRICE"));
		deal.add("AMOUNT", order.get("AMOUNT"));
		deal.addProperty("MONEY", money);
		deal.add("DEAL_NO", order.get("DEAL_NO"));
		deal.add("DEAL_TIME", order.get("ORDER_TIME"));
		deal.addProperty("TYPE", "1");
		// 2: 挂牌点选
		deal.addProperty("PATTERN", "2");
		deal.addProperty("AUCTIONCODE", "GP" + order.get("ORIGINATE_ID").getAsString());
		deal.addProperty("AI_STATE", "0");
		deal.addProperty("AI_RESULT", "");
		store.insert("deals", deal);
	}

	static void add(JsonObject row, String field, Number value) {
		row.addProperty(field, row.get(field).getAsBigDecimal().add(new BigDecimal(value.toString())));
	}
}
