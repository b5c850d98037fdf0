package com.wage_parity.fismobile;

/**
 * Ids of the data-binding variables and bindable properties, as the data-binding compiler numbers
 * them: 0 for every property, then the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int bankAccount = 1;

  public static final int dependent = 2;

  public static final int dependentDetails = 3;

  public static final int item = 4;

  public static final int pharmacy = 5;

  public static final int resources = 6;

  public static final int viewModel = 7;
}
