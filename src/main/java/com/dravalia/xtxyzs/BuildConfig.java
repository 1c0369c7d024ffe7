package com.dravalia.xtxyzs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.szfrffth.quicktestbloodpressurebloodsugar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bloodAbi3264";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String APP_NAME = "快测血压血糖";
  public static final String FLAVOR_abi = "abi3264";
  public static final String FLAVOR_cssq = "blood";
}
