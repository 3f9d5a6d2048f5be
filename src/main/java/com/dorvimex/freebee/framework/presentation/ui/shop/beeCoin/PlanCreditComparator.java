package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import com.dorvimex.freebee.business.data.domain.BeecoinsPlan;

import java.util.Comparator;

/**
 * Orders plans by getCredit ascending through kotlin.comparisons.a.a. Every element must be a
 * BeecoinsPlan or the cast throws.
 */
public final class PlanCreditComparator<T> implements Comparator<T> {
   @Override
    public final int compare(T o1, T o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BeecoinsPlan)o1).getCredit(), ((BeecoinsPlan)o2).getCredit());
    }
}
