/*
 * Six-constant enum; by default Gson maps each constant to and from its exact lower-case name.
 */
package com.torsavio.restapi.beans.location;

public enum PaymentOption
{
    company,
    cargocredit,
    fdcard,
    stripe,
    card,
    cash
}
