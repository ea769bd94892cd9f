/*
 * A pager page that shows one image. newInstance records the position and puts the image URL
 * string into the arguments bundle. onCreate reads that string back, and onCreateView inflates the
 * layout and has Glide load the image into the hpimages ImageView.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerDashboard_Fragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so one value is shared by every instance, and each newInstance call overwrites it;
     * creating pages 0, 1 and 2 leaves it at 2.
     */
    private static int position= -1;
    TextView tvNewPrice,percentageOffer,tvPrice,tvMonths,package_planname,magazine_sub_one,viewcontact_no_one,featureProfile,featureProfiletwo;
    View view_strike;
    CardView parentClicked;
    ImageView image;
    Button btAddOrder;
    RecyclerView recyclerView;
    ArrayList<PackageType> array_image;
    LinearLayoutManager mlayoutmanager;
    private String mParam1;
    private String mParam2;
    List<String> imagearray_new = new ArrayList<>();
    ArrayList<PackageType> packagesTypesArraylist = new ArrayList<>();

    /**
     * Android recreates fragments through this no-argument constructor, which is why the data
     * travels in the arguments bundle.
     */
    public ViewPagerDashboard_Fragment() {

    }

    public static ViewPagerDashboard_Fragment newInstance(Context context, int pos, String images) {
        ViewPagerDashboard_Fragment.position = pos ;
        ViewPagerDashboard_Fragment fragment = new ViewPagerDashboard_Fragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putString(ARG_PARAM1, images);
        fragment.setArguments(args);
        return fragment;
    }
    PackageType packagesType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built directly rather than through newInstance,
        // and mParam1 then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_view_pager_dashboard_, container, false);
        image=view.findViewById(R.id.hpimages);


        // The placeholder shows until the image arrives, and DiskCacheStrategy.ALL keeps both the
        // source and the resized image so a revisited page can load from disk.
        Glide.with(getActivity())
                .load(mParam1)

                .placeholder(R.drawable.no_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);

        return view;
    }

}
