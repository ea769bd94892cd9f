/*
 * Shows one member's profile inside PartnerDetailsActivity's pager. getInstance packs the member
 * and the position into the arguments, and setArguments copies them into fields at once.
 * onCreateView inflates and binds the views and, if this page is the one shown, ApiViewProfile
 * calls the ViewProfile service; setUserVisibleHint starts the same call when a page built in
 * advance is shown later. The parsed response is kept in details, which setDetails spreads over
 * the header, the photo viewer, the interest banner and the label/value sections. The contact
 * button reads details to decide whether to fetch contact details or open the plans.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fivehundredpx.android.blur.BlurringView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickPosition;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.UsercontactPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactNumber;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ListDataContact;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PartnerDetailsDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PartnerPreferences;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactDetaillistAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactViewAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.FullScreenImageAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * One page of PartnerDetailsActivity: a member's profile from ViewProfile. It inflates the
 * partner-details layout and binds its views by id; everything below the "Normal" marker is never
 * bound and stays null unless set elsewhere.
 */
public class PartnerDetailsFragment extends Fragment {

    /**
     * The profile sections: fill gives each of these lists label/value rows and hides its parent
     * section when its list is null or empty.
     */
    @BindView(R.id.recyclerView5)
    RecyclerView RVbasicInformation;
    @BindView(R.id.recyclerView7)
    RecyclerView RVreligiousInfo;
    @BindView(R.id.recyclerView8)
    RecyclerView RVeducationAndoccupation;
    @BindView(R.id.recyclerView9)
    RecyclerView RvlocationDetails;
    @BindView(R.id.recyclerView10)
    RecyclerView RVphysicalAtributs;
    @BindView(R.id.recyclerView11)
    RecyclerView RVfamilyDetails;
    @BindView(R.id.RVhobby)
    RecyclerView RVhobby;
    /**
     * The partner-preference sections, filled from the basic, education and location preference
     * lists.
     */
    @BindView(R.id.recyclerView6)
    RecyclerView RVbasicPrefrence;
    @BindView(R.id.recyclerView13)
    RecyclerView RVproffessionalprefrence;
    @BindView(R.id.recyclerView14)
    RecyclerView RVlocationPrefrence;
    /**
     * Filled from the response's lookingfor list.
     */
    @BindView(R.id.RVimaLookigFor)
    RecyclerView RVimaLookigFor;
    @BindView(R.id.RVintrestSendingmembers)
    RecyclerView RVintrestSendingmembers;
    @BindView(R.id.RVlatestProfiles)
    RecyclerView RVlatestProfiles;
    /**
     * The contact button; its text comes from contactNumber's btntxt, and it is hidden once the
     * contact details have loaded.
     */
    @BindView(R.id.button27)
    Button BTNviewCondact;
    /**
     * Shows the first photo, and tapping it opens all photos in a full-screen dialog.
     */
    @BindView(R.id.imageView17)
    ImageView IVprofilePhoto;
    /**
     * The you/partner comparison images and texts, set only when the response has partner
     * preferences.
     */
    @BindView(R.id.imageView120)
    ImageView IVyou;
    @BindView(R.id.imageView121)
    ImageView IVpartner;
    @BindView(R.id.textView267)
    TextView TVmaching;
    @BindView(R.id.textView265)
    TextView TVyou;
    @BindView(R.id.textView266)
    TextView TVpartner;
    /**
     * The member's about text from the response.
     */
    @BindView(R.id.textView2513)
    TextView TVabout;
    /**
     * The toolbar title, set to the member's name.
     */
    @BindView(R.id.toolbartext)
    TextView TVtoolbartext;
    /**
     * The contact section heading, from contactNumber's heading.
     */
    @BindView(R.id.textView2155)
    TextView TVCondactnumber;
    @BindView(R.id.button28)
    Button BTNacceptIntrest;
    @BindView(R.id.button29)
    Button BTNdecline;
    @BindView(R.id.constraintLayout34)
    ConstraintLayout CLlikelayout;
    @BindView(R.id.textView253)
    TextView TVrecyclerHorizontal;
    @BindView(R.id.textView255)
    TextView TVrecyclerverticle;
    /**
     * Stays hidden until the profile has loaded; setDetails makes it visible.
     */
    @BindView(R.id.CLcontent_layout)
    ConstraintLayout CLcontent_layout;
    /**
     * Shows the text of the response's expressAction.
     */
    @BindView(R.id.textView281)
    TextView TVintrestText;
    @BindView(R.id.progressBar5)
    ProgressBar PBprogressBar;
    /**
     * The interest banner, shown only when the response carries an expressAction.
     */
    @BindView(R.id.intrestrecieved)
    ConstraintLayout CLintrestRecieved;
    /**
     * Shows the name with the id in brackets.
     */
    @BindView(R.id.textView162)
    TextView TVusername;
    @BindView(R.id.imageView699)
    ImageView IVlikeBottom;
    @BindView(R.id.imageView709)
    ImageView IVCrossBottom;
    /**
     * First shows contactNumber's rows; after a successful ContactDetails call its adapter is
     * replaced with the fetched contact details.
     */
    @BindView(R.id.recyclerView12)
    RecyclerView RVcontact;


    //Normal
    ImageView imgview;
    ImageView imgvwonline;
    TextView placedatails,textprof,textuserid,profiledetls;
    TextView textname;
    CardView profileview;
    Resources res;
    Button BTNRequestView,BTNundu;
    ConstraintLayout CLMainDatas,CLintrestSent,CLreminder,CLsayHaiClick,CLacceptClick,CLdeclineClick,CLundoLayout,CLchatnow,CLtimer,CLinterestsentonly,CLyouCancelled,CLyoudeclined,CLdeclineacceptMain,CLheORsheAccepted,CLshedecline,CLinterestsent,CLremovelayout;
    ImageView IVlockimage,IVremoveCross,IVchatRound,IVbadgetwo,IVbargeone,IVvarifytick,iIVlike,iIVcross,IVunduprofileview,IVcameraimg,IVfavourite,IVlike,IVchat,IVcross,IVcountry1,IVcountry2;
    TextView TVmatchpercentage,TVimagecount,TVreminder,TVonclickReportProfile,TVOnclickblockprofile,TV2ndtext,TV3rdtext,TVchatNow,TVunduText1, TVheORsheCancelled,TVtimer,TVheORsheAccepted,TVheOrsheDecline;
    ImageView blockprofile;
    CardView carviewframe;
    View VWline;
    ConstraintLayout icancelledlayout,ilikeproflelayout,ichatlayout,chatlayout,cancelledlayout,likeproflelayout,ichatnowsheaccept,chatnowsheaccept,ichatnwyouaccept,chatnwyouaccept,ifavouritelayoutcond1,favouritelayoutcond1,iCLinterestsent,iCLinterestsentonly,sayhicond;
    ConstraintLayout iCLacceptClick,iCLreminder,iCLdeclineClick,iCLchatnow,iCLtimer,iCLintrestSent,iCLremovelayout;
    /**
     * This page's entry from the list, restored from "PRODUCTS"; its partner id keys both the
     * ViewProfile and the ContactDetails calls.
     */
    Mymatchesmainpojo mymatchesmainpojo;
    /**
     * This page's index in the activity's list, from "position".
     */
    int position;
    /**
     * The root view from onCreateView; it stays null until then, and setUserVisibleHint uses that
     * to tell whether the page can load yet.
     */
    View view;

    List<Mymatchesmainpojo> mymatchesmainpojosList;
    TextView iTVheOrsheDecline;
    TextView iTVheORsheCancelled, iTVheORsheAccepted;

    ConstraintLayout iCLheORsheAccepted,iCLdeclineacceptMain,iCLshedecline, iCLyouCancelled,iCLyoudeclined;

    OnClickPosition onClickPosition;
    ImageView iIVchatRound;
    BlurringView mBlurringView;
    View blurredView;
    /**
     * partnerFRM starts as an empty string, but setArguments overwrites it with "PartnerFrm", or
     * with null when that key is missing.
     */
    String partnerFRM="",PartnerdetailFRM,SearchID,url;
    boolean likeShowing;
    /**
     * Stays null until ViewProfile succeeds; it stops a second load of a loaded page, and until it
     * is set the contact button does nothing.
     */
    PartnerDetailsDataPojo details;

    /**
     * The system recreates fragments through a public no-argument constructor, so everything the
     * page needs must come through the arguments.
     */
    public PartnerDetailsFragment() {
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * Builds the page of the member at position in response. The keys "PRODUCTS", "position" and
     * "PartnerFrm" must match the ones read back in setArguments, or the fields come back null, 0
     * and null.
     */
    public static Fragment getInstance(int position, String partnerFRM, ArrayList<Mymatchesmainpojo> response, String partnerId) {
        PartnerDetailsFragment myFragment = new PartnerDetailsFragment();
        // response.get(position) below throws IndexOutOfBoundsException unless 0 <= position <
        // response.size(); only that one member is packed, not the whole list.
        Bundle args = new Bundle();
        // putSerializable only accepts a Serializable, so Mymatchesmainpojo has to stay
        // Serializable for this to compile.
        args.putSerializable("PRODUCTS", response.get(position));
        args.putInt("position", position);
        args.putString("PartnerFrm", partnerFRM);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Copies the arguments into fields as soon as they are set, so getInstance leaves the fields
     * filled before any lifecycle method runs.
     */
    @Override
    public void setArguments(Bundle args) {
        // super stores the bundle, so getArguments still returns it after the fields are filled.
        super.setArguments(args);
        // A null args bundle throws here. A missing "PRODUCTS" key leaves mymatchesmainpojo null,
        // and a missing "position" key makes position 0.
        mymatchesmainpojo = (Mymatchesmainpojo) args.getSerializable("PRODUCTS");
        position = args.getInt("position");
        partnerFRM = args.getString("PartnerFrm");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.partner_detaisl_fragment, container, false);
        // Must run before any @BindView field is touched. Until then PBprogressBar and the other
        // bound views are null.
        ButterKnife.bind(this, view);
        // The spinner stays up until the ViewProfile call ends, whether it succeeds or fails.
        PBprogressBar.setVisibility(View.VISIBLE);
        // The pager builds the pages beside the shown one too; a page is loaded (and the view
        // recorded) only once it is the one shown.
        if (getUserVisibleHint()) {
            ApiViewProfile();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three must hold: shown now, view already created so the bound views exist, and no
        // profile yet. A loaded page is not fetched again, while a failed load leaves details
        // null, so the next showing retries.
        if (isVisibleToUser && view != null && details == null) {
            ApiViewProfile();
        }
    }

    /**
     * Started only from onCreateView or setUserVisibleHint while details is null; its success
     * callback is the only place that sets details.
     */
    private void ApiViewProfile() {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(getActivity());
        // ViewProfile gets the action name, the stored user id, this page's partner id, the
        // literal 1 and the stored device-table id; mymatchesmainpojo must have come through the
        // arguments.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ViewProfile("ViewProfile", prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""),
                mymatchesmainpojo.getPartnerId(), 1, prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                // The reply can arrive after the page has been detached, when getActivity()
                // returns null and the toast and Glide calls below would fail.
                if (!isAdded()) {
                    return;
                }
                // The spinner is hidden whatever the errorcode turns out to be.
                PBprogressBar.setVisibility(View.GONE);
                // errorcode 0 is success; any other value shows the server's "message" and leaves
                // details null, so the page stays blank and the next showing retries.
                if (jsonObject.get("errorcode").getAsInt() == 0) {
                    // details is set before setDetails runs, because setDetails reads only from
                    // it.
                    details = new Gson().fromJson(jsonObject.get("data"), PartnerDetailsDataPojo.class);
                    setDetails();
                } else {
                    Toast.makeText(getActivity(), jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The same detached-page guard as in getResponse; the spinner is hidden only while
                // the page is still attached.
                if (isAdded()) {
                    PBprogressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                }
            }
        }, call));
    }

    /**
     * Reads usertopdetails, image_items and contactNumber without null checks, so a successful
     * response has to carry all three.
     */
    private void setDetails() {
        // The content only becomes visible here, so no empty sections show before the data
        // arrives.
        CLcontent_layout.setVisibility(View.VISIBLE);
        // The header uses usertopdetails from the fresh response, not the list entry: name N and
        // id 42 give "N (42)".
        Mymatchesmainpojo top = details.getUsertopdetails();
        TVtoolbartext.setText(top.getPartnerName());
        TVusername.setText(top.getPartnerName() + " (" + top.getPartnerId() + ")");
        TVabout.setText(details.getAbout());
        // final because the click listener below captures it; a null or empty list leaves the
        // photo as laid out, with no click listener.
        final List<String> photos = details.getImage_items().getUserimage();
        if (photos != null && !photos.isEmpty()) {
            // The page itself shows only the first photo.
            Glide.with(this).load(photos.get(0)).placeholder(R.drawable.placeholderplane).into(IVprofilePhoto);
            IVprofilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photos full screen, one zoomable page each.
                    ViewPager pager = new ViewPager(getActivity());
                    // The adapter gets the whole list, so the viewer opens at the first photo and
                    // can be swiped through the rest.
                    pager.setAdapter(new FullScreenImageAdapter(getActivity(), photos));
                    // The fullscreen black theme with no title gives the photos the whole screen;
                    // back dismisses the dialog.
                    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.setContentView(pager);
                    dialog.show();
                }
            });
        }
        // The banner is hidden when there is no expressAction.
        CLintrestRecieved.setVisibility(details.getExpressAction() == null ? View.GONE : View.VISIBLE);
        // Checked again because getText on a null expressAction would throw.
        if (details.getExpressAction() != null) {
            TVintrestText.setText(details.getExpressAction().getText());
        }
        // The contact section always gets its heading, its button text and its first rows from
        // contactNumber.
        ContactNumber contactNumber = details.getContactNumber();
        TVCondactnumber.setText(contactNumber.getHeading());
        BTNviewCondact.setText(contactNumber.getBtntxt());
        // These rows are replaced later, when the ContactDetails call swaps the adapter.
        fill(RVcontact, contactNumber.getListData());
        fill(RVbasicInformation, details.getBasicInformation());
        fill(RVreligiousInfo, details.getReligiousInformation());
        fill(RVeducationAndoccupation, details.getEducationInformation());
        fill(RvlocationDetails, details.getNewlocationInformation());
        fill(RVphysicalAtributs, details.getPhysicalInformation());
        fill(RVfamilyDetails, details.getFamilyInformation());
        fill(RVhobby, details.getHobbiesinterests());
        fill(RVimaLookigFor, details.getLookingfor());
        // The partner-preference sections use the same fill rule as the profile sections above.
        fill(RVbasicPrefrence, details.getBasicPreference());
        fill(RVproffessionalprefrence, details.getEducationPreference());
        fill(RVlocationPrefrence, details.getLocationPreference());
        // The comparison header is optional; without PartnerPreferences its texts and images keep
        // their layout defaults.
        PartnerPreferences preferences = details.getPartnerPreferences();
        if (preferences != null) {
            TVyou.setText(preferences.getYoutxt());
            TVpartner.setText(preferences.getPartnertxt());
            TVmaching.setText(preferences.getMatchingtxt());
            // placeholderhead shows while each image loads.
            Glide.with(this).load(preferences.getYouimage()).placeholder(R.drawable.placeholderhead).into(IVyou);
            Glide.with(this).load(preferences.getPartnerimage()).placeholder(R.drawable.placeholderhead).into(IVpartner);
        }
    }

    /**
     * Shows label/value rows in recyclerView; its parent (the section with its heading) is hidden
     * when there are none.
     */
    private void fill(RecyclerView recyclerView, List<? extends ListDataContact> list) {
        ((View) recyclerView.getParent()).setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        // A non-null empty list still gets an empty adapter, which clears any earlier rows; a null
        // list leaves the current adapter in place.
        if (list != null) {
            // The list is copied into an ArrayList<ListDataContact> because the adapter takes that
            // type, and a List<? extends ListDataContact> cannot be passed as one.
            recyclerView.setAdapter(new ContactViewAdapter(getActivity(), new ArrayList<ListDataContact>(list)));
        }
    }

    /**
     * The contact button: with contactvisiblestatus it fetches the member's contact details and
     * shows them with their call buttons; without it, it opens the membership plans.
     */
    @OnClick(R.id.button27)
    void onclcik()
    {
        // Before ViewProfile succeeds there is no visibility flag to check, so the tap is ignored.
        if (details == null) {
            return;
        }
        // Boolean.TRUE.equals treats null the same as false and sends the member to the plans,
        // without unboxing a null.
        if (!Boolean.TRUE.equals(details.getContactvisiblestatus())) {
            startActivity(new Intent(getActivity(), ChooseYourPlanActivity.class));
            return;
        }
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(getActivity());
        // ContactDetails gets the action name, the stored user id, this page's partner id, the
        // stored device token and the stored device-table id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ContactDetails("ContactDetails", prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""),
                mymatchesmainpojo.getPartnerId(), prefs.getString(AppLiterals.PreferenceKeys.deviceToken, ""), prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                if (!isAdded()) {
                    return;
                }
                // On errorcode 0 the contact list is swapped for the fetched details; any other
                // code shows the server's message and leaves the button in place for another try.
                if (jsonObject.get("errorcode").getAsInt() == 0) {
                    UsercontactPojo usercontact = new Gson().fromJson(jsonObject.get("data"), UsercontactPojo.class);
                    RVcontact.setAdapter(new ContactDetaillistAdapter(usercontact.getContactdetails()));
                    // The button is hidden so the details cannot be requested again from this
                    // page.
                    BTNviewCondact.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getActivity(), jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The same detached-page guard as the success path: the error toast is skipped
                // once the page is gone.
                if (isAdded()) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                }
            }
        }, call));
    }

}
