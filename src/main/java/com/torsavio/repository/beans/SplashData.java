/*
 * Declares no fields or methods; instances carry no data.
 */
package com.torsavio.repository.beans;

public class SplashData {
}
