package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tools.base.global.user.WeixinLoginBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the WeChat app and its sign-in server (both absent here): a sign-in request waits
 * for the user's answer in WeChat, given by a test's own call; an approval hands back a code that
 * the server trades for the user's WeChat profile.
 */
public final class WeixinSignIn {
    private static Function1<? super SendAuth.Resp, Unit> pendingAnswer;
    private static final Map<String, String> names = new HashMap<>();

    private WeixinSignIn() {
    }

    static void sendReq(SendAuth.Req req, Function1<? super SendAuth.Resp, Unit> onResp) {
        pendingAnswer = onResp;
    }

    /**
     * For tests: the user answers the waiting request in WeChat (a BaseResp.ErrCode), signed in to
     * WeChat as name.
     */
    public static void answer(int errCode, String name) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            resp.code = UUID.randomUUID().toString();
            names.put(resp.code, name);
        }
        Function1<? super SendAuth.Resp, Unit> onResp = pendingAnswer;
        pendingAnswer = null;
        onResp.invoke(resp);
    }

    /** The profile of the user who approved with code, or null for an unknown code. */
    static WeixinLoginBean userInfo(String code) {
        String name = names.remove(code);
        if (name == null) {
            return null;
        }
        WeixinLoginBean bean = new WeixinLoginBean();
        bean.name = name;
        bean.openid = UUID.nameUUIDFromBytes(name.getBytes()).toString();
        bean.uid = bean.openid;
        bean.accessToken = UUID.randomUUID().toString();
        return bean;
    }
}
