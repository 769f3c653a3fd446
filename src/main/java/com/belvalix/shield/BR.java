/*
 * Data-binding id table; its one entry, _all, is zero.
 */
package com.belvalix.shield;

public class BR {
  public static final int _all = 0;
}
