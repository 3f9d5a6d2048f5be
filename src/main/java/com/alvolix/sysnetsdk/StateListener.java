/*
 * A single-method callback that receives a state as a plain int.
 */
package com.alvolix.sysnetsdk;

public interface StateListener {
  public void onState(int state);
}
