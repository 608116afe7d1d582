package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;
import com.tools.base.global.user.UserInfoBean;
import com.tools.base.global.user.WeixinLoginBean;

/**
 * The user's record: fetched from the account server at sign-in, kept in the key-value store.
 */
public final class UserInfoRepository {
    private static final String KEY_USER_INFO = "user_info";

    private UserInfoRepository() {
    }

    public static UserInfoBean getUserInfo() {
        String json = Preferences.getString(KEY_USER_INFO, null);
        // Null when no record has been saved yet.
        return json == null ? null : JSON.parseObject(json, UserInfoBean.class);
    }

    public static void saveUserInfo(UserInfoBean userInfo) {
        Preferences.save(KEY_USER_INFO, JSON.toJSONString(userInfo));
    }

    /** Signs the WeChat user in at the account server and answers the user's record. */
    public static void fetchWeixinUserInfo(WeixinLoginBean weixinLogin, IResponse<JSONObject> response) {
        // The server call returns before either callback runs, so exactly one of onFailure or
        // onSuccess is called, on the caller's thread.
        JSONObject userInfo = AccountServer.weixinLogin(weixinLogin);
        if (userInfo == null) {
            // A null answer is reported as failure code "-1".
            response.onFailure("-1", "no WeChat account");
        } else {
            response.onSuccess(userInfo);
        }
    }
}
