/*
 * Shows the membership plan screen. onCreate reads the caller's "DefaultFrom" extra and the stored
 * user id, then requests membership details; a successful reply fills two plan tabs, a rotating
 * banner pager and the currency list. Picking a different currency in the dialog sends the same
 * request with that currency's id, which rebuilds the tabs and banners. The fields currency,
 * CurrentCurrency, Currencytxt and CurrencyvalueId carry state from the reply to the dialog and on
 * to the next request. A Timer rotates the banners until onDestroy cancels it.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.CurrencyAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.TabAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.CurrencyPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentmainpojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;

public class ChooseYourPlanActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView185)
    TextView chooseyourplanTV;

    /**
     * Shows the chosen currency, and a click on it opens the currency dialog.
     */
    @BindView(R.id.textView298)
    TextView TVcurrencytoolbar;

    /**
     * ViewPager adapter
     **/
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come from the shared mFragmentList, which setupViewPager fills before it
            // attaches this adapter.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * ViewPage fragment list
     **/
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * ViewPager adapter
     **/
    ViewPagerAdapter viewPagerAdapter;

    /**
     * The latest parsed reply, replaced on every successful request.
     */
    Paymentmainpojo paymentmaindatapojo;
    FirstFragment fragment1;
    SecondFragment fragment2;
    TabAdapter adapter;
    /**
     * The pager for the plan tabs (tab_viewpager), separate from the bound banner pager viewpager;
     * it is looked up by hand in onCreate.
     */
    private ViewPager viewPager;
    String defaultFrm;
    List<String> imagearray_new = new ArrayList<>();

    final long DELAY_MS = 500; //delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    /**
     * Index of the next banner the rotation will show.
     */
    int currentPage = 0;
    Timer timer;
    int pixel;

    CurrencyAdapter mAppAdapter;
    /**
     * Currency entries from the latest reply, shared by the dialog adapter and the filter; their
     * selected flags are changed in place.
     */
    List<CurrencyPojo> currency;
    /**
     * Currencytxt and CurrencyvalueId hold the dialog's pending pick, and CurrentCurrency holds
     * the currency of the plans now loaded.
     */
    String Currencytxt, CurrencyvalueId,CurrentCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.activity_choose_your_plan);
        ButterKnife.bind(this);
        // Assigned here, before any reply arrives, because the response handler sets its adapter.
        viewPager = findViewById(R.id.tab_viewpager);
        Intent i = getIntent();
        if (i != null) {
            defaultFrm = i.getStringExtra("DefaultFrom");

        }


        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        chooseyourplanTV.setTypeface(type);


        // Adjusts only the tab views that exist at this point; a value of 10 is used for both the
        // outer and inner margins.
        wrapTabIndicatorToTitle(tabLayout, 10, 10);

        String Userid = new SharedPreferenceHelper(ChooseYourPlanActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        // The first load sends type 6 with an empty currency id; the dialog later sends the same
        // type with a chosen id.
        paymentplanPostapi(Userid,6,"");

    }

    /**
     * Posts a MembershipDetails request with the user id, type, currency id and the stored device
     * table id. A reply with error code 0 rebuilds everything from scratch. Any other code shows
     * the server message in a snackbar, and a transport error shows a toast.
     */
    private void paymentplanPostapi(String m_userid,int apitype,String id) {
        Log.d("currencyid",id);
        String m_deviceId = new SharedPreferenceHelper(ChooseYourPlanActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().MembershipDetails("MembershipDetails", m_userid,apitype,id,m_deviceId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response) {
                try {
                    Log.d("MembershipDetails===", response + "");
                    Gson gson = new GsonBuilder().create();
                    paymentmaindatapojo = new Paymentmainpojo();
                    paymentmaindatapojo = gson.fromJson(response, Paymentmainpojo.class);
                    if (paymentmaindatapojo.getErrorcode() == 0) {
                        currency = paymentmaindatapojo.getData().getCurrency();
                        // A new TabAdapter is built for each reply, so a currency change replaces
                        // the old tabs rather than adding to them.
                        adapter = new TabAdapter(getSupportFragmentManager());
                        adapter.addFragment(fragment1 = new FirstFragment(), "Premium Plans");
                        adapter.addFragment(fragment2 = new SecondFragment(), "Personalised Plans");
                        // The current currency is that of the first normal plan; with no normal
                        // plan it stays empty.
                        CurrentCurrency=paymentmaindatapojo.getData().getNormalplan().size() > 0 ? paymentmaindatapojo.getData().getNormalplan().get(0).getPlans().getCurrency() : "";
                        // Marks only the entry whose text equals the first normal plan's currency.
                        // For example, plans in "INR" with the list [USD, INR] flag only INR. With
                        // no normal plan, get(0) throws and the catch leaves the flags as
                        // received.
                        try {
                            for(int i=0;i<currency.size();i++)
                            {
                                if( paymentmaindatapojo.getData().getNormalplan().get(0).getPlans().getCurrency().equals(currency.get(i).getTxt()))
                                {
                                    currency.get(i).setSelected(true);
                                }else
                                    {
                                        currency.get(i).setSelected(false);
                                    }

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Both fragments get one bundle that holds the whole reply under
                        // "eventsList".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("eventsList", paymentmaindatapojo);
                        fragment1.setArguments(bundle);
                        fragment2.setArguments(bundle);

                        Addimage(paymentmaindatapojo);


                        viewPager.setAdapter(adapter);

                        // Stops the parent hierarchy from saving and restoring this pager's state.
                        viewPager.setSaveFromParentEnabled(false);

                        // Tab titles come from the names given to addFragment.
                        tabLayout.setupWithViewPager(viewPager);


                    } else {
                        Snakbar(paymentmaindatapojo.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            // Shows whatever error text the handler passes in.
            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChooseYourPlanActivity.this, error + "", Toast.LENGTH_SHORT).show();

            }
        }, call));
    }

    private void Snakbar(String s) {
        View view = findViewById(android.R.id.content);
        final Snackbar mSnackbar = Snackbar.make(view, s,
                Snackbar.LENGTH_LONG);
        mSnackbar.show();
    }

    /**
     * Makes each tab indicator as wide as its title by zeroing every tab view's minimum width and
     * side padding. The first tab gets externalMargin before and internalMargin after, the last
     * gets the reverse, and inner tabs get internalMargin on both sides. A single tab takes the
     * first-tab branch. Margins are raw pixels, not dp, and the method does nothing unless the
     * TabLayout's first child is a ViewGroup.
     */
    private void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.setMinimumWidth(0);
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                // setting custom margin between tabs
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) {
                        // right
                        settingMargin(layoutParams, internalMargin, externalMargin);
                    } else {
                        // internal
                        settingMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }

            // Margin changes take effect only after a new layout pass.
            tabLayout.requestLayout();
        }
    }

    /**
     * From API 17 it sets both the relative and the absolute margins, so left-to-right layouts get
     * the same result whichever the layout reads; older versions have only left and right.
     */
    private void settingMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int end) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginStart(start);
            layoutParams.setMarginEnd(end);
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        } else {
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        }
    }

    /**
     * Routes through onBackPressed so the DefaultFrom handling also applies to the toolbar back
     * icon.
     */
    @OnClick(R.id.imageView86)
    void backpressclick()
    {
            onBackPressed();

    }

    /**
     * Converts dp to pixels for the screen density and truncates. For example, 60 dp at density
     * 2.0 gives 120.
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }


    /**
     * Builds one ViewPagerDashboard_Fragment per image string, in list order, then attaches a
     * fresh adapter to the banner pager.
     */
    public void setupViewPager(List<String> imagearray) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // drop banners of a previous load so they are not repeated
        mFragmentList.clear();
        for (int i = 0; i < imagearray.size(); i++) {
            mFragmentList.add(ViewPagerDashboard_Fragment.newInstance(this, 0, imagearray.get(i)));
        }

        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setClipToPadding(false);

        // The final value is minus 60 dp in pixels, for example -120 at density 2.0; here it is
        // only logged.
        pixel = 100;
        pixel = dp2px(60);
        pixel = -1 * pixel;
        Log.d("Pixel", pixel + "");
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("", "onPageScrolled: " + position);


            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("", "onPageScrollStateChanged: " + state);
            }
        });
    }

    /**
     * Copies the reply's banner list, then either builds the pager or hides it when the list is
     * empty. The rotation timer is restarted in both cases.
     */
    private void Addimage(Paymentmainpojo paymentmainpojo) {
        imagearray_new = new ArrayList<>();
        imagearray_new.addAll(paymentmainpojo.getData().getBannerimg());


        if (imagearray_new.size() > 0) {
            setupViewPager(imagearray_new);

        } else
            viewpager.setVisibility(View.GONE);


        /** After setting the adapter use the timer */
        final Handler handler = new Handler();
        // With 3 banners it shows 0, 1 and 2 in turn; after 2, currentPage reaches 3, which is
        // above 2, so it wraps to 0. With no banners it stays at 0.
        final Runnable Update = new Runnable() {
            public void run() {
                viewpager.setCurrentItem(currentPage, true);
                currentPage++;
                if (currentPage > imagearray_new.size() - 1) {
                    currentPage = 0;
                }
            }
        };


        // Cancels the previous reply's timer so a reload doesn't leave two timers moving the same
        // pager.
        if (timer != null) {
            timer.cancel();
        }
        // The timer task runs on the timer's own thread, so it posts Update to the handler and the
        // page change runs on the thread that created the handler.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @OnClick(R.id.textView298)

    void onclickCurrency() {

        Currencydialogue();


    }

    /**
     * Builds a dialog with a search field, a currency list and a confirm button. List taps only
     * record a choice; the plans reload only when the button is pressed.
     */
    private void Currencydialogue() {
        try {
            final Dialog m_dialog = new Dialog(ChooseYourPlanActivity.this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View dialogView = LayoutInflater.from(ChooseYourPlanActivity.this).inflate(R.layout.currency_dialogue, null);

            EditText editText = dialogView.findViewById(R.id.editText38);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView12);
            Button button = dialogView.findViewById(R.id.button24);


            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filters again on every keystroke.
                    filtercurrency(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Each tap marks only the tapped entry in the full list as selected, even when the
            // list is filtered, and keeps its text and id for the confirm button.
            mAppAdapter = new CurrencyAdapter(currency, ChooseYourPlanActivity.this, new OnclickPosition() {
                @Override
                public void Onclick(int position, int id, String currencytx) {
                    Currencytxt = currencytx;

                    for(int i=0;i<currency.size();i++)
                    {
                        if(currencytx.equals(currency.get(i).getTxt()))
                        {
                            currency.get(i).setSelected(true);
                        }else
                        {
                            currency.get(i).setSelected(false);
                        }
                    }
                    CurrencyvalueId = String.valueOf(id);
                    mAppAdapter.notifyDataSetChanged();


                }
            });
            recyclerView.setAdapter(mAppAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChooseYourPlanActivity.this));

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog always closes. A reload happens only if a currency was picked and
                    // it differs from CurrentCurrency. For example, with plans in INR, picking USD
                    // requests the USD id and shows USD in the toolbar, while picking INR sends
                    // nothing.
                    String UserId = new SharedPreferenceHelper(ChooseYourPlanActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                    m_dialog.dismiss();


                    if (Currencytxt != null) {
                        if(!CurrentCurrency.equals(Currencytxt)) {
                            paymentplanPostapi(UserId, 6, CurrencyvalueId);
                            TVcurrencytoolbar.setText(Currencytxt);
                        }
                    }

                }
            });

            m_dialog.setContentView(dialogView);
            m_dialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is only printed, and no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * Matches without regard to case or surrounding spaces, as a substring. For example, " us"
     * matches "USD", and empty text matches every entry, which restores the full list. Only the
     * adapter's list changes; currency stays whole.
     */
    private void filtercurrency(String text) {
        List<CurrencyPojo> result = new ArrayList<>();

        for (CurrencyPojo field : currency) {
            if (field.getTxt().toUpperCase().trim().contains(text.toUpperCase().trim())) {
                result.add(field);
            }
        }

        mAppAdapter.updateList(result);
    }

    @Override
    public void onBackPressed() {
        // "1" opens HomeActivity as a fresh task with "sayhichatFRM" set to "0"; with no extra or
        // any other value, the default back handling runs.
        if (defaultFrm != null) {
            if (defaultFrm.equals("1")) {
                Intent i = new Intent(ChooseYourPlanActivity.this, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("sayhichatFRM", "0");
                startActivity(i);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The carousel timer's thread ends with the screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
