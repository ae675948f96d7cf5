/*
 * Converts one market-quote JSON object, such as one received over a socket, into a MarketItemBean
 * by copying fifteen named fields. Missing keys never fail: numbers default to 0 and strings to
 * "", so the returned bean always has every field set.
 */
package com.lanlator.emission.business.common;

import com.lanlator.emission.business.trade.market.bean.MarketItemBean;

import org.json.JSONObject;

/**
 * @Description:处理socket 行情
 */

public class SocketHandle {

    /**
     * With org.json, optDouble and optInt also accept numeric strings, and optInt truncates
     * decimals, so an exchangeRate of 6.9 becomes 6. A value that cannot be read as a number falls
     * back to the default of 0.
     */
    public static MarketItemBean PackageMarketData(JSONObject js) throws Exception{
        double beginPrice = js.optDouble("beginPrice",0);
        double currentPrice = js.optDouble("currentPrice",0);
        double deal = js.optDouble("deal",0);
        double declineLimit = js.optDouble("declineLimit",0);
        double endPrice = js.optDouble("endPrice",0);
        int exchangeRate = js.optInt("exchangeRate",0);
        String marketDataTime = js.optString("marketDataTime","");
        double maxPrice = js.optDouble("maxPrice",0);
        double minPrice = js.optDouble("minPrice",0);
        String productCode = js.optString("productCode","");
        int productId = js.optInt("productId",0);
        String productName =js.optString("productName","");
        double riseDecline = js.optDouble("riseDecline",0);
        double riseDeclineRate =js.optDouble("riseDeclineRate",0);
        double riseLimit = js.optDouble("riseLimit",0);
        MarketItemBean marketItemBean = new MarketItemBean();
        marketItemBean.setBeginPrice(beginPrice);
        marketItemBean.setCurrentPrice(currentPrice);
        marketItemBean.setDeal(deal);
        marketItemBean.setDeclineLimit(declineLimit);
        marketItemBean.setEndPrice(endPrice);
        marketItemBean.setExchangeRate(exchangeRate);
        marketItemBean.setMarketDataTime(marketDataTime);
        marketItemBean.setMaxPrice(maxPrice);
        marketItemBean.setMinPrice(minPrice);;
        marketItemBean.setProductCode(productCode);
        marketItemBean.setProductId(productId);
        marketItemBean.setProductName(productName);
        marketItemBean.setRiseDecline(riseDecline);
        marketItemBean.setRiseDeclineRate(riseDeclineRate);
        marketItemBean.setRiseLimit(riseLimit);
        return marketItemBean;
    }
}
