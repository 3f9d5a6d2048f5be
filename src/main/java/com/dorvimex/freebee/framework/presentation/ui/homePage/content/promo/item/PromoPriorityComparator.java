/*
 * Sorts ContentManagement items by ascending priority, so priorities 3 and 1 come out as 1 then 3.
 * Elements of any other type fail with ClassCastException.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.item;

import com.dorvimex.freebee.business.data.domain.ContentManagement;

import java.util.Comparator;

public final class PromoPriorityComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T lhs, T rhs) {
      return kotlin.comparisons.ComparisonsKt.compareValues(
              Integer.valueOf(((ContentManagement)lhs).getPriority())
              , Integer.valueOf(((ContentManagement)rhs).getPriority()));
  }
}
