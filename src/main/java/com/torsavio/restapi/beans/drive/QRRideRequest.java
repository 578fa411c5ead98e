/*
 * Mutable request body that callers fill through setters and Gson writes under snake_case keys. No
 * field has @Expose, so a Gson built to require that annotation would skip all of them.
 */
package com.torsavio.restapi.beans.drive;

import com.google.gson.annotations.SerializedName;

public class QRRideRequest
{
    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("driver_id")
    private Integer driverId;

    /**
     * The Java name payment maps to the key charged_from; a field left unset stays null, and Gson
     * with its default settings leaves null fields out of the output.
     */
    @SerializedName("charged_from")
    private String payment;

    @SerializedName("card_id")
    private Long cardId;

    /**
     * companyInvoice goes out under the key company_pib, another case where the Java name and the
     * JSON key differ.
     */
    @SerializedName("company_pib")
    private String companyInvoice;

    @SerializedName("coupon_id")
    private String couponId;

    public String getCompanyInvoice() {
        return companyInvoice;
    }

    public void setCompanyInvoice(String companyInvoice) {
        this.companyInvoice = companyInvoice;
    }

    public void setDriverId(Integer driverId)
    {
        this.driverId = driverId;
    }

    public void setPayment(String payment)
    {
        this.payment = payment;
    }

    public void setCardId(Long cardId)
    {
        this.cardId = cardId;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public String getPayment()
    {
        return payment;
    }

    public Long getCardId()
    {
        return cardId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
