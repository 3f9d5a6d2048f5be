/*
 * Dagger subcomponent for fragments, installed under AppSubcomponent through
 * FragmentSubcomponentModule, so its injections can draw on activity, retained and application
 * bindings. Hilt's FragmentComponentManager creates it with the builder bound as
 * FragmentComponentBuilder. The listed interfaces give Dagger the methods to generate for each
 * type they name. ViewSubcomponentModule adds ViewSubcomponent as a child below it.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateInjector;
import com.dorvimex.freebee.framework.presentation.ui.call.CallInjector;
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactsInjector;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactDetailsInjector;
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactInfoInjector;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.ContentInjector;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.PromoFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards.RewardsFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.CoinSelectionListener;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationSelectionCallback;
import com.dorvimex.freebee.framework.presentation.ui.plan.PlanInjector;
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileInjector;
import com.dorvimex.freebee.framework.presentation.ui.profile.editProfile.EditProfileInjector;
import com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordDialogInjector;
import com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.settings.SettingFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanScreenInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.PlanFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.svn.SvnDialogInjector;
import com.dorvimex.freebee.framework.presentation.ui.svn.SvnFragmentInjector;
import com.dorvimex.freebee.framework.presentation.ui.svn.SvnPreferenceInjector;
import com.dorvimex.freebee.framework.presentation.ui.svn.SvnSheetInjector;
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryInjector;
import com.dorvimex.freebee.framework.presentation.ui.view.ViewInjector;
import com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz.WhatsTheBuzzInjector;
import com.dorvimex.freebee.messaging.ui.fragment.ThreadListFragmentInjector;
import com.dorvimex.freebee.messaging.ui.fragment.chat.ChatInjector;
import com.dorvimex.freebee.messaging.ui.fragment.text.TextInjector;

import dagger.Subcomponent;

/**
 * The messaging ContactFragmentInjector shares its simple name with the imported contact one, so
 * it is written with its full package name. Some listed interfaces are not named as injectors,
 * such as CoinSelectionListener and NotificationSelectionCallback. Yet this component implements
 * all of them, so Dagger treats every abstract method they declare as a component method that must
 * be a valid provision or injection. ViewModelFactoryModules.FragmentModule supplies
 * fragment-level bindings for the androidx view-model factories.
 */
@Subcomponent(modules = { ViewSubcomponentModule.class,
        androidx.hilt.lifecycle.ViewModelFactoryModules.FragmentModule.class })
public abstract class FragmentSubcomponent implements
        // ---------- View Injectors -----------
        /** DEACTIVATE MODULE **/
        DeactivateInjector,
        /** CALL MODULE **/
        CallInjector,
        EndCallFragmentInjector,
        /** CONTACT MODULE **/
        ContactFragmentInjector,
        ContactsInjector,
        /** CONTACT DETAILS MODULE **/
        ContactDetailsInjector,
        ContactInfoInjector,
        /** SEND BEECOIN MODULE **/
        CoinSelectionListener,
        /** FREEBEE HOME MODULE **/
        ContentInjector,
        PromoFragmentInjector,
        RewardsFragmentInjector,
        /** MY BEECOIN MODULE **/
        MyBeeCoinFragmentInjector,
        com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.FragmentInjector,
        /** NOTIFICATION MODULE **/
        NotificationSelectionCallback,
        /** PLAN MODULE **/
        PlanInjector,
        /** PROFILE MODULE **/
        ProfileInjector,
        /** EDIT PROFILE MODULE **/
        EditProfileInjector,
        /** RESET PASSWORD MODULE **/
        ResetPasswordFragmentInjector,
        ResetPasswordDialogInjector,
        /** SETTINGS MODULE **/
        SettingFragmentInjector,
        /** SHOP MODULE **/
        ShopInjector,
        /** BEECOIN MODULE **/
        BeeCoinInjector,
        /** FREEBEE PLAN MODULE **/
        FreebeePlanScreenInjector,
        PlanFragmentInjector,
        FreebeePlanActivityInjector,
        /** SVN MODULE **/
        SvnFragmentInjector,
        SvnDialogInjector,
        SvnSheetInjector,
        SvnPreferenceInjector,
        /** TRANSACTION HISTORY MODULE **/
        TransactionHistoryInjector,
        /** VIEW MODULE **/
        ViewInjector,
        /** WHATS THE BUZZ MODULE **/
        WhatsTheBuzzInjector,

        /** MESSAGING MODULE **/
        com.dorvimex.freebee.messaging.ui.fragment.ContactFragmentInjector,
        ThreadListFragmentInjector,
        /** CHAT MODULE **/
        ChatInjector,
        /** TEXT MODULE **/
        TextInjector,

        // ---------- Hilt -----------
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent
{

    // Extends Hilt's FragmentComponentBuilder, the type FragmentSubcomponentModule binds this
    // builder to, so the fragment component manager receives a Dagger-generated builder.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
}
