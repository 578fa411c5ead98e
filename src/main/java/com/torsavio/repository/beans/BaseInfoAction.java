package com.torsavio.repository.beans;

import java.io.Serializable;

/**
 * Follow-up actions that a BaseInfo result can report through getAction, one constant per case.
 */
public enum BaseInfoAction implements Serializable
  {
  ANNOUNCEMENT,
  FORGOT_PASSWORD_SUCCESS,
  FORGOT_PASSWORD_FAILURE,
  LOCATION_FAILURE,
  BUTLER_ORDER_DELIVERED,
  ORDER_FAILED,
  CANCEL_FOOD_ORDER,
  DEFAULT
  
  }
