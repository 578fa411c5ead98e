package com.torsavio.restapi.base;

/**
 * Marker interface that bounds BaseAPI's type parameter; it declares no methods.
 */
public interface BaseService {
}
