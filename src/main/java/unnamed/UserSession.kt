/*
 * Keeps the fields of a WeChat sign-in under fixed keys in the shared Preferences store and reads
 * them back. The user counts as signed in while a non-empty user id is stored. The object also
 * passes on the app's version name and its channel.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils

/**
 * The signed-in user's session, kept in the app's key-value store: signed in while it holds a user
 * id from the account server.
 */
object UserSession {
    private const val KEY_ACCESS_TOKEN = "session_access_token"
    private const val KEY_NAME = "session_name"
    private const val KEY_ICON_URL = "session_icon_url"
    private const val KEY_OPEN_ID = "session_open_id"
    private const val KEY_UID = "session_uid"
    private const val KEY_USER_ID = "session_user_id"

    /**
     * A missing key and an empty user id both count as signed out.
     */
    fun isLoggedIn(): Boolean = !getUserId().isNullOrEmpty()

    fun saveWeixinInfo(accessToken: String?, name: String?, iconUrl: String?, openId: String?, uid: String?, userId: String?) {
        Preferences.save(KEY_ACCESS_TOKEN, accessToken)
        Preferences.save(KEY_NAME, name)
        Preferences.save(KEY_ICON_URL, iconUrl)
        Preferences.save(KEY_OPEN_ID, openId)
        Preferences.save(KEY_UID, uid)
        // The user id is written last, so on one thread isLoggedIn turns true only after the other
        // fields are stored.
        Preferences.save(KEY_USER_ID, userId)
    }

    fun getVersionName(): String = AppUtils.getAppVersionName()

    fun getChannel(): String = ChannelInfo.getChannel()

    /**
     * Null until a sign-in has saved a user id.
     */
    fun getUserId(): String? = Preferences.getString(KEY_USER_ID, null)

    fun getToken(): String? = Preferences.getString(KEY_ACCESS_TOKEN, null)

    fun getNickname(): String? = Preferences.getString(KEY_NAME, null)
}
