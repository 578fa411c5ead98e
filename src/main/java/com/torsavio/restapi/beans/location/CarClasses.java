/*
 * Gson-mapped bean for one car class entry. carType and carClass are read from the snake_case keys
 * "car_type" and "car_class", while count, duration and options match their field names. iconResId
 * is not read from JSON here and is filled through its setter.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.SerializedName;

public class CarClasses {

  /**
   * Integer wrappers stay null when a key is absent from the JSON, so unboxing them needs a null
   * check first.
   */
  @SerializedName("car_type")
  private Integer carType;
  @SerializedName("car_class")
  private String carClass;
  private Integer count;
  private Integer duration;
  private OptionInCar options;
  private int iconResId;

  public String getCarClass() {
    return carClass;
  }

  public Integer getCarType() {
    return carType;
  }


  public Integer getCount() {
    return count;
  }

  public Integer getDuration() {
    return duration;
  }


  public int getIconResId() {
    return this.iconResId;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
  }

  public OptionInCar getOptions() {
    return options;
  }
}
