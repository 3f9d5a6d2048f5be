/*
 * A list of DeleteDeviceTokenResponseItem whose lookup and removal methods accept only that item
 * type, while size simply delegates to ArrayList.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response;

import com.dorvimex.freebee.business.data.domain.DeleteDeviceTokenResponseItem;

import java.util.ArrayList;

public final class DeleteDeviceTokenResponseList extends ArrayList<DeleteDeviceTokenResponseItem> {
  @Override
  public final int size() {
    return super.size();
  }

  @Override
  public final boolean contains(Object obj) {
    // Null and objects of any other type fail this check, so contains(null) returns false even
    // when the list holds a null element.
    if (obj instanceof DeleteDeviceTokenResponseItem) {
      return super.contains((DeleteDeviceTokenResponseItem) obj);
    }
    return false;
  }

  @Override
  public final int indexOf(Object obj) {
    if (obj instanceof DeleteDeviceTokenResponseItem) {
      return super.indexOf((DeleteDeviceTokenResponseItem) obj);
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj instanceof DeleteDeviceTokenResponseItem) {
      return super.lastIndexOf((DeleteDeviceTokenResponseItem) obj);
    }
    return -1;
  }

  @Override
  public final boolean remove(Object obj) {
    if (obj instanceof DeleteDeviceTokenResponseItem) {
      // The cast makes this call ArrayList.remove(Object), not remove(int), so an item is always
      // removed by equality and never by index.
      return super.remove((DeleteDeviceTokenResponseItem) obj);
    }
    return false;
  }
}
