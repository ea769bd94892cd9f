/*
 * Opens a JavaScript-enabled WebView on the URL passed in the intent, with a plain WebViewClient
 * so links stay inside it. Back first walks the page history. Only when no history is left does
 * the DefaultFrom extra decide the exit; a missing extra behaves like any value other than "1".
 */
package com.jaltavia.muslim.matri.keralanikah;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;

/**
 * Shows the web page of extra "urlaction" (an offer link). With DefaultFrom "1", back leaves for
 * HomeActivity in a fresh task once the page has no history left.
 */
public class WebViewNotification extends AppCompatActivity {

    WebView webView;
    String defaultFrm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_notification);
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
        webView = findViewById(R.id.webview_notification);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("urlaction"));
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, the first two back presses return to the earlier
        // pages, and the third reaches the DefaultFrom check.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // HomeActivity receives sayhichatFRM "0", the same value that Changepassword sends
            // when it returns to Home.
            intent.putExtra("sayhichatFRM", "0");
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, so back from Home cannot return to this page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }
}
