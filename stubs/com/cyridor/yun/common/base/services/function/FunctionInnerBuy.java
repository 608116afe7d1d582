package com.cyridor.yun.common.base.services.function;

/**
 * Stand-in for the ad framework's in-app purchase types (not served): what to order, and a
 * paid order's type (the billing stand-in leaves orders unpaid).
 */
public final class FunctionInnerBuy {
    private FunctionInnerBuy() {
    }

    public static class OrderConfig {
        private String commodityID;

        public void setCommodityNum(int commodityNum) {
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public String getCommodityID() {
            return commodityID;
        }
    }

    public static class OrderResult {
    }
}
