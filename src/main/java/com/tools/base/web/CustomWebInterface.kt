/*
 * JavaScript bridge for dsbridge pages. Each @JavascriptInterface method takes a JSON argument and
 * replies through a CompletionHandler with a JSON string. User and app data are read from
 * UserSession, goods listing and ordering go through the AppContextHolder singleton, and login is
 * delegated to LoginUtils. Goods and order replies are CommonData objects serialised with Gson,
 * using code 200 for success and 0 for an error.
 */
package com.tools.base.web

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tools.base.global.user.LoginUtils
import com.cyridor.yun.common.base.services.function.FunctionInnerBuy
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppInfo
import unnamed.AppVisibilityUtils
import unnamed.CommerceError
import unnamed.LoginStateManager
import unnamed.ProcessUtil
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UserSession
import wendu.dsbridge.CompletionHandler

@Keep
class CustomWebInterface {
    private val TAG = StringDecoder.decode("")

    @JavascriptInterface
    fun closeCurrentPage(obj: JSONObject?, handler: CompletionHandler<Any>?) {
        // Finishes whichever activity is on top, which need not be the one hosting the page; no
        // reply is sent through the handler.
        val activity: Activity? = ActivityUtils.getTopActivity()
        activity?.finish()
    }

    @Throws(Exception::class)
    @JavascriptInterface
    fun getWechatMsg(obj: JSONObject, handler: CompletionHandler<String>) {
        val methodName = StringDecoder.decode("")
        val responObj = JSONObject()
        responObj.put(StringDecoder.decode(""), true)
        responObj.put(StringDecoder.decode(""), UserSession.getVersionName())
        responObj.put(StringDecoder.decode(""), UserSession.getChannel())
        responObj.put(StringDecoder.decode(""), UserSession.getUserId())
        responObj.put(StringDecoder.decode(""), UserSession.getToken())
        responObj.put(StringDecoder.decode(""), UserSession.getNickname())
        // This entry is a decoded prefix joined to whatever ServiceLocator resolves for this app's
        // key and a decoded name.
        responObj.put(StringDecoder.decode(""),StringDecoder.decode("") + ServiceLocator.instance().resolve(AppInfo.getAppKey(Utils.getApp()), StringDecoder.decode("")))
        val paramJson = StringDecoder.decode("") + responObj + StringDecoder.decode("") + AppInfo.getAppKey(Utils.getApp())
        handler.complete(responObj.toString())
    }

    /**
     * Because this is a getter, the installed-package check through ProcessUtil runs again on
     * every read instead of being cached.
     */
    val isWeixinInstall: Boolean
        get() = ProcessUtil.isInstalled(Utils.getApp(), StringDecoder.decode(""))

    @JavascriptInterface
    fun queryCommodityList(obj: JSONObject?, handler: CompletionHandler<String>) {
        val methodName = StringDecoder.decode("")
        // When the app is not visible, the call ends with only a toast and no query is made.
        if (!AppVisibilityUtils.isVisible(Utils.getApp())) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return
        }
        // Copies the current UserSession user id into AppContextHolder before querying, so the
        // list is fetched for the signed-in user.
        AppContextHolder.instance().setUserId(UserSession.getUserId())
        // 调用方法获取数据和状态
        AppContextHolder.instance().queryCommodityList({ commodityArray ->
            val successMsg = StringDecoder.decode("")
            if (commodityArray != null) {
                val logInfo = successMsg + StringDecoder.decode("") + commodityArray
            }
            // Success reply: code 200, with the commodity array as data; the array may be null.
            val responData = CommonData<JSONArray?>().apply {
                code = 200
                data = commodityArray
                message = StringDecoder.decode("")
            }
            handler.complete(Gson().toJson(responData))
        }, { yzPayError ->
            val errorPrefix = StringDecoder.decode("")
            if (yzPayError != null) {
                val errorMsg = errorPrefix + StringDecoder.decode("") + yzPayError.code + StringDecoder.decode("") + yzPayError.message
            }
            // Error reply: code 0, carrying both the error object and its message.
            val responData = CommonData<CommerceError?>().apply {
                code = 0
                data = yzPayError
                message = yzPayError!!.message
            }
            handler.complete(Gson().toJson(responData))
        })
    }

    @JavascriptInterface
    fun wechartPay(obj: JSONObject, handler: CompletionHandler<String>) {
        val methodName = StringDecoder.decode("")
        val activity = ActivityUtils.getTopActivity()
        // With a top activity present but no Weixin app installed, the call opens
        // NoInstallWechatActivity and returns without placing an order; with no top activity, the
        // order goes ahead.
        if(activity!=null && !isWeixinInstall){
            val intent = Intent(activity, NoInstallWechatActivity::class.java)
            activity.startActivity(intent)
            return
        }
        try {
            val context = AppContextHolder.instance()
            context.setUserId(UserSession.getUserId())
            val config = FunctionInnerBuy.OrderConfig()
            // A missing or mistyped key throws JSONException, which the catch below handles, so no
            // order is started.
            val commodityNum = obj.getInt(StringDecoder.decode(""))
            val commodityID = obj.getString(StringDecoder.decode(""))
            config.setCommodityNum(commodityNum)
            config.setCommodityID(commodityID)
            context.orderWithCommodity(config, { yzOrderResult ->
                val successPrefix = StringDecoder.decode("")
                if (yzOrderResult != null) {
                    val successMsg = successPrefix + StringDecoder.decode("") + yzOrderResult
                }
                // A successful order refreshes the login state before the page is answered.
                LoginStateManager.refresh(null)
                val responData = CommonData<FunctionInnerBuy.OrderResult?>().apply {
                    code = 200
                    data = yzOrderResult
                    message = StringDecoder.decode("")
                }
                handler.complete(Gson().toJson(responData))
            }, { yzPayError ->
                val errorPrefix = StringDecoder.decode("")
                if (yzPayError != null) {
                    val errorMsg = errorPrefix + StringDecoder.decode("") + yzPayError.code + StringDecoder.decode("") + yzPayError.message
                }
                // Unlike the error reply in queryCommodityList, this one leaves data unset and
                // carries only the message, which may be null.
                val responData = CommonData<CommerceError?>().apply {
                    code = 0
                    message = yzPayError?.message
                }
                handler.complete(Gson().toJson(responData))
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun wechatLogin(propertiesObj: JSONObject?, handler: CompletionHandler<String>) {
        val methodName = StringDecoder.decode("")
        // Replies with a one-key object whose boolean mirrors loggedIn; the numeric code from
        // LoginUtils is not passed to the page.
        LoginUtils.login { loggedIn: Boolean, code: Int? ->
            val mPropertiesObj = JSONObject()
            try {
                if (loggedIn) {
                    mPropertiesObj.put(StringDecoder.decode(""), true)
                } else {
                    mPropertiesObj.put(StringDecoder.decode(""), false)
                }
                val logInfo = StringDecoder.decode("") + mPropertiesObj
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // complete runs even if put threw, in which case the page receives an empty object.
            handler.complete(mPropertiesObj.toString())
        }
    }

}
