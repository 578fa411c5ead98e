package com.torsavio.restapi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.torsavio.restapi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String BASE_URL = "https://api.service.example/";
  public static final String ADDITIONAL_BASE_URLS = "https://api.mirror-one.example/,https://api.mirror-two.example/,https://api.mirror-three.example/";
}
