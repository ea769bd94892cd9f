/*
 * Plain holder with no Gson annotations for a name, number, address and country code. The
 * constructor sets all four, and setters can change them afterwards.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

public class DataPojos {

    private String name;
    private String number;
    private String address;
    private String countrycode;

    /**
     * Takes the four values in the order name, number, address, countrycode. All of them are
     * strings, so passing two in swapped order still compiles.
     */
    public DataPojos(String name, String number, String address, String countrycode) {
        this.name = name;
        this.number = number;
        this.address = address;
        this.countrycode = countrycode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
