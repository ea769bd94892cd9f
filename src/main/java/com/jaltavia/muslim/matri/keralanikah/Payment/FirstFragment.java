/*
 * Shows a payment screen built from the Paymentmainpojo passed in through newInstance: a
 * horizontal list of normal plans, the feature details of the selected plan, a list of offline
 * payment options, and support contacts for call, mail and WhatsApp. Picking a plan card updates
 * the details list, the plan name, the icon and positionPayment, which Pay Online then sends to
 * the ConfirmPayment service. The door step option uses the shared dataPojo and a country code
 * drawer whose pick rebuilds the options adapter. A successful door step request resets that
 * shared state. Both server calls go through the Retrofit helper and report results in a Snackbar
 * or Toast.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.AdapterHorizontalPlans;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.DetailsAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.OtherDetailMakingPaymentAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.PlanAdpterFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.TabAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.PagerAdapterDummy;
import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.Personalizedinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DataPojos;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Detailnormalpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DummyPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Normalplanpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentmainpojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.Adapters.DrawableCountrycodeAdapter;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.GetCountryPojo;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

import retrofit2.Call;

public class FirstFragment extends Fragment {
    private AdapterHorizontalPlans horizontalAdapter;
    /**
     * Holds the door step form values (name, number, address, country code) shared with
     * OtherDetailMakingPaymentAdapter. It is replaced by an empty instance in onCreateView and
     * again after a successful door step request.
     */
    DataPojos dataPojo;

    @BindView(R.id.textView190)
    TextView otherdetailsTv;
    @BindView(R.id.textView202)
    TextView mailsupportTv;
    @BindView(R.id.textView194)
    TextView callsupportTv;
    @BindView(R.id.textView205)
    TextView ourpromiseTv;
    @BindView(R.id.textView238)
    TextView TvplanName;
    @BindView(R.id.recyclerView2)
    RecyclerView RVplans;

    @BindView(R.id.recyclerView)
    RecyclerView horizontal_recycler_view;


    @BindView(R.id.recyclerView4)
    RecyclerView recyclerViewhorizontal;

    OtherDetailMakingPaymentAdapter otherDetailMakingPaymentAdapter;
    PlanAdpterFragment planAdpterFragment;
    /**
     * Icons for the payment options, matched by index to nameList in onCreateView, so both must
     * keep the same length and order.
     */
    int[] myImageList = new int[]{R.drawable.bank, R.drawable.home, R.drawable.money,
            R.drawable.office, R.drawable.cheque};
    List<String> nameList = new ArrayList<>();
    List<Detailnormalpojo> detailslists;
    List<DummyPojo> dummyPojoList = new ArrayList<>();
    List<Normalplanpojo> datapojoList = new ArrayList<>();
    @BindView(R.id.imageView103)
    ImageView FABfloatingActionButton;
    @BindView(R.id.imageView87)
    ImageView IVmail;
    @BindView(R.id.imageView188)
    ImageView IVwhatsapp;
    @BindView(R.id.textView193)
    TextView TVspmail;
    @BindView(R.id.textView355)
    TextView TVspwhatsappvalue;

    @BindView(R.id.textView353)
    TextView TVspwhatsapp;

    @BindView(R.id.imageView88)
    ImageView IVvoice;
    @BindView(R.id.textView192)
    TextView TVvoice;

    @BindView(R.id.textView191)
    TextView TVspheading;
    @BindView(R.id.textView204)
    TextView TvClickmail;
    @BindView(R.id.textView203)
    TextView TvClickvoice;

    @BindView(R.id.textView356)
    TextView TvClickWhatsapp;

    @BindView(R.id.textView3)
    TextView search_viewTV;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;

    @BindView(R.id.cardView)
    CardView supportCardView;

    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;

    /**
     * Track the last tapped payment option id and whether an option is open. The option click
     * callback toggles status when the same id is tapped twice and resets it to true for a new id.
     */
    int issameid = 0;
    boolean status = false;

    DetailsAdapter detailsAdapter;
    private TabAdapter adapter;
    private ViewPager viewPager;

    /**
     * Holds the selected country's id as a string, not the "+ code" text the adapter displays. An
     * empty value blocks the door step request with "Select Country Code".
     */
    String countrycodevalue;
    /**
     * Country list loaded from the local database when the drawer opens; filterCountyCode searches
     * it.
     */
    List<GetCountryPojo> getCountry = new ArrayList<>();
    Personalizedinterface personalizedinterface;
    /**
     * Request code passed with the CALL_PHONE permission request in OnclickCall.
     */
    private static final int REQUEST_PHONE_CALL = 1;
    Normalplanpojo normalplanpojo;
    Paymentmainpojo paymentmaindatapojo;
    DoorStepcollectionDatasInterface doorStepcollectionDatasInterface;
    PagerAdapterDummy pagerAdapterDummy;
    DrawableCountrycodeAdapter drawableCountrycodeAdapter;
    Normalplaninterface normalplaninterface;
    OnclickPosition onclickPosition;

    /**
     * Index into the normal plan list of the plan currently highlighted.
     */
    int positionPayment = 0;

    public FirstFragment() {
        // Required empty public constructor
    }

    // This method is used to tie a button with an onclick action
    @OnClick(value = {R.id.button4})
    void OnclickPayOnline() {
        // positionPayment indexes the normal plan list. It is set by the plan selection callback
        // and reset to 0 in onCreateView, so Pay Online always charges the plan that is
        // highlighted, at the price its card shows (the offer price when an offer is on). With no
        // normal plan there is nothing to pay for.
        if (paymentmaindatapojo.getData().getNormalplan().size() == 0) {
            return;
        }
        // The user id is read from shared preferences with "" as the default. Plan id, amount and
        // currency all come from the same plan entry.
        ApiConformPayment(new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, ""),
                paymentmaindatapojo.getData().getNormalplan().get(positionPayment).getPlans().getPlanid(),
                paymentmaindatapojo.getData().getNormalplan().get(positionPayment).getPlans().getOfferenble() != 0 ? paymentmaindatapojo.getData().getNormalplan().get(positionPayment).getPlans().getOfferamount() : paymentmaindatapojo.getData().getNormalplan().get(positionPayment).getPlans().getPlanamount(),
                paymentmaindatapojo.getData().getNormalplan().get(positionPayment).getPlans().getCurrency());
    }

    /**
     * Asks for confirmation, then dials the voice support number from the payment data.
     */
    @OnClick(value = {R.id.textView194})
    void OnclickCall() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The number is trimmed before it goes into the tel: URI, so stray spaces
                        // from the server do not end up in the dialled number.
                        intent.setData(Uri.parse("tel:" + paymentmaindatapojo.getData().getSupport().getVoicesupport().getValue().trim()));
                        // ACTION_CALL needs CALL_PHONE. In this branch the method only requests
                        // the permission and does not start the call; the intent starts only when
                        // the permission is already held.
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE_CALL);
                        } else {
                            startActivity(intent);
                        }
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setMessage("Proceed to call?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();

    }

    /**
     * Asks for confirmation, then opens a mail app addressed to the mail support value.
     */
    @OnClick(value = {R.id.textView202})
    void OnclickMail() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                        // mail addresses.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", paymentmaindatapojo.getData().getSupport().getMailsupport().getValue().trim(), null));
                        startActivity(Intent.createChooser(emailIntent, null));
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setMessage("Proceed to mail?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();

    }

    /**
     * Builds the whole screen from the "eventsList" argument. The order matters: the payment data
     * must be read before any list or support row is filled from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.main_first_fragment, container, false);
        ButterKnife.bind(this, v);

        // requireNonNull throws if the fragment was created without arguments, so it must be made
        // through newInstance, which stores the object under this same key.
        paymentmaindatapojo = (Paymentmainpojo) Objects.requireNonNull(getArguments()).getSerializable("eventsList");

        // When support is turned off, the whole support card is removed. Otherwise supportData
        // shows only the rows flagged visible.
        if (paymentmaindatapojo.getData().getSupportenable()) {
            supportData();
        } else {
            supportCardView.setVisibility(View.GONE);
        }

        adapter = new TabAdapter(getChildFragmentManager());
        // dataPojo must exist before AdapterSet, because the options adapter and the door step
        // callback both read it.
        dataPojo = new DataPojos("", "", "", "");
        // Resets the selection index so a recreated view charges the first plan, matching the plan
        // highlighted below.
        positionPayment = 0;

        detailslists = new ArrayList<>();

        LinearLayoutManager linearmanagerhorizontal = new LinearLayoutManager(getActivity());
        recyclerViewhorizontal.setLayoutManager(linearmanagerhorizontal);

        // The first plan is shown and selected before the user picks one; with an empty normal
        // plan list none is.
        if (paymentmaindatapojo.getData().getNormalplan().size() > 0) {
            detailsAdapter = new DetailsAdapter(getActivity(),
                    paymentmaindatapojo.getData().getNormalplan().get(0).getDetails());
            recyclerViewhorizontal.setAdapter(detailsAdapter);
            TvplanName.setText(paymentmaindatapojo.getData().getNormalplan().get(0).getPlans().getPlaname());
            Log.d("url", paymentmaindatapojo.getData().getNormalplan().get(0).getPlans().getImgicon());

            Glide.with(getActivity())
                    .load(paymentmaindatapojo.getData().getNormalplan().get(0).getPlans().getImgicon())
                    .centerCrop()
                    .placeholder(R.drawable.placeholderplane)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(FABfloatingActionButton);
            paymentmaindatapojo.getData().getNormalplan().get(0).setIsseleecteds(true);
        }

        // The callback runs when a plan card is tapped. It stores the index for Pay Online, swaps
        // in a new DetailsAdapter for that plan, and updates the name and icon. It then clears
        // every plan's selected flag and sets only the tapped one. For example, tapping position 2
        // of three plans leaves the flags false, false, true before notifyDataSetChanged redraws
        // the cards.
        horizontalAdapter = new AdapterHorizontalPlans(getActivity(), paymentmaindatapojo.getData().getNormalplan(),
                normalplaninterface = new Normalplaninterface() {
                    @Override
                    public void methodcallback(int position) {
                        positionPayment = position;
                        datapojoList = paymentmaindatapojo.getData().getNormalplan();
                        // A fresh vertical layout manager is set each time, together with the new
                        // details adapter.
                        LinearLayoutManager linear_layout_manager = new LinearLayoutManager(getActivity());
                        recyclerViewhorizontal.setLayoutManager(linear_layout_manager);
                        detailsAdapter = new DetailsAdapter(getActivity(),
                                paymentmaindatapojo.getData().getNormalplan().get(position).getDetails());
                        recyclerViewhorizontal.setAdapter(detailsAdapter);
                        TvplanName.setText(paymentmaindatapojo.getData().getNormalplan().get(position).getPlans().getPlaname().toString());

                        Log.d("size====", datapojoList.size() + "");
                        Glide.with(getActivity())
                                .load(paymentmaindatapojo.getData().getNormalplan().get(position).getPlans().getImgicon())
                                .centerCrop()
                                .placeholder(R.drawable.placeholderplane)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(FABfloatingActionButton);


                        for (int i = 0; i < datapojoList.size(); i++) {
                            datapojoList.get(i).setIsseleecteds(false);
                        }
                        datapojoList.get(position).setIsseleecteds(true);
                        horizontalAdapter.notifyDataSetChanged();
                    }
                });

        // The plan strip scrolls horizontally. The details list uses vertical
        // LinearLayoutManagers.
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);

        // Labels for the five offline payment options, in the same order as myImageList.
        nameList = new ArrayList<>();
        nameList.add("Deposit to Bank Account");
        nameList.add("Door Step Collection");
        nameList.add("Money Exchange (GULF)");
        nameList.add("Pay at Office");
        nameList.add("Check/DD");

        // Each option gets id i + 1, so the ids run from 1 to 5. None equals the initial issameid
        // of 0, so the first tap on any option always opens it.
        dummyPojoList = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            DummyPojo dummyPojo = new DummyPojo(myImageList[i], nameList.get(i), i + 1);
            Log.d("sreetest", dummyPojo.getName());
            dummyPojoList.add(dummyPojo);
        }
        // Starts the options list with no country code shown.
        AdapterSet("");

        // LOCKED_CLOSED stops the user from swiping the country drawer open. CountyCodeDrawable
        // still opens it in code.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Each edit to the search box filters the country list in the drawer. Clearing the box
        // after a pick restores the full list.
        search_viewTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterCountyCode(editable.toString());

            }
        });
        // Cleared here so the door step check sees no country until one is picked from the drawer.
        countrycodevalue = "";
        // Asks for confirmation, then checks again at tap time that WhatsApp is installed before
        // opening it. If it is not, a Toast is shown instead.
        TvClickWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:

                                if (appInstalledOrNot("com.whatsapp")) {
                                    openWhatsApp();
                                } else {
                                    Toast.makeText(getActivity(), "Whats app not in your phone", Toast.LENGTH_SHORT).show();
                                }

                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setMessage(getResources().getString(R.string.proceedtowhatsapp)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener).setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();

            }
        });



        return v;
    }

    /**
     * Opens the WhatsApp send link for the support number, pinned to the WhatsApp package. It
     * starts only if an activity resolves the intent. Any exception while building or starting it
     * is printed and otherwise ignored.
     */
    private void openWhatsApp() {
        PackageManager pm = getActivity().getPackageManager();
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
        try {
            String url = "https://api.whatsapp.com/send?phone=" + paymentmaindatapojo.getData().getSupport().getWhatsupsupport().getValue() + "&text=" + URLEncoder.encode("", "UTF-8");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setData(Uri.parse(url));
            if (whatsappIntent.resolveActivity(pm) != null) {
                startActivity(whatsappIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the package as installed when PackageManager can return its info.
     * NameNotFoundException means it is not installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Fills the support card from the payment data. Voice, mail and WhatsApp rows are each made
     * visible only when their visible flag is true. Nothing here hides a row, so rows not flagged
     * keep the visibility set in the layout.
     */
    private void supportData() {
        TVspheading.setText(paymentmaindatapojo.getData().getSupport().getSupporthead());
        if (paymentmaindatapojo.getData().getSupport().getVoicesupport().getVisible()) {
            callsupportTv.setText(paymentmaindatapojo.getData().getSupport().getVoicesupport().getValue());
            TVvoice.setText(paymentmaindatapojo.getData().getSupport().getVoicesupport().getText());
            TvClickvoice.setText(paymentmaindatapojo.getData().getSupport().getVoicesupport().getBtntxt());
            IVvoice.setVisibility(View.VISIBLE);
            TvClickvoice.setVisibility(View.VISIBLE);
            TVvoice.setVisibility(View.VISIBLE);
            callsupportTv.setVisibility(View.VISIBLE);
        }
        if (paymentmaindatapojo.getData().getSupport().getMailsupport().getVisible()) {
            mailsupportTv.setText(paymentmaindatapojo.getData().getSupport().getMailsupport().getValue());
            TVspmail.setText(paymentmaindatapojo.getData().getSupport().getMailsupport().getText());
            TvClickmail.setText(paymentmaindatapojo.getData().getSupport().getMailsupport().getBtntxt());
            IVmail.setVisibility(View.VISIBLE);
            TvClickmail.setVisibility(View.VISIBLE);
            TVspmail.setVisibility(View.VISIBLE);
            mailsupportTv.setVisibility(View.VISIBLE);


        }
        // The WhatsApp row needs both the server's visible flag and the app installed on the
        // device.
        if (paymentmaindatapojo.getData().getSupport().getWhatsupsupport().getVisible()) {
            if (appInstalledOrNot("com.whatsapp")) {
                TVspwhatsappvalue.setText(paymentmaindatapojo.getData().getSupport().getWhatsupsupport().getValue());
                TVspwhatsapp.setText(paymentmaindatapojo.getData().getSupport().getWhatsupsupport().getText());
                TvClickWhatsapp.setText(paymentmaindatapojo.getData().getSupport().getWhatsupsupport().getBtntxt());
                IVwhatsapp.setVisibility(View.VISIBLE);
                TvClickWhatsapp.setVisibility(View.VISIBLE);
                TVspwhatsapp.setVisibility(View.VISIBLE);
                TVspwhatsappvalue.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true for both a null and an empty collection.
     */
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Rebuilds the payment options adapter with the given country code text and wires its three
     * callbacks: option taps, the country picker, and door step submit. The parameter shadows the
     * field of the same name, so the door step callback uses FirstFragment.this to reach the
     * stored country id. Each call also replaces the onclickPosition field with this option
     * callback.
     */
    private void AdapterSet(String countrycodevalue) {

        otherDetailMakingPaymentAdapter = new OtherDetailMakingPaymentAdapter(dataPojo,
                countrycodevalue,paymentmaindatapojo, dummyPojoList, getActivity(),
                onclickPosition = new OnclickPosition() {
                    @Override
                    public void Onclick(int positions, int selectedId, String send) {
                        // Works out whether the tapped option is now open. Starting from issameid
                        // 0 and status false: tapping id 2 opens it, and tapping 2 again closes
                        // it. Tapping 3 after that opens 3, because a different id always sets
                        // status to true.
                        if (selectedId == issameid) {
                            if (status) {
                                status = false;
                            } else {
                                status = true;
                            }
                        } else {
                            status = true;
                        }

                        issameid = selectedId;
                        // With status true, only the option whose id matches is marked 1 and every
                        // other is marked 0. With status false, all are marked 0, so at most one
                        // option is ever expanded.
                        if (status) {
                            for (int i = 0; i < dummyPojoList.size(); i++) {
                                if (dummyPojoList.get(i).getId() == selectedId) {
                                    dummyPojoList.get(i).setStstus(1);
                                } else {
                                    dummyPojoList.get(i).setStstus(0);
                                }
                            }
                        } else {
                            for (int i = 0; i < dummyPojoList.size(); i++) {
                                dummyPojoList.get(i).setStstus(0);
                            }
                        }

                        otherDetailMakingPaymentAdapter.notifyDataSetChanged();
                    }
                }, personalizedinterface = new Personalizedinterface() {
            @Override
            public void methodCallposition(int position) {
                // The options adapter calls this when the user wants to pick a country code, which
                // opens the country drawer.
                CountyCodeDrawable();
            }
        }, doorStepcollectionDatasInterface = new DoorStepcollectionDatasInterface() {
            @Override
            public void methodcallback(String name, String number, String address) {
                // Validation reads the shared dataPojo fields in order: name, number, address,
                // then the stored country id. The first empty one shows its Snackbar and stops,
                // and only a complete form is sent to the server.
                hideKeyboard(getActivity());
                String userid = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                if (!dataPojo.getName().equals("")) {
                    if (!dataPojo.getNumber().equals("")) {
                        if (!dataPojo.getAddress().equals("")) {
                            if (!FirstFragment.this.countrycodevalue.equals("")) {
                                ApiPostDoorCollection(userid, "1", dataPojo.getName(), dataPojo.getNumber(), FirstFragment.this.countrycodevalue, dataPojo.getAddress());
                            } else {
                                Snakbar("Select Country Code");
                            }
                        } else {
                            Snakbar("Enter your Address");
                        }
                    } else {
                        Snakbar("Enter Mobile Number");
                    }
                } else {
                    Snakbar("Enter Parson name");
                }
            }
        });
        // A new layout manager is set each time because AdapterSet runs again after a country pick
        // and after a successful door step request.
        LinearLayoutManager linearRecyclerView = new LinearLayoutManager(getActivity());
        RVplans.setLayoutManager(linearRecyclerView);
        RVplans.setAdapter(otherDetailMakingPaymentAdapter);
    }

    /**
     * Shows a long Snackbar on the activity's content view. requireNonNull throws if the fragment
     * is no longer attached.
     */
    private void Snakbar(String message) {
        Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();

    }

    /**
     * Wraps the payment data in the arguments bundle under "eventsList", the key onCreateView
     * reads. This is the way to create the fragment that supplies its required arguments.
     */
    public static FirstFragment newInstance(Paymentmainpojo paymentmainpojo) {

        FirstFragment myFragment = new FirstFragment();

        Bundle args = new Bundle();
        args.putSerializable("eventsList", paymentmainpojo);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Opens the country drawer only when the local database has cached common data under key 1. If
     * it has none, nothing happens. The cached JSON is parsed with Gson into CommonMainPojo, and
     * its country list becomes the source for the drawer and the search filter.
     */
    private void CountyCodeDrawable() {
        if (!new DataBaseHelper(getActivity()).getCommonData(1).equals("")) {
            String response = new DataBaseHelper(getActivity()).getCommonData(1);
            Gson gson = new GsonBuilder().create();
            CommonMainPojo commonMainPojo = gson.fromJson(response, CommonMainPojo.class);
            getCountry = new ArrayList<>();
            getCountry = commonMainPojo.getData().getGetCountry();

            drawer_layout.openDrawer(Gravity.END);
            recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Replaces the onclickPosition field with the drawer's callback, which AdapterSet
            // replaces again once a country is picked.
            drawableCountrycodeAdapter = new DrawableCountrycodeAdapter(getActivity(), getCountry, onclickPosition = new OnclickPosition() {
                @Override
                public void Onclick(int position, int countripostion, String send) {
                    // Stores the country id for the request and the "+ code" text for display. It
                    // then rebuilds the options adapter so the text shows, closes the drawer, and
                    // clears the search so the full list returns next time.
                    countrycodevalue = String.valueOf(countripostion);
                    dataPojo.setCountrycode("+ " + getcountrycode(send));
                    AdapterSet("+ " + getcountrycode(send));
                    drawer_layout.closeDrawers();
                    search_viewTV.setText("");
                    hideKeyboard(Objects.requireNonNull(getActivity()));
                }
            });
            recyclerView_Drawer.setAdapter(drawableCountrycodeAdapter);
        }
    }

    /**
     * Case-insensitive substring match on trimmed country names. Searching "ind" keeps any name
     * containing "IND" once uppercased. An empty search keeps every country. The adapter check
     * skips filtering before the drawer has been opened once.
     */
    private void filterCountyCode(String text) {
        ArrayList<GetCountryPojo> getCountryfiltered = new ArrayList<>();
        for (GetCountryPojo item : getCountry) {
            if (item.getName().toUpperCase().trim().contains(text.toUpperCase().trim())) {
                getCountryfiltered.add(item);
            }
        }
        if (drawableCountrycodeAdapter != null) {
            drawableCountrycodeAdapter.updateList(getCountryfiltered);
        }
    }

    /**
     * Returns the text after the first "(" with Unicode punctuation removed. For example, "Country
     * (91)" splits into "Country " and "91)", which gives "91". The input must contain "("
     * followed by text, or nextToken throws NoSuchElementException.
     */
    private String getcountrycode(String countrystring) {
        StringTokenizer tokens = new StringTokenizer(countrystring, "(");
        tokens.nextToken();
        String code = tokens.nextToken();
        return code.replaceAll("\\p{P}", "");
    }

    /**
     * Hides the soft keyboard for the focused view. With no focus it falls back to a new View, so
     * getWindowToken is still called on an object.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Sends the door step collection request with the user id, a site value, the form fields, the
     * country id and the device token saved in preferences. The response is parsed as
     * Saveddeletemainpojo.
     */
    private void ApiPostDoorCollection(String userid, String sitevalue,
                                       String personname, String mobilenumber, String countryid,
                                       String address) {

        Log.d("userid", userid + "-");
        Log.d("sitevalue", sitevalue + "-");
        Log.d("personname", personname + "-");
        Log.d("mobilenumber", mobilenumber + "-");
        Log.d("countryid", countryid + "-");
        Log.d("address", address + "-");

        // The device table id from preferences goes with every request as the token, with "" as
        // the default.
        String sToken = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DoorstopCollection("DoorstopCollection", userid,
                sitevalue, personname, mobilenumber, countryid, address, sToken);

        call.enqueue(new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        try {
                            Log.d("DoorstopCollection===", "" + response);
                            Gson gson = new GsonBuilder().create();
                            Saveddeletemainpojo pojoData = gson.fromJson(response, Saveddeletemainpojo.class);
                            // On error code 0 the form state is cleared: empty dataPojo, no
                            // country id, every option closed. The adapter is then rebuilt with no
                            // country code so the form shows empty. issameid keeps its last value,
                            // and tapping that option next toggles it open again. Any other code
                            // only shows the server message.
                            if (pojoData.getErrorcode() == 0) {
                                dataPojo = new DataPojos("", "", "", "");
                                countrycodevalue = "";
                                status = false;
                                for (int i = 0; i < dummyPojoList.size(); i++) {
                                    dummyPojoList.get(i).setStstus(0);
                                }
                                otherDetailMakingPaymentAdapter.notifyDataSetChanged();
                                AdapterSet("");

                                Snakbar(pojoData.getMessage());
                            } else {
                                Snakbar(pojoData.getMessage());
                            }


                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_SHORT).show();

                    }

                }, call));
    }

    /**
     * Sends ConfirmPayment for the chosen plan id, amount and currency along with the user id and
     * device token. The parsed result is passed to ConformPaymentActivity.
     */
    private void ApiConformPayment(String userid,
                                   String planid, String planamount,
                                   String plancurrency) {

        Log.d("userid", userid + "-");
        Log.d("sitevalue", planid + "-");
        Log.d("personname", planamount + "-");
        Log.d("plancurrency", plancurrency + "-");


        String sToken = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ConfirmPayment("ConfirmPayment", userid,
                planid, planamount, plancurrency, sToken);

        call.enqueue(new ResponseHandler(true, getActivity(),
                new ResponseCallback() {
                    @Override
                    public void getResponse(int responseCode, JsonObject response) {
                        try {
                            Log.d("ConfirmPayment===", "" + response);
                            Gson gson = new GsonBuilder().create();
                            // Error code 0 opens the confirmation screen with the parsed object;
                            // any other code only shows the server message. A JsonSyntaxException
                            // is only printed, and the user stays on this screen.
                            ConformPaymentMainpojo paymentData = gson.fromJson(response, ConformPaymentMainpojo.class);
                            if (paymentData.getErrorcode() != 0) {
                                Snakbar(paymentData.getMessage());
                                return;
                            }
                            // The parsed result is put as an extra, which requires the model to be
                            // Serializable or Parcelable. The activity opens with a fade in and
                            // fade out.
                            Intent i = new Intent(getActivity(), ConformPaymentActivity.class);
                            i.putExtra("result", paymentData);
                            ActivityOptions options =
                                    ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                            startActivity(i, options.toBundle());


                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errorMsg) {
                        Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_SHORT).show();

                    }

                }, call));
    }

}
