/*
 * Shows the description as plain text while asking for one permission, then passes the result to a
 * callback kept in the companion object and closes.
 */
package com.tools.base.widgets

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * A see-through page that tells why a permission is wanted, asks for it, and hands the answer back.
 */
class NewPermissionGuideActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_DESC = "desc"
        private const val EXTRA_PERMISSION = "permission"
        /**
         * Shared by every instance; a second start() before the first answer replaces it, and it
         * is cleared after one result.
         */
        private var callback: ((Boolean, List<String>, List<String>) -> Unit)? = null

        fun start(
            activity: FragmentActivity,
            desc: String,
            callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit,
            permission: String
        ) {
            this.callback = callback
            activity.startActivity(
                Intent(activity, NewPermissionGuideActivity::class.java)
                    .putExtra(EXTRA_DESC, desc)
                    .putExtra(EXTRA_PERMISSION, permission)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_DESC) })
        // Skipped on recreation, so the system prompt is not asked for twice.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty permission name.
            requestPermissions(arrayOf(intent.getStringExtra(EXTRA_PERMISSION) ?: ""), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pairs permissions with results by index; a permission without a matching result counts
        // as denied.
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filterNot { it in granted }
        // allGranted needs at least one grant, so an empty result gives false with both lists
        // empty.
        callback?.invoke(denied.isEmpty() && granted.isNotEmpty(), granted, denied)
        callback = null
        finish()
    }
}
