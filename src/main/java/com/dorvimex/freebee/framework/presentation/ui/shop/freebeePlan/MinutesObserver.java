/*
 * Observer that shows the call minutes from a Resource of Balance on PlanSuccessFragment. Loading
 * turns the fragment's loading state on. Success and Error both write the prefix, the total and
 * the suffix into tv_minutes and then turn loading off, so an Error that still carries a Balance
 * shows that Balance's total.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.ResourceIds;
import com.dorvimex.freebee.framework.datasource.cache.model.Balance;
import com.dorvimex.freebee.util.Resource;

import strings.NativeUtils;

public final class MinutesObserver<T> implements Observer {

   public MinutesObserver(PlanSuccessFragment activity) {
      this.activity = activity;
   }

   public final PlanSuccessFragment activity;


   @Override
   public void onChanged(Object value) {



      // A value that is not a Resource throws ClassCastException. A null value, or any Resource
      // that matches none of the branches, fetches the strings but leaves the screen and the
      // loading state unchanged.
      Resource balance = (Resource)value;

      if (balance instanceof Resource.Loading) {
         activity.setLoading(true);
      } else {
         // All three strings are fetched once and shared by the Success and Error branches. The
         // fallback takes the place of the total when no Balance is present.
         String suffix = NativeUtils.getString(37720);
         Object fallback = NativeUtils.getString(37721);
         String prefix = NativeUtils.getString(37722);

         if (balance instanceof Resource.Success) {
            TextView minutesView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_minutes);
            StringBuilder builder = com.android.tools.r8.a.b(minutesView, prefix);
            Balance data = (Balance)balance.getData();
            // For example, a Balance whose getTotalCall gives 30 produces prefix, then 30, then
            // suffix. With a null Balance, the fallback string stands in for the 30.
            minutesView.setText( builder.append(data != null ? data.getTotalCall() :   fallback).append(suffix).toString());

            activity.setLoading(false);
         } else if (balance instanceof Resource.Error) {
            TextView minutesView = (TextView)this.activity._$_findCachedViewById(ResourceIds.tv_minutes);
            StringBuilder builder = com.android.tools.r8.a.b(minutesView, prefix);
            Balance data = (Balance)balance.getData();
            // Same text as the Success branch, so an Error keeps showing whatever Balance it
            // carries.
            minutesView.setText( builder.append(data != null ? data.getTotalCall() : fallback).append(suffix).toString());
            activity.setLoading(false);
         }
      }

   }
}
