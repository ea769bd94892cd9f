package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.view.View;

/**
 * Click callback that carries the item position, a status code and the clicked view.
 */
public interface Onclickstatus {
    void onclick(int pos,int status,View view);
}
