package exchange;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The paid quota auction (api/trade/quota/...). Auctions (quota_auctions) are 3302 not started,
 * 3303 open, 3304 ended; a member applies to one (quota_bids, which also holds the member's result
 * once it ended), quotes in an open one (quota_offers; each quote freezes its money), and an ended
 * one's deals are in quota_deals. maxNumber is the member's cap on all quotes of an auction, less
 * what is quoted already; a negative cap means none.
 */
class QuotaApi {

	static void register(ExchangeServer server) {
		Store store = server.store;
		server.on("api/trade/quota/nobuyListData.r", call -> auctions(call, false));
		server.on("api/trade/quota/buyListData.r", call -> auctions(call, true));
		server.on("api/trade/quota/applyBuy.r", call -> {
			String userId = call.user().get("userId").getAsString();
			JsonObject auction = auction(call);
			if (3304 == auction.get("STATE").getAsInt()) {
				throw Call.refuse("本次竞价已结束，不能报名");
			}
			if (bid(store, auction, userId) != null) {
				throw Call.refuse("您已报名本次竞价");
			}
			JsonObject bid = new JsonObject();
			bid.addProperty("AUCTIONID", auction.get("ID").getAsInt());
			bid.addProperty("USERID", userId);
			bid.addProperty("APPLYTIME", Store.now());
			bid.addProperty("AUTIONRESULT", "");
			store.insert("quota_bids", bid);
			return null;
		});
		server.on("api/trade/quota/initBuyForm.r", call -> {
			JsonObject auction = openAuction(call);
			JsonObject form = new JsonObject();
			form.addProperty("auctionId", auction.get("ID").getAsInt());
			form.addProperty("basePrice", auction.get("BASEPRICE").getAsDouble());
			form.addProperty("lowerLimit", auction.get("LOWERLIMIT").getAsInt());
			form.addProperty("maxNumber", maxNumber(store, auction, call.user().get("userId").getAsString()));
			form.addProperty("saleNumber", auction.get("SALENUMBER").getAsInt());
			return form;
		});
		server.on("api/trade/quota/saveOrUpdateBuy.r", call -> {
			JsonObject auction = openAuction(call);
			String userId = call.user().get("userId").getAsString();
			int number = call.number("offerNumber");
			BigDecimal price = new BigDecimal(call.text("offerPrice").isEmpty() ? "0" : call.text("offerPrice"));
			int max = maxNumber(store, auction, userId);
			int lower = auction.get("LOWERLIMIT").getAsInt();
			if (max == 0 || (max > 0 && number > max)) {
				throw Call.refuse("申报数量超过可申报数量" + Math.max(max, 0));
			}
			if (number < lower || (lower > 0 && number % lower != 0)) {
				throw Call.refuse("申报数量须不低于" + lower + "且为其整数倍");
			}
			if (price.compareTo(new BigDecimal("0.01")) < 0) {
				throw Call.refuse("报价不能低于0.01元");
			}
			JsonObject fund = store.find("funds", "USER_ID", userId);
			double money = price.multiply(BigDecimal.valueOf(number)).doubleValue();
			if (fund == null || fund.get("AVAILABLE_FUND").getAsDouble() < money) {
				throw Call.refuse("可用资金不足");
			}
			// 报价冻结资金
			fund.addProperty("AVAILABLE_FUND", BigDecimal.valueOf(fund.get("AVAILABLE_FUND").getAsDouble()).subtract(BigDecimal.valueOf(money)).doubleValue());
			fund.addProperty("FREEZE_FUND", BigDecimal.valueOf(fund.get("FREEZE_FUND").getAsDouble()).add(BigDecimal.valueOf(money)).doubleValue());
			JsonObject offer = new JsonObject();
			offer.addProperty("AUCTIONID", auction.get("ID").getAsInt());
			offer.addProperty("USERID", userId);
			offer.addProperty("OFFERNUMBER", number);
			offer.addProperty("OFFERPRICE", price.doubleValue());
			offer.addProperty("OFFERTIME", Store.now());
			offer.addProperty("STATE", "已报价");
			offer.addProperty("VSTATE", "4");
			offer.addProperty("AMOUNT", 0);
			offer.addProperty("UNITPRICE", 0);
			offer.addProperty("DFK", 0);
			store.insert("quota_offers", offer);
			return null;
		});
		server.on("api/trade/quota/buyDetailListData.r", call -> {
			List<JsonObject> offers = mine(call, "quota_offers");
			offers.sort(Comparator.comparing((JsonObject o) -> o.get("OFFERTIME").getAsString())
					.thenComparing(o -> o.get("ID").getAsInt()).reversed());
			return call.page(offers);
		});
		server.on("api/trade/quota/dealDetailListData.r", call -> call.page(mine(call, "quota_deals")));
	}

	/** One state's auctions the user has applied to (mine) or not, begun within the dates, newest first. */
	private static List<JsonObject> auctions(Call call, boolean mine) {
		String userId = call.user().get("userId").getAsString();
		String begin = call.text("beginTime");
		String end = call.text("endTime");
		Store store = call.store();
		List<JsonObject> rows = store.rows("quota_auctions", a -> {
			String day = a.get("BEGINTIME").getAsString().substring(0, 10);
			return a.get("STATE").getAsString().equals(call.text("state"))
					&& (begin.isEmpty() || day.compareTo(begin) >= 0)
					&& (end.isEmpty() || day.compareTo(end) < 0)
					&& (bid(store, a, userId) != null) == mine;
		});
		rows.sort(Comparator.comparing((JsonObject a) -> a.get("BEGINTIME").getAsString())
				.thenComparing(a -> a.get("ID").getAsInt()).reversed());
		List<JsonObject> page = new ArrayList<>();
		call.page(rows).forEach(a -> {
			JsonObject row = a.getAsJsonObject().deepCopy();
			JsonObject bid = bid(store, a.getAsJsonObject(), userId);
			row.addProperty("AUTIONRESULT", bid == null ? "" : bid.get("AUTIONRESULT").getAsString());
			page.add(row);
		});
		return page;
	}

	private static JsonObject auction(Call call) {
		JsonObject auction = call.store().find("quota_auctions", "ID", call.text("auctionId"));
		if (auction == null) {
			throw Call.refuse("竞价场次不存在");
		}
		return auction;
	}

	/** An auction open for quotes that the user has applied to. */
	private static JsonObject openAuction(Call call) {
		JsonObject auction = auction(call);
		if (3303 != auction.get("STATE").getAsInt()) {
			throw Call.refuse("本次竞价不在报价时间内");
		}
		if (bid(call.store(), auction, call.user().get("userId").getAsString()) == null) {
			throw Call.refuse("您未报名本次竞价");
		}
		return auction;
	}

	private static JsonObject bid(Store store, JsonObject auction, String userId) {
		String id = auction.get("ID").getAsString();
		List<JsonObject> bids = store.rows("quota_bids", b -> id.equals(b.get("AUCTIONID").getAsString())
				&& userId.equals(b.get("USERID").getAsString()));
		return bids.isEmpty() ? null : bids.get(0);
	}

	/** The cap less the user's quotes so far; -1 when the auction has no cap. */
	private static int maxNumber(Store store, JsonObject auction, String userId) {
		int max = auction.get("MAXNUMBER").getAsInt();
		if (max < 0) {
			return -1;
		}
		String id = auction.get("ID").getAsString();
		for (JsonObject offer : store.rows("quota_offers", o -> id.equals(o.get("AUCTIONID").getAsString())
				&& userId.equals(o.get("USERID").getAsString()))) {
			max -= offer.get("OFFERNUMBER").getAsInt();
		}
		return Math.max(max, 0);
	}

	/** The user's rows of one auction. */
	private static List<JsonObject> mine(Call call, String table) {
		String userId = call.user().get("userId").getAsString();
		return call.store().rows(table, r -> call.text("auctionId").equals(r.get("AUCTIONID").getAsString())
				&& userId.equals(r.get("USERID").getAsString()));
	}
}
