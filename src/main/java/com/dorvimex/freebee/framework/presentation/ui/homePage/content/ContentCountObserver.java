/*
 * Observes a count of type Integer and calls updateUnreadAndServices on the fragment unless the
 * count is zero.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import androidx.lifecycle.Observer;

// Refreshes the fragment's services unless the observed count is zero.
public final class ContentCountObserver<T> implements Observer
{

  public final HomeContentFragment fragment;
  public ContentCountObserver(HomeContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object value){
    Integer count = (Integer) value;
    // Only an exact zero skips the refresh; null still triggers it. For example, 3 refreshes, null
    // refreshes, and 0 does nothing.
    if (count == null || count.intValue() != 0) {
      fragment.updateUnreadAndServices();
    }
  }

}
