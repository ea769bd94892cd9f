/*
 * Carries the data for a navigation menu as parsed by Gson: a menucenterdata object, a list of
 * MenulistPojo entries, a MenudataPojo and a needhelp string. Each getter returns the stored
 * reference and each setter replaces it, with no validation.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationmenulistdataPojo {
    public menucenterdata getMenucenterdata() {
        return menucenterdata;
    }

    public void setMenucenterdata(menucenterdata menucenterdata) {
        this.menucenterdata = menucenterdata;
    }

    /**
     * The field and its type share the name menucenterdata, and where the bare name appears in an
     * expression it denotes the field.
     */
    @SerializedName("menucenterdata")
    @Expose
    private menucenterdata menucenterdata;
    /**
     * Stays null, not empty, when the response has no menulist key.
     */
    @SerializedName("menulist")
    @Expose
    private List<MenulistPojo> menulist = null;

    public List<MenulistPojo> getMenulist() {
        return menulist;
    }

    public void setMenulist(List<MenulistPojo> menulist) {
        this.menulist = menulist;
    }

    public MenudataPojo getMenudata() {
        return menudata;
    }

    public void setMenudata(MenudataPojo menudata) {
        this.menudata = menudata;
    }

    @SerializedName("menudata")
    @Expose
    private MenudataPojo menudata;

    @SerializedName("needhelp")
    @Expose
    private String needhelp;

    public String getNeedhelp() {
        return needhelp;
    }

    public void setNeedhelp(String needhelp) {
        this.needhelp = needhelp;
    }
}
