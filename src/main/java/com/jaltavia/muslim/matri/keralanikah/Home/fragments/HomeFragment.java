/*
 * Shows the signed-in user's paged list of partner profiles, with a banner pager above it and an
 * optional offer popup over it. Fragment arguments choose between the match list and a dynamic
 * search, and both replies share one shape. ApiCall fetches a page and acts on the page status in
 * the reply. It may log out, start mobile or email verification, or redirect to another screen.
 * Otherwise it appends rows to this fragment's DataHolder lists, which the adapter shows. Taps on
 * a row reach one dispatch lambda, which turns a state code into a request or dialog, and each
 * successful request updates the tapped row in data and notifies the adapter. Paging state is kept
 * in pageNo, loading, isApiCallExicuted and jsonObjectCall. The scroll listener, onPause, onResume
 * through callMethod, and onRefresh all share it.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import static com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys.*;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickPosition;
import com.jaltavia.muslim.matri.keralanikah.EmailOtp.pojos.Emailmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeViewpagerFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoPasswordRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoViewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Popupbanner;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo.LogoutmainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ExtendedViewPager;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.defaultpage.DefaultredirectActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters.FullScreenImageAdapterOffer;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.pojos.ContinuMobileNumberMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.ZoomOutPageTransformer;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder0MainData;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1DataPojo;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1MainPojo;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.jaltavia.muslim.matri.keralanikah.otp.OtpVerification;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Blockreason;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Reportreasonspojo;
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchResultActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchnodataAdapter;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The inflated fragment root. ToastMessage finds its toast container inside this view, so
     * toasts can only be shown after onCreateView has run.
     */
    View view;
    ProgressBar progressBar;
    int btnaction;
    /**
     * True from the moment ApiCall enqueues a list request until that request's success callback
     * runs, or until onPause cancels it. onPause reads it to decide whether a page is in flight,
     * and so whether to cancel the call and step pageNo back by one.
     */
    boolean isApiCallExicuted = false;
    /**
     * Created by the first page's response, not in onCreateView. The scroll listener checks it for
     * null, so no scroll paging can happen before the first rows arrive.
     */
    LinearLayoutManager layoutManager;
    ExpoloreMainProfileTypeAdapter listAdapter;
    /**
     * Scratch values that the scroll listener refreshes on each downward scroll. Only the
     * listener's threshold test reads them, apart from a log line in onPause.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Gate for scroll paging. The scroll listener sets it false when it requests the next page, a
     * response that carries rows sets it back to true, and onPause also resets it to true. If a
     * requested page comes back with no rows, it stays false, so further scrolling requests
     * nothing until a pause or a later response with rows.
     */
    private boolean loading = true;
    /**
     * The last page number requested for the list, starting at 1. The scroll listener and
     * callMethod raise it just before a request. onPause lowers it after cancelling one. onRefresh
     * and the restart branch in callMethod set it back to 1.
     */
    int pageNo = 1;
    /**
     * The rows the adapter shows. After the first non-empty response, or any resume after the
     * first, this is the holder list itself.
     */
    List<Mymatchesmainpojo> data = new ArrayList<>();
    /**
     * The list handed to the details screen. After a response it is the second holder
     * list, filtered by profile type.
     */
    List<Mymatchesmainpojo> data2 = new ArrayList<>();
    /**
     * A third name for the holder's second list, used only while filtering rows by profile type in
     * ApiCall.
     */
    List<Mymatchesmainpojo> dataMain = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rView;
    String TokenId;
    /**
     * Banner image URLs taken from the latest first-page response. setupViewPager makes one pager
     * page from each entry.
     */
    List<String> imagearray_new = new ArrayList<>();
    /**
     * Pages of the banner pager. ViewPagerAdapter reads this field on every call and keeps no list
     * of its own, so replacing the field changes what the pager reports.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * True from onCreateView until the end of the following onResume. onResume branches on it once
     * and then clears it.
     */
    boolean fromOnCreate = false;
    Onclickstatus onclickstatus;
    /**
     * Set when a row opens the details screen. callMethod rebuilds the adapter and checks for the
     * next page only while this is true, and then clears it. A plain resume with more than two
     * rows therefore leaves the list untouched.
     */
    Boolean isFromclick = false;
    Spinner spinnerlist;
    /**
     * Device table id, read once in onCreateView and only logged. Each request reads the id again
     * from preferences rather than using this field.
     */
    String tableid;
    int isshortelisted;
    String CloseApiName;
    /**
     * Report reasons parsed from the cached common data. It is replaced each time the report
     * dialog opens, and the spinner labels and scriptsId entries are built from it in the same
     * order.
     */
    List<Reportreasonspojo> datalist = new ArrayList<>();
    /**
     * Reason ids parallel to the spinner labels of whichever report or block dialog was opened
     * last. Index 0 always holds "-1" for the placeholder label, so a real reason id starts at
     * index 1. Both dialogs share this field and spinnerPosition.
     */
    ArrayList<String> scriptsId;
    /**
     * Spinner index last reported by a reason spinner's selection listener. The confirm buttons
     * look it up in scriptsId, and index 0 maps to "-1", which the buttons refuse.
     */
    int spinnerPosition = 0;
    String registerstatus;
    /**
     * Page status from the latest list response. 0 logs out, 1 shows the list, 2 and 4 start
     * mobile and email verification, 3 redirects, and any other value redirects and finishes the
     * host activity.
     */
    int pagestatus;
    /**
     * Dialog most recently stored by blockDailogue, reportprofileDialogue, downarrowPopupDialogue
     * or dialoguephotoPasswordRequestrequest. dialoguephotoRequestrequest and
     * BlockprofileDialogueNew use locals of the same name instead. ApiSubmitPhotoPassowrd
     * dismisses whatever this field holds when it succeeds.
     */
    Dialog m_dialog;
    /**
     * Index of the one row whose remove status is "0" after a state 14 tap, or -1 when no row is
     * marked. A second tap on the same row clears every mark.
     */
    int pastposition = -1;
    private static final float MILLISECONDS_PER_INCH = 50f;
    SearchnodataAdapter searchnodataAdapter;
    TextView emptydata;
    /**
     * Current page of the offer popup's image pager. The page listener updates it, and the Next
     * button moves to the page after it.
     */
    int click_pos = 0;
    /**
     * The offer popup. onStop dismisses it if it is showing.
     */
    Dialog dialog;
    /**
     * True between onStart and onStop. It is static, so it is shared by every instance of this
     * fragment. ApiCall and dialogeOffer both check it before showing the offer popup.
     */
    static boolean active = false;
    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewpager;
    /**
     * Negative page margin in pixels for the banner pager. It is also passed to the page
     * transformer, so both use the same overlap.
     */
    int pixel;
    AppBarLayout appBarLayout;
    ImageView IVbggreen;
    /**
     * The most recent list request, either MyMatches or SearchDynamic. onPause cancels it while it
     * is in flight. callMethod inspects it to decide whether the list must restart at page 1.
     */
    Call<JsonObject> jsonObjectCall;
    /**
     * This fragment's own two lists, so each tab (and the search results) keeps its rows apart.
     */
    DataHolder holder = new DataHolder();
    /**
     * Views of the server-described no-data screen that nodataApidatas fills. ButterKnife binds
     * them in onCreateView.
     */
    @BindView(R.id.nodatatitle)
    TextView nodatatitle;
    @BindView(R.id.nodataDescription)
    TextView nodataDescription;
    @BindView(R.id.nodataButton)
    Button nodataButton;
    @BindView(R.id.nodata_RVW)
    RecyclerView RVW_Nodata;
    @BindView(R.id.nodatalayouts)
    ConstraintLayout Cons_Nodata;
    @BindView(R.id.nodata_RVWcons)
    ConstraintLayout Cons_NodataRVW;
    @BindView(R.id.imageView167)
    ImageView nodataIMVW;

    /**
     * Builds the list screen and enqueues the first page right away. The recycler view and refresh
     * layout are looked up first, because the scroll listener added at the end needs rView. The
     * device table id and user id are read from preferences. The first onResume then finds the
     * page 1 call already enqueued and does not request it again, since that call reports
     * isExecuted() as true.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_fragment_dummy, container, false);

        gridRecyclerview(view);
        ButterKnife.bind(this, view);

        Util.clearCachedata(requireActivity());
        // This tells the first onResume to empty the holder lists.
        fromOnCreate = true;
        emptydata = view.findViewById(R.id.emptyview);
        progressBar = view.findViewById(R.id.progressBar);
        viewpager = view.findViewById(R.id.viewpager);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        IVbggreen = view.findViewById(R.id.imageView184);
        registerstatus = new SharedPreferenceHelper(getActivity()).getString(STATUS, "");
        tableid = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Log.d("tableid++", tableid);

        imagearray_new = new ArrayList<>();
        String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
        Log.d("Userid ", userid);
        // With an empty stored user id, no request is made and a short toast is shown. The scroll
        // listener is still added, but it finds no layout manager, because only a response with
        // rows creates one.
        if (!userid.equals("")) {
            ApiCall(userid, pageNo, "mymatches");
        } else {
            Toast.makeText(getActivity(), "user id empty", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }

        // The listener captures the user id read above. Pages fetched by scrolling therefore use
        // the id as it was when the view was created, even if the stored id changes later.
        rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                Log.d("dy", "" + dy);
                if (dy > 0) {
                    //Scrolled down
                    if (layoutManager != null) {

                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                        Log.d("visibleItemCount====>>", "" + visibleItemCount);
                        Log.d("pastVisiblesItems====>>", "" + pastVisiblesItems);
                        Log.d("totalItemCount====>>", "" + totalItemCount);
                        Log.d("loading====>>", "" + loading);
                        if (loading) {
                            // The next page is requested when the last visible row comes within
                            // three rows of the end. Example: 5 rows visible, the first visible
                            // row at index 20, and 27 rows loaded. Then 5 + 20 = 25 and 27 - 3 =
                            // 24, so 25 >= 24 and page pageNo + 1 is requested.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 3) {
                                Log.d("visibleItemCount====", "" + visibleItemCount);
                                Log.d("pastVisiblesItems====", "" + pastVisiblesItems);
                                Log.d("totalItemCount====", "" + totalItemCount);
                                // loading turns false before the request. Further scroll events in
                                // the same pass cannot ask for the same page again, until a
                                // response with rows sets the flag back to true.
                                loading = false;
                                pageNo = pageNo + 1;
                                Log.d("pageNo====", "" + pageNo);
                                ApiCall(userid, pageNo, "mymatches");
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Rebuilds the banner pager from a list of image URLs, with one child fragment per URL. A
     * negative page margin makes neighbouring banners overlap the current one, and
     * ZoomOutPageTransformer receives the same margin. Any exception during setup is caught and
     * printed, so a failed setup leaves the pager as it was.
     */
    public void setupViewPager(List<String> imagearray_new) {
        try {
            // A new adapter on the child fragment manager is created on each call. It can be
            // created before mFragmentList is rebuilt because its getItem and getCount read that
            // field only when the pager asks.
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            mFragmentList = new ArrayList<>();
            for (int i = 0; i < imagearray_new.size(); i++) {
                mFragmentList.add(HomeViewpagerFragment.newInstance(getActivity(), 0, imagearray_new.get(i)));
            }
            viewpager.setAdapter(viewPagerAdapter);

            viewpager.setClipToPadding(false);


            try {
                // Only the value from dp2px is used. 45dp is converted to pixels and negated, so
                // at a density of 2.0 the margin is -90 pixels, and pages overlap by that amount.
                pixel = 100;
                pixel = dp2px(45);
                pixel = pixel * (-1);
                Log.d("Pixel", "" + pixel);
                viewpager.setPageMargin(pixel);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // ViewPager keeps up to three pages on each side of the current one attached, so
            // banners in that range are not destroyed and recreated while swiping.
            viewpager.setOffscreenPageLimit(3);
            viewpager.setPageTransformer(true, new ZoomOutPageTransformer(pixel));
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Log.i("", "onPageScrolled: " + position);
                    viewPagerAdapter.getItemPosition(position);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    Log.i("", "onPageScrollStateChanged: " + state);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter over the outer mFragmentList. It returns the stored fragment instances, so
     * each banner page is the fragment that setupViewPager created for it.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        Fragment fragment;
        int size;
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();


        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


    }

    /**
     * Looks up the profile list and the swipe-to-refresh layout in the inflated root. It also
     * keeps up to 20 offscreen row views cached. The refresh listener is not attached here.
     * ApiCall attaches it when the first page with rows arrives.
     */
    private void gridRecyclerview(View binding) {
        rView = binding.findViewById(R.id.recyclerviewlist);
        rView.setHasFixedSize(true);
        rView.setItemViewCacheSize(20);
        rView.setDrawingCacheEnabled(true);
        rView.smoothScrollToPosition(20);
        rView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        swipeRefreshLayout = binding.findViewById(R.id.refresh);
    }

    /**
     * The first resume after view creation empties both holder lists in place. Any list
     * object that aliases them, including data and the adapter's list once bound, is emptied too.
     * Later resumes bind data to the holder list before callMethod reads its size.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("isfromOncreate", "" + fromOnCreate);
        if (fromOnCreate) {
            holder.mymatches2mainpojos.clear();
            holder.mymatchesmainpojos.clear();
            callMethod(0);
        } else {
            data = holder.mymatchesmainpojos;
            callMethod(0);
        }

        // Cleared after the branch, so only the resume right after view creation empties the
        // holder lists.
        fromOnCreate = false;
        // The saved scroll position RVcount is removed only after callMethod has read it. A saved
        // position is therefore used by one resume at most.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.remove(AppLiterals.PreferenceKeys.RVcount);
        ed.commit();
    }

    /**
     * Pausing resets the paging gate so scrolling can request pages again later. If a list page is
     * still in flight, the request is cancelled and pageNo is stepped back, so that page is asked
     * for again. Example: page 4 is in flight, and a pause cancels it and leaves pageNo at 3. The
     * next scroll past the threshold then requests 4 again.
     */
    @Override
    public void onPause() {
        super.onPause();
        loading = true;
        if (isApiCallExicuted) {
            jsonObjectCall.cancel();
            isApiCallExicuted = false;
            pageNo = pageNo - 1;
            Log.d("pageNo====pause", "" + pageNo);
        }
        Log.e("statuss", "onPause");
        Log.d("onPause>>>>>>>>>>", "onpause " + pastVisiblesItems);
    }

    /**
     * Requests one page of the list (or search) for the user and applies the result to the list, banners,
     * popup and page status. The first argument to ResponseHandler is false here but true in every
     * other request in this class.
     */
    private void ApiCall(String id, int page_No, String type) {
        Log.d("userid===", "" + id);
        Log.d("pageNo===", "" + page_No);
        Log.d("type===", "" + type);
        Log.d("data===", "" + data);
        Boolean proCheck;
        // The bottom progress bar stays hidden for page 1 and shows while a later page loads. The
        // swipe spinner covers the refresh case.
        if (page_No == 1) {
            progressBar.setVisibility(View.GONE);
            proCheck = true;
        } else {
            progressBar.setVisibility(View.VISIBLE);
            proCheck = false;
        }

        // Read fresh on each request, so a device table id saved after view creation is used by
        // the next page.
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        isApiCallExicuted = true;
        // Arguments may name the list type (default: the type passed) or carry a search JSON, whose
        // SearchDynamic reply has the same shape.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        jsonObjectCall = args.getString("json") != null
                ? new Retrofit_Helper().getRetrofitBuilder().SearchDynamic("SearchDynamic", id, JsonParser.parseString(args.getString("json")).getAsJsonObject(), String.valueOf(page_No), deviceTableId)
                : new Retrofit_Helper().getRetrofitBuilder().MyMatches("MyMatches", id, page_No, args.getString("type", type), deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                // The flag clears as soon as a reply arrives. A pause after this point therefore
                // leaves pageNo unchanged, because the page is no longer in flight.
                isApiCallExicuted = false;
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    Log.d("mymatches===", "" + jsonObject);
                    // The raw errorcode is read before mapping. 0 leads to the list path, 1 leads
                    // to the no-data screen, and any other value changes nothing here except the
                    // spinners hidden above.
                    int errorcode = jsonObject.get("errorcode").getAsInt();
                    if (errorcode == 0) {
                        Gson gson = new GsonBuilder().create();
                        Datapojo pojo = gson.fromJson(jsonObject, Datapojo.class);
                        if (pojo.getErrorcode() == 0) {

                            // pagestatus is stored in a field before branching, so later code can
                            // read the status of the latest page.
                            pagestatus = pojo.getPagestatus();
                            Log.d("flaggg", "" + pagestatus);
                            // The popup is shown only when it exists, its status is true, it has
                            // at least one image, and the fragment is between onStart and onStop.
                            // dialogeOffer checks active again before calling show.
                            if (pojo.getData().getPopupbanner() != null) {
                                if (pojo.getData().getPopupbanner().getStatus()) {
                                    if (pojo.getData().getPopupbanner().getImg().size() > 0) {
                                        if (active) {
                                            dialogeOffer(pojo.getData().getPopupbanner());
                                        }
                                    }
                                }
                            }

                            if (pagestatus == 0) {
                                Log.d("hhh", "" + pagestatus);
                                Log.d("tableid++==", deviceTableId);
                                // Page status 0 logs the session out with status 1. On success,
                                // LogoutAPi clears the stored session and opens the landing screen
                                // in a new task.
                                LogoutAPi(id, 1, deviceTableId);

                            } else if (pagestatus == 2) {
                                // Page status 2 sends the stored mobile number and country id for
                                // an OTP. The device token fills both the id and the list
                                // arguments. Success opens OTP verification in a cleared task.
                                String dToken = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.deviceToken, "");
                                postOtpapi(new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""), new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.COUNTRT_ID, ""), dToken, dToken, "1", "1");
                            } else if (pagestatus == 3) {
                                // Page status 3 opens the redirect screen with the status as an
                                // extra. Unlike the branch for unknown statuses, this one does not
                                // finish the host activity.
                                Intent i = new Intent(getActivity(), DefaultredirectActivity.class);
                                i.putExtra("pageststus", pagestatus);
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                                startActivity(i, options.toBundle());
                            } else if (pagestatus == 4) {
                                // Page status 4 posts the stored email for verification, again
                                // passing the device token twice. Success opens OTP verification
                                // with email-specific extras.
                                String dToken = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.deviceToken, "");
                                ApiPostEmail(new SharedPreferenceHelper(getActivity()).getString(EMAIL_ID, ""), dToken, "1", dToken, "1");
                            } else if (pagestatus == 1) {


                                // Banners are rebuilt only from page 1. A null banner list leaves
                                // the app bar and the green background as they were. An empty list
                                // hides the app bar and shows the background.
                                if (page_No == 1) {
                                    imagearray_new = new ArrayList<>();
                                    imagearray_new.clear();
                                    if (pojo.getData().getBannerImages() != null) {
                                        if (pojo.getData().getBannerImages().size() > 0) {
                                            appBarLayout.setVisibility(View.VISIBLE);
                                            IVbggreen.setVisibility(View.GONE);
                                            imagearray_new.addAll(pojo.getData().getBannerImages());
                                            setupViewPager(imagearray_new);
                                        } else {
                                            appBarLayout.setVisibility(View.GONE);
                                            IVbggreen.setVisibility(View.VISIBLE);
                                        }
                                    }


                                }


                                // A page without a row list changes nothing below. An empty row
                                // list keeps the list visible if earlier pages filled it, and
                                // shows the empty view only when nothing is loaded.
                                if (pojo.getData().getData() != null) {
                                    if (pojo.getData().getData().size() > 0) {
                                        emptydata.setVisibility(View.GONE);
                                        rView.setVisibility(View.VISIBLE);
                                        // data and data2 become this fragment's holder lists
                                        // themselves, not copies, so the clears in onResume and
                                        // onRefresh act on the same list the adapter shows.
                                        data = holder.mymatchesmainpojos;
                                        data2 = holder.mymatches2mainpojos;
                                        data.addAll(pojo.getData().getData());
                                        data2.addAll(pojo.getData().getData());
                                        dataMain = holder.mymatches2mainpojos;

                                        // dataMain is the same list object as data2, so this
                                        // filter by profile type works in place on the shared
                                        // second list. data keeps every row, so an index in data
                                        // and an index in data2 can refer to different profiles
                                        // once anything is removed here. It steps backwards so a
                                        // removal does not skip the next row.
                                        for (int i = dataMain.size() - 1; i >= 0; i--) {
                                            if (dataMain.get(i).getProfileType() != 1) {
                                                dataMain.remove(i);
                                            }
                                        }
                                        data2 = dataMain;

                                        // Re-opens scroll paging only after a page that actually
                                        // added rows.
                                        loading = true;
                                        // Page 1 builds a new layout manager and adapter, and
                                        // attaches the refresh listener. This includes page 1
                                        // after onRefresh. Later pages only notify the existing
                                        // adapter that data grew.
                                        if (page_No == 1) {
                                            layoutManager = new LinearLayoutManager(getActivity());
                                            swipeRefreshLayout.setOnRefreshListener(HomeFragment.this);
                                            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.darkprimary, R.color.LimeGreen, R.color.DeepSkyBlue);
                                            rView.setLayoutManager(layoutManager);
                                            // The dispatch lambda reads the data field when a row
                                            // is tapped, not when it is created. Each state code
                                            // reads the tapped row at that moment. The adapter's
                                            // state codes map as follows: 1 send interest, 2
                                            // toggle removed status, 3 accept, 4 decline, 5 toggle
                                            // shortlist, 6 block dialog, 7 photo view check, 8
                                            // photo request, 9 report dialog, 10 details screen,
                                            // 11 chat, 12 unblock, 13 report or block menu, 14
                                            // mark a row, 16 reminder, and 17 photo password
                                            // dialog. Code 15 and unlisted codes do nothing.
                                            listAdapter = new ExpoloreMainProfileTypeAdapter(getActivity(), data, onclickstatus = (onclickpostion, state, view) -> {
                                                String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
                                                Log.d("state>>>", "" + state);

                                                if (state == 1) {
                                                    ApiintrestsentPost(userid, data.get(onclickpostion).getPartnerId(), onclickpostion);
                                                } else if (state == 2) {
                                                    ApiRemoveSearch(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), data.get(onclickpostion).getStatus());
                                                } else if (state == 3) {
                                                    ApiAcceptAndDecline(userid, data.get(onclickpostion).getPartnerId(), "1", onclickpostion);
                                                } else if (state == 4) {
                                                    ApiAcceptAndDecline(userid, data.get(onclickpostion).getPartnerId(), "0", onclickpostion);
                                                } else if (state == 5) {
                                                    ApiShortList(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), data.get(onclickpostion).getIsShortlist());
                                                } else if (state == 6) { // REPORT BLOCK
                                                    // The dialog shows the first entry of the row's user
                                                    // images. That list must have at least one entry, or
                                                    // get(0) throws before the dialog opens.
                                                    blockDailogue(data.get(onclickpostion).getPartnerName(), userid, data.get(onclickpostion).getImageItems().getUserimage().get(0), data.get(onclickpostion).getPartnerId(), onclickpostion, view);
                                                } else if (state == 7) {
                                                    ApiPassowrdView(onclickpostion);
                                                } else if (state == 8) {
                                                    //photoRequest
                                                    ApiphotorequestPost(userid, data.get(onclickpostion).getPartnerId(), onclickpostion);
                                                } else if (state == 9) {
                                                    reportprofileDialogue(onclickpostion, data.get(onclickpostion).getPartnerId(), userid, view, "Write a Complaint", "Please write your complaint");
                                                } else if (state == 10) {
                                                    parentImageviewclick(data.get(onclickpostion).getPartnerId(), onclickpostion);
                                                } else if (state == 11) {
                                                    sayhiChatclick(data.get(onclickpostion).getPartnerId());
                                                } else if (state == 12) {
                                                    ApiBlockProfile(userid, data.get(onclickpostion).getPartnerId(), 0, onclickpostion, view);
                                                } else if (state == 13) { // down arrow to show the popup
                                                    downarrowPopupDialogue(data.get(onclickpostion).getPartnerName(), userid, data.get(onclickpostion).getImageItems().getUserimage().get(0), data.get(onclickpostion).getPartnerId(), onclickpostion, view);
                                                } else if (state == 14) {
                                                    // Example: with pastposition -1, tapping row 2 sets
                                                    // row 2's remove status to "0" and every other row
                                                    // to "1", and stores 2. Tapping row 2 again sets
                                                    // every row to "1" and returns pastposition to -1.
                                                    // Tapping row 5 instead moves the mark to row 5.
                                                    if (pastposition != onclickpostion) {
                                                        pastposition = onclickpostion;
                                                        for (int i = 0; i < data.size(); i++) {
                                                            if (i == onclickpostion) {
                                                                data.get(i).setRemovestatus("0");

                                                            } else {
                                                                data.get(i).setRemovestatus("1");
                                                            }
                                                        }

                                                    } else {
                                                        for (int i = 0; i < data.size(); i++) {
                                                            data.get(i).setRemovestatus("1");
                                                        }
                                                        pastposition = -1;
                                                    }
                                                    listAdapter.notifyDataSetChanged();
                                                } else if (state == 15) {
                                                    // no action
                                                } else if (state == 16) {
                                                    // The row's reminder data carries the server API
                                                    // name and id to call. ApiCallReminder then either
                                                    // restyles the row's reminder button or shows a
                                                    // reminder dialog.
                                                    Log.d("reminder5", data.get(onclickpostion).getIsIntrested().getReminderdata().getApiname());
                                                    ApiCallReminder(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), userid, data.get(onclickpostion).getIsIntrested().getReminderdata().getApiname(), data.get(onclickpostion).getIsIntrested().getReminderdata().getApiid());
                                                } else if (state == 17) {
                                                    // photo password request
                                                    dialoguephotoPasswordRequestrequest(onclickpostion);
                                                }
                                            }) {
                                            };
                                            // After the adapter is set, fixed size is turned off
                                            // and the layout manager is set again. This replaces
                                            // the fixed-size setting that gridRecyclerview made
                                            // before any rows existed.
                                            rView.setAdapter(listAdapter);
                                            rView.setHasFixedSize(false);
                                            rView.setItemViewCacheSize(20);
                                            rView.setLayoutManager(layoutManager);
                                        } else {
                                            // Later pages have already been appended to the same
                                            // list object the adapter holds, so a full data-set
                                            // change is enough to show them.
                                            listAdapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        if (data.size() > 0) {
                                            emptydata.setVisibility(View.GONE);
                                            rView.setVisibility(View.VISIBLE);
                                        } else {
                                            emptydata.setVisibility(View.VISIBLE);
                                            rView.setVisibility(View.GONE);

                                        }
                                    }
                                }
                            } else {
                                // Any page status other than 0 to 4 opens the redirect screen with
                                // the status and also finishes the host activity.
                                Intent i = new Intent(getActivity(), DefaultredirectActivity.class);
                                i.putExtra("pageststus", pagestatus);
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                                startActivity(i, options.toBundle());
                                getActivity().finish();
                            }
                        } else {
                            // A mapped error code other than 0 shows the server message in a
                            // snackbar, and no list or page status change is made.
                            Snakbar(pojo.getMessage());
                        }
                    } else if (errorcode == 1) {
                        // errorcode 1 maps the reply as a no-data description. The list area is
                        // then replaced by the server's heading, body, image, suggestions and
                        // button.
                        Gson gson = new GsonBuilder().create();
                        SerchnodatamainPojo pojo = gson.fromJson(jsonObject, SerchnodatamainPojo.class);
                        Log.d("nodatajson", "" + jsonObject);
                        nodataApidatas(pojo);
                    }
                } catch (JsonSyntaxException e) {
                    // Only Gson syntax errors are caught. The spinners are hidden again and the
                    // list keeps its current rows.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // On a failed request, both spinners are hidden and the list keeps whatever it
                // already shows.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                getActivity();
            }
        }, jsonObjectCall));
    }

    /**
     * Hides the list and refresh layout and shows the no-data screen built from the server's
     * description. An empty image string skips the image load, and an empty heading or body hides
     * that text view. A null or empty suggestion list hides the suggestion area. The action button
     * appears only when btnstatus is true. Its colours go through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse, and that is not caught here.
     */
    private void nodataApidatas(SerchnodatamainPojo pojo) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rView.setVisibility(View.GONE);
        Cons_Nodata.setVisibility(View.VISIBLE);
        IVbggreen.setVisibility(View.GONE);
        if (!pojo.getData().getImage().equals("")) {
            try {
                Glide.with(getActivity())
                        .load(pojo.getData().getImage())
                        .centerCrop()
                        .placeholder(R.drawable.blackwhitegradient)
                        .error(R.drawable.blackwhitegradient)
                        .into(nodataIMVW);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!pojo.getData().getBody().equals("")) {
            nodataDescription.setText(pojo.getData().getBody().toString());
        } else {
            nodataDescription.setVisibility(View.GONE);
        }
        if (!pojo.getData().getHeading().equals("")) {
            nodatatitle.setText(pojo.getData().getHeading().toString());
        } else {
            nodatatitle.setVisibility(View.GONE);
        }
        if (pojo.getData().getListitem() != null) {
            if (pojo.getData().getListitem().size() > 0) {
                Cons_NodataRVW.setVisibility(View.VISIBLE);
                RVW_Nodata.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                RVW_Nodata.setLayoutManager(manager);
                searchnodataAdapter = new SearchnodataAdapter(getActivity(), pojo.getData().getListitem());
                RVW_Nodata.setAdapter(searchnodataAdapter);
            } else {
                Cons_NodataRVW.setVisibility(View.GONE);
                RVW_Nodata.setVisibility(View.GONE);

            }
        } else {
            Cons_NodataRVW.setVisibility(View.GONE);
            RVW_Nodata.setVisibility(View.GONE);

        }

        if (pojo.getData().getBtnstatus()) {
            nodataButton.setText(pojo.getData().getBtndata().getBtntxt());
            if (pojo.getData().getBtndata() != null) {
                nodataButton.setTextColor(Color.parseColor(pojo.getData().getBtndata().getBtntextcolor()));
                if (!pojo.getData().getBtndata().getBtncolor().equals("")) {
                    nodataButton.setBackgroundColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                    // Corner radius of 100 pixels. For a normal button height this rounds the ends
                    // into a pill shape.
                    drawable.setCornerRadius(100);
                    nodataButton.setBackground(drawable);
                }
                nodataButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap passes the server's action code to intentto, which picks the
                        // screen to open.
                        intentto(pojo.getData().getBtndata().getBtnaction());
                    }
                });
            }
        } else {
            nodataButton.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server whether the tapped profile's photo can be requested. When btnstatus is true,
     * the request dialog opens with the server-named API. Otherwise the photo password dialog
     * opens straight away. The showpopup toast runs after either dialog is opened.
     */
    private void ApiPassowrdView(int pos) {
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().photopasswordview("photopasswordview", userid, data.get(pos).getPartnerId(), deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("photopasswordview===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    PhotoViewMainPojo photoViewMainPojo = gson.fromJson(jsonObject, PhotoViewMainPojo.class);
                    if (photoViewMainPojo.getErrorcode() == 0) {
                        if (photoViewMainPojo.getData().getBtnstatus()) {
                            dialoguephotoRequestrequest(photoViewMainPojo.getData().getBtndata().getApiname(), pos);
                        } else {
                            dialoguephotoPasswordRequestrequest(pos);
                        }

                        // When present, "1" in showpopup shows the tick toast and "2" the cross
                        // toast with the server message. Any other value shows nothing. The same
                        // check runs on both the success and the failure branch, here and in the
                        // other row requests.
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoViewMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoViewMainPojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoViewMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoViewMainPojo.getMessage());
                            }
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Logs the session out on the server. On success it blanks every stored profile and session
     * key listed below, sets both login flags to false and zeroes the two stored counts. It then
     * opens LandingActivity in a new, cleared task, so the back button cannot return to this
     * screen. On failure only a snackbar with the server message appears, and nothing stored
     * changes.
     */
    private void LogoutAPi(String id, int status, String tableid) {
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().Logout("Logout", id, status, tableid);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Logout==", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    LogoutmainPojo pojo = gson.fromJson(jsonObject, LogoutmainPojo.class);


                    if (pojo.getErrorcode() == 0) {
                        new SharedPreferenceHelper(getActivity()).putString(STATUS, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(MOBILE_NUMBER, "");
                        new SharedPreferenceHelper(getActivity()).putString(EMAIL_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_NAME, "");
                        new SharedPreferenceHelper(getActivity()).putString(PROFILE_POHOTO, "");
                        new SharedPreferenceHelper(getActivity()).putString(REG_SITE_MESSAGE, "");
                        new SharedPreferenceHelper(getActivity()).putString(COUNTRY_CODE, "");
                        new SharedPreferenceHelper(getActivity()).putString(NATIONALITY_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(COUNTRY_FLAG, "");
                        new SharedPreferenceHelper(getActivity()).putString(PRESNTCOUNTRY, "");
                        new SharedPreferenceHelper(getActivity()).putString(USERPASSWORD, "");
                        new SharedPreferenceHelper(getActivity()).putString(RELIGION_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(GENDER, "");
                        new SharedPreferenceHelper(getActivity()).putString(COUNTRT_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(DEVICETABLE_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(DATA_ID, "");
                        new SharedPreferenceHelper(getActivity()).putString(TYPE, "");
                        new SharedPreferenceHelper(getActivity()).putString(APPSTATUS, "");
                        new SharedPreferenceHelper(getActivity()).putBoolean(LOGGEDIN, false);
                        new SharedPreferenceHelper(getActivity()).putBoolean(ISLOGGEDINFACEBOOK, false);
                        new SharedPreferenceHelper(getActivity()).putString(HIDEORUNHIDE, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_AGE, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_WEIGHT, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_HEIGHT, "");
                        new SharedPreferenceHelper(getActivity()).putString(USER_STATUS, "");
                        new SharedPreferenceHelper(getActivity()).putString(FACEBOOKID, "");
                        new SharedPreferenceHelper(getActivity()).putString(FACEBOOKEMAIL, "");
                        new SharedPreferenceHelper(getActivity()).putInt(RVcount, 0);
                        new SharedPreferenceHelper(getActivity()).putInt(Notifiction_COUNT, 0);
                        Intent intent = new Intent(getActivity(), LandingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        new SharedPreferenceHelper(getActivity()).putBoolean(LOGGEDIN, false);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                        startActivity(intent, options.toBundle());
                        Log.d("Tokenidlogout", TokenId + "     >>");

                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    /**
     * Posts the email address for verification. On success it opens OtpVerification in a cleared
     * task with Type "2", Dialogue "1" and Forbackpress "2". These extras are what distinguish
     * this path from the mobile path in postOtpapi. Failure shows the server message in a
     * snackbar.
     */
    private void ApiPostEmail(String emailid, String dToken, String isverify, String dList, String has) {
        Boolean proCheck = true;
        String tableid = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().PostEmail("PostEmail", emailid, dToken, isverify, dList, has, tableid);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Postemail==", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Emailmainpojo pojo = gson.fromJson(jsonObject, Emailmainpojo.class);

                    if (pojo.getErrorcode() == 0) {

                        Intent intent = new Intent(getActivity(), OtpVerification.class);
                        intent.putExtra("Type", "2");
                        intent.putExtra("Dialogue", "1");
                        intent.putExtra("Forbackpress", "2");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                        startActivity(intent);
                    } else {
                        Snakbar(pojo.getMessage() + "  ");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    /**
     * Posts the mobile number and country id for an OTP. On success it opens OtpVerification in a
     * cleared task with Type "3", Dialogue "3" and Forbackpress "1", and uses a fade animation.
     * Failure shows the server message in a snackbar and stays on this screen.
     */
    private void postOtpapi(String mobileno, String mobcode, String ids, String dlist, String apptype, String smstype) {
        Log.d("MobileNumber", "" + mobileno);
        Log.d("mobcode", "" + mobcode);

        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().PostMobile("PostPhonenumber", mobileno, mobcode, ids, dlist, apptype, smstype, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("PostPhonenumber==", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    ContinuMobileNumberMainPojo pojo = gson.fromJson(jsonObject, ContinuMobileNumberMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Intent intent = new Intent(getActivity(), OtpVerification.class);
                        intent.putExtra("Type", "3");
                        intent.putExtra("Dialogue", "3");
                        intent.putExtra("Forbackpress", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                        startActivity(intent, options.toBundle());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Sets the left and right margin of each tab view inside the tab layout's first child to the
     * given offset in pixels, then requests a new layout. If the first child is not a ViewGroup,
     * nothing changes. Tab views without margin layout params are skipped.
     */
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }

            tabLayout.requestLayout();
        }
    }

    /**
     * Anchors the snackbar to the host activity's content view, so the fragment must still be
     * attached when a response arrives.
     */
    private void Snakbar(String string) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Clears both lists and restarts paging at page 1 with the refresh spinner showing.
     */
    @Override
    public void onRefresh() {
        String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
        // Once a page with rows has loaded, data and data2 are the holder lists themselves.
        // Clearing them here therefore also empties the list the adapter shows, before page 1 is
        // requested again.
        data.clear();
        data2.clear();
        pageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        ApiCall(userid, 1, "mymatches");

    }


    /**
     * Sends accept (status "1") or decline (status "0") for an interest from the tapped profile.
     * On success the row's interest type becomes 6 for accept or 7 for decline, and only that row
     * is redrawn. The position is the index in data captured when the row was tapped.
     */
    private void ApiAcceptAndDecline(String userid, String profileID, String status, int position) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        Log.d("status", status);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().acceptAndDeclinePost("Interestaction", userid, profileID, status, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Interestaction===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo pojo = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        if (status.equals("1")) {
                            data.get(position).getIsIntrested().setIntseresttype(6);
                            listAdapter.notifyItemChanged(position);
                        } else if (status.equals("0")) {
                            data.get(position).getIsIntrested().setIntseresttype(7);
                            listAdapter.notifyItemChanged(position);
                        }

                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Sends an interest to the tapped profile. On success the row's interest type becomes -1, and
     * that row is redrawn.
     */
    private void ApiintrestsentPost(String userid, String profileID, int position) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        Boolean proCheck = true;
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().intrestsentPost("SendInterest", userid, profileID, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("SendInterest===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    CommonSucesssPojoMAin pojo = gson.fromJson(jsonObject, CommonSucesssPojoMAin.class);
                    if (pojo.getErrorcode() == 0) {
                        data.get(position).getIsIntrested().setIntseresttype(-1);
                        listAdapter.notifyItemChanged(position);
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }

                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Sends a photo request through the API named by the server in the photo view check. On
     * success the row's photo button is hidden (showbtn 0) and the server's text is appended to
     * the row's photo texts. The row is also flagged as having a view request, and then redrawn.
     */
    private void ApiphotoPasswordrequestPost(String apiname, String userid, String profileID, int position) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().photoPasswordrequestPost(apiname, userid, profileID, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d(apiname + ">>>>", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    PhotoPasswordRequestMainPojo pojo = gson.fromJson(jsonObject, PhotoPasswordRequestMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        data.get(position).getImageItems().setShowbtn(0);
                        data.get(position).getImageItems().getPhototxt().add(pojo.getData().getShowtxt());
                        data.get(position).getImageItems().setPhotoviewrqust(true);
                        listAdapter.notifyItemChanged(position);
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Sends a photo request for the tapped profile. On success the photo button is hidden, and the
     * row's photo texts are replaced by the single text from the server. On failure a dialog with
     * the server message offers the image upload screen, and the showpopup toast also runs.
     */
    private void ApiphotorequestPost(String userid, String profileID, int position) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().photorequestPost("PhotoRequest", userid, profileID, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {

                    Log.d("PhotoRequest===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    PhotoRequestMainPojo pojo = gson.fromJson(jsonObject, PhotoRequestMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        data.get(position).getImageItems().setShowbtn(0);
                        if (data != null) {
                            data.get(position).getImageItems().getPhototxt().clear();
                            data.get(position).getImageItems().getPhototxt().add(pojo.getData().getShowtxt());
                        }

                        listAdapter.notifyItemChanged(position);
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    } else {
                        successDialoguploadphoto(pojo.getMessage());

                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }

                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Toggles the removed status of the tapped row. A row at "0" becomes "1" on success, and any
     * other value becomes "0". The row's status at tap time decides the direction, so the server
     * and the row flip together.
     */
    private void ApiRemoveSearch(int onclickposition, String userid, String profileId, String status) {
        Log.d("userid", userid);
        Log.d("profileID", profileId);
        Log.d("status", status);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().RemoveSearch("RemoveSearch", userid, profileId, status, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("RemoveSearch===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    CommonSucesssPojoMAin pojo = gson.fromJson(jsonObject, CommonSucesssPojoMAin.class);
                    if (pojo.getErrorcode() == 0) {
                        if (status.equals("0")) {
                            data.get(onclickposition).setStatus("1");
                            listAdapter.notifyItemChanged(onclickposition);
                        } else {
                            data.get(onclickposition).setStatus("0");
                            listAdapter.notifyItemChanged(onclickposition);
                        }
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    private void ApiShortList(int onclickposition, String userid, String profileID, int status) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        Log.d("status", "" + status);
        // isshortelisted holds the value being requested: a row at 0 asks for 1, and any other
        // value asks for 0. It is a field, so the callback reads requested, this tap's own copy;
        // if two shortlist taps overlap, each row gets the value it asked for.
        if (status == 0) {
            isshortelisted = 1;
        } else {
            isshortelisted = 0;
        }
        int requested = isshortelisted;

        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().Shortlist("Shortlist", userid, profileID, isshortelisted, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Shortlist===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    CommonSucesssPojoMAin pojo = gson.fromJson(jsonObject, CommonSucesssPojoMAin.class);
                    if (pojo.getErrorcode() == 0) {
                        // requested is the value captured before the call. The row takes the value
                        // it asked for even if another shortlist tap has since changed
                        // isshortelisted.
                        if (requested == 1) {
                            data.get(onclickposition).setIsShortlist(1);
                            listAdapter.notifyItemChanged(onclickposition);
                        } else {
                            data.get(onclickposition).setIsShortlist(0);
                            listAdapter.notifyItemChanged(onclickposition);
                        }

                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }

                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Shows a full-screen confirmation with the profile's name, id and photo. Confirming blocks
     * the profile through ApiBlockProfile with status 1 and closes the dialog, and the close icon
     * only dismisses. Any exception while building the dialog is swallowed, and then no dialog
     * appears.
     */
    public void blockDailogue(String name, String USERID, String images, String profileid, int position, View mView) {

        try {
            Context mContext = getContext();
            m_dialog = new Dialog(Objects.requireNonNull(mContext));
            m_dialog.setCancelable(true);
            getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialog_layout = inflater.inflate(R.layout.block_profile_dialogue_layou, null);

            TextView textView183 = dialog_layout.findViewById(R.id.textView183);
            TextView textView184 = dialog_layout.findViewById(R.id.textView184);
            ImageView imageView85 = dialog_layout.findViewById(R.id.imageView85);
            ImageView imageView84 = dialog_layout.findViewById(R.id.imageView84);
            CircleImageView photo = dialog_layout.findViewById(R.id.circleImageView2);

            textView183.setText(name);
            textView184.setText(profileid);
            GlideLoder(images, photo);
            imageView85.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            imageView84.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiBlockProfile(USERID, profileid, 1, position, mView);
                    m_dialog.dismiss();
                }
            });


            m_dialog.setContentView(dialog_layout);
            m_dialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Loads the image URL into the view with a centre crop, and shows the head placeholder until
     * the image arrives.
     */
    private void GlideLoder(String images, ImageView imageView) {

        Glide.with(getActivity())
                .load(images)
                .centerCrop()
                .placeholder(R.drawable.placeholderhead)
                .into(imageView);
    }

    /**
     * Blocks (status 1) or unblocks (status 0) a profile and updates the tapped row's status on
     * success. The block dialog passes 1, and state 12 from the list passes 0.
     */
    private void ApiBlockProfile(String userid, String profileid, int status, int position, View mView) {
        Log.d("userid", userid);
        Log.d("profileID", profileid);
        Log.d("status", "" + status);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().Blockunblock("Blocklist", userid, profileid, status, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Blocklist===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo pojo = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        // status 1 blocks and sets the row to "2". 0 unblocks (state 12) and sets it
                        // to "1".
                        if (status == 1) {
                            data.get(position).setStatus("2");
                            listAdapter.notifyItemChanged(position);
                        } else {
                            data.get(position).setStatus("1");
                            listAdapter.notifyItemChanged(position);
                        }
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, pojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, pojo.getMessage());
                            }
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Opens the complaint dialog. Its spinner lists report reasons from the cached common data,
     * after a "Complaint Type" placeholder whose id is "-1". Example: reasons A with id 7 and B
     * with id 9 give labels ["Complaint Type", "A", "B"] and ids ["-1", "7", "9"], so choosing B
     * at position 2 sends "9". Submitting needs a real reason and non-empty text. Otherwise the
     * spinner's selected view turns red or the text field shows an error, and the dialog stays
     * open.
     */
    private void reportprofileDialogue(int positionM, String profileId, String USERID, View mView, String txt1, String txt2) {
        try {

            m_dialog = new Dialog(getActivity());
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(lp);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialog_layout = inflater.inflate(R.layout.reportprofile_dialogue, null);
            spinnerlist = dialog_layout.findViewById(R.id.spinner2);
            NestedScrollView nestedscroll = dialog_layout.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = dialog_layout.findViewById(R.id.editText35);
            TextView textView239 = dialog_layout.findViewById(R.id.textView239);
            TextView textView240 = dialog_layout.findViewById(R.id.textView240);
            textView239.setText(txt1);
            textView240.setText(txt2);
            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Without cached common data, the spinner gets no adapter and scriptsId keeps what an
            // earlier dialog left in it.
            if (!(new DataBaseHelper(getActivity()).getCommonData(1).equals(""))) {
                String response = new DataBaseHelper(getActivity()).getCommonData(1);
                Gson gson = new GsonBuilder().create();
                CommonMainPojo matriPojo = gson.fromJson(response, CommonMainPojo.class);
                datalist = new ArrayList<>();
                datalist = matriPojo.getData().getReportreasons();
                ArrayList scripts = new ArrayList();
                scriptsId = new ArrayList<>();
                scripts.add("Complaint Type");
                scriptsId.add("-1");
                for (int i = 0; i < datalist.size(); i++) {
                    scripts.add(datalist.get(i).getName());
                    scriptsId.add(datalist.get(i).getId());
                }
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, scripts);
                spinnerlist.setAdapter(adapter);
            }
            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String selectedItemText = (String) adapterView.getItemAtPosition(position);
                    Log.d("position", "" + position);
                    spinnerPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            ImageView imageView85 = dialog_layout.findViewById(R.id.imageView85);
            imageView85.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            ImageView imageView84 = dialog_layout.findViewById(R.id.imageView84);
            imageView84.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!scriptsId.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {
                            ApiReportthisProfile("ReportProfile", USERID, profileId, scriptsId.get(spinnerPosition), EDcomplaint.getText().toString());
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
                        TextView errorText = (TextView) spinnerlist.getSelectedView();
                        errorText.setError("");
                        errorText.setTextColor(Color.RED);//just to highlight that this is an error
                        errorText.setText("Select complaint type");//changes the selected item text to this
                    }
                }
            });
            m_dialog.setContentView(dialog_layout);
            m_dialog.show();

        } catch (Exception e) {
        }

    }

    /**
     * Reports a profile with a reason id and complaint text. The complaint text is passed to
     * ReportProfile before the reason id. Success and failure both show the server message in a
     * snackbar, and the list rows are not changed.
     */
    private void ApiReportthisProfile(String apiname, String userid, String profileid, String complaintid, String complaint) {
        Log.d("userid", userid);
        Log.d("profileID", profileid);
        Log.d("id", "" + complaintid);
        Log.d("Complaint", "" + complaint);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().ReportProfile(apiname, userid, profileid, complaint, complaintid, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("ReportProfile===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo pojo = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Snakbar(pojo.getMessage());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    /**
     * Blocks a profile with a reason and text from the block dialog. On success it updates the row
     * like ApiBlockProfile: status 1 sets "2", and any other value sets "1". Both outcomes then
     * show the server message in a snackbar.
     */
    private void Apiblockprofilenew(String type, String userid, String profileid, String complaintid, String complaint, int status, int position) {
        Log.d("userid", userid);
        Log.d("profileID", profileid);
        Log.d("id", "" + complaintid);
        Log.d("Complaint", "" + complaint);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        // As in ApiReportthisProfile, the text comes before the reason id. status follows them and is
        // sent as the block flag.
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().BlockProfilenew(type, userid, profileid, complaint, complaintid, status, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("Blockprofilenew===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo pojo = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        if (status == 1) {
                            data.get(position).setStatus("2");
                            listAdapter.notifyItemChanged(position);
                        } else {
                            data.get(position).setStatus("1");
                            listAdapter.notifyItemChanged(position);
                        }
                        Snakbar(pojo.getMessage());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    /**
     * position indexes data; the details screen gets data2 and the same row's index in it. data2
     * goes through Serializable, so the list and its elements must be serializable.
     */
    private void parentImageviewclick(String partnerId, int position) {
        isFromclick = true;
        Intent intent = new Intent(getActivity(), PartnerDetailsActivity.class);
        intent.putExtra("data2", (Serializable) data2);
        // Both lists were filled from the same response list, so they hold the same row objects,
        // and indexOf finds the tapped row in data2 by equals. Example: data [A type 1, B type 2,
        // C type 1] gives data2 [A, C]. Tapping C at 2 sends position 1, while tapping B sends -1
        // because B was filtered out.
        intent.putExtra("position", data2.indexOf(data.get(position)));
        intent.putExtra("partnerid", partnerId);
        intent.putExtra("PartnerFrm", "1");
        ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
        startActivity(intent);
    }

    /**
     * Opens the chat web view for a profile. The URL is the service base URL followed by
     * "/messages/" and the partner id, and the profile id and a dashboard flag are passed along as
     * extras.
     */
    private void sayhiChatclick(String partnerId) {
        String URLCHAT = Retrofit_Helper.base_url + "/messages/" + partnerId;
        Intent i = new Intent(getActivity(), BottomwebviewActivity.class);
        i.putExtra("profileid", partnerId);
        i.putExtra("fromdashboard", "1");
        i.putExtra("CHATURL", "" + URLCHAT);
        startActivity(i);
    }

    /**
     * Shows a small menu for a row with "Report" and "Block" entries labelled with the name.
     * Either entry dismisses the menu first and then opens the report or block dialog. Both
     * entries read the partner id again from data at the stored position rather than using
     * profileid. Exceptions while building the menu are swallowed.
     */
    public void downarrowPopupDialogue(String name, String USERID, String images, String profileid, int pos, View mView) {
        try {
            Context mContext = getContext();
            m_dialog = new Dialog(Objects.requireNonNull(mContext));
            m_dialog.setCancelable(true);
            getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialog_layout = inflater.inflate(R.layout.dialogue_block_report_profiles, null);

            TextView textView183 = dialog_layout.findViewById(R.id.textView183);
            TextView textView184 = dialog_layout.findViewById(R.id.textView184);
            TextView textView254 = dialog_layout.findViewById(R.id.textView254);
            TextView textView255 = dialog_layout.findViewById(R.id.textView255);

            textView183.setText(name);
            textView184.setText(profileid);
            textView254.setText("Report " + name);
            textView255.setText("Block " + name);

            textView254.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                    reportprofileDialogue(pos, data.get(pos).getPartnerId(), USERID, mView, "Write a Complaint", "Please write your complaint");
                }
            });
            textView255.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                    BlockprofileDialogueNew(USERID, data.get(pos).getPartnerId(), pos, "Block this Profile", "Please tell us why you are blocking. Don't worry, we don't tell them.");
                }
            });

            m_dialog.setContentView(dialog_layout);
            m_dialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Opens the block-reason dialog. It uses the same layout as the report dialog, with block
     * reasons and a "Block Type" placeholder whose id is "-1". The dialog and its spinner are
     * locals here, so the m_dialog and spinnerlist fields keep pointing elsewhere, while scriptsId
     * and spinnerPosition are shared. A valid reason and text send Apiblockprofilenew with
     * "Blocklist" and status 1, then close the dialog.
     */
    private void BlockprofileDialogueNew(String userid, String profileid, int position, String txt1, String txt2) {

        try {

            Dialog m_dialog = new Dialog(Objects.requireNonNull(getActivity()));
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(lp);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialog_layout = inflater.inflate(R.layout.reportprofile_dialogue, null);
            Spinner spinnerlist = dialog_layout.findViewById(R.id.spinner2);
            NestedScrollView nestedscroll = dialog_layout.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = dialog_layout.findViewById(R.id.editText35);
            TextView textView239 = dialog_layout.findViewById(R.id.textView239);
            TextView textView240 = dialog_layout.findViewById(R.id.textView240);
            textView239.setText(txt1);
            textView240.setText(txt2);
            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (!(new DataBaseHelper(getActivity()).getCommonData(1).equals(""))) {
                String response = new DataBaseHelper(getActivity()).getCommonData(1);
                Gson gson = new GsonBuilder().create();
                CommonMainPojo matriPojo = gson.fromJson(response, CommonMainPojo.class);
                List<Blockreason> blockreasons = matriPojo.getData().getBlockreasons();
                Log.d("blocklist", "" + matriPojo.getData().getBlockreasons());
                ArrayList scripts = new ArrayList();
                scriptsId = new ArrayList<>();
                scripts.add("Block Type");
                scriptsId.add("-1");
                for (int i = 0; i < blockreasons.size(); i++) {
                    scripts.add(blockreasons.get(i).getName());
                    scriptsId.add(blockreasons.get(i).getId());
                }
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, scripts);
                spinnerlist.setAdapter(adapter);
            }
            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String selectedItemText = (String) adapterView.getItemAtPosition(position);
                    Log.d("position", "" + position);
                    spinnerPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            ImageView imageView85 = dialog_layout.findViewById(R.id.imageView85);
            imageView85.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            ImageView imageView84 = dialog_layout.findViewById(R.id.imageView84);
            imageView84.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!scriptsId.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {
                            Apiblockprofilenew("Blocklist", userid, profileid, scriptsId.get(spinnerPosition), EDcomplaint.getText().toString(), 1, position);
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
                        TextView errorText = (TextView) spinnerlist.getSelectedView();
                        errorText.setError("");
                        errorText.setTextColor(Color.RED);//just to highlight that this is an error
                        errorText.setText("Select complaint type");//changes the selected item text to this
                    }

                }
            });
            m_dialog.setContentView(dialog_layout);
            m_dialog.show();

        } catch (Exception e) {
        }

    }

    /**
     * Shows the server message with two buttons. The positive button, labelled "Cancel", only
     * dismisses. The negative button, labelled "Upload", opens the image upload screen.
     */
    private void successDialoguploadphoto(String message) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {

            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    Intent intent = new Intent(getActivity(), EditAndImageUploadActivity.class);
                    intent.putExtra("to", "image");
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                    startActivity(intent, options.toBundle());
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message).setPositiveButton("Cancel", dialogClickListener)
                .setNegativeButton("Upload", dialogClickListener).show();
    }

    /**
     * Called on every resume to decide what the list needs. With more than two rows, work is done
     * only when returning from the details screen. In that case the adapter is rebuilt over data
     * with the same dispatch codes as in ApiCall, the list scrolls to the stored RVcount, and the
     * next page is fetched if that position is near the end. With two rows or fewer, the list
     * restarts from page 1 when the last list call is not running.
     */
    public void callMethod(int i) {
        Log.d("waypass", "1");

        if (data.size() > 2) {
            if (isFromclick) {
                Log.d("Useridccccc", "userid");
                listAdapter = new ExpoloreMainProfileTypeAdapter(getActivity(), data, onclickstatus = (onclickpostion, state, view) -> {

                    String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
                    Log.d("state", "" + state);

                    if (state == 1) {
                        ApiintrestsentPost(userid, data.get(onclickpostion).getPartnerId(), onclickpostion);
                    } else if (state == 2) {
                        ApiRemoveSearch(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), data.get(onclickpostion).getStatus());

                    } else if (state == 3) {
                        ApiAcceptAndDecline(userid, data.get(onclickpostion).getPartnerId(), "1", onclickpostion);
                    } else if (state == 4) {
                        ApiAcceptAndDecline(userid, data.get(onclickpostion).getPartnerId(), "0", onclickpostion);
                    } else if (state == 5) {
                        ApiShortList(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), data.get(onclickpostion).getIsShortlist());
                    } else if (state == 6) {

                        blockDailogue(data.get(onclickpostion).getPartnerName(), userid, data.get(onclickpostion).getImageItems().getUserimage().get(0), data.get(onclickpostion).getPartnerId(), onclickpostion, view);

                    } else if (state == 7) {
                        ApiPassowrdView(onclickpostion);

                    } else if (state == 8) {
                        //photoRequest
                        ApiphotorequestPost(userid, data.get(onclickpostion).getPartnerId(), onclickpostion);

                    } else if (state == 9) {
                        reportprofileDialogue(onclickpostion, data.get(onclickpostion).getPartnerId(), userid, view, "Write a Complaint", "Please write your complaint");

                    } else if (state == 10) {
                        parentImageviewclick(data.get(onclickpostion).getPartnerId(), onclickpostion);
                    } else if (state == 11) {
                        sayhiChatclick(data.get(onclickpostion).getPartnerId());
                    } else if (state == 12) {
                        ApiBlockProfile(userid, data.get(onclickpostion).getPartnerId(), 0, onclickpostion, view);
                    } else if (state == 13) { // down arrow to show the popup
                        downarrowPopupDialogue(data.get(onclickpostion).getPartnerName(), userid, data.get(onclickpostion).getImageItems().getUserimage().get(0), data.get(onclickpostion).getPartnerId(), onclickpostion, view);
                    } else if (state == 14) {

                        if (pastposition != onclickpostion) {
                            pastposition = onclickpostion;
                            for (int i1 = 0; i1 < data.size(); i1++) {
                                if (i1 == onclickpostion) {
                                    data.get(i1).setRemovestatus("0");

                                } else {
                                    data.get(i1).setRemovestatus("1");
                                }
                            }
                        } else {
                            for (int i1 = 0; i1 < data.size(); i1++) {
                                data.get(i1).setRemovestatus("1");
                            }
                            pastposition = -1;
                        }
                        listAdapter.notifyDataSetChanged();
                    } else if (state == 15) {
                        // no action
                    } else if (state == 16) {
                        Log.d("reminder5", data.get(onclickpostion).getIsIntrested().getReminderdata().getApiname());
                        ApiCallReminder(onclickpostion, userid, data.get(onclickpostion).getPartnerId(), userid, data.get(onclickpostion).getIsIntrested().getReminderdata().getApiname(), data.get(onclickpostion).getIsIntrested().getReminderdata().getApiid());
                    } else if (state == 17) {
                        // photo password request
                        dialoguephotoPasswordRequestrequest(onclickpostion);
                    }
                }) {
                };
                rView.setAdapter(listAdapter);
                // The stored row position is read with -1 as the default, and the list jumps to it
                // directly, without animation.
                rView.scrollToPosition(new SharedPreferenceHelper(getActivity()).getInt(RVcount, -1));
                isFromclick = false;
                // pageNo advances only when the check below fetches, and the fetch asks for the page
                // after the current counter. Example: with 30 rows, pageNo 3 and RVcount 28, the check
                // 28 >= 30 - 2 holds and page 4 is requested.

                Log.d("noooPosition ", "" + new SharedPreferenceHelper(getActivity()).getInt(RVcount, 0));
                Log.d("noooDatasize", "" + data.size());
                Log.d("noooPageNo", "" + pageNo);
                if (new SharedPreferenceHelper(getActivity()).getInt(RVcount, -1) >= data.size() - 2) {
                    pageNo = pageNo + 1;
                    ApiCall(new SharedPreferenceHelper(getActivity()).getString(USER_ID, ""), pageNo, "mymatches");
                }
            }

        } else {
            String id = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
            Log.d("Userid ", id);
            Log.d("Useridccccc", id);
            if (!id.equals("")) {
                // An enqueued Retrofit call reports isExecuted() as true, so this branch fires
                // for a call object that was created but not yet enqueued, or one that onPause
                // cancelled; the list then starts again at page 1. Because onCreateView has
                // already enqueued page 1, the first onResume does not start a second request for
                // it. A null call, meaning no list request was made yet, also skips this branch.
                if (jsonObjectCall != null && (!jsonObjectCall.isExecuted() || jsonObjectCall.isCanceled())) {
                    data.clear();
                    data2.clear();
                    pageNo = 1;
                    ApiCall(id, pageNo, "mymatches");
                }

            } else {
                Toast.makeText(getActivity(), "user id empty", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls the reminder API named by the row's reminder data, passing its API id and the profile
     * id. errorcode 0 restyles the row's reminder button from the server data and clears its API
     * id. 1 shows the reminder dialog, and any other code shows the server message as a toast. The
     * second parameter is not read, and userid is used as the user.
     */
    private void ApiCallReminder(int position, String s, String profileid, String userid, String apiname, String apiid) {
        Log.d("userid", userid);
        Log.d("profileID", profileid);
        Log.d("ApiName", apiname);
        Log.d("ApiName", apiid);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().Reminder(apiname, userid, apiid, profileid, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d(apiname + "===", "" + jsonObject);
                    int errorcode = jsonObject.get("errorcode").getAsInt();
                    if (errorcode == 0) {
                        Gson gson = new GsonBuilder().create();
                        Reminder0MainData reminder0MainData = gson.fromJson(jsonObject, Reminder0MainData.class);
                        data.get(position).getIsIntrested().getReminderdata().setApiid("");
                        data.get(position).getIsIntrested().getReminderdata().setBtnbgcolor(reminder0MainData.getData().getBtnbgcolor());
                        data.get(position).getIsIntrested().getReminderdata().setBtntxt(reminder0MainData.getData().getBtntxt());
                        data.get(position).getIsIntrested().getReminderdata().setBtntxtcolor(reminder0MainData.getData().getBtntxtcolor());
                        data.get(position).getIsIntrested().getReminderdata().setApiid("");
                        listAdapter.notifyItemChanged(position);
                    } else if (errorcode == 1) {
                        Gson gson = new GsonBuilder().create();
                        Reminder1MainPojo reminder1MainPojo = gson.fromJson(jsonObject, Reminder1MainPojo.class);
                        reminderDialogue(reminder1MainPojo.getData());
                    } else {
                        Toast.makeText(getActivity(), "" + jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));

    }

    /**
     * Removes a row from data and tells the adapter. The range change from position onward makes
     * the rows that shifted up by one rebind with their new indexes. data2 is not changed here.
     */
    public void removeAtList(int position) {
        data.remove(position);
        listAdapter.notifyItemRemoved(position);
        listAdapter.notifyItemRangeChanged(position, data.size());
    }


    /**
     * Converts density-independent pixels to pixels with the current display metrics, and the int
     * cast truncates. Example: 45dp at a density of 2.625 is 118.125, which becomes 118.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getActivity().getResources().getDisplayMetrics());
    }

    /**
     * Offers to send a photo request. "Sent a Request" dismisses the dialog and posts through the
     * server-named API for the row. The contact-admin text switches to the photo password dialog
     * instead. The dialog is a local, so the m_dialog field is untouched.
     */
    private void dialoguephotoRequestrequest(String Apiname, int position) {
        try {
            Dialog m_dialog = new Dialog(Objects.requireNonNull(getActivity()));
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(lp);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialog_layout = inflater.inflate(R.layout.dialogue_sent_a_photo_request, null);
            Button btnsentphotorequess = dialog_layout.findViewById(R.id.button30);
            TextView txt_contact_admin = dialog_layout.findViewById(R.id.textView285);
            TextView textView239 = dialog_layout.findViewById(R.id.textView239);
            TextView textView240 = dialog_layout.findViewById(R.id.textView240);
            TextView txt_message = dialog_layout.findViewById(R.id.textView284);
            ImageView close_dialog_feedback = dialog_layout.findViewById(R.id.imageView147);
            EditText mEditext = dialog_layout.findViewById(R.id.editText36);
            dialog_layout.findViewById(R.id.textView284).setVisibility(View.VISIBLE);
            txt_contact_admin.setVisibility(View.VISIBLE);
            mEditext.setVisibility(View.GONE);

            btnsentphotorequess.setText("Sent a Request");
            close_dialog_feedback.setOnClickListener(v -> m_dialog.dismiss());


            txt_contact_admin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                    dialoguephotoPasswordRequestrequest(position);
                }
            });

            btnsentphotorequess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                    String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
                    ApiphotoPasswordrequestPost(Apiname, userid, data.get(position).getPartnerId(), position);
                }
            });
            m_dialog.setContentView(dialog_layout);
            m_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ApiphotoPasswordrequestPost(String userid, String profileID) {
        Log.d("userid", userid);
        Log.d("profileID", profileID);
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().photoPasswordrequestPost("PhotoPasswordRequest", userid, profileID, deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("PhotoPasswordRequest===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    PhotoRequestedMainPojo photoRequestedMainPojo = gson.fromJson(jsonObject, PhotoRequestedMainPojo.class);
                    if (photoRequestedMainPojo.getErrorcode() == 0) {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoRequestedMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoRequestedMainPojo.getMessage());
                            }
                        }
                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoRequestedMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoRequestedMainPojo.getMessage());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Asks for a photo password and stores the dialog in m_dialog, so ApiSubmitPhotoPassowrd can
     * dismiss it on success. An empty entry only shows a toast. The dialog stays open while the
     * request runs and after a failure, so the user can try again.
     */
    private void dialoguephotoPasswordRequestrequest(int position) {
        try {
            m_dialog = new Dialog(Objects.requireNonNull(getActivity()));
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_CONTEXT_MENU);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(lp);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View dialog_layout = inflater.inflate(R.layout.dialogue_sent_a_photo_request, null);
            Button btnsentphotorequess = dialog_layout.findViewById(R.id.button30);
            TextView txt_contact_admin = dialog_layout.findViewById(R.id.textView285);
            ImageView close_dialog_feedback = dialog_layout.findViewById(R.id.imageView147);
            EditText mEditext = dialog_layout.findViewById(R.id.editText36);
            TextView txt_message = dialog_layout.findViewById(R.id.textView284);
            txt_message.setVisibility(View.GONE);
            txt_contact_admin.setVisibility(View.GONE);
            mEditext.setVisibility(View.VISIBLE);
            btnsentphotorequess.setText("Submit");
            close_dialog_feedback.setOnClickListener(v -> m_dialog.dismiss());


            btnsentphotorequess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!(mEditext.getText().toString().equals(""))) {
                        ApiSubmitPhotoPassowrd(mEditext.getText().toString(), position);
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Photo Password", Toast.LENGTH_SHORT).show();
                    }

                }
            });

            m_dialog.setContentView(dialog_layout);
            m_dialog.show();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the photo password for the row's profile. On success it dismisses the dialog held in
     * m_dialog. If the reply has at least one image, the row's photo type becomes 1, its images
     * are replaced by the reply's list, and the row is redrawn. A null or empty image list leaves
     * the row as it was.
     */
    private void ApiSubmitPhotoPassowrd(String password, int position) {
        String deviceTableId = new SharedPreferenceHelper(getActivity()).getString(DEVICETABLE_ID, "");
        String userid = new SharedPreferenceHelper(getActivity()).getString(USER_ID, "");
        Boolean proCheck = true;
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().SubmitPhotoPassowrd("SubmitPhotoPassowrd", userid, password, data.get(position).getPartnerId(), deviceTableId);
        jsonObjectCall.enqueue(new ResponseHandler(proCheck, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    Log.d("SubmitPhotoPassowrd===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    PhotoRequestedMainPojo photoRequestedMainPojo = gson.fromJson(jsonObject, PhotoRequestedMainPojo.class);
                    if (photoRequestedMainPojo.getErrorcode() == 0) {


                        if (m_dialog != null) {
                            m_dialog.dismiss();
                        }

                        if (photoRequestedMainPojo.getData().getImg() != null) {
                            if (photoRequestedMainPojo.getData().getImg().size() > 0) {
                                data.get(position).getImageItems().setPhototype(1);
                                data.get(position).getImageItems().setUserimage(photoRequestedMainPojo.getData().getImg());
                                listAdapter.notifyItemChanged(position);
                            }
                        }


                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoRequestedMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoRequestedMainPojo.getMessage());
                            }
                        }

                    } else {
                        if (jsonObject.has("showpopup")) {
                            if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {
                                ToastMessage(true, photoRequestedMainPojo.getMessage());
                            } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, photoRequestedMainPojo.getMessage());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Shows the server's reminder text in a translucent full-screen dialog. When btnstatus is
     * true, the button shows with the server's text and colours. A colour that cannot be parsed is
     * caught, leaving the button with its text but its default look. A tap runs the button's
     * action through intentto when it is not null, and dismisses the dialog either way.
     */
    private void reminderDialogue(Reminder1DataPojo reminder1DataPojo) {

        try {

            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            dialog.setContentView(R.layout.dialogue_reminder_message);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            TextView txt_heading = dialog.findViewById(R.id.editText4);
            ImageView imageViewclose = dialog.findViewById(R.id.imageView166);
            Button btnnext = dialog.findViewById(R.id.button34);
            txt_heading.setText(reminder1DataPojo.getContent());
            if (reminder1DataPojo.getBtnstatus()) {
                try {
                    btnnext.setVisibility(View.VISIBLE);
                    btnnext.setText(reminder1DataPojo.getBtndata().getBtntxt());
                    GradientDrawable drawable = new GradientDrawable();
                    btnnext.setTextColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtntxtcolor()));
                    drawable.setColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtnbgcolor()));
                    // Eight values give an x and y radius for each of the four corners, so every
                    // corner is rounded by 10 pixels.
                    drawable.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    btnnext.setBackground(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                btnnext.setVisibility(View.GONE);
            }

            btnnext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reminder1DataPojo.getBtndata().getBtnaction() != null) {
                        intentto(reminder1DataPojo.getBtndata().getBtnaction());
                    }

                    dialog.dismiss();
                }
            });

            imageViewclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            lp.gravity = Gravity.CENTER;
            // Clears the blur-behind flag so the screen behind the translucent dialog is not
            // blurred.
            lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            dialogWindow.setAttributes(lp);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps server action codes to screens. Codes 1, 5, 6, 12 and 13 restart HomeActivity in a
     * cleared task with sayhichatFRM "0", "2", "1", "5" and "6". Codes 3, 19 and 20 open the edit
     * or image upload screen through the "to" extra. They and the rest pass DefaultFrom "1". Every code
     * that opens a screen also finishes the host. Codes 4, 7, 18 and 21 to 24, and any unlisted
     * code, do nothing.
     */
    public void intentto(int btndata) {
        if (btndata == 1) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("sayhichatFRM", "0");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 2) {
            Intent intent = new Intent(getActivity(), ChooseYourPlanActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 3) {
            Intent intent = new Intent(getActivity(), EditAndImageUploadActivity.class);
            intent.putExtra("to", "edit");
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 4) {

        } else if (btndata == 5) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("sayhichatFRM", "2");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();

        } else if (btndata == 6) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();

        } else if (btndata == 7) {

        } else if (btndata == 8) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 9) {
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();

        } else if (btndata == 10) {
            Intent intent = new Intent(getActivity(), Hideprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 11) {
            Intent intent = new Intent(getActivity(), Changepassword.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();

        } else if (btndata == 12) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "5");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 13) {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "6");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 14) {
            Intent intent = new Intent(getActivity(), Managealerts.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();


        } else if (btndata == 15) {
            // Codes 15 and 16 open the search results screen, with Savedfrom "4" and "5"
            // respectively.
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("Savedfrom", "4");
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 16) {
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("Savedfrom", "5");
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();

        } else if (btndata == 17) {
            Intent intent = new Intent(getActivity(), Deleteprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 18) {

        } else if (btndata == 19) {
            Intent intent = new Intent(getActivity(), EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 20) {
            Intent intent = new Intent(getActivity(), EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        } else if (btndata == 21) {

        } else if (btndata == 22) {

        } else if (btndata == 23) {

        } else if (btndata == 24) {

        } else if (btndata == 25) {
            Intent intent = new Intent(getActivity(), Addinvitecode.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
            getActivity().finish();
        }

    }

    /**
     * Builds the offer popup over the banner images. Next moves one page past click_pos. ApiCall
     * calls this only when the banner status is true, so Next starts visible. The page listener
     * hides it on the last page, for example at position 2 of 3 images. An image with urltype 1
     * passes its urlaction to intentto through Integer.parseInt, which throws
     * NumberFormatException if the action is not numeric. urltype 2 opens the URL in the web view,
     * and other types do nothing.
     */
    private void dialogeOffer(Popupbanner popupbanner) {
        click_pos = 0;
        dialog = new Dialog(getActivity(), R.style.DialogCustomTheme);
        dialog.setContentView(R.layout.dialoge_offer);
        ExtendedViewPager viewPager = dialog.findViewById(R.id.view_pager);
        ImageView img_back = dialog.findViewById(R.id.img_back);
        TextView txt_num = dialog.findViewById(R.id.textView283);
        ImageView imageView69 = dialog.findViewById(R.id.imageView69);
        ImageView imageView70 = dialog.findViewById(R.id.imageView70);
        ConstraintLayout likeprofileslayout = dialog.findViewById(R.id.likeprofilelayout);
        Button BTnext = dialog.findViewById(R.id.button41);
        BTnext.setText(popupbanner.getBtndata().getBtntext());
        BTnext.setTextColor(Color.parseColor(popupbanner.getBtndata().getBtntxtcolor()));
        BTnext.setBackgroundColor(Color.parseColor(popupbanner.getBtndata().getBtnbgcolor()));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(popupbanner.getBtndata().getBtnbgcolor()));
        drawable.setCornerRadius(60);
        BTnext.setBackground(drawable);
        BTnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(click_pos + 1);
            }
        });
        if (popupbanner.getStatus()) {
            BTnext.setVisibility(View.VISIBLE);
        } else {
            BTnext.setVisibility(View.GONE);
        }
        viewPager.setAdapter(new FullScreenImageAdapterOffer(getActivity(), popupbanner.getImg(), new OnClickPosition() {
            @Override
            public void onclickposition(int pos) {
                if (popupbanner.getImg().get(pos).getUrltype() == 1) {
                    intentto(Integer.parseInt(popupbanner.getImg().get(pos).getUrlaction()));
                } else if (popupbanner.getImg().get(pos).getUrltype() == 2) {
                    Intent i = new Intent(getActivity(), WebViewNotification.class);
                    i.putExtra("urlaction", popupbanner.getImg().get(pos).getUrlaction());
                    i.putExtra("DefaultFrom", "1");
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out);
                    startActivity(i, options.toBundle());
                }
            }
        }));


        viewPager.setCurrentItem(click_pos);
        if (active) {
            dialog.show();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is one-based. Position 0 of 3 images shows "1/3".
                txt_num.setText(position + 1 + "/" + popupbanner.getImg().size());

                click_pos = position;

                // hide the next button on the last page
                if (popupbanner.getImg().size() - 1 == click_pos) {
                    BTnext.setVisibility(View.GONE);
                } else {
                    BTnext.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Marks this fragment type as started, so list responses may show the offer popup.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
        Log.e("statuss", "onStart");
    }

    /**
     * Dismisses the offer popup before stopping, so it does not stay attached to a window the user
     * has left. The static active flag then turns false.
     */
    @Override
    public void onStop() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onStop();
        active = false;
        Log.e("statuss", "onStop");
    }

    /**
     * Shows a long custom toast with the message. true shows the tick icon and false the close
     * icon. It inflates the toast layout using the toastlayout view inside this fragment's root,
     * so it needs the view from onCreateView. It also needs an attached activity for the
     * application context.
     */
    void ToastMessage(boolean status, String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.tost_layout,
                view.findViewById(R.id.toastlayout));
        TextView textView357 = layout.findViewById(R.id.textView357);
        ImageView imageView189 = layout.findViewById(R.id.imageView189);
        if (status) {
            imageView189.setImageResource(R.drawable.tickinterst);
        } else {
            imageView189.setImageResource(R.drawable.ic_close_toast);

        }
        textView357.setText(msg);
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
