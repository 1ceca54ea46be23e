/*
 * Integer ids for the binding variables, which the mapper turns back into their names.
 */
package com.example.moduel_hzd_host;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
