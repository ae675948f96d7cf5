package exchange;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The member's entrusts and deals (api/trade/query/...), invoices for deals (api/trade/invoice/...)
 * and the product list of the screens' filters (api/trade/public/productList.r). Entrusts are
 * rows of "entrusts", invoices rows of "invoices" (ids "ID_PATTERN,..." of the deals they cover).
 * A deal's AI_STATE is its invoice state: "" none, "0" applied for, "1" issued, "2" rejected.
 */
class TradeQueryApi {

	/** The invoice form's fields; all but memo are required. */
	private static final String[] INVOICE_FIELDS = {"taxName", "certNo", "certPhone", "certAddress", "bankName",
			"bankAccountNo", "contactName", "contactTel", "sendAddress", "memo", "invoiceType", "invoiceMethod"};
	private static final String[] REQUIRED = {"taxName", "certNo", "certPhone", "certAddress", "bankName",
			"bankAccountNo", "contactName", "contactTel", "sendAddress"};
	private static final String MOBILE = "^1\\d{10}$";

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/trade/public/productList.r", call -> {
			List<JsonObject> products = new ArrayList<>();
			for (JsonObject product : store.rows("products")) {
				JsonObject item = new JsonObject();
				item.add("PRODUCT_NAME", product.get("PRODUCT_NAME"));
				item.add("PRODUCT_CODE", product.get("PRODUCT_CODE"));
				products.add(item);
			}
			return products;
		});
		server.on("api/trade/query/myDayWT.r", call -> call.page(list(call, "entrusts", "REQUEST_TIME", Store.day(0), Store.day(0))));
		server.on("api/trade/query/personWTList.r", call -> call.page(list(call, "entrusts", "REQUEST_TIME",
				call.text("beginTime"), call.text("endTime"))));
		server.on("api/trade/query/myDayCJ.r", call -> call.page(list(call, "deals", "DEAL_TIME", Store.day(0), Store.day(0))));
		server.on("api/trade/query/personCJList.r", call -> call.page(list(call, "deals", "DEAL_TIME",
				call.text("beginTime"), call.text("endTime"))));
		server.on("api/trade/invoice/getInvoice.r", call -> {
			String ids = call.text("dealId") + "_" + call.text("tradingPattern");
			deal(call, ids);
			// the latest invoice holding this deal, else the member's latest one (its details prefill the form)
			JsonObject latest = null;
			JsonObject holding = null;
			String userId = call.user().get("userId").getAsString();
			for (JsonObject invoice : store.rows("invoices", i -> userId.equals(i.get("userId").getAsString()))) {
				if (("," + invoice.get("ids").getAsString() + ",").contains("," + ids + ",")) {
					holding = invoice;
				}
				latest = invoice;
			}
			return holding != null ? holding : latest;
		});
		server.on("api/trade/invoice/saveInvoice.r", call -> {
			for (String field : REQUIRED) {
				if (call.text(field).trim().isEmpty()) {
					throw Call.refuse("请将开票信息填写完整");
				}
			}
			if (!call.text("certPhone").matches(MOBILE) || !call.text("contactTel").matches(MOBILE)) {
				throw Call.refuse("手机号码格式不正确");
			}
			List<JsonObject> deals = new ArrayList<>();
			for (String ids : call.text("ids").split(",")) {
				JsonObject deal = deal(call, ids);
				if ("1".equals(deal.get("AI_STATE").getAsString())) {
					throw Call.refuse("成交" + deal.get("DEAL_NO").getAsString() + "已开票，不能重复申请");
				}
				deals.add(deal);
			}
			JsonObject invoice = new JsonObject();
			invoice.add("userId", call.user().get("userId"));
			invoice.addProperty("ids", call.text("ids"));
			for (String field : INVOICE_FIELDS) {
				invoice.addProperty(field, call.text(field));
			}
			invoice.addProperty("CREATE_TIME", Store.now());
			store.insert("invoices", invoice);
			for (JsonObject deal : deals) {
				deal.addProperty("AI_STATE", "0");
				deal.addProperty("AI_RESULT", "");
			}
			return null;
		});
	}

	/**
	 * The user's rows whose time falls on the days from..to (yyyy-MM-dd, both included), of the
	 * product and direction asked ("" all, "0" buy, "1" sell), latest first.
	 */
	private static List<JsonObject> list(Call call, String table, String timeField, String from, String to) {
		String userId = call.user().get("userId").getAsString();
		String code = call.text("productCode");
		String direction = call.text("direction");
		String side = direction.isEmpty() ? "" : "0".equals(direction) ? "买入" : "卖出";
		List<JsonObject> rows = call.store().rows(table, row -> {
			String day = row.get(timeField).getAsString().substring(0, 10);
			return userId.equals(row.get("userId").getAsString())
					&& (code.isEmpty() || code.equals(row.get("CODE").getAsString()))
					&& (side.isEmpty() || side.equals(row.get("SALE_DIRECTION").getAsString()))
					&& day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0);
		});
		rows.sort(Comparator.comparing((JsonObject row) -> row.get(timeField).getAsString()).reversed());
		return rows;
	}

	/** The user's deal named "ID_PATTERN"; refused when there is none. */
	private static JsonObject deal(Call call, String ids) {
		String userId = call.user().get("userId").getAsString();
		for (JsonObject deal : call.store().rows("deals", d -> userId.equals(d.get("userId").getAsString()))) {
			if (ids.equals(deal.get("ID").getAsString() + "_" + deal.get("PATTERN").getAsString())) {
				return deal;
			}
		}
		throw Call.refuse("成交记录不存在");
	}
}
