/*
 * Read-only subscription entry whose id, service and sku are filled from JSON keys of the same
 * names.
 */
package com.torsavio.restapi.beans.user;

public class Subscription {

    private Long id;

    private String service;

    private String sku;

    public Long getId() {
        return id;
    }

    public String getService() {
        return service;
    }

    public String getSku() {
        return sku;
    }
}
