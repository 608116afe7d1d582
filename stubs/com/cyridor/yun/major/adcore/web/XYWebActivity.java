package com.cyridor.yun.major.adcore.web;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyridor.yun.component.views.CommonPullToRefreshWebView;
import com.tools.base.R;
import com.tools.base.web.CustomWebInterface;

/**
 * Stand-in for the ad framework's web page (not served): loads the url it is started with into its
 * web view, with the app's JavaScript bridge, under an optional title bar.
 */
public class XYWebActivity extends AppCompatActivity {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_WITH_HEAD = "withHead";
    public static final String KEY_FULL_SCREEN = "fullScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(KEY_FULL_SCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_xy_web);
        TextView title = findViewById(R.id.tv_web_title);
        title.setText(getIntent().getStringExtra(KEY_TITLE));
        title.setVisibility(getIntent().getBooleanExtra(KEY_WITH_HEAD, false) ? View.VISIBLE : View.GONE);
        CommonPullToRefreshWebView webView = findViewById(R.id.webView);
        webView.getWebView().addJavascriptObject(new CustomWebInterface(), null);
        webView.getWebView().loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    /** The page's hook to clear its web view's state; the app's page overrides it. */
    protected void clearWebState() {
    }
}
