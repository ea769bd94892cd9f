/*
 * Plain holder of an int image, a name and an int id, all fixed at construction. It also has a
 * mutable ststus int that starts at 0.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

public class DummyPojo {

    private int image;
    private String name;
    private int id;
    /**
     * This is the only field with a setter, and it stays 0 until setStstus is called.
     */
    private int ststus = 0;

    public DummyPojo(int image, String name, int id) {
        this.image = image;
        this.name = name;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getStstus() {
        return ststus;
    }

    public void setStstus(int ststus) {
        this.ststus = ststus;
    }
}
