/*
 * Gson-mapped bean for a car option. Every field carries @Expose, so it is still read and written
 * when Gson excludes fields without that annotation. The int fields default to 0 when their key is
 * missing.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarOption {

  @SerializedName("carType")
  @Expose
  private int carType;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("orderNumber")
  @Expose
  private int orderNumber;

  @SerializedName("iconResId")
  @Expose
  private int iconResId;

  public int getCarType() {
    return carType;
  }

  public String getName() {
    return name;
  }

  public int getOrderNumber() {
    return orderNumber;
  }

  public int getIconResId() {
    return iconResId;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
  }
}
