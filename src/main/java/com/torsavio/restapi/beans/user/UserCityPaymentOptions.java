/*
 * Mutable set of payment choices: saved credit cards, a company, a credit balance and a cash
 * switch. Each field starts non-null, with an empty list, an empty company, 0.00 credit and cash
 * off, so a freshly built object reads as having no options.
 */
package com.torsavio.restapi.beans.user;

import java.util.ArrayList;
import java.util.List;

public class UserCityPaymentOptions {

    /**
     * The list given to setCreditCardList replaces this one by reference, so later changes the
     * caller makes to it show up here.
     */
    private List<CreditCard> creditCardList = new ArrayList<>();
    private String company = "";
    private Double carGoCredit = 0.00;
    private boolean cashPaymentEnabled = false;

    public UserCityPaymentOptions() {
    }

    public List<CreditCard> getCreditCardList() {
        return creditCardList;
    }

    public void setCreditCardList(List<CreditCard> creditCardList) {
        this.creditCardList = creditCardList;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public double getCarGoCredit() {
        return carGoCredit;
    }

    public void setCarGoCredit(double carGoCredit) {
        this.carGoCredit = carGoCredit;
    }

    public boolean isCashPaymentAvailable() {
        return cashPaymentEnabled;
    }

    public void setCashPaymentAvailability(boolean cashPaymentEnabled) {
        this.cashPaymentEnabled = cashPaymentEnabled;
    }

    /**
     * Reports cashPaymentEnabled under the shorter label cash.
     */
    @Override
    public String toString() {
        return "UserCityPaymentOptions{" +
                "creditCardList=" + creditCardList +
                ", company='" + company + '\'' +
                ", carGoCredit=" + carGoCredit +
                ", cash=" + cashPaymentEnabled +
                '}';
    }
}
