/*
 * Holds the integer ids that the data-binding runtime uses to name layout variables and bindable
 * properties when a value is set or a change is notified. Every id in the class is distinct, and
 * ids 1 to 27 run in name order from account to viewModel.
 */
package com.wage_parity.fismobile;

/**
 * Ids of the data-binding variables and bindable properties, as the data-binding compiler numbers
 * them: 0 for every property, then the names in alphabetical order.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once, so notifying it asks every binding expression that
   * reads the object to refresh.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int accountModel = 2;

  public static final int advanceItem = 3;

  public static final int amount = 4;

  public static final int bankAccount = 5;

  public static final int checkedChangeListener = 6;

  public static final int dependent = 7;

  public static final int dependentDetails = 8;

  public static final int expenseDetails = 9;

  public static final int item = 10;

  public static final int label = 11;

  public static final int model = 12;

  public static final int opportunity = 13;

  public static final int option = 14;

  public static final int payment = 15;

  public static final int pharmacy = 16;

  public static final int pharmacyItem = 17;

  public static final int position = 18;

  public static final int prescription = 19;

  public static final int presenter = 20;

  public static final int profileUser = 21;

  public static final int resources = 22;

  public static final int selected = 23;

  public static final int state = 24;

  public static final int transaction = 25;

  public static final int user = 26;

  public static final int viewModel = 27;

  /**
   * Ids 28 to 33 continue on from viewModel without regard to name order.
   */
  public static final int formModel = 28;

  public static final int vm = 29;

  public static final int detailsModel = 30;

  public static final int onboardingViewModel = 31;

  public static final int title = 32;

  public static final int cardItem = 33;
}
