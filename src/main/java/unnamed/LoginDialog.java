/*
 * show builds a fresh AlertDialog on each call. Because the dialog is not cancelable, back and
 * outside taps cannot close it, and one of the two buttons must answer it.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.tools.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks the user to sign in with WeChat: the callback gets true on confirm, false on cancel.
 */
public class LoginDialog {
    private final Activity activity;
    private Function1<? super Boolean, Unit> callback;

    public LoginDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    /**
     * setCallback must be called before a button is tapped. The lambdas read the field at click
     * time, so a later setCallback still takes effect.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_message)
                .setPositiveButton(R.string.login_confirm, (dialog, which) -> callback.invoke(true))
                .setNegativeButton(R.string.login_cancel, (dialog, which) -> callback.invoke(false))
                .setCancelable(false)
                .show();
    }
}
