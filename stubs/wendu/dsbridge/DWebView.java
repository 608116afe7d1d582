package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for DSBridge's web view (DSBridge is not served): a JavaScript object is offered to the
 * page under its namespace ("" for the default one).
 */
public class DWebView extends WebView {
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The object is exposed directly under the namespace name, whereas DSBridge keeps it in a map
     * behind its own bridge object.
     */
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null ? "" : namespace);
    }
}
