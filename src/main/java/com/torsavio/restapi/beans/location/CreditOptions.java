package com.torsavio.restapi.beans.location;

/**
 * Constant names are lowercase, so their name() values line up with lowercase strings such as
 * "cash".
 */
public enum CreditOptions
{
    company,
    fdcard,
    stripe,
    cash
}
