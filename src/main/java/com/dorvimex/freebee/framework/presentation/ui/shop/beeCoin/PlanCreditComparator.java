package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import com.dorvimex.freebee.business.data.domain.BeecoinsPlan;

import java.util.Comparator;

/**
 * Orders plans by the number getCredit holds, ascending, through kotlin.comparisons.a.a. Every
 * element must be a BeecoinsPlan or the cast throws.
 */
public final class PlanCreditComparator<T> implements Comparator<T> {
   @Override
    public final int compare(T o1, T o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((BeecoinsPlan)o1).getCredit()), Long.valueOf(((BeecoinsPlan)o2).getCredit()));
    }
}
