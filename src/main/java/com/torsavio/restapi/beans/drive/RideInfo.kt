/*
 * Holds one ride's state as received under Gson's SerializedName keys, and turns it into display
 * strings, yes/no flags and a single RideStatuses value that other code can branch on. rideStatus
 * is the hub of the derived members, and isInFuture and isDriverArriving are defined through it.
 * Equality and hashing are written out by hand over the primary-constructor fields, including the
 * local isSelected flag. An instance can also travel as a Parcelable: writeToParcel and the
 * CREATOR's createFromParcel must walk the fields in the same order with the same presence
 * markers, so a new field has to be added to both at the same position.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.torsavio.restapi.beans.user.Car
import com.torsavio.restapi.beans.user.ChallengeAnnouncement
import com.torsavio.restapi.beans.user.CompanyObject
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.restapi.beans.user.CreditCard
import com.torsavio.restapi.beans.user.Driver
import com.torsavio.restapi.beans.user.Invoice
import com.torsavio.restapi.beans.user.PreviousRideInfo
import com.torsavio.restapi.enums.RideStatuses
import com.google.gson.annotations.SerializedName

/**
 * Info needed to view current ride
 */
data class RideInfo(
        @SerializedName("id")
        var id: Long = 0L,

        @SerializedName("driver")
        var driver: Driver? = null,

        @SerializedName("location")
        val location: String? = null,

        @SerializedName("destination")
        val destination: String? = null,

        @SerializedName("lng")
        val lng: Double? = null,

        @SerializedName("lat")
        val lat: Double? = null,

        @SerializedName("original_lat")
        val originalLat: Double? = null,

        @SerializedName("original_lng")
        val originalLng: Double? = null,

        @SerializedName("destinationLng")
        val destinationLng: Double? = null,

        @SerializedName("destinationLat")
        val destinationLat: Double? = null,

        @SerializedName("finishing_ride")
        val previousRideInfo: PreviousRideInfo? = null,

        @SerializedName("canceled")
        val canceled: Boolean = false,

        @SerializedName("cancel_reason")
        val cancelReason: Int? = null,

        @SerializedName("accepted")
        val accepted: Boolean = false,

        @SerializedName("arrived")
        val arrived: Boolean = false,

        @SerializedName("finished")
        val finished: Boolean = false,

        @SerializedName("finished_at")
        val finishedAt: String? = null,

        @SerializedName("started_at")
        val startedAt: String? = null,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("price")
        val price: String? = null,

        @SerializedName("original_price")
        val originalPrice: String? = null,

        @SerializedName("pp_metadata_id")
        val paypalId: String? = null,

        @SerializedName("car_type")
        val carType: Int? = null,

        @SerializedName("charged_from")
        val payOption: String? = null,

        @SerializedName("child_seat")
        val childSeat: Int? = null,

        @SerializedName("pet_friendly")
        val petFriendly: Int? = null,

        @SerializedName("priority")
        val priority: Int? = null,

        @SerializedName("extra_baggage")
        val extraBaggage: Int? = null,

        @SerializedName("is_promo")
        val isPromo: Int? = null,

        @SerializedName("promo_title")
        val promoTitle: String? = null,

        @SerializedName("promo_description")
        val promoDescription: String? = null,

        @SerializedName("contact_id")
        val contactId: Int? = null,

        @SerializedName("tip")
        val tip: Tip? = null,

        @SerializedName("rated")
        val rated: Boolean? = null,

        @SerializedName("tipped")
        val tipped: Boolean? = null,

        @SerializedName("car")
        val car: Car? = null,

        @SerializedName("pickup_time")
        var pickupTime: String? = "",

        @SerializedName("monthly")
        var monthlyAnnouncement: ChallengeAnnouncement? = null,

        @SerializedName("minutes")
        val minutesInRide: Int? = null,

        @SerializedName("cancelation_title")
        val cancellationTitle: String? = null,

        @SerializedName("cancelation_message")
        val cancellationMessage: String? = null,

        @SerializedName("map_image")
        val mapImageURL: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("payment_status")
        val paymentStatus: String? = null,

        @SerializedName("contact")
        val contact: Contact? = null,


        @SerializedName("card")
        val card: CreditCard? = null,

        @SerializedName("company")
        val company: CompanyObject? = null,

        @SerializedName("use_time")
        val useTime: Int? = null,

        @SerializedName("distance")
        val distance: Int? = null,

        @SerializedName("extra_charge")
        val extraCharge: String? = null,

        @SerializedName("tip_captured")
        val tipCaptured: String? = null,

        @SerializedName("rating")
        val rating: String? = null,

        @SerializedName("coupon")
        val coupon: PromoCode? = null,

        @SerializedName("invoices")
        val invoices: List<Invoice> = emptyList(),

        @SerializedName("scheduled")
        val scheduled: Int = 0,


        @SerializedName("scheduled_activated")
        val isScheduledActivated: Int = 0,

        @SerializedName("schedule_info")
        val scheduleInfo: ScheduleInfo? = null,

        var isSelected: Boolean = false

) : Parcelable {

    // Builds a ride from a RideRequest by copying only the pickup and destination text and
    // coordinates, the car type, the option codes and contactId; every other field keeps its
    // default. Because id stays 0L, rideStatus reports IDLE for such an instance until it is
    // replaced by one carrying a server id.
    constructor(request: RideRequest) : this(
            location = request.location,
            destination = request.destination,
            lng = request.lng,
            lat = request.lat,
            destinationLng = request.destinationLng,
            destinationLat = request.destinationLat,
            carType = request.carType,
            childSeat = request.childSeat,
            petFriendly = request.petFriendly,
            priority = request.priority,
            extraBaggage = request.extraBaggage,
            contactId = request.contactId
    )

    // Builds a ride that carries only a driver and that driver's car; id is still 0L, so
    // rideStatus reports IDLE even though a driver is present.
    constructor(driver: Driver) : this(
            driver = driver,
            car = driver.car
    )

    // Tests the branches from top to bottom and returns the first match, so their order decides
    // precedence. For example, a ride with id 0 reports IDLE even if finished is true. The chain
    // reads only id, finished, canceled, the two scheduling ints, previousRideInfo, arrived and
    // startedAt.
    val rideStatus: RideStatuses
        get() = when {
            // 0L is the default id in the primary and both secondary constructors, so any instance
            // not filled with a server id stops here.
            id == 0L -> RideStatuses.IDLE
            // finished is checked before canceled, so a ride with both flags true reports
            // FINISHED.
            finished -> RideStatuses.FINISHED
            // canceled is tested before the scheduling fields, so a canceled scheduled ride
            // reports CANCELED rather than IN_FUTURE.
            canceled -> RideStatuses.CANCELED
            // Both ints must match exactly: scheduled 1 with isScheduledActivated 0 is a future
            // ride, while scheduled 1 with isScheduledActivated 1 falls through to the live-ride
            // checks below.
            scheduled == 1 && isScheduledActivated == 0 -> RideStatuses.IN_FUTURE
            // Any non-null previousRideInfo wins over arrived, so a ride with arrived true that
            // still carries previousRideInfo reports DRIVER_FINISHING_PREVIOUS_RIDE.
            previousRideInfo != null -> RideStatuses.DRIVER_FINISHING_PREVIOUS_RIDE
            // Past this branch arrived is true, and startedAt alone splits the rest: exactly the
            // all-zero timestamp text gives DRIVER_ARRIVED, while any other value, null included,
            // gives IN_RIDE.
            arrived.not() -> RideStatuses.WAITING_DRIVER
            "0000-00-00 00:00:00" == startedAt -> RideStatuses.DRIVER_ARRIVED
            else -> RideStatuses.IN_RIDE
        }

    // Prefixes the id with a hash sign, so id 1234 gives "#1234" and an unset id gives "#0".
    val serviceId: String
        get() = "#$id"

    // Appends " RSD" to the raw server string without parsing it or reading the currency field, so
    // price "450" becomes "450 RSD" and a null price shows "--".
    val formattedPrice: String
        get() {
            return if (price == null) "--" else price + " RSD"
        }

    // Applies the same rule as formattedPrice to originalPrice: "600" becomes "600 RSD", and null
    // becomes "--".
    val formattedOriginalPrice: String
        get() {
            return if (originalPrice == null) "--" else originalPrice + " RSD"
        }

    // A null useTime is shown as zero, so the text is "0 min" rather than containing null; useTime
    // 12 gives "12 min".
    val formattedUseTime: String
        get() {
            return "${useTime ?: 0} min"
        }

    // Same pattern for minutesInRide: null gives "0 min" and 25 gives "25 min".
    val formattedMinutesInRide: String
        get() = "${minutesInRide ?: 0} min"

    // Divides the integer distance by 1000 as a Double and prints it with Kotlin's default Double
    // text, so 1500 gives "1.5 km", 2000 gives "2.0 km" and null gives "0 km".
    val formattedDistanceInMeters: String
        get() = "${if (distance != null) (distance.toDouble() / 1000).toString() else "0"} km"

    // tipCaptured is a String printed as it is. Only a null value brings in the Double fallback,
    // giving "0.0 RSD", whereas "20" gives "20 RSD".
    val tipsFormatted: String
        get() = "${tipCaptured ?: 0.0} RSD"

    // Parses rating with String.toInt, so "4" gives 4 and null gives 0. A value such as "4.5"
    // throws NumberFormatException instead of falling back.
    val formattedRating: Int
        get() = rating?.toInt() ?: 0

    // Falls back to 500 whenever tip?.tipMaximum yields null, which includes any ride whose tip is
    // null.
    val maxTip: Int
        get() = tip?.tipMaximum ?: 500

    // Uses the same fallback rule as maxTip, with 50 as the default step.
    val tipIncrement: Int
        get() = tip?.tipIncrement ?: 50

    /**
     * Check if ride has a discount applied
     *
     * @return true if it has
     */
    fun hasDiscount() = originalPrice != null && originalPrice != price

    // The option fields arrive as Int? codes. Each of these five helpers treats only the exact
    // value 1 as true, so 0, 2 and null all read as false.
    fun isPriority(): Boolean = priority == 1

    fun isPetFriendly(): Boolean = petFriendly == 1

    fun needsChildSeat(): Boolean = childSeat == 1

    // Looks only at the isPromo code; promoTitle and promoDescription play no part.
    fun isPromoRide(): Boolean = isPromo == 1

    fun hasExtraBaggage(): Boolean = extraBaggage == 1

    /**
     * Check if the user is going to pay with cash
     */
    fun isCashRide(): Boolean = payOption == "cash"

    // Uses Kotlin's nullable String.equals, so a null status returns false instead of throwing,
    // and the match is case-sensitive. This reads the server's status text independently of the
    // canceled Boolean that rideStatus checks, so the two can disagree.
    fun isRideCanceled(): Boolean = status.equals("Canceled")

    /**
     * Check if the ride is scheduled for the future
     *
     * @return true or false
     */
    fun isInFuture(): Boolean = rideStatus == RideStatuses.IN_FUTURE

    // Evaluates rideStatus up to twice, each time rerunning the whole branch chain. It is true
    // while the ride waits on its driver, whether or not that driver is still finishing another
    // ride.
    fun isDriverArriving(): Boolean = rideStatus == RideStatuses.WAITING_DRIVER ||
            rideStatus == RideStatuses.DRIVER_FINISHING_PREVIOUS_RIDE

    /**
     * Should show cancellation confirmation for this ride?
     *
     * @return true if should
     */
    fun shouldShowCancellationConfirmation(): Boolean =
            cancellationTitle != null && cancellationMessage != null

    // Builds a debug string from most fields, but accepted, arrived, finished, cancelReason,
    // originalLat, originalLng, title, paypalId, carType, extraBaggage, car, minutesInRide, the
    // cancellation texts, distance, extraCharge and invoices are left out. Two rides can therefore
    // print alike and still be unequal. Option codes print as booleans through the helper methods,
    // so a childSeat of null and one of 0 both print false.
    override fun toString(): String {
        // Prices get the currency appended with no space, falling back to "RSD" when currency is
        // null, so price "450" prints as "450RSD". pickupTime is followed by " min".
        return "RideInfo[" +
                " id=$id," +
                "driver=$driver," +
                " location=[$lat, $lng] '$location'," +
                " destination=[$destinationLat, $destinationLng] '$destination'," +
                " previousRideInfo=$previousRideInfo," +
                " cancelled=$canceled," +
                " startedAt='$startedAt'," +
                " finishedAt='$finishedAt'," +
                " isScheduled='$scheduled'," +
                " isScheduledRideActivated='$isScheduledActivated'," +
                " scheduledInfo=$scheduleInfo," +
                " coupon='$coupon'," +
                " price='$price${currency ?: "RSD"}'," +
                " originalPrice='$originalPrice${currency ?: "RSD"}'," +
                " payOption='$payOption'," +
                " childSeat=${needsChildSeat()}," +
                " petFriendly=${isPetFriendly()}," +
                " priority=${isPriority()}," +
                " isPromo='$isPromo'," +
                " promoTitle='$promoTitle'," +
                " promoDescription='$promoDescription'," +
                " contactId='$contactId'," +
                " tip='$tip'," +
                " rated='$rated'," +
                " tipped='$tipped'," +
                " mapImageURL='$mapImageURL'," +
                " status='$status'," +
                " paymentStatus='$paymentStatus'," +
                " useTime='$useTime'," +
                " tipCaptured='$tipCaptured'," +
                " rating=;$rating'," +
                " contact='$contact'," +
                " card='$card'," +
                " company='$company'," +
                " pickupTime='$pickupTime min'," +
                " monthlyAnnouncement'$monthlyAnnouncement'," +
                " isSelected='$isSelected'," +
                "  ]"
    }

    // Returns 0, which reports no special contents such as file descriptors in the parcelled form.
    override fun describeContents(): Int {
        return 0
    }

    // Compares the constructor fields one at a time and returns false at the first difference. The
    // field list matches hashCode's, which keeps equal objects hashing alike. Because isSelected
    // is included, toggling it makes an instance unequal to an otherwise identical copy.
    override fun equals(other: Any?): Boolean {
        // A reference to the same object short-circuits before any field is compared.
        if (this === other) return true

        // Also rejects null, since null is not a RideInfo.
        if (other !is RideInfo) return false

        if (id != other.id) return false
        if (driver != other.driver) return false
        if (location != other.location) return false
        if (destination != other.destination) return false
        // Casting to Any? makes == call Double.equals instead of the IEEE comparison, so NaN
        // equals NaN and 0.0 differs from -0.0. This agrees with the bit-based Double.hashCode
        // used below.
        if ((lng as Any?) != other.lng) return false
        if ((lat as Any?) != other.lat) return false
        if ((originalLat as Any?) != other.originalLat) return false
        if ((originalLng as Any?) != other.originalLng) return false
        if ((destinationLng as Any?) != other.destinationLng) return false
        if ((destinationLat as Any?) != other.destinationLat) return false
        if (previousRideInfo != other.previousRideInfo) return false
        if (canceled != other.canceled) return false
        if (cancelReason != other.cancelReason) return false
        if (accepted != other.accepted) return false
        if (arrived != other.arrived) return false
        if (finished != other.finished) return false
        if (finishedAt != other.finishedAt) return false
        if (startedAt != other.startedAt) return false
        if (currency != other.currency) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (paypalId != other.paypalId) return false
        if (carType != other.carType) return false
        if (payOption != other.payOption) return false
        if (childSeat != other.childSeat) return false
        if (petFriendly != other.petFriendly) return false
        if (priority != other.priority) return false
        if (extraBaggage != other.extraBaggage) return false
        if (isPromo != other.isPromo) return false
        if (promoTitle != other.promoTitle) return false
        if (promoDescription != other.promoDescription) return false
        if (contactId != other.contactId) return false
        if (tip != other.tip) return false
        if (rated != other.rated) return false
        if (tipped != other.tipped) return false
        if (car != other.car) return false
        if (pickupTime != other.pickupTime) return false
        if (monthlyAnnouncement != other.monthlyAnnouncement) return false
        if (minutesInRide != other.minutesInRide) return false
        if (cancellationTitle != other.cancellationTitle) return false
        if (cancellationMessage != other.cancellationMessage) return false
        if (mapImageURL != other.mapImageURL) return false
        if (status != other.status) return false
        if (paymentStatus != other.paymentStatus) return false
        if (contact != other.contact) return false
        if (card != other.card) return false
        if (company != other.company) return false
        if (useTime != other.useTime) return false
        if (distance != other.distance) return false
        if (extraCharge != other.extraCharge) return false
        if (tipCaptured != other.tipCaptured) return false
        if (rating != other.rating) return false
        if (coupon != other.coupon) return false
        // Lists compare element by element in order, so the same invoices in a different order
        // make two rides unequal.
        if (invoices != other.invoices) return false
        if (scheduled != other.scheduled) return false
        if (isScheduledActivated != other.isScheduledActivated) return false
        if (scheduleInfo != other.scheduleInfo) return false
        // isSelected has no SerializedName, so it never comes from the server, yet it still takes
        // part in equality.
        if (isSelected != other.isSelected) return false

        return true
    }

    // Folds each field in with the multiply-by-31 step, where null contributes 0 and Int overflow
    // simply wraps. The fields and their order mirror equals. For example, id 5 followed by a null
    // driver gives 31 * 5 + 0 = 155 before location is folded in.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (originalLat?.hashCode() ?: 0)
        result = 31 * result + (originalLng?.hashCode() ?: 0)
        result = 31 * result + (destinationLng?.hashCode() ?: 0)
        result = 31 * result + (destinationLat?.hashCode() ?: 0)
        result = 31 * result + (previousRideInfo?.hashCode() ?: 0)
        // Non-null Booleans use Boolean.hashCode, which is 1231 for true and 1237 for false on the
        // JVM.
        result = 31 * result + canceled.hashCode()
        result = 31 * result + (cancelReason?.hashCode() ?: 0)
        result = 31 * result + accepted.hashCode()
        result = 31 * result + arrived.hashCode()
        result = 31 * result + finished.hashCode()
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (paypalId?.hashCode() ?: 0)
        result = 31 * result + (carType?.hashCode() ?: 0)
        result = 31 * result + (payOption?.hashCode() ?: 0)
        result = 31 * result + (childSeat?.hashCode() ?: 0)
        result = 31 * result + (petFriendly?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (extraBaggage?.hashCode() ?: 0)
        result = 31 * result + (isPromo?.hashCode() ?: 0)
        result = 31 * result + (promoTitle?.hashCode() ?: 0)
        result = 31 * result + (promoDescription?.hashCode() ?: 0)
        result = 31 * result + (contactId?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (rated?.hashCode() ?: 0)
        result = 31 * result + (tipped?.hashCode() ?: 0)
        result = 31 * result + (car?.hashCode() ?: 0)
        result = 31 * result + (pickupTime?.hashCode() ?: 0)
        result = 31 * result + (monthlyAnnouncement?.hashCode() ?: 0)
        result = 31 * result + (minutesInRide?.hashCode() ?: 0)
        result = 31 * result + (cancellationTitle?.hashCode() ?: 0)
        result = 31 * result + (cancellationMessage?.hashCode() ?: 0)
        result = 31 * result + (mapImageURL?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (useTime?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (extraCharge?.hashCode() ?: 0)
        result = 31 * result + (tipCaptured?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        // invoices is non-null, so its hash is taken directly. An empty list contributes 1, the
        // standard List hash for no elements.
        result = 31 * result + invoices.hashCode()
        result = 31 * result + scheduled.hashCode()
        result = 31 * result + isScheduledActivated.hashCode()
        result = 31 * result + (scheduleInfo?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    // Writes the fields in declaration order. Each nullable non-String value is preceded by an Int
    // marker, 0 for null and 1 for present, and the value follows only when it is present.
    // Non-null Booleans become 1 or 0, and Strings go through writeString, which handles null by
    // itself. createFromParcel mirrors this sequence exactly, so changing one side without the
    // other shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // driver is a var, so Kotlin cannot smart-cast the property after a null check. Copying it
        // into a local val lets the else branch call writeToParcel on a non-null value, and
        // monthlyAnnouncement below uses the same step.
        val driver = this.driver
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driver.writeToParcel(parcel, flags)
        }
        parcel.writeString(location)
        parcel.writeString(destination)
        // Shows the marker pattern: lng 20.45 writes Int 1 and then the Double, while a null lng
        // writes only Int 0. The reader must therefore read the marker before deciding whether a
        // Double follows.
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (originalLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalLat)
        }
        if (originalLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalLng)
        }
        if (destinationLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(destinationLng)
        }
        if (destinationLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(destinationLat)
        }
        // previousRideInfo is a val, so it smart-casts after the null check without a local copy;
        // the same holds for the other nested vals below.
        if (previousRideInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previousRideInfo.writeToParcel(parcel, flags)
        }
        // A non-null Boolean is written as a plain 1 or 0 with no presence marker.
        parcel.writeInt(if (canceled) 1 else 0)
        if (cancelReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancelReason)
        }
        parcel.writeInt(if (accepted) 1 else 0)
        parcel.writeInt(if (arrived) 1 else 0)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeString(finishedAt)
        parcel.writeString(startedAt)
        parcel.writeString(currency)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeString(paypalId)
        if (carType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carType)
        }
        parcel.writeString(payOption)
        if (childSeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childSeat)
        }
        if (petFriendly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(petFriendly)
        }
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (extraBaggage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraBaggage)
        }
        if (isPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPromo)
        }
        parcel.writeString(promoTitle)
        parcel.writeString(promoDescription)
        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contactId)
        }
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tip.writeToParcel(parcel, flags)
        }
        // rated is a nullable Boolean, so it takes two Ints: first the presence marker, then 1 or
        // 0 for the value.
        if (rated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rated) 1 else 0)
        }
        if (tipped == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tipped) 1 else 0)
        }
        if (car == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            car.writeToParcel(parcel, flags)
        }
        parcel.writeString(pickupTime)
        val monthlyAnnouncement = this.monthlyAnnouncement
        if (monthlyAnnouncement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthlyAnnouncement.writeToParcel(parcel, flags)
        }
        if (minutesInRide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minutesInRide)
        }
        parcel.writeString(cancellationTitle)
        parcel.writeString(cancellationMessage)
        parcel.writeString(mapImageURL)
        parcel.writeString(status)
        parcel.writeString(paymentStatus)
        // contact is the one nested object written with writeParcelable instead of the
        // marker-plus-writeToParcel pattern. That call records the class name and null-ness
        // itself, and createFromParcel reads them back with readParcelable.
        parcel.writeParcelable(contact, flags)
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if (useTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(useTime)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeString(extraCharge)
        parcel.writeString(tipCaptured)
        parcel.writeString(rating)
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        // The list is written as its size followed by each invoice's own fields. There is no
        // per-element marker, since the elements are non-null by type.
        parcel.writeInt(invoices.size)
        invoices.forEach {
            it.writeToParcel(parcel, flags)
        }
        // scheduled and isScheduledActivated are non-null Ints, so they go out as they are,
        // without a marker.
        parcel.writeInt(scheduled)
        parcel.writeInt(isScheduledActivated)
        if (scheduleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduleInfo.writeToParcel(parcel, flags)
        }
        // isSelected is parcelled too, so a selected ride stays selected after passing through a
        // Parcel.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // Named CREATOR so that the companion compiles to the static CREATOR field Android looks up
    // when it rebuilds a RideInfo from a Parcel.
    companion object CREATOR : Parcelable.Creator<RideInfo> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): RideInfo {
            val id = parcel.readLong()
            // Consumes the marker Int first; only a nonzero marker lets Driver's creator read the
            // driver's own fields, matching the two branches in writeToParcel.
            val driver = if (parcel.readInt() == 0) null else Driver.CREATOR.createFromParcel(parcel)
            val location = parcel.readString()
            val destination = parcel.readString()
            val lng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val originalLat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val originalLng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val destinationLng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val destinationLat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val previousRideInfo = if (parcel.readInt() == 0) null else PreviousRideInfo.CREATOR.createFromParcel(parcel)
            // Treats any nonzero Int as true, which matches the 1 or 0 written for a non-null
            // Boolean.
            val canceled = parcel.readInt() != 0
            val cancelReason = if (parcel.readInt() == 0) null else parcel.readInt()
            val accepted = parcel.readInt() != 0
            val arrived = parcel.readInt() != 0
            val finished = parcel.readInt() != 0
            val finishedAt = parcel.readString()
            val startedAt = parcel.readString()
            val currency = parcel.readString()
            val title = parcel.readString()
            val price = parcel.readString()
            val originalPrice = parcel.readString()
            val paypalId = parcel.readString()
            val carType = if (parcel.readInt() == 0) null else parcel.readInt()
            val payOption = parcel.readString()
            val childSeat = if (parcel.readInt() == 0) null else parcel.readInt()
            val petFriendly = if (parcel.readInt() == 0) null else parcel.readInt()
            val priority = if (parcel.readInt() == 0) null else parcel.readInt()
            val extraBaggage = if (parcel.readInt() == 0) null else parcel.readInt()
            val isPromo = if (parcel.readInt() == 0) null else parcel.readInt()
            val promoTitle = parcel.readString()
            val promoDescription = parcel.readString()
            val contactId = if (parcel.readInt() == 0) null else parcel.readInt()
            val tip = if (parcel.readInt() == 0) null else Tip.CREATOR.createFromParcel(parcel)
            // Makes two reads: the marker, then the value. A written pair of 1 and 0 restores
            // rated as false, and a single 0 restores null.
            val rated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tipped = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val car = if (parcel.readInt() == 0) null else Car.CREATOR.createFromParcel(parcel)
            val pickupTime = parcel.readString()
            val monthlyAnnouncement = if (parcel.readInt() == 0) null else ChallengeAnnouncement.CREATOR.createFromParcel(parcel)
            val minutesInRide = if (parcel.readInt() == 0) null else parcel.readInt()
            val cancellationTitle = parcel.readString()
            val cancellationMessage = parcel.readString()
            val mapImageURL = parcel.readString()
            val status = parcel.readString()
            val paymentStatus = parcel.readString()
            // Passes RideInfo's class loader to resolve the class name stored by writeParcelable;
            // a contact written as null comes back as null.
            val contact = parcel.readParcelable<Contact>(RideInfo::class.java.classLoader)
            val card = if (parcel.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(parcel)
            val company = if (parcel.readInt() == 0) null else CompanyObject.CREATOR.createFromParcel(parcel)
            val useTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val distance = if (parcel.readInt() == 0) null else parcel.readInt()
            val extraCharge = parcel.readString()
            val tipCaptured = parcel.readString()
            val rating = parcel.readString()
            val coupon = if (parcel.readInt() == 0) null else PromoCode.CREATOR.createFromParcel(parcel)
            // The count written by writeToParcel sizes the list and drives the loop. A count of 0
            // yields an empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            val invoiceCount = parcel.readInt()
            val invoices = ArrayList<Invoice>(invoiceCount)
            for (i in 0 until invoiceCount) {
                invoices.add(Invoice.CREATOR.createFromParcel(parcel))
            }
            val scheduled = parcel.readInt()
            val isScheduledActivated = parcel.readInt()
            val scheduleInfo = if (parcel.readInt() == 0) null else ScheduleInfo.CREATOR.createFromParcel(parcel)
            val isSelected = parcel.readInt() != 0
            // Passes every value by position, so the argument order must match the primary
            // constructor's parameter order. Swapping two parameters of the same type there would
            // still compile but would mix up those fields.
            return RideInfo(id, driver, location, destination, lng, lat, originalLat, originalLng,
                    destinationLng, destinationLat, previousRideInfo, canceled, cancelReason, accepted,
                    arrived, finished, finishedAt, startedAt, currency, title, price, originalPrice,
                    paypalId, carType, payOption, childSeat, petFriendly, priority, extraBaggage, isPromo,
                    promoTitle, promoDescription, contactId, tip, rated, tipped, car, pickupTime,
                    monthlyAnnouncement, minutesInRide, cancellationTitle, cancellationMessage, mapImageURL,
                    status, paymentStatus, contact, card, company, useTime, distance, extraCharge,
                    tipCaptured, rating, coupon, invoices, scheduled, isScheduledActivated, scheduleInfo,
                    isSelected)
        }

        /**
         * Returns a null-filled array of the requested size, which is the form Parcelable.Creator
         * asks for.
         */
        override fun newArray(size: Int): Array<RideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
