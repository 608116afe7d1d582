/*
 * Holds the AdRequest handed to init in a static field and answers the SDK's questions about the
 * app from it. Context, version code, top activity and debug mode come from utility classes
 * instead. The commodity query and order calls forward to BillingService with the user id most
 * recently set through setUserId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad SDK's hold on the app: its context and the request it was started with, and the payment
 * facade on the billing service.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * Static and set only by init. The channel, app key, channel id and WeChat app id getters
     * dereference it, so init must run before them.
     */
    private static AdRequest request;
    /**
     * Instance field, null until setUserId is called; billing calls pass whatever it holds at call
     * time.
     */
    private String userId;

    private AppContextHolder() {
    }

    public static AppContextHolder instance() {
        return INSTANCE;
    }

    static void init(AdRequest adRequest) {
        request = adRequest;
    }

    public static AdRequest getRequest() {
        return request;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getAppChannel() {
        return request.getChannel();
    }

    public static String getAppKey() {
        // The app key here is the request's unit id, which the builder fills from setAppKey.
        return request.getUnitId();
    }

    public static String getChannelId() {
        return request.getSourceChannel();
    }

    public static String getWeChatAppId() {
        return request.getWeixinAppId();
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean isDebugMode() {
        return ChannelInfo.isDebug();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void queryCommodityList(Function1<? super JSONArray, Unit> onSuccess, Function1<? super CommerceError, Unit> onError) {
        BillingService.queryCommodityList(userId, onSuccess, onError);
    }

    public void orderWithCommodity(FunctionInnerBuy.OrderConfig config,
                                   Function1<? super FunctionInnerBuy.OrderResult, Unit> onSuccess,
                                   Function1<? super CommerceError, Unit> onError) {
        BillingService.order(userId, config, onSuccess, onError);
    }
}
