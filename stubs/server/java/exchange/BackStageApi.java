package exchange;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * The exchange staff's side (api/wf/..., api/trade/exchange/firsAudit.r): pending tasks, the audit
 * lists of initial transfers (cszr_orders, CszrApi) and pact transfers (xyzr_orders, xyzr_declares,
 * xyzr_applies, XyzrApi), and the decisions. No table of its own: a task is an order or declaration
 * waiting for a staff step, read from its STATUS:
 * - cszr_orders, OTYPE "1": "1" first audit when FUND_TRANSFER "1" (firsAudit.r, "b" passed / "a"
 *   failed), final audit when "0"; "b" fund check (to "6" received / "7" not received); "6" final
 *   audit; "7" final audit, which can only reject. Final: "2" approved (the trade is recorded) / "3".
 * - xyzr_declares, OTYPE "2": "1" review, to "2" (the trade is recorded, the agreement's QUANTITY
 *   lowered and its STATUS "3") or "3".
 * - xyzr_orders, OTYPE "3": "0" listing review (to "1" listed / "2"), "4" cancel review (to "5"
 *   cancelled, or back to "1").
 * A task's id (bathSaveTask's taskId, the detail's wfWorkSheet.id) is "cszr_", "xyzr_" (agreement)
 * or "xyzrsb_" (declaration) + the row's ID. Only staff (userInfo.USER_TYPE 2) are served, each
 * business only with its code in authCode (xyzr "3", cszr "4"). A recorded trade puts both sides in
 * deals (PATTERN "3" initial transfer, "4" pact transfer), moves the money from the buyer's fund
 * account to the seller's and the amount from the seller's position to the buyer's (made when
 * missing), with the order's CCER projects.
 */
class BackStageApi {

	/** cszr_orders STATUS waiting for a staff step. */
	private static final List<String> CSZR_WAITING = Arrays.asList("1", "b", "6", "7");

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/wf/getTask.r", call -> {
			String auth = staff(call, "").get("authCode").getAsString();
			String type = call.text("type");
			List<JsonObject> rows = new ArrayList<>();
			if (auth.contains("4") && !"2".equals(type)) {
				for (JsonObject order : store.rows("cszr_orders", o -> CSZR_WAITING.contains(text(o, "STATUS")))) {
					String status = text(order, "STATUS");
					String step = "b".equals(status) ? "资金确认" : "1".equals(status) && "1".equals(text(order, "FUND_TRANSFER")) ? "初审" : "终审";
					rows.add(task(order, "1", "初始转让", step, text(order, "ORDER_TIME"), name(store, text(order, "SELL_ID"))));
				}
			}
			if (auth.contains("3") && !"1".equals(type)) {
				for (JsonObject declare : store.rows("xyzr_declares", d -> "1".equals(text(d, "STATUS")))) {
					String time = declare.has("CONFIRM_TIME") ? text(declare, "CONFIRM_TIME") : text(declare, "PACT_TIME");
					rows.add(task(declare, "2", "协议转让", "申报审核", time, name(store, text(declare, "USER_ID"))));
				}
				for (JsonObject order : store.rows("xyzr_orders", o -> "0".equals(text(o, "STATUS")) || "4".equals(text(o, "STATUS")))) {
					String step = "0".equals(text(order, "STATUS")) ? "挂牌审核" : "撤单审核";
					rows.add(task(order, "3", "协议转让", step, text(order, "PACT_TIME"), name(store, text(order, "USER_ID"))));
				}
			}
			rows.sort(Comparator.comparing((JsonObject r) -> text(r, "START_TIME")).reversed());
			// pageSize: 5 on the admin home, 15 on the task list
			int size = call.number("pageSize") > 0 ? call.number("pageSize") : Store.PAGE_SIZE;
			call.curPage = Math.max(call.number("curPage"), 1);
			int from = Math.min((call.curPage - 1) * size, rows.size());
			return rows.subList(from, Math.min(from + size, rows.size()));
		});

		server.on("api/wf/exchange/waitCheckList.r", call -> {
			staff(call, "4");
			return CszrApi.list(call, o -> CSZR_WAITING.contains(text(o, "STATUS")));
		});
		server.on("api/wf/exchange/allCheckList.r", call -> {
			staff(call, "4");
			return CszrApi.list(call, o -> true);
		});
		server.on("api/wf/pact/waitCheckAttendList.r", call -> {
			staff(call, "3");
			return XyzrApi.list(call, store.rows("xyzr_orders", o -> "0".equals(text(o, "STATUS")) || "4".equals(text(o, "STATUS"))));
		});
		server.on("api/wf/pact/checkedAttendList.r", call -> {
			staff(call, "3");
			return XyzrApi.list(call, store.rows("xyzr_orders", o -> !"0".equals(text(o, "STATUS")) && !"4".equals(text(o, "STATUS"))));
		});
		server.on("api/wf/pact/waitCheckApplyList.r", call -> declares(call, "1"));
		server.on("api/wf/pact/checkedApplyList.r", call -> declares(call, "2", "3"));
		server.on("api/wf/pact/traPactApplyList.r", call -> {
			staff(call, "3");
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject apply : store.rows("xyzr_applies", a -> text(a, "AUCTION_ID").equals(call.text("id")))) {
				JsonObject row = apply.deepCopy();
				row.add("APPLYTIME", apply.get("APPLY_TIME"));
				row.add("USERNAME", store.find("users", "userId", text(apply, "USER_ID")).getAsJsonObject("userInfo").get("USERNAME"));
				// 申报审核通过为中选 "1"，未通过为 "0"，尚无结果为空
				String won = "";
				for (JsonObject declare : store.rows("xyzr_declares", d -> text(d, "ORDER_ID").equals(text(apply, "AUCTION_ID"))
						&& text(d, "INTENTION_USER_ID").equals(text(apply, "USER_ID")))) {
					if ("2".equals(text(declare, "STATUS"))) {
						won = "1";
					} else if ("3".equals(text(declare, "STATUS")) && won.isEmpty()) {
						won = "0";
					}
				}
				row.addProperty("IS_WIN", won);
				rows.add(row);
			}
			rows.sort(Comparator.comparing((JsonObject r) -> text(r, "APPLY_TIME")).reversed());
			return call.page(rows);
		});

		// 初审（非系统结算的初始转让）：b 通过，a 不通过
		server.on("api/trade/exchange/firsAudit.r", call -> {
			JsonObject user = staff(call, "4");
			JsonObject order = store.find("cszr_orders", "ID", call.text("id"));
			if (order == null) {
				throw Call.refuse("挂单不存在");
			}
			if (!"1".equals(text(order, "STATUS")) || !"1".equals(text(order, "FUND_TRANSFER"))) {
				throw Call.refuse("该挂单当前不在初审环节");
			}
			String status = call.text("status");
			if (!"b".equals(status) && !"a".equals(status)) {
				throw Call.refuse("请选择审核结果");
			}
			approve(order, "first", "b".equals(status), user, decode(call, "firstAuditMome"));
			order.addProperty("STATUS", status);
			return null;
		});

		server.on("api/wf/bathSaveTask.r", call -> {
			String taskId = call.text("taskId");
			String kind = taskId.contains("_") ? taskId.substring(0, taskId.lastIndexOf('_')) : "";
			String id = taskId.substring(taskId.lastIndexOf('_') + 1);
			boolean pass = call.number("result") == 1;
			String note = decode(call, "approveNote");
			if ("cszr".equals(kind)) {
				cszr(call, store.find("cszr_orders", "ID", id), pass, note);
			} else if ("xyzr".equals(kind)) {
				agreement(call, store.find("xyzr_orders", "ID", id), pass, note);
			} else if ("xyzrsb".equals(kind)) {
				declaration(call, store.find("xyzr_declares", "ID", id), pass, note);
			} else {
				throw Call.refuse("审批任务不存在");
			}
			return null;
		});
	}

	/** The request's user if staff with the business code in authCode ("" for any). */
	private static JsonObject staff(Call call, String code) {
		JsonObject user = call.user();
		if (user.getAsJsonObject("userInfo").get("USER_TYPE").getAsInt() != 2 || !text(user, "authCode").contains(code)) {
			throw Call.refuse("无审核权限");
		}
		return user;
	}

	private static JsonObject task(JsonObject row, String type, String process, String step, String time, String sender) {
		JsonObject task = new JsonObject();
		task.add("ID", row.get("ID"));
		task.add("WORK_SHEET_NO", row.get("CODE"));
		task.addProperty("PROCESS_NAME", process);
		task.addProperty("ACTIVITY_NAME", step);
		task.addProperty("START_TIME", time);
		task.addProperty("SENDOR_NAME", sender);
		task.addProperty("OTYPE", type);
		task.addProperty("BUSINESSKEY", text(row, "ID"));
		task.add("OSTATUS", row.get("STATUS"));
		return task;
	}

	/** Declarations in the given states, as the pact lists show them. */
	private static JsonArray declares(Call call, String... states) {
		staff(call, "3");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject declare : call.store().rows("xyzr_declares", d -> Arrays.asList(states).contains(text(d, "STATUS")))) {
			rows.add(XyzrApi.declareView(call.store(), declare));
		}
		return XyzrApi.page(call, rows);
	}

	/** A staff step on an initial transfer: fund check, or the final audit. */
	private static void cszr(Call call, JsonObject order, boolean pass, String note) {
		JsonObject user = staff(call, "4");
		if (order == null) {
			throw Call.refuse("挂单不存在");
		}
		String status = text(order, "STATUS");
		if ("b".equals(status)) {
			approve(order, "fund", pass, user, note);
			order.addProperty("STATUS", pass ? "6" : "7");
			return;
		}
		if ("1".equals(status) && "1".equals(text(order, "FUND_TRANSFER"))) {
			throw Call.refuse("该挂单须先初审");
		}
		if (!"1".equals(status) && !"6".equals(status) && !"7".equals(status)) {
			throw Call.refuse("该挂单当前状态不能审核");
		}
		if (pass && "7".equals(status)) {
			throw Call.refuse("资金未到账，不能审批通过");
		}
		if (pass) {
			JsonObject product = call.store().find("products", "ID", text(order, "PRODUCT_ID"));
			settle(call, text(order, "SELL_ID"), text(order, "BUY_ID"), product, order.get("QUANTITY").getAsInt(),
					order.get("UNIT_PRICE").getAsBigDecimal(), order.getAsJsonArray("projects"), "3", text(order, "CODE"));
		}
		approve(order, "final", pass, user, note);
		order.addProperty("STATUS", pass ? "2" : "3");
	}

	/** Review of a new agreement (listing) or of a listed one's cancel. */
	private static void agreement(Call call, JsonObject order, boolean pass, String note) {
		JsonObject user = staff(call, "3");
		if (order == null) {
			throw Call.refuse("挂单不存在");
		}
		if ("0".equals(text(order, "STATUS"))) {
			order.addProperty("STATUS", pass ? "1" : "2");
		} else if ("4".equals(text(order, "STATUS"))) {
			order.addProperty("STATUS", pass ? "5" : "1");
		} else {
			throw Call.refuse("该挂单当前状态不能审核");
		}
		reviewed(order, user, note);
	}

	/** Review of a confirmed declaration; approved, the trade is recorded against its agreement. */
	private static void declaration(Call call, JsonObject declare, boolean pass, String note) {
		JsonObject user = staff(call, "3");
		if (declare == null) {
			throw Call.refuse("申报不存在");
		}
		if (!"1".equals(text(declare, "STATUS"))) {
			throw Call.refuse("该申报当前状态不能审核");
		}
		if (pass) {
			Store store = call.store();
			JsonObject order = store.find("xyzr_orders", "ID", text(declare, "ORDER_ID"));
			int quantity = declare.get("QUANTITY").getAsInt();
			if (!"1".equals(text(order, "STATUS")) && !"3".equals(text(order, "STATUS"))) {
				throw Call.refuse("该挂单已不在挂牌中");
			}
			if (quantity > order.get("QUANTITY").getAsInt()) {
				throw Call.refuse("挂单剩余数量不足");
			}
			// 挂单方卖出时意向方买入，反之亦然
			boolean ownerSells = "1".equals(text(order, "BUY_SELL"));
			String owner = text(declare, "USER_ID");
			String other = text(declare, "INTENTION_USER_ID");
			settle(call, ownerSells ? owner : other, ownerSells ? other : owner, store.find("products", "ID", text(order, "PRODUCT_ID")),
					quantity, declare.get("UNIT_PRICE").getAsBigDecimal(), XyzrApi.projects(declare), "4", text(declare, "CODE"));
			GpdxApi.add(order, "QUANTITY", -quantity);
			// the agreement's projects (the next declaration's default) lose what was dealt
			for (JsonElement used : XyzrApi.projects(declare)) {
				for (JsonElement held : XyzrApi.projects(order)) {
					if (text(held.getAsJsonObject(), "id").equals(text(used.getAsJsonObject(), "id"))) {
						GpdxApi.add(held.getAsJsonObject(), "amount", -used.getAsJsonObject().get("amount").getAsInt());
					}
				}
			}
			order.addProperty("STATUS", "3");
		}
		declare.addProperty("STATUS", pass ? "2" : "3");
		reviewed(declare, user, note);
	}

	/**
	 * Records a trade: the buyer pays the seller, the amount (and the given CCER projects
	 * [{id, amount}]) moves from the seller's position to the buyer's, both sides go in deals, and
	 * the market socket sends the product's new row.
	 */
	private static void settle(Call call, String seller, String buyer, JsonObject product, int amount, BigDecimal price,
			JsonArray projects, String pattern, String dealNo) {
		Store store = call.store();
		BigDecimal money = price.multiply(BigDecimal.valueOf(amount));
		JsonObject buyerFund = store.find("funds", "USER_ID", buyer);
		JsonObject sellerFund = store.find("funds", "USER_ID", seller);
		if (buyerFund == null || money.compareTo(buyerFund.get("AVAILABLE_FUND").getAsBigDecimal()) > 0) {
			throw Call.refuse("买方可用资金不足");
		}
		String code = text(product, "PRODUCT_CODE");
		JsonObject from = position(store, seller, code);
		if (from == null || amount > from.get("AVAILABLEAMOUNT").getAsInt()) {
			throw Call.refuse("卖方可用数量不足");
		}
		JsonObject to = position(store, buyer, code);
		if (to == null) {
			to = GpdxApi.newPosition(store, from, buyer);
		}
		for (JsonElement used : projects) {
			JsonObject project = store.find("position_projects", "ID", text(used.getAsJsonObject(), "id"));
			GpdxApi.moveProject(store, project, to, used.getAsJsonObject().get("amount").getAsInt());
		}
		GpdxApi.add(from, "AMOUNT", -amount);
		GpdxApi.add(from, "AVAILABLEAMOUNT", -amount);
		GpdxApi.add(to, "AMOUNT", amount);
		GpdxApi.add(to, "AVAILABLEAMOUNT", amount);
		GpdxApi.add(buyerFund, "AVAILABLE_FUND", money.negate());
		GpdxApi.add(buyerFund, "BALANCE", money.negate());
		GpdxApi.add(sellerFund, "AVAILABLE_FUND", money);
		GpdxApi.add(sellerFund, "BALANCE", money);
		String time = Store.now();
		for (String side : new String[]{"买入", "卖出"}) {
			JsonObject deal = new JsonObject();
			deal.addProperty("userId", "买入".equals(side) ? buyer : seller);
			deal.addProperty("CODE", code);
			deal.add("SHORT_NAME", product.get("PRODUCT_NAME"));
			deal.addProperty("SALE_DIRECTION", side);
			deal.addProperty("PRICE", price);
			deal.addProperty("AMOUNT", amount);
			deal.addProperty("MONEY", money);
			deal.addProperty("DEAL_NO", dealNo);
			deal.addProperty("DEAL_TIME", time);
			deal.addProperty("TYPE", "1");
			// 3: 初始转让, 4: 协议转让
			deal.addProperty("PATTERN", pattern);
			deal.addProperty("AUCTIONCODE", dealNo);
			deal.addProperty("AI_STATE", "0");
			deal.addProperty("AI_RESULT", "");
			store.insert("deals", deal);
		}
		call.server.socket.push(code);
	}

	private static JsonObject position(Store store, String userId, String code) {
		List<JsonObject> rows = store.rows("positions", p -> userId.equals(text(p, "USER_ID")) && code.equals(text(p, "CODE")));
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** One audit step of an initial transfer, as CszrApi's view shows them. */
	private static void approve(JsonObject order, String step, boolean pass, JsonObject user, String note) {
		JsonObject approval = new JsonObject();
		approval.addProperty("step", step);
		approval.addProperty("pass", pass ? "1" : "0");
		approval.add("userId", user.getAsJsonObject("userInfo").get("ID"));
		approval.addProperty("note", note);
		approval.addProperty("time", Store.now());
		order.getAsJsonArray("approvals").add(approval);
	}

	/** The reviewer and remark of a pact agreement or declaration, as XyzrApi's view shows them. */
	private static void reviewed(JsonObject row, JsonObject user, String note) {
		row.add("AUDIT_NAME", user.getAsJsonObject("userInfo").get("NAME"));
		row.addProperty("AUDIT_NOTE", note);
	}

	private static String name(Store store, String userId) {
		JsonObject user = store.find("users", "userId", userId);
		return user == null ? "" : text(user.getAsJsonObject("userInfo"), "CNNAME");
	}

	private static String text(JsonObject row, String field) {
		return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
	}

	private static String decode(Call call, String key) {
		return new String(Base64.getDecoder().decode(call.text(key)), StandardCharsets.UTF_8);
	}
}
