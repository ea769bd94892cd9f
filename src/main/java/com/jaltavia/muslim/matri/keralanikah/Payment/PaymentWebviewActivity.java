/*
 * Loads a payment page in a WebView and judges the outcome from the URLs the pages finish on.
 * onCreate reads the page address from the "url" Intent extra, configures the WebView and passes
 * the address to startWebView. startWebView installs a WebViewClient and then starts the load. The
 * client keeps every navigation inside the WebView and shows the shared progress dialog while
 * pages load. A finished URL containing apppaymentsuccess leads to HomeActivity, and one
 * containing apppaymentfailed shows a blocking failure dialog that closes this screen.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

public class PaymentWebviewActivity extends AppCompatActivity {

    /**
     * Created in onCreate before startWebView shows it; the client reshows it on each navigation
     * and dismisses it when a page finishes.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.webviewload)
    WebView webView;
    @BindView(R.id.button39)
    Button BTNcontinue;
    String tableid,userid;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);

        ButterKnife.bind(this);
        // Both ids come from shared preferences, each defaulting to an empty string when nothing
        // is stored.
        tableid  = new SharedPreferenceHelper(PaymentWebviewActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        userid  = new SharedPreferenceHelper(PaymentWebviewActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        Intent intent = getIntent();
        if(intent.hasExtra("url")){
            url=intent.getStringExtra("url");
        }
        else {
            Toast.makeText(PaymentWebviewActivity.this, "Somthing went wrong !!", Toast.LENGTH_SHORT).show();
        }
        progressDialog = new ProgressDialog(PaymentWebviewActivity.this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        Log.d("url=====",url);
        startWebView(url);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * The client is set before the loadUrl at the end so that callbacks for the very first page
     * reach it.
     */
    private void startWebView(String url) {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentWebviewActivity.this);

                builder.setMessage("notification_error_ssl_cert_invalid");

                // Pages with an invalid certificate are never loaded
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);
                progressDialog.show();
                Log.d("sucessurl",url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url){
                Log.d("sucessurl2",url);
                if (url.contains("apppaymentsuccess")){
                    webView.setVisibility(View.GONE);

                    Onclick();
                }
                if (url.contains("apppaymentfailed")){
                    failedDialoge();

                    webView.setVisibility(View.GONE);

                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PaymentWebviewActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl(url);
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this activity and everything beneath it from the back
     * stack, so Back cannot return to the payment page. The two extras are passed along to
     * HomeActivity.
     */
    void Onclick(){
        Intent intent=new Intent(this, HomeActivity.class);
        intent.putExtra("sayhichatFRM","0");
        intent.putExtra("frompayment","https://img.global.news.samsung.com/in/wp-content/uploads/2018/10/Festive-Offers-Newsroom.jpg");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    /**
     * Not cancelable, so Back or a tap outside cannot dismiss it. OK is the only way out, and it
     * finishes the activity, returning to whatever screen started it.
     */
    private void failedDialoge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentWebviewActivity.this);
        builder.setMessage(" Transaction has failed!").setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();



    }

}
