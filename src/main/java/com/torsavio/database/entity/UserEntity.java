/*
 * Holds a snapshot of one user account as final fields: sign-in state, credentials and profile,
 * position, account and company details, credit balance, device and app details, availability and
 * rating. Every value is fixed by the single constructor and read back unchanged through its
 * getter, so changing any field means building a new UserEntity. Several numeric and boolean
 * fields are boxed types, which lets them be null, unlike the primitive ID, logged, lastTimeSignIn
 * and companyID.
 */
package com.torsavio.database.entity;

public class UserEntity {

    /**
     * Primitive long, so it always has a value, and its getter is spelled getID rather than getId.
     */
    private final long ID;
    private final boolean logged;
    private final long lastTimeSignIn;

    private final String email;
    private final String password;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final String image;
    private final String plates;
    /**
     * Boxed Double, so a user without a known position can hold null here, whereas CityEntity
     * keeps its coordinates as primitive doubles.
     */
    private final Double lng;
    private final Double lat;
    /**
     * Stored as a String, while CountryEntity.getId returns an int, so matching a user to a
     * country needs a conversion.
     */
    private final String countryId;
    private final String accessToken;
    private final String registeredAt;
    private final String accountType;
    private final String languageId;
    private final String companyDetails;
    /**
     * Primitive int, so it always holds a number even when companyName is null.
     */
    private final int companyID;
    private final String companyName;
    /**
     * The amount only; its currency is held separately in creditCurrency.
     */
    private final Double creditValue;
    private final String creditCurrency;
    private final String deviceToken;
    private final String deviceType;
    private final String deviceVersion;
    private final String deviceName;
    private final String appVersion;
    private final String phoneVerifiedAt;
    /**
     * Boxed Boolean that may be null; using getAvailability in an if or with ! unboxes it and
     * throws NullPointerException when it is null.
     */
    private final Boolean availability;
    private final String chargeFrom;
    private final Double rating;

    /**
     * Takes all 31 values by position, with lng before lat; since both are Double, swapping the
     * two arguments still compiles and silently stores the coordinates reversed.
     */
    public UserEntity(long ID, boolean logged, long lastTimeSignIn, String email, String password, String firstName, String lastName, String phone, String image, String plates, Double lng, Double lat, String countryId, String accessToken, String registeredAt, String accountType, String languageId, String companyDetails, int companyID, String companyName, Double creditValue, String creditCurrency, String deviceToken, String deviceType, String deviceVersion, String deviceName, String appVersion, String phoneVerifiedAt, Boolean availability, String chargeFrom, Double rating) {
        this.ID = ID;
        this.logged = logged;
        this.lastTimeSignIn = lastTimeSignIn;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.image = image;
        this.plates = plates;
        this.lng = lng;
        this.lat = lat;
        this.countryId = countryId;
        this.accessToken = accessToken;
        this.registeredAt = registeredAt;
        this.accountType = accountType;
        this.languageId = languageId;
        this.companyDetails = companyDetails;
        this.companyID = companyID;
        this.companyName = companyName;
        this.creditValue = creditValue;
        this.creditCurrency = creditCurrency;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
        this.phoneVerifiedAt = phoneVerifiedAt;
        this.availability = availability;
        this.chargeFrom = chargeFrom;
        this.rating = rating;
    }

    /**
     * Returns the primitive ID as is; the constructor places no range on it.
     */
    public long getID() {
        return ID;
    }

    public boolean isLogged() {
        return logged;
    }

    public long getLastTimeSignIn() {
        return lastTimeSignIn;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getPlates() {
        return plates;
    }

    public Double getLng() {
        return lng;
    }

    public Double getLat() {
        return lat;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRegisteredAt() {
        return registeredAt;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getCompanyDetails() {
        return companyDetails;
    }

    public int getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Double getCreditValue() {
        return creditValue;
    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPhoneVerifiedAt() {
        return phoneVerifiedAt;
    }

    public Boolean getAvailability() {
        return availability;
    }

    public String getChargeFrom() {
        return chargeFrom;
    }

    /**
     * May be null, so callers doing arithmetic must check before unboxing.
     */
    public Double getRating() {
        return rating;
    }
}
