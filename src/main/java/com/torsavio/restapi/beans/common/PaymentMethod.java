/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.torsavio.restapi.beans.common;

public class PaymentMethod
{
}
