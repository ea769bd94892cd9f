/*
 * Chat screen that pairs a WebView page with a native header. onCreate reads the member id from
 * the intent and the user and device-table ids from preferences, then wires the menu list to the
 * dropdown list, loads the page and requests the header. headerApi fills the name, photo and menu
 * items. menuAction sends the chosen item, and on success reloads the page and requests the header
 * again so the menu shows the updated items. The dropdown list is shared by the adapter and both
 * callbacks, and it is changed in place rather than reassigned.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.adapter.WebviewmenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.DropdownPojo;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.WebviewdataPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The chat web page with a member (extras "profileid", "CHATURL"), loaded for the signed-in member. The header (name, photo and a
 * menu) comes from webchatpageheader; each menu item sends its apiname through its own call:
 * "clearmessage" through clearmessage, any other (the block item) through Blockunblock with the
 * item's status.
 */
public class BottomwebviewActivity extends AppCompatActivity {

    WebView webView;
    TextView TVname;
    ImageView IVprofile;
    RecyclerView RVmenu;
    String profileid, userid, tableid;
    /**
     * The adapter receives this list at construction, and headerApi clears and refills it in
     * place; that is why a notify call alone is enough to refresh the menu.
     */
    ArrayList<DropdownPojo> dropdown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottomwebview);
        profileid = getIntent().getStringExtra("profileid");
        // Both ids fall back to an empty string when nothing is stored, and they are sent
        // unchanged in the page URL and in every call.
        userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        tableid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        webView = findViewById(R.id.webview_chat);
        TVname = findViewById(R.id.textView_chatname);
        IVprofile = findViewById(R.id.imageView_chatprofile);
        RVmenu = findViewById(R.id.recycler_chatmenu);
        RVmenu.setLayoutManager(new LinearLayoutManager(this));
        RVmenu.setAdapter(new WebviewmenuAdapter(this, dropdown, new WebviewInterface() {
            @Override
            public void onClick(int position) {
                RVmenu.setVisibility(View.GONE);
                // The position is an index into dropdown, which headerApi keeps in step with the
                // rows the adapter was told about.
                menuAction(dropdown.get(position));
            }
        }));
        findViewById(R.id.textView_chatmenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the menu: if it is open, the tap closes it; if it is closed, it opens
                // only when dropdown has at least one item. So before the header arrives, or when
                // the header has no dropdown, the menu stays hidden.
                RVmenu.setVisibility(RVmenu.getVisibility() == View.VISIBLE || dropdown.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        // A plain WebViewClient keeps link taps inside this WebView. JavaScript is not enabled
        // here, unlike in WebViewNotification.
        webView.setWebViewClient(new WebViewClient());
        // The page is the chat of the signed-in member, named as in every call to the service.
        webView.loadUrl(getIntent().getStringExtra("CHATURL") + "?userid=" + userid + "&table_id=" + tableid);
        headerApi();
    }

    private void headerApi() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().webchatpageheader("webchatpageheader", userid, profileid, tableid);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                // An answer that comes after the page was closed is ignored.
                if (isDestroyed()) {
                    return;
                }
                // A nonzero errorcode shows the service message and returns early, leaving the
                // name, photo and menu as they were.
                if (jsonObject.get("errorcode").getAsInt() != 0) {
                    Toast.makeText(BottomwebviewActivity.this, jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The data block is parsed only after errorcode is 0, so an error answer that has
                // no data is never parsed.
                WebviewdataPojo data = new Gson().fromJson(jsonObject.get("data"), WebviewdataPojo.class);
                TVname.setText(data.getName());
                Glide.with(BottomwebviewActivity.this).load(data.getProfileimage()).placeholder(R.drawable.placeholderhead).into(IVprofile);
                // The list is cleared before refilling, so a repeat call after a menu action
                // replaces the items instead of appending duplicates. A null dropdown leaves the
                // list empty, which also keeps the menu from opening.
                dropdown.clear();
                if (data.getDropdown() != null) {
                    dropdown.addAll(data.getDropdown());
                }
                // The adapter has to be told about the in-place change, or it keeps drawing the
                // old rows.
                RVmenu.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(BottomwebviewActivity.this, error, Toast.LENGTH_LONG).show();
            }
        }, call));
    }

    private void menuAction(DropdownPojo item) {
        // The apiname is passed through as the endpoint name. Example: "clearmessage" goes through
        // clearmessage with user, member and table ids; any other apiname, such as a block item's,
        // goes through Blockunblock and also sends the item's status.
        Call<JsonObject> call = "clearmessage".equals(item.getApiname())
                ? new Retrofit_Helper().getRetrofitBuilder().clearmessage(item.getApiname(), userid, profileid, tableid)
                : new Retrofit_Helper().getRetrofitBuilder().Blockunblock(item.getApiname(), userid, profileid, item.getStatus(), tableid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                // The service message is shown for both outcomes. Only errorcode 0 reloads the
                // page and calls headerApi again, so the menu items and their status follow the
                // change.
                Toast.makeText(BottomwebviewActivity.this, jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                if (jsonObject.get("errorcode").getAsInt() == 0) {
                    webView.reload();
                    headerApi();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(BottomwebviewActivity.this, error, Toast.LENGTH_LONG).show();
            }
        }, call));
    }
}
