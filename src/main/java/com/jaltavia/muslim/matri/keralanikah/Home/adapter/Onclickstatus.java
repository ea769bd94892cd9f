package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.view.View;

/**
 * Click callback that carries a status code, the item position and the clicked view.
 */
public interface Onclickstatus {
    void onclick(int status,int pos,View view);
}
