/*
 * Two position callbacks: ConformPaymentActivity acts on the first and ignores the second.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

public interface Paymentinterface {
    void onClickedlistener(int position);

    void onNonclickedlister(int position);
}
