/*
 * Finds the web view once, when the holder is built. getWebView hands it to binding code and
 * returns null if the inflated layout has no R.id.webView.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.OverViews;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "footer" row (reg_webview): a web view. */
public class WebViewOverView extends RecyclerView.ViewHolder {

    private final WebView webView;

    public WebViewOverView(View itemView) {
        super(itemView);
        webView = itemView.findViewById(R.id.webView);
    }

    public WebView getWebView() {
        return webView;
    }
}
