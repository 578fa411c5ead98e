/*
 * Holds one user's profile as mapped by Gson from the JSON keys named in each SerializedName
 * annotation. Every field is nullable or has a default. The getters and check methods below work
 * out their values from the stored fields on each call and keep no state of their own.
 */
package com.torsavio.restapi.beans.user

import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.restapi.beans.location.Address
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including
 * rawImage and the reassignable promoCodes.
 */
data class User(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("image")
    private val rawImage: String? = null,

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("company")
    val company: String? = null,

    @SerializedName("credit_value")
    val creditValue: Double? = null,

    @SerializedName("device_token")
    val deviceToken: String? = null,

    @SerializedName("active")
    val active: Int? = null,

    @SerializedName("rating")
    val rating: Double? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("country_id")
    val countryId: String? = null,

    @SerializedName("language_id")
    val languageId: Int = 1,

    @SerializedName("phone_verified_at")
    val phoneVerifiedAt: String? = null,

    @SerializedName("company_object")
    val companyObject: CompanyObject? = null,

    @SerializedName("medical_card")
    val medicalCard: MedicalCard? = null,

    @SerializedName("cards")
    val cards: List<CreditCard> = ArrayList(),

    @SerializedName("subscriptions")
    val subscriptions: List<Subscription> = ArrayList(),

    @SerializedName("num_of_rides")
    val numberOfRides: Long = 0,

    @SerializedName("total_duration")
    val totalDuration: Long = 0,

    @SerializedName("total_distance")
    val totalDistance: Long = 0,

    @SerializedName("contacts")
    val contacts: List<Contact> = ArrayList(),

    @SerializedName("favorite_addresses")
    val favoriteAddressList: List<Address> = ArrayList(),

    @SerializedName("frequent_addresses")
    val frequentAddressList: List<Address> = ArrayList(),

    @SerializedName("promo_codes")
    var promoCodes: List<PromoCode> = ArrayList()
) {

    fun isUserFromSerbia(): Boolean {
        // Compares the string with "1", so a null countryId gives false.
        return countryId == "1"
    }

    fun isUserVerified(): Boolean {
        // Needs both a verification timestamp and a non-empty phone, so a phone of "" with a
        // timestamp still counts as unverified.
        return phoneVerifiedAt != null && !phone.isNullOrEmpty()
    }

    fun isUserActive(): Boolean {
        // Only exactly 1 counts as active, so null, 0 or any other value gives false.
        return active == 1
    }

    // Image links are always served over https
    val image: String?
        get() = rawImage?.replace("http:", "https:", false)


    // String templates print null as "null", so a firstName of "Ana" with a null lastName gives
    // "Ana null".
    val fullName: String
        get() = "$firstName $lastName"


    // With an id of 42 this gives "#42", and a null id gives "#null".
    val profileId: String
        get() = "#$id"


    override fun toString(): String {
        // Prints only some fields and shows rawImage as stored, not the https form that image
        // returns.
        return "User [id=" + id + ", name='" + fullName + '\''.toString() +
                ", phone=" + phone + ", image=" + rawImage + ", company='" + company + '\''.toString() +
                ", creditValue=" + creditValue + ", rating=" + rating +
                ", languageId=" + languageId + ", numberOfRides=" + numberOfRides +
                ", totalDistance=" + totalDistance + ", contacts=" + contacts +
                ", favoriteAddressList=" + favoriteAddressList +
                ", frequentAddressList=" + frequentAddressList +
                ", promoCodes=" + promoCodes + "," +
                "  " + "]"
    }
}
