/*
 * Shows a payment screen built from a Paymentmainpojo handed in as a serializable argument, with
 * three parts: a horizontal list of personalised plans, a list of other payment options and a
 * support card with call, mail and WhatsApp actions. Tapping a plan swaps the shown name, icon and
 * detail list and records its index in positionPayment, which the pay button later sends to the
 * ConfirmPayment request. The door step collection option checks the form values in dataPojo and a
 * country code picked from a drawer that stays locked closed, then posts them with
 * DoorstopCollection. onCreateView needs the "eventsList" argument that newInstance sets, and
 * AdapterSet rebuilds the options list whenever the chosen country code or the whole form is
 * reset.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.DetailPersonalizedAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.HorizontalPlanAdapterTwo;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.OtherDetailMakingPaymentAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.PlanpersonalizedAdpterFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.TabAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.interfaces.Personalizedinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DataPojos;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DummyPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Personalisedplanpojo;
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
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

import retrofit2.Call;

/**
 * Views are bound by ButterKnife in onCreateView. The plain fields are state shared between the
 * adapter callbacks created below, so each callback sees what the others last wrote.
 */
public class SecondFragment extends Fragment {


    @BindView(R.id.textView238)
    TextView TvplanName;
    @BindView(R.id.textView205)
    TextView ourpromiseTV;
    @BindView(R.id.imageView103)
    ImageView FABfloatingActionButton;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerViewhorizontal;
    @BindView(R.id.textView190)
    TextView otherdetailsTV;
    @BindView(R.id.recyclerView)
    RecyclerView horizontal_recycler_view;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;

    private HorizontalPlanAdapterTwo horizontalAdapter;
    private TabAdapter adapter;

    @BindView(R.id.recyclerView2)
    RecyclerView RVplans;

    /**
     * Read by index alongside nameList in onCreateView, so the two must keep the same length and
     * order. A sixth name without a sixth image would throw ArrayIndexOutOfBoundsException in that
     * loop.
     */
    int[] myImageList = new int[]{R.drawable.bank, R.drawable.home, R.drawable.money, R.drawable.office,
            R.drawable.cheque};

    List<String> nameList = new ArrayList<>();
    List<DummyPojo> dummyPojoList = new ArrayList<>();
    OtherDetailMakingPaymentAdapter otherDetailMakingPaymentAdapter;
    /**
     * Holds the door step form values: name, number, address and country code. It starts as four
     * empty strings, the submit callback treats an empty string as missing, and it is replaced
     * with a fresh empty instance after a successful post.
     */
    DataPojos dataPojo;
    Personalizedinterface personalizedinterface;
    /**
     * Id of the option tapped last. It starts at 0 while option ids run from 1 to 5, so the first
     * tap on any option never counts as a repeat tap.
     */
    int issameid = 0;
    /**
     * Whether the option in issameid is currently expanded. It is reset to false after a
     * successful door step post.
     */
    boolean status = false;
    /**
     * Only holds the listener made last. AdapterSet and CountyCodeDrawable both assign a new
     * instance to it when they build their adapters.
     */
    OnclickPosition onclickPosition;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    DrawableCountrycodeAdapter drawableCountrycodeAdapter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.textView3)
    TextView search_viewTV;
    /**
     * Id of the chosen country, as a string. An empty string means none is chosen, which blocks
     * the door step post.
     */
    String countrycodevalue;
    DoorStepcollectionDatasInterface doorStepcollectionDatasInterface;
    /**
     * Full country list used by filterCountyCode. It stays empty until CountyCodeDrawable loads
     * it, so searching before then filters nothing.
     */
    List<GetCountryPojo> getCountry = new ArrayList<>();

    @BindView(R.id.textView202)
    TextView mailsupportTv;
    @BindView(R.id.textView194)
    TextView voicesupportTv;
    @BindView(R.id.textView191)
    TextView TVspheading;

    @BindView(R.id.textView192)
    TextView TVvoice;
    @BindView(R.id.textView193)
    TextView TVspmail;
    @BindView(R.id.textView203)
    TextView TvClickvoice;
    @BindView(R.id.textView204)
    TextView TvClickmail;
    @BindView(R.id.imageView87)
    ImageView IVmail;
    @BindView(R.id.imageView88)
    ImageView IVvoice;

    @BindView(R.id.cardView)
    CardView supportCardView;


    @BindView(R.id.textView353)
    TextView TVspwhatsapp;
    @BindView(R.id.textView355)
    TextView TVspwhatsappvalue;
    @BindView(R.id.textView356)
    TextView TvClickWhatsapp;
    @BindView(R.id.imageView188)
    ImageView IVwhatsapp;


    /**
     * Sends the plan id, amount and currency of the plan at positionPayment, which is the plan
     * last tapped in the horizontal list, or 0 until one is tapped. The amount is the price its
     * card shows: the offer price when an offer is on. With no personalised plan nothing is sent.
     */
    @OnClick(R.id.button7)
    void OnclickPayOnline() {
        // Stops the get(positionPayment) calls below from throwing on an empty plan list.
        if (paymentmainpojodata.getData().getPersonalisedplan().size() == 0) {
            return;
        }

        // The user id comes from shared preferences and defaults to an empty string. For example,
        // offerenble 1 sends getOfferamount, while offerenble 0 sends getPlanamount.
        ApiConformPayment(new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, ""),
                paymentmainpojodata.getData().getPersonalisedplan().get(positionPayment).getPlans().getPlanid(),
                paymentmainpojodata.getData().getPersonalisedplan().get(positionPayment).getPlans().getOfferenble() != 0 ? paymentmainpojodata.getData().getPersonalisedplan().get(positionPayment).getPlans().getOfferamount() : paymentmainpojodata.getData().getPersonalisedplan().get(positionPayment).getPlans().getPlanamount(),
                paymentmainpojodata.getData().getPersonalisedplan().get(positionPayment).getPlans().getCurrency()
        );
    }

    /**
     * Asks for confirmation, then dials the voice support number from the payment data. If
     * CALL_PHONE is not granted, this tap only requests it with REQUEST_PHONE_CALL. The call
     * itself starts only on a tap made after the permission is granted.
     */
    @OnClick(R.id.textView203)
    void OnclickCall() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // "Yes" and "No" share this listener. Only BUTTON_POSITIVE has a case, so "No"
                // just lets the dialog close.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + paymentmainpojodata.getData().getSupport().getVoicesupport().getValue()));
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                        } else {
                            startActivity(callIntent);
                        }

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Proceed to call??").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();

    }


    /**
     * After confirmation, opens a chooser for a mailto intent addressed to the mail support value.
     * The value is trimmed so stray spaces from the server do not end up in the address.
     */
    @OnClick(R.id.textView204)
    void OnclickMail() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", paymentmainpojodata.getData().getSupport().getMailsupport().getValue().trim(), null));
                        startActivity(Intent.createChooser(email, null));

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Proceed to Mail?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Request code passed to requestPermissions when CALL_PHONE is asked for.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    /**
     * Order matters here. Views must be bound before any are touched, and paymentmainpojodata must
     * be read before supportData and the plan lists use it. requireNonNull throws if the fragment
     * was created without newInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.main_second_fragment, container, false);
        ButterKnife.bind(this, view);
        paymentmainpojodata = (Paymentmainpojo) Objects.requireNonNull(getArguments()).getSerializable("eventsList");
        // If support is disabled, the whole support card is hidden and none of its views are
        // filled.
        if (paymentmainpojodata.getData().getSupportenable()==true) {
            supportData();
        } else {
            supportCardView.setVisibility(View.GONE);
        }
        dataPojo = new DataPojos("", "", "", "");
        adapter = new TabAdapter(getChildFragmentManager());
        // Reset on every view creation so the pay button starts from the first plan, the one shown
        // below.
        positionPayment = 0;


        // The detail list uses a default vertical layout manager; its adapter is swapped whenever
        // another plan is chosen.
        recyclerViewhorizontal.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first plan is shown on open, matching positionPayment = 0, when there is one.
        if (paymentmainpojodata.getData().getPersonalisedplan().size() > 0) {
            detailsAdapter = new DetailPersonalizedAdapter(getActivity(), paymentmainpojodata.getData().getPersonalisedplan().get(0).getDetails());

            recyclerViewhorizontal.setAdapter(detailsAdapter);

            TvplanName.setText(paymentmainpojodata.getData().getPersonalisedplan().get(0).getPlans().getPlaname());
            Log.d("url", paymentmainpojodata.getData().getPersonalisedplan().get(0).getPlans().getImgicon());
            Glide.with(getActivity())
                    .load(paymentmainpojodata.getData().getPersonalisedplan().get(0).getPlans().getImgicon())
                    .centerCrop()
                    .placeholder(R.drawable.placeholderplane).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(FABfloatingActionButton);


            // Marks the first plan as selected in the data the horizontal adapter is given, so it
            // starts highlighted.
            paymentmainpojodata.getData().getPersonalisedplan().get(0).setIsselects(true);
        }
        // The callback sets positionPayment first, so a later pay tap uses the new plan. It then
        // refreshes the icon, details and name. It clears every isselects flag before setting the
        // one at position, so exactly one plan stays marked. notifyDataSetChanged then redraws the
        // highlight.
        horizontalAdapter = new HorizontalPlanAdapterTwo(getActivity(), paymentmainpojodata.getData().getPersonalisedplan(), personalizedinterface = new Personalizedinterface() {
            @Override
            public void methodCallposition(int position) {
                positionPayment = position;
                Glide.with(getActivity())
                        .load(paymentmainpojodata.getData().getPersonalisedplan().get(position).getPlans().getImgicon())
                        .centerCrop()
                        .placeholder(R.drawable.placeholderplane).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(FABfloatingActionButton);

                detailsAdapter = new DetailPersonalizedAdapter(getActivity(), paymentmainpojodata.getData().getPersonalisedplan().get(position).getDetails());

                recyclerViewhorizontal.setAdapter(detailsAdapter);

                TvplanName.setText(paymentmainpojodata.getData().getPersonalisedplan().get(position).getPlans().getPlaname());

                for (int i = 0; i < paymentmainpojodata.getData().getPersonalisedplan().size(); i++) {
                    paymentmainpojodata.getData().getPersonalisedplan().get(i).setIsselects(false);
                }

                paymentmainpojodata.getData().getPersonalisedplan().get(position).setIsselects(true);

                horizontalAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(linearLayoutManager);
        horizontal_recycler_view.setAdapter(horizontalAdapter);


        // Five labels line up with the five images. Each option gets id i + 1, so "Door Step
        // Collection" at index 1 gets the home image and id 2.
        nameList = new ArrayList<>();
        nameList.add("Deposit to Bank Account");
        nameList.add("Door Step Collection");
        nameList.add("Money Exchange (GULF)");
        nameList.add("Pay at Office");
        nameList.add("Check/DD");

        dummyPojoList = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            DummyPojo item = new DummyPojo(myImageList[i], nameList.get(i), i + 1);
            dummyPojoList.add(item);
        }
        // An empty label is passed because no country code has been chosen yet. CountyCodeDrawable
        // later rebuilds the adapter with the chosen code.
        AdapterSet("");


        // Locked closed against user gestures, so the country drawer appears only when
        // CountyCodeDrawable opens it from code.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Filters the country list after every edit of the search text. This includes the
        // programmatic clear to "" when a country is picked, which brings back the full list.
        search_viewTV.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                filterCountyCode(s.toString());
            }
        });

        countrycodevalue = "";

        // After confirmation, checks again that WhatsApp is installed. It may have been removed
        // since supportData ran, and if it is missing only a toast is shown.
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
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getResources().getString(R.string.proceedtowhatsapp)).setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getResources().getString(R.string.no), dialogClickListener).show();

            }
        });
        return view;

    }


    /**
     * Opens a WhatsApp chat with the support number through the api.whatsapp.com send link, with
     * empty URL-encoded text. setPackage limits the intent to WhatsApp. If no activity resolves,
     * nothing happens. Any exception, such as an unsupported encoding, is printed and swallowed.
     */
    private void openWhatsApp() {

        PackageManager packageManager = getActivity().getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            String url = "https://api.whatsapp.com/send?phone=" + paymentmainpojodata.getData().getSupport().getWhatsupsupport().getValue() + "&text=" + URLEncoder.encode("", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException when the
     * package is not found, which maps to false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Fills and reveals each support channel only when its visible flag is true. A hidden
     * channel's views are left with the visibility set in the layout. The WhatsApp row also needs
     * the app to be installed.
     */
    private void supportData() {
        TVspheading.setText(paymentmainpojodata.getData().getSupport().getSupporthead());
        if (paymentmainpojodata.getData().getSupport().getVoicesupport().getVisible()) {
            voicesupportTv.setText(paymentmainpojodata.getData().getSupport().getVoicesupport().getValue());
            TVvoice.setText(paymentmainpojodata.getData().getSupport().getVoicesupport().getText());
            TvClickvoice.setText(paymentmainpojodata.getData().getSupport().getVoicesupport().getBtntxt());

            IVvoice.setVisibility(View.VISIBLE);
            TvClickvoice.setVisibility(View.VISIBLE);
            TVvoice.setVisibility(View.VISIBLE);
            voicesupportTv.setVisibility(View.VISIBLE);
        }
        if (paymentmainpojodata.getData().getSupport().getMailsupport().getVisible()) {
            mailsupportTv.setText(paymentmainpojodata.getData().getSupport().getMailsupport().getValue());
            TVspmail.setText(paymentmainpojodata.getData().getSupport().getMailsupport().getText());
            TvClickmail.setText(paymentmainpojodata.getData().getSupport().getMailsupport().getBtntxt());
            IVmail.setVisibility(View.VISIBLE);
            TvClickmail.setVisibility(View.VISIBLE);
            TVspmail.setVisibility(View.VISIBLE);
            mailsupportTv.setVisibility(View.VISIBLE);
        }

        if (paymentmainpojodata.getData().getSupport().getWhatsupsupport().getVisible() && appInstalledOrNot("com.whatsapp")) {
            TVspwhatsappvalue.setText(paymentmainpojodata.getData().getSupport().getWhatsupsupport().getValue());

            TVspwhatsapp.setText(paymentmainpojodata.getData().getSupport().getWhatsupsupport().getText());
            TvClickWhatsapp.setText(paymentmainpojodata.getData().getSupport().getWhatsupsupport().getBtntxt());

            IVwhatsapp.setVisibility(View.VISIBLE);
            TvClickWhatsapp.setVisibility(View.VISIBLE);
            TVspwhatsapp.setVisibility(View.VISIBLE);
            TVspwhatsappvalue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The payment data travels as a serializable argument under "eventsList", the key onCreateView
     * reads back.
     */
    public static SecondFragment newInstance(Paymentmainpojo paymentmainpojo) {

        SecondFragment f = new SecondFragment();
        Bundle b = new Bundle();
        b.putSerializable("eventsList", paymentmainpojo);

        f.setArguments(b);

        return f;
    }

    Paymentmainpojo paymentmainpojodata;
    PlanpersonalizedAdpterFragment planpersonalizedAdpterFragment;
    List<Personalisedplanpojo> detailslists;
    DetailPersonalizedAdapter detailsAdapter;
    int positionPayment = 0;

    /**
     * Builds a fresh options adapter each time, from the current dataPojo, the country code label
     * and dummyPojoList. The statuses in dummyPojoList survive the rebuild, so an option that was
     * open stays open after a country is picked. Three callbacks are handed in: the option toggle,
     * the country picker and the door step submit.
     */
    private void AdapterSet(String countcodevalues) {

        otherDetailMakingPaymentAdapter = new OtherDetailMakingPaymentAdapter(dataPojo, countcodevalues, paymentmainpojodata, dummyPojoList, getActivity(), onclickPosition = new OnclickPosition() {
            @Override
            public void Onclick(int position, int selectedId, String s) {
                // Tapping the already opened option closes it again
                if (selectedId == issameid) {
                    // Trace of the toggle: with issameid 0, tapping id 2 sets status true and
                    // opens option 2. Tapping id 2 again flips status to false and closes every
                    // option. Tapping id 3 next sets status true and opens option 3.
                    if (status) {
                        status = false;
                    } else {
                        status = true;
                    }
                } else {
                    status = true;
                }

                issameid = selectedId;

                // Sets the status of at most one option to 1, the one whose id matches, and 0 for
                // all the others. When closing, every option is set to 0.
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

                // Opens the country drawer; the position the adapter passes is not used.
                CountyCodeDrawable();

            }
        },


                doorStepcollectionDatasInterface = new DoorStepcollectionDatasInterface() {
                    @Override
                    public void methodcallback(String name, String mobilenumber, String address) {
                        // The keyboard is hidden first so the snackbar or progress is not covered.
                        // The checks and the request use the fields of dataPojo, in order: name,
                        // number, address, country. The first empty one shows its snackbar and
                        // nothing is posted. The site value is always "1".
                        hideKeyboard(getActivity());
                        String userid = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                        if (!dataPojo.getName().equals("")) {
                            if (!dataPojo.getNumber().equals("")) {
                                if (!dataPojo.getAddress().equals("")) {
                                    if (!countrycodevalue.equals("")) {
                                        ApiPostDoorCollection(userid, "1", dataPojo.getName(), dataPojo.getNumber(), countrycodevalue, dataPojo.getAddress());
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

        RVplans.setLayoutManager(new LinearLayoutManager(getActivity()));
        RVplans.setAdapter(otherDetailMakingPaymentAdapter);


    }

    /**
     * Reads the common data stored under 1 as JSON. If it is an empty string, nothing happens and
     * the drawer stays closed. Otherwise it parses the data with Gson, keeps the country list for
     * filtering and opens the drawer at the end edge with a fresh adapter.
     */
    private void CountyCodeDrawable() {
        if (!new DataBaseHelper(getActivity()).getCommonData(1).equals("")) {
            String data = new DataBaseHelper(getActivity()).getCommonData(1);
            CommonMainPojo commonMainPojo = new GsonBuilder().create().fromJson(data, CommonMainPojo.class);


            getCountry = new ArrayList<>();
            getCountry = commonMainPojo.getData().getGetCountry();
            drawer_layout.openDrawer(GravityCompat.END);
            recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(getActivity()));
            drawableCountrycodeAdapter = new DrawableCountrycodeAdapter(getActivity(), getCountry, onclickPosition = new OnclickPosition() {
                @Override
                public void Onclick(int position, int value_id, String s) {

                    // A pick stores the country id for the post and rebuilds the options list so
                    // it shows "+ " followed by the code. It also saves that label in dataPojo,
                    // closes the drawer, and clears the search text so the next open shows every
                    // country.
                    countrycodevalue = String.valueOf(value_id);
                    AdapterSet("+ " + getcountrycode(s));
                    dataPojo.setCountrycode("+ " + getcountrycode(s));
                    drawer_layout.closeDrawers();
                    search_viewTV.setText("");
                    hideKeyboard(getActivity());
                }
            });
            recyclerView_Drawer.setAdapter(drawableCountrycodeAdapter);
        }


    }

    /**
     * Shows the message on the activity's content view. requireNonNull throws if the fragment is
     * no longer attached.
     */
    private void Snakbar(String message) {

        Snackbar.make(Objects.requireNonNull(getActivity()).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Matching is case-insensitive and ignores surrounding spaces on both sides. An empty query
     * keeps every country, because contains("") is true. Before the drawer has been opened the
     * adapter is null, so the result is dropped.
     */
    private void filterCountyCode(String s) {
        List<GetCountryPojo> getCountryfiltered = new ArrayList<>();
        for (GetCountryPojo item : getCountry) {
            if (item.getName().toUpperCase().trim().contains(s.toUpperCase().trim())) {
                getCountryfiltered.add(item);
            }

        }
        if (drawableCountrycodeAdapter != null) {
            drawableCountrycodeAdapter.updateList(getCountryfiltered);
        }
    }

    // Takes the part after the first "(" and strips punctuation, e.g. "India (+91)" -> "91"
    private String getcountrycode(String countrycode) {
        // A name without "(" yields a single token, so the second nextToken throws
        // NoSuchElementException.
        StringTokenizer stringTokenizer = new StringTokenizer(countrycode, "(");
        stringTokenizer.nextToken();
        String code = stringTokenizer.nextToken();
        // Removes Unicode punctuation, such as the closing bracket, from the text after the
        // bracket.
        code = code.replaceAll("\\p{P}", "");
        return code;
    }

    /**
     * Hides the soft keyboard for whatever view has focus. When nothing is focused it uses a new
     * detached View, so getWindowToken is called on a non-null object.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Posts the door step request with the device table id from preferences as the token. On error
     * code 0, it clears dataPojo and the chosen country, collapses every option and rebuilds the
     * adapter with no country label, so the form starts empty. Any other code only shows the
     * server message and keeps the entered values. A response Gson cannot parse is printed and
     * ignored.
     */
    private void ApiPostDoorCollection(String userid, String sitevalues, String personname, String mobilenumber, String countryids, String address) {

        Log.d("userid", userid + "-");
        Log.d("sitevalue", sitevalues + "-");
        Log.d("personname", personname + "-");
        Log.d("mobilenumber", mobilenumber + "-");
        Log.d("countryid", countryids + "-");
        Log.d("address", address + "-");
        String sToken=new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID,"");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DoorstopCollection("DoorstopCollection", userid, sitevalues, personname, mobilenumber, countryids, address,sToken);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject response) {
                try {
                    Log.d("DoorstopCollection===", response + "");
                    Saveddeletemainpojo doorStepcollectionMainpojo = new GsonBuilder().create().fromJson(response, Saveddeletemainpojo.class);
                    if (doorStepcollectionMainpojo.getErrorcode() == 0) {
                        // issameid is kept, but with status false the next tap on that same option
                        // opens it again.
                        dataPojo = new DataPojos("", "", "", "");
                        countrycodevalue = "";
                        status = false;
                        for (int i = 0; i < dummyPojoList.size(); i++) {
                            dummyPojoList.get(i).setStstus(0);
                        }
                        otherDetailMakingPaymentAdapter.notifyDataSetChanged();
                        AdapterSet("");
                        Snakbar(doorStepcollectionMainpojo.getMessage());
                    } else {
                        Snakbar(doorStepcollectionMainpojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Sends the chosen plan's id, amount and currency with the device table id from preferences.
     * Failures reported by the helper show the error text as a toast.
     */
    private void ApiConformPayment(String userid, String planid, String planamount, String plancurrency) {

        Log.d("userid", userid + "-");
        Log.d("sitevalue", planid + "-");
        Log.d("personname", planamount + "-");
        Log.d("mobilenumber", plancurrency + "-");
        String sToken=new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID,"");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ConfirmPayment("ConfirmPayment", userid, planid, planamount, plancurrency,sToken);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject response) {
                try {
                    Log.d("ConfirmPayment===", response + "");
                    // The result screen opens only for error code 0; otherwise the server message
                    // is shown.
                    ConformPaymentMainpojo conformPaymentMainpojo = new GsonBuilder().create().fromJson(response, ConformPaymentMainpojo.class);
                    if (conformPaymentMainpojo.getErrorcode() != 0) {
                        Snakbar(conformPaymentMainpojo.getMessage());
                        return;
                    }
                    // The parsed response is passed whole under "result" to the confirmation
                    // screen, which opens with a fade in and fade out.
                    Intent intent = new Intent(getActivity(), ConformPaymentActivity.class);
                    intent.putExtra("result", conformPaymentMainpojo);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent, options.toBundle());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

}
