/*
 * Holds GetSecurityQuestionResponseItem values and narrows contains, indexOf, lastIndexOf and
 * remove to that type, answering false or -1 for anything else.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response;

import com.dorvimex.freebee.business.data.domain.GetSecurityQuestionResponseItem;

import java.util.ArrayList;

public final class GetSecurityQuestionResponseList extends ArrayList<GetSecurityQuestionResponseItem> {
  @Override
  public final int size() {
    return super.size();
  }

  @Override
  public final boolean contains(Object obj) {
    if (obj instanceof GetSecurityQuestionResponseItem) {
      return super.contains((GetSecurityQuestionResponseItem) obj);
    }
    return false;
  }

  @Override
  public final int indexOf(Object obj) {
    // For example, indexOf("q1") or indexOf(null) returns -1 without searching, since neither a
    // String nor null is an instance of the item type.
    if (obj instanceof GetSecurityQuestionResponseItem) {
      return super.indexOf((GetSecurityQuestionResponseItem) obj);
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj instanceof GetSecurityQuestionResponseItem) {
      return super.lastIndexOf((GetSecurityQuestionResponseItem) obj);
    }
    return -1;
  }

  @Override
  public final boolean remove(Object obj) {
    // Called with another type, remove returns false and leaves the list unchanged.
    if (obj instanceof GetSecurityQuestionResponseItem) {
      return super.remove((GetSecurityQuestionResponseItem) obj);
    }
    return false;
  }
}
