package com.cyridor.yun.common.base.services.function;

/**
 * Stand-in for the ad framework's in-app purchase types (not served): what to order, and the
 * order the billing service made.
 */
public final class FunctionInnerBuy {
    private FunctionInnerBuy() {
    }

    public static class OrderConfig {
        private int commodityNum;
        private String commodityID;

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public String getCommodityID() {
            return commodityID;
        }
    }

    public static class OrderResult {
        public final String orderId;
        public final String commodityID;
        public final int commodityNum;

        public OrderResult(String orderId, String commodityID, int commodityNum) {
            this.orderId = orderId;
            this.commodityID = commodityID;
            this.commodityNum = commodityNum;
        }
    }
}
