package com.prinorix.micfit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prinorix.micfit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final String TEST_VERSION_NAME = "test_2022110216";
  public static final int VERSION_CODE = 2022110216;
  public static final String VERSION_NAME = "zh_2.1.2";
  public static final boolean isOverseas = false;
}
