package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The member's fund account (api/my/fundAccount/...) and positions (api/my/position/...).
 * Funds: figures, bank balance, transfers in and out between the bank (BANK_BALANCE) and the
 * fund account, recorded in fund_transfers; third-party accounts (BANK_ID 3/4) are paid into the
 * exchange's receiving account (fund_in_banks) and credited by the transfer-in query. Positions:
 * moves between a position and its register account (registry_accounts, registry_holdings), by
 * project on registers 901/903/906. Passwords are kept Base64 as the app sends them.
 * position_projects is the one table of the projects members hold, for every area: ID,
 * POSITION_ID (positions.ID; the project is held by that position's USER_ID, of its CODE),
 * project_id, project_name, year, project_location, project_type, project_sub_type, mount, frozen.
 * One rule for what a member can sell, in every area: what open initial transfers (cszr_orders),
 * open directed sell listings (gpdx_listings) and held pact declarations (xyzr_declares,
 * XyzrApi.seller) commit is taken from the position (sellable), and by project from the project
 * (allow: mount less frozen less cszr_orders.projects, gpdx_listings.PROJECTS, xyzr_declares.projects);
 * the CCER project picker (api/trade/public/ccerMapList.r, prdListId = positions.ID) shows allow.
 */
class FundPositionApi {

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/my/fundAccount/myFund.r", call -> {
			JsonObject fund = fund(call);
			if (fund == null) {
				throw Call.refuse("暂无资金账户信息");
			}
			JsonObject reply = fund.deepCopy();
			reply.remove("PASS");
			reply.remove("BANK_BALANCE");
			return reply;
		});
		server.on("api/my/fundAccount/balance.r", call -> {
			JsonObject fund = fund(call, call.text("id"));
			return "银行账户余额：" + String.format("%,.2f", fund.get("BANK_BALANCE").getAsDouble()) + "元";
		});
		server.on("api/my/fundAccount/ghIn.r", call -> {
			JsonObject fund = fund(call);
			JsonObject bank = fund == null ? null : store.find("fund_in_banks", "BANK_ID", fund.get("BANK_ID").getAsString());
			if (bank == null) {
				throw Call.refuse("该资金账户无需第三方入金");
			}
			return bank;
		});
		server.on("api/my/fundAccount/transInQuery.r", call -> {
			JsonObject fund = fund(call);
			if (fund == null) {
				throw Call.refuse("暂无资金账户信息");
			}
			// 已汇入收款账户、尚未入账的入金，查询时入账
			int count = 0;
			BigDecimal total = BigDecimal.ZERO;
			for (JsonObject transfer : store.rows("fund_transfers", t -> fund.get("ID").getAsString().equals(t.get("fund_account_id").getAsString())
					&& "0".equals(t.get("transfer_type").getAsString()) && "1".equals(t.get("state").getAsString()))) {
				BigDecimal money = transfer.get("transfer_fund").getAsBigDecimal();
				add(fund, "AVAILABLE_FUND", money);
				add(fund, "BALANCE", money);
				transfer.addProperty("state", "2");
				transfer.addProperty("str_bank_time", Store.now());
				total = total.add(money);
				count++;
			}
			if (count == 0) {
				return "暂无新的入金到账";
			}
			return "入金已到账" + count + "笔，合计" + String.format("%,.2f", total) + "元";
		});
		server.on("api/my/fundAccount/saveInOrOut.r", call -> {
			JsonObject fund = fund(call, call.text("id"));
			if (!fund.get("PASS").getAsString().equals(call.text("password"))) {
				throw Call.refuse("资金密码错误");
			}
			BigDecimal money = call.text("freezeFund").isEmpty() ? BigDecimal.ZERO : new BigDecimal(call.text("freezeFund"));
			if (money.signum() <= 0) {
				throw Call.refuse("转账金额必须大于0");
			}
			int bankId = fund.get("BANK_ID").getAsInt();
			boolean out = "1".equals(call.text("type"));
			if (out) {
				if ("2".equals(fund.get("LOCK_OUT").getAsString())) {
					throw Call.refuse("该资金账户已锁定出金");
				}
				if (money.compareTo(fund.get("AVAILABLE_FUND").getAsBigDecimal()) > 0) {
					throw Call.refuse("出金金额不能大于可用资金");
				}
				money = money.negate();
			} else {
				if ("2".equals(fund.get("LOCK_IN").getAsString()) || bankId == 4 || bankId == 888) {
					throw Call.refuse("该资金账户不能入金");
				}
				if (money.compareTo(fund.get("BANK_BALANCE").getAsBigDecimal()) > 0) {
					throw Call.refuse("银行账户余额不足");
				}
			}
			add(fund, "AVAILABLE_FUND", money);
			add(fund, "BALANCE", money);
			add(fund, "BANK_BALANCE", money.negate());
			JsonObject transfer = new JsonObject();
			transfer.addProperty("fund_account_id", fund.get("ID").getAsInt());
			transfer.addProperty("user_id", fund.get("USER_ID").getAsInt());
			transfer.addProperty("bank_id", bankId);
			transfer.addProperty("code", fund.get("CODE").getAsString());
			transfer.addProperty("transfer_type", out ? "1" : "0");
			transfer.addProperty("transfer_fund", money.abs());
			transfer.addProperty("state", "2");
			transfer.addProperty("memo", "");
			transfer.addProperty("str_transfer_time", Store.now());
			transfer.addProperty("str_bank_time", Store.now());
			store.insert("fund_transfers", transfer);
			transfer.addProperty("bank_order_no", "B" + fund.get("USER_ID").getAsString() + String.format("%03d", transfer.get("ID").getAsInt()));
			return null;
		});
		server.on("api/my/fundAccount/transferRecord.r", call -> {
			JsonObject fund = fund(call);
			String type = call.text("type");
			String start = call.text("start");
			String end = call.text("end");
			List<JsonObject> transfers = store.rows("fund_transfers", t -> fund != null
					&& fund.get("ID").getAsString().equals(t.get("fund_account_id").getAsString())
					&& (type.isEmpty() || type.equals(t.get("transfer_type").getAsString()))
					&& (start.isEmpty() || t.get("str_transfer_time").getAsString().compareTo(start) >= 0)
					// end 为所选结束日的次日，不含
					&& (end.isEmpty() || t.get("str_transfer_time").getAsString().compareTo(end) < 0));
			transfers.sort(Comparator.comparing((JsonObject t) -> t.get("str_transfer_time").getAsString()).reversed());
			return call.page(transfers);
		});
		server.on("api/my/fundAccount/savePassword.r", call -> {
			JsonObject fund = fund(call, call.text("id"));
			if (!fund.get("PASS").getAsString().equals(call.text("oldPassword"))) {
				throw Call.refuse("原资金密码错误");
			}
			if (!call.password("newPassword").matches("\\d{6}")) {
				throw Call.refuse("资金密码必须为6位数字");
			}
			fund.addProperty("PASS", call.text("newPassword"));
			return null;
		});

		server.on("api/my/position/getList.r", call -> {
			String userId = call.user().get("userId").getAsString();
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject position : store.rows("positions", p -> userId.equals(p.get("USER_ID").getAsString()))) {
				rows.add(withPrices(store, position, userId));
			}
			return call.page(rows);
		});
		server.on("api/my/position/showProduct.r", call -> {
			JsonObject position = position(call, call.text("productId"));
			return store.rows("position_projects", p -> position.get("ID").getAsString().equals(p.get("POSITION_ID").getAsString())
					&& p.get("mount").getAsInt() > 0);
		});
		server.on("api/my/position/inOrOutProduct.r", call -> {
			JsonObject position = position(call, call.text("productListId"));
			JsonObject product = store.find("products", "PRODUCT_CODE", position.get("CODE").getAsString());
			JsonObject reply = new JsonObject();
			reply.addProperty("regId", position.get("REG_ID").getAsString());
			reply.addProperty("productId", product == null ? 0 : product.get("ID").getAsInt());
			JsonObject productList = new JsonObject();
			productList.addProperty("amount", position.get("AMOUNT").getAsInt());
			productList.addProperty("frozen", position.get("FROZEN").getAsInt());
			reply.add("productList", productList);
			JsonArray projectList = new JsonArray();
			if (byProject(position)) {
				for (JsonObject project : store.rows("position_projects", p -> position.get("ID").getAsString().equals(p.get("POSITION_ID").getAsString())
						&& p.get("mount").getAsInt() > 0)) {
					JsonObject item = new JsonObject();
					item.addProperty("id", project.get("ID").getAsInt());
					item.addProperty("projectId", project.get("project_id").getAsString());
					item.addProperty("projectName", project.get("project_name").getAsString());
					item.addProperty("year", project.get("year").getAsString());
					item.addProperty("mount", project.get("mount").getAsInt());
					item.addProperty("frozen", project.get("frozen").getAsInt());
					projectList.add(item);
				}
			}
			reply.add("projectList", projectList);
			return reply;
		});
		server.on("api/my/position/saveInOrOut.r", call -> {
			JsonObject position = position(call, call.text("productListId"));
			JsonObject account = store.find("registry_accounts", "ID", position.get("ACCOUNT_ID").getAsString());
			int number = call.number("curNumber");
			if (number <= 0) {
				throw Call.refuse("数量必须大于0");
			}
			// 901 登记簿转出不需碳账户密码
			if (!"901".equals(position.get("REG_ID").getAsString())
					&& !account.get("traPassword").getAsString().equals(call.text("curpassword"))) {
				throw Call.refuse("碳账户密码错误");
			}
			if ("in".equals(call.text("type"))) {
				if (byProject(position) || "2".equals(position.get("LOCK_IN").getAsString())) {
					throw Call.refuse("该持仓不能转入");
				}
				JsonObject holding = holding(store, account, "");
				if (holding == null || holding.get("amount").getAsInt() < number) {
					throw Call.refuse("登记簿可转入数量不足");
				}
				holding.addProperty("amount", holding.get("amount").getAsInt() - number);
			} else {
				if ("2".equals(position.get("LOCK_OUT").getAsString())) {
					throw Call.refuse("该持仓不能转出");
				}
				if (number > position.get("AMOUNT").getAsInt() - position.get("FROZEN").getAsInt()) {
					throw Call.refuse("转出数量不能大于可转数量");
				}
				String projectId = "";
				if (byProject(position)) {
					JsonObject project = store.find("position_projects", "ID", call.text("regProjectId"));
					if (project == null || !position.get("ID").getAsString().equals(project.get("POSITION_ID").getAsString())) {
						throw Call.refuse("请选择转出项目");
					}
					if (number > project.get("mount").getAsInt() - project.get("frozen").getAsInt()) {
						throw Call.refuse("转出数量不能大于可转数量");
					}
					project.addProperty("mount", project.get("mount").getAsInt() - number);
					projectId = project.get("project_id").getAsString();
					if (holding(store, account, projectId) == null) {
						JsonObject holding = new JsonObject();
						holding.addProperty("ACCOUNT_ID", account.get("ID").getAsInt());
						holding.addProperty("projectId", projectId);
						holding.addProperty("projectName", project.get("project_name").getAsString());
						holding.addProperty("year", project.get("year").getAsString());
						holding.addProperty("projectLocation", project.get("project_location").getAsString());
						holding.addProperty("projectType", project.get("project_type").getAsString());
						holding.addProperty("projectSubType", project.get("project_sub_type").getAsString());
						holding.addProperty("amount", 0);
						store.insert("registry_holdings", holding);
					}
				}
				JsonObject holding = holding(store, account, projectId);
				holding.addProperty("amount", holding.get("amount").getAsInt() + number);
				number = -number;
			}
			position.addProperty("AMOUNT", position.get("AMOUNT").getAsInt() + number);
			position.addProperty("AVAILABLEAMOUNT", position.get("AVAILABLEAMOUNT").getAsInt() + number);
			return null;
		});
		server.on("api/trade/public/ccerMapList.r", call -> {
			String userId = call.user().get("userId").getAsString();
			JsonObject position = store.find("positions", "ID", call.number("prdListId"));
			JsonArray reply = new JsonArray();
			if (position != null && userId.equals(position.get("USER_ID").getAsString())) {
				for (JsonObject project : store.rows("position_projects", p -> position.get("ID").getAsString().equals(p.get("POSITION_ID").getAsString())
						&& p.get("mount").getAsInt() > 0)) {
					JsonObject row = new JsonObject();
					row.add("id", project.get("ID"));
					row.add("projectId", project.get("project_id"));
					row.add("projectName", project.get("project_name"));
					row.add("projectLocation", project.get("project_location"));
					row.add("projectType", project.get("project_type"));
					row.add("projectSubType", project.get("project_sub_type"));
					row.add("year", project.get("year"));
					row.addProperty("allow", allow(store, project));
					reply.add(row);
				}
			}
			return reply;
		});
		server.on("api/my/position/editProduct.r", call -> {
			JsonObject account = account(call, call.text("productAccountId"));
			JsonObject reply = new JsonObject();
			reply.addProperty("id", account.get("ID").getAsInt());
			for (String key : new String[]{"userName", "code", "register", "registerAccount"}) {
				reply.add(key, account.get(key));
			}
			return reply;
		});
		server.on("api/my/position/saveEditProduct.r", call -> {
			JsonObject account = account(call, call.text("id"));
			if (!account.get("traPassword").getAsString().equals(call.text("traPasswordOld"))) {
				throw Call.refuse("原碳账户密码错误");
			}
			if (call.password("traPasswordNew").isEmpty()) {
				throw Call.refuse("新密码不能为空");
			}
			account.addProperty("traPassword", call.text("traPasswordNew"));
			return null;
		});
		server.on("api/my/position/queryAmount.r", call -> {
			JsonObject account = account(call, call.text("accountId"));
			if (!account.get("accountName").getAsString().replace(" ", "").equals(call.text("accountName"))
					|| !account.get("accountPassword").getAsString().equals(call.text("accountPassword"))) {
				throw Call.refuse("登记簿账户名称或密码错误");
			}
			return store.rows("registry_holdings", h -> account.get("ID").getAsString().equals(h.get("ACCOUNT_ID").getAsString())
					&& h.get("amount").getAsInt() > 0);
		});
	}

	/** What a project can still give: mount less frozen less what open cszr orders, open gpdx listings and held xyzr declarations hold of it. */
	static int allow(Store store, JsonObject project) {
		int allow = project.get("mount").getAsInt() - project.get("frozen").getAsInt();
		int id = project.get("ID").getAsInt();
		List<JsonObject> holders = store.rows("cszr_orders", o -> CszrApi.OPEN.contains(o.get("STATUS").getAsString()));
		holders.addAll(store.rows("xyzr_declares", d -> !XyzrApi.seller(store, d).isEmpty()));
		for (JsonObject holder : holders) {
			for (JsonElement used : XyzrApi.projects(holder)) {
				if (used.getAsJsonObject().get("id").getAsInt() == id) {
					allow -= used.getAsJsonObject().get("amount").getAsInt();
				}
			}
		}
		for (JsonObject listing : store.rows("gpdx_listings", GpdxApi::open)) {
			JsonElement offered = listing.getAsJsonObject("PROJECTS").get(String.valueOf(id));
			allow -= offered == null ? 0 : offered.getAsInt();
		}
		return Math.max(allow, 0);
	}

	/** What the user can still sell of the product: the position's available amount less what open cszr orders, open gpdx sell listings and held xyzr declarations commit. */
	static int sellable(Store store, String userId, int productId) {
		String code = store.find("products", "ID", productId).get("PRODUCT_CODE").getAsString();
		int free = 0;
		for (JsonObject position : store.rows("positions", p -> userId.equals(p.get("USER_ID").getAsString()) && code.equals(p.get("CODE").getAsString()))) {
			free += position.get("AVAILABLEAMOUNT").getAsInt();
		}
		for (JsonObject order : store.rows("cszr_orders", o -> userId.equals(o.get("SELL_ID").getAsString())
				&& o.get("PRODUCT_ID").getAsInt() == productId && CszrApi.OPEN.contains(o.get("STATUS").getAsString()))) {
			free -= order.get("QUANTITY").getAsInt();
		}
		for (JsonObject listing : store.rows("gpdx_listings", l -> GpdxApi.open(l) && userId.equals(l.get("USER_ID").getAsString())
				&& "1".equals(l.get("DIRECTION").getAsString()) && l.get("PRODUCT_ID").getAsInt() == productId)) {
			free -= listing.get("REMAIN").getAsInt();
		}
		for (JsonObject declare : store.rows("xyzr_declares", d -> userId.equals(XyzrApi.seller(store, d))
				&& store.find("xyzr_orders", "ID", d.get("ORDER_ID").getAsInt()).get("PRODUCT_ID").getAsInt() == productId)) {
			free -= declare.get("QUANTITY").getAsInt();
		}
		return Math.max(free, 0);
	}

	/**
	 * A sale's projectMap ("ccer_<id>:<amount>;" per project of the seller's position) as [{id, amount}];
	 * refused unless each project is the position's and can give its amount, and together they make the quantity.
	 */
	static JsonArray projects(Store store, JsonObject position, String projectMap, int quantity) {
		JsonArray projects = new JsonArray();
		int sum = 0;
		for (String entry : projectMap.split(";")) {
			if (entry.isEmpty()) {
				continue;
			}
			String[] pair = entry.substring(entry.indexOf('_') + 1).split(":");
			JsonObject project = store.find("position_projects", "ID", pair[0]);
			int amount = Integer.parseInt(pair[1]);
			if (project == null || position == null || !project.get("POSITION_ID").getAsString().equals(position.get("ID").getAsString())) {
				throw Call.refuse("项目不存在");
			}
			if (amount > allow(store, project)) {
				throw Call.refuse("项目可用数量不足");
			}
			JsonObject used = new JsonObject();
			used.addProperty("id", project.get("ID").getAsInt());
			used.addProperty("amount", amount);
			projects.add(used);
			sum += amount;
		}
		if (sum != quantity) {
			throw Call.refuse("所选项目数量与转让数量不一致");
		}
		return projects;
	}

	/** An order's projects [{id, amount}] as the detail screens' ccerList shows them: the project's columns and AMOUNT. */
	static JsonArray ccerList(Store store, JsonArray projects) {
		JsonArray ccerList = new JsonArray();
		for (JsonElement element : projects) {
			JsonObject used = element.getAsJsonObject();
			JsonObject item = columns(store.find("position_projects", "ID", used.get("id").getAsInt()));
			item.add("AMOUNT", used.get("amount"));
			ccerList.add(item);
		}
		return ccerList;
	}

	/** A project as the order screens show it: PROJECT_ID, PROJECT_NAME, PROJECT_LOCATION, PROJECT_TYPE, PROJECT_SUB_TYPE, YEAR. */
	static JsonObject columns(JsonObject project) {
		JsonObject row = new JsonObject();
		for (String key : new String[]{"project_id", "project_name", "project_location", "project_type", "project_sub_type", "year"}) {
			row.add(key.toUpperCase(), project.get(key));
		}
		return row;
	}

	/** The fund account of the request's user, or null. */
	private static JsonObject fund(Call call) {
		return call.store().find("funds", "USER_ID", call.user().get("userId").getAsString());
	}

	/** The user's fund account with this ID; refused when it is not the user's. */
	private static JsonObject fund(Call call, String id) {
		JsonObject fund = fund(call);
		if (fund == null || !fund.get("ID").getAsString().equals(id)) {
			throw Call.refuse("资金账户不存在");
		}
		return fund;
	}

	/** The user's position with this ID. */
	private static JsonObject position(Call call, String id) {
		JsonObject position = call.store().find("positions", "ID", id);
		if (position == null || !position.get("USER_ID").getAsString().equals(call.user().get("userId").getAsString())) {
			throw Call.refuse("持仓不存在");
		}
		return position;
	}

	/** The user's register account with this ID. */
	private static JsonObject account(Call call, String id) {
		JsonObject account = call.store().find("registry_accounts", "ID", id);
		if (account == null || !account.get("USER_ID").getAsString().equals(call.user().get("userId").getAsString())) {
			throw Call.refuse("登记簿账户不存在");
		}
		return account;
	}

	/** Registers 901/903/906 hold by project. */
	private static boolean byProject(JsonObject position) {
		String regId = position.get("REG_ID").getAsString();
		return "901".equals(regId) || "903".equals(regId) || "906".equals(regId);
	}

	private static JsonObject holding(Store store, JsonObject account, String projectId) {
		for (JsonObject holding : store.rows("registry_holdings", h -> account.get("ID").getAsString().equals(h.get("ACCOUNT_ID").getAsString()))) {
			if (projectId.equals(holding.get("projectId").getAsString())) {
				return holding;
			}
		}
		return null;
	}

	private static void add(JsonObject row, String field, BigDecimal money) {
		row.addProperty(field, row.get(field).getAsBigDecimal().add(money).setScale(2, RoundingMode.HALF_UP));
	}

	/**
	 * A position row with its prices: last close, latest deal price, profit and loss against the
	 * average buying price, and today's bought and sold amounts (not yet cleared).
	 */
	private static JsonObject withPrices(Store store, JsonObject position, String userId) {
		String code = position.get("CODE").getAsString();
		JsonObject product = store.find("products", "PRODUCT_CODE", code);
		double lasted = product == null ? 0 : product.get("PREV_CLOSE").getAsDouble();
		double current = lasted;
		String latest = "";
		int bought = 0;
		int sold = 0;
		for (JsonObject deal : store.rows("deals", d -> code.equals(d.get("CODE").getAsString()))) {
			String time = deal.get("DEAL_TIME").getAsString();
			if (time.compareTo(latest) > 0) {
				latest = time;
				current = deal.get("PRICE").getAsDouble();
			}
			if (userId.equals(deal.get("userId").getAsString()) && time.startsWith(Store.day(0))) {
				if ("卖出".equals(deal.get("SALE_DIRECTION").getAsString())) {
					sold += deal.get("AMOUNT").getAsInt();
				} else {
					bought += deal.get("AMOUNT").getAsInt();
				}
			}
		}
		double average = position.get("BUYAVGP").getAsDouble();
		JsonObject row = position.deepCopy();
		row.addProperty("LASTEDP", lasted);
		row.addProperty("CURRENTP", current);
		row.addProperty("HOLDLOSSES", round((current - average) * position.get("AMOUNT").getAsInt()));
		row.addProperty("LOSSESPERCENT", average == 0 ? 0 : round((current - average) / average * 100));
		row.addProperty("HOLDAMOUNTBUYWCS", bought);
		row.addProperty("HOLDAMOUNTSELLWCS", sold);
		return row;
	}

	private static double round(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
}
