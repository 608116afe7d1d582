package unnamed;

import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the billing service (billing cannot be had): lists the commodities on sale to a
 * signed-in user and takes orders, which stay unpaid.
 */
public final class BillingService {
    private static final JSONArray commodities = new JSONArray();

    private BillingService() {
    }

    /** For tests: puts a commodity on sale. */
    public static void addCommodity(JSONObject commodity) {
        commodities.put(commodity);
    }

    static void queryCommodityList(String userId, Function1<? super JSONArray, Unit> onSuccess,
                                   Function1<? super CommerceError, Unit> onError) {
        if (userId == null || userId.isEmpty()) {
            onError.invoke(new CommerceError(401, "not signed in"));
            return;
        }
        onSuccess.invoke(commodities);
    }

    static void order(String userId, FunctionInnerBuy.OrderConfig config,
                      Function1<? super FunctionInnerBuy.OrderResult, Unit> onSuccess,
                      Function1<? super CommerceError, Unit> onError) {
        if (userId == null || userId.isEmpty()) {
            onError.invoke(new CommerceError(401, "not signed in"));
        } else {
            onError.invoke(new CommerceError(402, "unpaid"));
        }
    }
}
