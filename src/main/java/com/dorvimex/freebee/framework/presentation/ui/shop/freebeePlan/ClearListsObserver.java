/*
 * LiveData observer for FreebeePlanFragment that empties both its promo list and its filtered
 * promo list when a Resource.Success arrives. Loading and Error leave both lists as they are.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.util.Resource;

public final class ClearListsObserver<T> implements Observer {

   public ClearListsObserver(FreebeePlanFragment screen) {
      this.screen = screen;
   }

   public final FreebeePlanFragment screen;


   @Override
   public void onChanged(Object value) {

         // A value that is not a Resource throws ClassCastException here. A null value passes the
         // cast, fails every instanceof test and changes nothing.
         Resource resource = (Resource)value;
         if (!(resource instanceof Resource.Loading)) {
           if (resource instanceof Resource.Success) {
             this.screen.getPromoList().clear();
             screen.getFilteredPromoList().clear();
           } else {
             boolean isError = resource instanceof Resource.Error;
           }
         }


   }
}
