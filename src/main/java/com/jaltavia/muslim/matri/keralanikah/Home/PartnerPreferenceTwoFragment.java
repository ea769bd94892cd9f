package com.jaltavia.muslim.matri.keralanikah.Home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fivehundredpx.android.blur.BlurringView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickPosition;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

/**
 * Fragment that inflates the partner-details layout and binds its views by id; everything below
 * the "Normal" marker is never bound and stays null unless set elsewhere.
 */
public class PartnerPreferenceTwoFragment extends Fragment {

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
    @BindView(R.id.recyclerView6)
    RecyclerView RVbasicPrefrence;
    @BindView(R.id.recyclerView13)
    RecyclerView RVproffessionalprefrence;
    @BindView(R.id.recyclerView14)
    RecyclerView RVlocationPrefrence;
    @BindView(R.id.RVimaLookigFor)
    RecyclerView RVimaLookigFor;
    @BindView(R.id.RVintrestSendingmembers)
    RecyclerView RVintrestSendingmembers;
    @BindView(R.id.RVlatestProfiles)
    RecyclerView RVlatestProfiles;
    @BindView(R.id.button27)
    Button BTNviewCondact;
    @BindView(R.id.imageView17)
    ImageView IVprofilePhoto;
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
    @BindView(R.id.textView2513)
    TextView TVabout;
    @BindView(R.id.toolbartext)
    TextView TVtoolbartext;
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
    @BindView(R.id.CLcontent_layout)
    ConstraintLayout CLcontent_layout;
    @BindView(R.id.textView281)
    TextView TVintrestText;
    @BindView(R.id.progressBar5)
    ProgressBar PBprogressBar;
    @BindView(R.id.intrestrecieved)
    ConstraintLayout CLintrestRecieved;
    @BindView(R.id.textView162)
    TextView TVusername;
    @BindView(R.id.imageView699)
    ImageView IVlikeBottom;
    @BindView(R.id.imageView709)
    ImageView IVCrossBottom;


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
    Mymatchesmainpojo mymatchesmainpojo;
    int position;
    View view;

    List<Mymatchesmainpojo> mymatchesmainpojosList;
    TextView iTVheOrsheDecline;
    TextView iTVheORsheCancelled, iTVheORsheAccepted;

    ConstraintLayout iCLheORsheAccepted,iCLdeclineacceptMain,iCLshedecline, iCLyouCancelled,iCLyoudeclined;

    OnClickPosition onClickPosition;
    ImageView iIVchatRound;
    BlurringView mBlurringView;
    View blurredView;
    String partnerFRM="",PartnerdetailFRM,SearchID,url;
    boolean likeShowing;

    public PartnerPreferenceTwoFragment() {
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * Builds the fragment with its arguments. The keys "PRODUCTS" and "position" must match the
     * ones read back in setArguments, or the fields come back null and 0.
     */
    public static PartnerPreferenceTwoFragment getInstance(int position, Mymatchesmainpojo mymatchesmainpojo) {
        PartnerPreferenceTwoFragment myFragment = new PartnerPreferenceTwoFragment();
        Bundle args = new Bundle();
        // putSerializable only accepts a Serializable, so Mymatchesmainpojo has to stay
        // Serializable for this to compile.
        args.putSerializable("PRODUCTS", mymatchesmainpojo);
        args.putInt("position", position);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Copies the arguments into fields as soon as they are set, so getInstance leaves the fields
     * filled before any lifecycle method runs.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // A null args bundle throws here. A missing "PRODUCTS" key leaves mymatchesmainpojo null,
        // and a missing "position" key makes position 0.
        mymatchesmainpojo = (Mymatchesmainpojo) args.getSerializable("PRODUCTS");
        position = args.getInt("position");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.partner_detaisl_fragment, container, false);
        // Must run before any @BindView field is touched. Until then PBprogressBar and the other
        // bound views are null.
        ButterKnife.bind(this, view);
        PBprogressBar.setVisibility(View.VISIBLE);
        return view;
    }

    @OnClick(R.id.button27)
    void onclcik()
    {
    }

}
