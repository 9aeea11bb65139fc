package com.solbevo.idpaytek;

/**
 * Ids of the layout variables, in the numbers the *BindingImpl classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int applySRVM = 1;

  public static final int comCodeEnterVM = 2;

  public static final int loginVM = 3;

  public static final int monthAttendanceVM = 4;

  public static final int srOdDetailVM = 5;

  public static final int srOdVM = 6;
}
