/*
 * Plain holder of a payment type's name and a Boolean isseleected flag that starts false. It
 * carries no Gson annotations and is built through its constructor.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

public class Paymentypepojo {

    private String name;
    private Boolean isseleected = false;

    public Paymentypepojo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsseleected() {
        return isseleected;
    }

    public void setIsseleected(Boolean isseleected) {
        this.isseleected = isseleected;
    }
}
