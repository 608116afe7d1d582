package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.tools.base.global.user.WeixinLoginBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's account server (absent here): signs a WeChat user in, giving each WeChat
 * account one user id.
 */
public final class AccountServer {
    private static final Map<String, String> userIds = new HashMap<>();

    private AccountServer() {
    }

    /** The user's record, or null when the WeChat sign-in carries no account. */
    static JSONObject weixinLogin(WeixinLoginBean bean) {
        if (bean == null || bean.openid == null) {
            return null;
        }
        String userId = userIds.get(bean.openid);
        if (userId == null) {
            userId = String.valueOf(userIds.size() + 1);
            userIds.put(bean.openid, userId);
        }
        JSONObject user = new JSONObject();
        user.put(StringDecoder.decode(""), userId);
        return user;
    }
}
