/*
 * Runs a WeChat sign-in: it sends an auth request for the profile scope and turns the reply into
 * exactly one callback. The callback is a cancel, an error, or a success carrying the user's
 * WeixinLoginBean.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tools.base.global.user.WeixinLoginBean;

import kotlin.Unit;

/**
 * WeChat sign-in: asks WeChat for the user's consent and, once given, for the user's profile.
 */
public final class WeixinAuth {
    private WeixinAuth() {
    }

    public static void requestLogin(Activity activity, WeixinLoginCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile, not just the user's identity.
        req.scope = "snsapi_userinfo";
        WeixinSignIn.sendReq(req, resp -> {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onCancel();
            } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                callback.onError(resp.errStr);
            } else {
                // Only an ERR_OK reply gets this far. Its code is exchanged for the user's profile
                // inside the reply callback, and a null profile is reported as an error.
                WeixinLoginBean user = WeixinSignIn.userInfo(resp.code);
                if (user == null) {
                    callback.onError(resp.errStr);
                } else {
                    callback.onSuccess(user);
                }
            }
            // The lambda implements a Kotlin function type, so it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
