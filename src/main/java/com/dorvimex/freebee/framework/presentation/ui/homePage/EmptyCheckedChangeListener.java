/*
 * Its single shared INSTANCE can be installed where a listener is required but check changes
 * should be ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import android.widget.CompoundButton;

// OnCheckedChangeListener that does nothing.
public final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{

  public static final EmptyCheckedChangeListener INSTANCE = new EmptyCheckedChangeListener();

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked){
  }

}
