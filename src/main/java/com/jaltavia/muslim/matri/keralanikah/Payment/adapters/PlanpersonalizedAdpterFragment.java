/*
 * Follows the same pattern as the normal plan screen, but for a personalised plan. onCreateView
 * binds views, reads a Personalisedplanpojo from the arguments, sets the "<plan name> Payment"
 * heading and lists the plan's details through DetailsPersonalizedadapter. The button opens
 * ConformPaymentActivity with a fade. Unlike the normal plan screen, no separate plan-name label
 * is set.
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
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Personalisedplanpojo;
import com.jaltavia.muslim.matri.keralanikah.R;

public class PlanpersonalizedAdpterFragment extends Fragment {
    DetailsPersonalizedadapter detailsAdapter;
    Personalisedplanpojo personalisedplanpojo;
    @BindView(R.id.textView211)
    TextView paymentyptTV;

    @BindView(R.id.recyclerviewhzntl)
    RecyclerView recyclerViewhorizontal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personalized_planlayout, container, false);
        ButterKnife.bind(this, view);

        // Needs an arguments Bundle holding a Personalisedplanpojo under "events2", not "event";
        // otherwise this line or the next throws a NullPointerException.
        personalisedplanpojo = (Personalisedplanpojo) getArguments().getSerializable("events2");
        Log.d("personalisedxxxx=====", "" + personalisedplanpojo);
        paymentyptTV.setText(personalisedplanpojo.getPlans().getPlaname() + " Payment");

        // The list is vertical, since LinearLayoutManager defaults to vertical.
        RecyclerView.LayoutManager layoutManagerhorizontal = new LinearLayoutManager(getActivity());
        recyclerViewhorizontal.setLayoutManager(layoutManagerhorizontal);
        detailsAdapter = new DetailsPersonalizedadapter(getActivity(), personalisedplanpojo.getDetails());
        recyclerViewhorizontal.setAdapter(detailsAdapter);

        return view;
    }

    /**
     * Only "msg" is stored. The plan under "events2" must be added to these arguments before
     * onCreateView runs.
     */
    public static PlanpersonalizedAdpterFragment newInstance(String msg) {
        PlanpersonalizedAdpterFragment f = new PlanpersonalizedAdpterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        f.setArguments(bundle);
        return f;
    }

    @OnClick(R.id.button19)
    void onclik() {
        // No extras travel to the confirmation screen.
        Intent intent = new Intent(getActivity(), ConformPaymentActivity.class);
        startActivity(intent,
                ActivityOptions.makeCustomAnimation(getActivity(),
                        R.anim.fade_in, R.anim.fade_out).toBundle());
    }
}
