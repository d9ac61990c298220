package com.jalriren.tableup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalriren.tableup.finleys";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "finleys";
  public static final int VERSION_CODE = 216;
  public static final String VERSION_NAME = "1.0";
}
