package unnamed

import com.blankj.utilcode.util.Utils
import com.camera.template.module.main.bean.MainTabBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 * Stand-in for the tab-config server (absent here): answers the tabs listed in the data file
 * assets/main_tabs.json that ships with the app, and fails as a server call does without a
 * connection.
 */
class TabRepository {
    fun load(onSuccess: (List<MainTabBean>?) -> Unit, onError: (Throwable?) -> Unit) {
        if (NetworkUtils.isDisabled()) {
            onError(IOException("no connection"))
            return
        }
        try {
            val json = Utils.getApp().assets.open("main_tabs.json").bufferedReader().use { it.readText() }
            onSuccess(Gson().fromJson(json, object : TypeToken<List<MainTabBean>>() {}.type))
        } catch (e: IOException) {
            onError(e)
        }
    }
}
