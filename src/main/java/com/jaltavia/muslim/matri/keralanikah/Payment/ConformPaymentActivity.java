/*
 * Reads the priced order from the intent and shows its plan name and amount. It builds one
 * selectable row per payment method, in the reply's order. A tap marks only that row, redraws the
 * list and opens the method's payurl in PaymentWebviewActivity. This activity stays underneath, so
 * going back shows the row still marked.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.Confirmpaymentadapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentDatapojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMethodPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentypepojo;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the order ConfirmPayment priced (extra "result"): the plan, the amount and the payment
 * methods. Tapping a method opens its gateway page (payurl) in PaymentWebviewActivity.
 */
public class ConformPaymentActivity extends AppCompatActivity {

    @BindView(R.id.textView239)
    TextView TVplanname;
    @BindView(R.id.textView240)
    TextView TVamount;
    @BindView(R.id.recyclerView5)
    RecyclerView RVpaymentmethods;

    ConformPaymentDatapojo paymentData;
    List<Paymentypepojo> paymentypepojoList = new ArrayList<>();
    Confirmpaymentadapter confirmpaymentadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conform_payment);
        ButterKnife.bind(this);

        // The extra must be a ConformPaymentMainpojo. A missing extra gives null here and the call
        // on it throws.
        paymentData = ((ConformPaymentMainpojo) getIntent().getSerializableExtra("result")).getData();
        TVplanname.setText(paymentData.getPlanname());
        // Currency and amount are joined by a space, for example "INR 500".
        TVamount.setText(paymentData.getCurrency() + " " + paymentData.getAmount());
        // Rows follow the method list's order, so one position indexes both paymentypepojoList and
        // getPaymentmethod().
        for (ConformPaymentMethodPojo method : paymentData.getPaymentmethod()) {
            paymentypepojoList.add(new Paymentypepojo(method.getType()));
        }
        confirmpaymentadapter = new Confirmpaymentadapter(this, paymentypepojoList, new Paymentinterface() {
            @Override
            public void onClickedlistener(int position) {
                // The loop clears every other row, so at most one row is selected after each tap.
                for (int i = 0; i < paymentypepojoList.size(); i++) {
                    paymentypepojoList.get(i).setIsseleected(i == position);
                }
                confirmpaymentadapter.notifyDataSetChanged();
                Intent intent = new Intent(ConformPaymentActivity.this, PaymentWebviewActivity.class);
                intent.putExtra("url", paymentData.getPaymentmethod().get(position).getPayurl());
                startActivity(intent);
            }

            @Override
            public void onNonclickedlister(int position) {
            }
        });
        RVpaymentmethods.setLayoutManager(new LinearLayoutManager(this));
        RVpaymentmethods.setAdapter(confirmpaymentadapter);
    }

    @OnClick(R.id.imageView105)
    void backpressclick() {
        onBackPressed();
    }
}
