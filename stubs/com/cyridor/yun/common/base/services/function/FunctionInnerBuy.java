package com.cyridor.yun.common.base.services.function;

/**
 * Stand-in for the ad framework's in-app purchase types (not served): what to order, which the
 * billing stand-in does not read, and a paid order's type (it leaves orders unpaid).
 */
public final class FunctionInnerBuy {
    private FunctionInnerBuy() {
    }

    public static class OrderConfig {
        public void setCommodityNum(int commodityNum) {
        }

        public void setCommodityID(String commodityID) {
        }
    }

    public static class OrderResult {
    }
}
