/*
 * Click handler for PlanSuccessFragment that opens the contact screen by passing a new
 * ContactFragment and the value 1 to the fragment's pushFragmentAt.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment;

public final class ContactClickListener implements View.OnClickListener {

   public ContactClickListener(PlanSuccessFragment activity) {
      this.activity = activity;
   }

   public final PlanSuccessFragment activity;


   @Override
   public final void onClick(View view) {

         // A new ContactFragment is created on each click, so repeated clicks push separate
         // instances.
         this.activity.pushFragmentAt(new ContactFragment(), 1);

   }
}
