/*
 * Three int constants, all zero. lpconfig is a compile-time constant, so readers inline it; the
 * two assigned in the static block are read through the class at run time.
 */
package com.alvolix.sysnetsdk;

import strings.NativeUtils;

public final class LinphoneRcConstants {
  public static final int lpconfig = 0;

  public static final int linphonerc_default;

  public static final int linphonerc_factory;

  static {
    linphonerc_default = 0;
    linphonerc_factory = 0;
    NativeUtils.a(LinphoneRcConstants.class, 759);
  }
}
