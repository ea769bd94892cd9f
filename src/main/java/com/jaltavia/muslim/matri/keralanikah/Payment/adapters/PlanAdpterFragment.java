/*
 * Shows one normal payment plan: a heading of "<plan name> Payment", the plan name, and its detail
 * rows in a list, with a button that opens ConformPaymentActivity with a fade transition.
 * onCreateView must bind views with ButterKnife before touching them. It then reads the plan from
 * the fragment arguments and hands the plan's details list to DetailsAdapter.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.adapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltavia.muslim.matri.keralanikah.Payment.ConformPaymentActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Detailnormalpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Normalplanpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;
import java.util.List;

public class PlanAdpterFragment extends Fragment {
    List<Detailnormalpojo> detailslists;
    DetailsAdapter detailsAdapter;
    Normalplanpojo normalplanpojo;
    List<Normalplanpojo> planlist;
    @BindView(R.id.textView211)
    TextView paymentyptTV;

    @BindView(R.id.recyclerviewhzntl)
    RecyclerView recyclerViewhorizontal;
    @BindView(R.id.textView238)
    TextView TvplanName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_plan_pager_layout, container, false);
        ButterKnife.bind(this, view);

        // The arguments must exist and hold a Normalplanpojo under "event"; a missing Bundle
        // throws a NullPointerException here, and a null plan or null plans header fails on the
        // next line.
        normalplanpojo = (Normalplanpojo) getArguments().getSerializable("event");
        Log.d("payementdataxxx=====", "" + normalplanpojo);
        paymentyptTV.setText(normalplanpojo.getPlans().getPlaname() + " Payment");

        // The adapter below does not use this list; it gets the plan's own details list.
        detailslists = new ArrayList<>();
        // LinearLayoutManager defaults to vertical orientation, whatever the field name suggests.
        RecyclerView.LayoutManager layoutManagerhorizontal = new LinearLayoutManager(getActivity());
        recyclerViewhorizontal.setLayoutManager(layoutManagerhorizontal);
        detailsAdapter = new DetailsAdapter(getActivity(), normalplanpojo.getDetails());
        recyclerViewhorizontal.setAdapter(detailsAdapter);
        TvplanName.setText(normalplanpojo.getPlans().getPlaname());

        return view;
    }

    /**
     * Puts msg in the arguments under "msg". The plan that onCreateView needs under "event" must
     * be added to the same Bundle before the fragment's view is created.
     */
    public static PlanAdpterFragment newInstance(String msg) {
        PlanAdpterFragment f = new PlanAdpterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        f.setArguments(bundle);
        return f;
    }

    @OnClick(R.id.button19)
    void onclik() {
        // Opens the confirmation screen without extras; fade_in and fade_out animate the switch.
        Intent intent = new Intent(getActivity(), ConformPaymentActivity.class);
        startActivity(intent,
                ActivityOptions.makeCustomAnimation(getActivity(),
                        R.anim.fade_in, R.anim.fade_out).toBundle());
    }
}
