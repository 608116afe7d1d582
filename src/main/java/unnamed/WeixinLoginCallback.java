package unnamed;

import com.tools.base.global.user.WeixinLoginBean;

/**
 * The outcome of a WeChat sign-in.
 */
public interface WeixinLoginCallback {
    /**
     * requestLogin calls exactly one of these for each WeChat answer.
     */
    void onSuccess(WeixinLoginBean wxLoginBean);

    void onError(String errorMessage);

    void onCancel();
}
