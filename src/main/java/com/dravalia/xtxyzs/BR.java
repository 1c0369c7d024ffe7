/*
 * Holds binding variable ids; its only one, _all, is 0.
 */
package com.dravalia.xtxyzs;

public class BR {
  public static final int _all = 0;
}
