/*
 * Runs a login flow and reports the outcome to the caller through one callback that takes a
 * success flag and an Int code. An existing session answers at once. Otherwise a LoginDialog over
 * the top activity leads to WeixinAuth.requestLogin, and then to
 * UserInfoRepository.fetchWeixinUserInfo. Only a successful fetch writes the merged user data to
 * UserSession and UserInfoRepository and refreshes LoginStateManager. Every failure or cancel
 * returns before anything is stored.
 */
package com.tools.base.global.user

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import unnamed.LoginDialog
import unnamed.LoginStateManager
import unnamed.StringDecoder
import unnamed.UserInfoRepository
import unnamed.UserSession
import unnamed.WeixinAuth
import unnamed.WeixinLoginCallback

object LoginUtils {

    /**
     * block receives (loggedIn, code): code 0 means success, -1 means the Weixin step was
     * cancelled, and -2 covers a declined dialog, a Weixin error or a failed profile fetch.
     */
    fun login(block: (Boolean, Int?) -> Unit) {
        // Short-circuit: when a session already exists, no dialog is shown and no network call is
        // made.
        if (UserSession.isLoggedIn()) {
            block(true, 0)
            return
        }
        // The dialog and the Weixin request are both tied to whichever activity is on top at the
        // moment of the call.
        val activity = ActivityUtils.getTopActivity()
        // 步骤 1: 弹出自定义登录对话框
        val loginDialog = LoginDialog(activity)
        loginDialog.setCallback { isConfirmed ->
            if (isConfirmed) {
                // 用户点击“确认”，进入步骤 2: 发起微信授权
                activity?.let {
                    WeixinAuth.requestLogin(it, object : WeixinLoginCallback {
                        override fun onSuccess(wxLoginBean: WeixinLoginBean?) {
                            // 步骤 3: 微信 SDK 回调成功，用于获取用户信息
                            UserInfoRepository.fetchWeixinUserInfo(wxLoginBean, object : IResponse<JSONObject> {
                                override fun onSuccess(userInfo: JSONObject) {
                                    val userId = userInfo.getString(StringDecoder.decode(""))
                                    // Reuses the stored UserInfoBean when there is one, so fields
                                    // not set below keep their saved values; a fresh bean is used
                                    // only when nothing is stored.
                                    val userInfoBean = UserInfoRepository.getUserInfo() ?: UserInfoBean()
                                    userInfoBean.apply {
                                        bindWeixinFlag = true
                                        this.userId = userId
                                        weixinName = wxLoginBean?.name
                                        headImgUrl = wxLoginBean?.iconUrl
                                        wxAccessToken = wxLoginBean?.accessToken
                                    }
                                    // 步骤 4: 登录成功，更新状态并存储信息
                                    UserSession.saveWeixinInfo(
                                        accessToken = wxLoginBean?.accessToken,
                                        name = wxLoginBean?.name,
                                        iconUrl = wxLoginBean?.iconUrl,
                                        openId = wxLoginBean?.openid,
                                        uid = wxLoginBean?.uid,
                                        userId = userId
                                    )

                                    // The session and the repository are written, and the state
                                    // refreshed, before block runs, so the caller already sees the
                                    // new login when it reacts.
                                    UserInfoRepository.saveUserInfo(userInfoBean)
                                    LoginStateManager.refresh(null)
                                    block(true, 0)
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                }

                                // A failed profile fetch is reported as -2 like a Weixin error,
                                // and none of the Weixin data received is saved.
                                override fun onFailure(code: String?, errorMsg: String?) {
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                    block(false, -2)
                                }
                            })
                        }

                        override fun onError(errorMessage: String?) {
                            // 微信登录出错
                            ToastUtils.showShort(StringDecoder.decode(""))
                            block(false, -2)
                        }

                        // Only a cancel inside the Weixin step reports -1; declining the dialog
                        // itself reports -2.
                        override fun onCancel() {
                            // 用户取消微信登录
                            block(false, -1)
                        }
                    })
                }
            } else {
                // 用户点击“取消”，回调登录失败
                block(false, -2)
            }
        }
        loginDialog.show()
    }
}
