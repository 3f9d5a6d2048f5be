/*
 * Dagger subcomponent filling Hilt's activity-retained layer, between AppComponent and the
 * per-activity AppSubcomponent. AppComponent reaches it through ActivitySubcomponentModule, which
 * binds its builder as Hilt's ActivityRetainedComponentBuilder. It reaches AppSubcomponent in turn
 * through AppSubcomponentModule, the first module listed. Its ActivityComponentBuilderEntryPoint
 * lets ActivityComponentManager ask it for an activity builder, so activity components are created
 * as its children and see its bindings together with AppComponent's.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateModule;
import com.dorvimex.freebee.framework.presentation.ui.call.CallModule;
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.EndCallStatesModule;
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactModule;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.AdsViewModelModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeBindingModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeViewModelModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsViewModelModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.ContentBindingModule;
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.ContentModule;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginModule;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationModule;
import com.dorvimex.freebee.framework.presentation.ui.plan.PlanModule;
import com.dorvimex.freebee.framework.presentation.ui.plan.ProductListingModule;
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileModule;
import com.dorvimex.freebee.framework.presentation.ui.profile.editProfile.EditProfileModule;
import com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordModule;
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterModule;
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionModule;
import com.dorvimex.freebee.framework.presentation.ui.settings.SettingModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopViewModelModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinProvidesModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.PromoBeeModule;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanModule;
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryModule;
import com.dorvimex.freebee.messaging.ui.activity.ConversationModule;
import com.dorvimex.freebee.messaging.ui.fragment.ThreadListModule;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

/**
 * ActivityRetainedScoped ties scoped bindings to one instance of this component. The unqualified
 * AppModule here resolves to the same-package module that puts BaseViewModelFactory into the
 * view-model factory map, not com.dorvimex.freebee.di.AppModule, which AppComponent lists by its
 * full name. The HiltWrapper lifecycle module supplies the retained lifecycle that the implemented
 * lifecycle entry point exposes. The feature modules contribute bindings that activities and
 * fragments below this component can inject, and their order in the list carries no meaning to
 * Dagger.
 */
@ActivityRetainedScoped
@Subcomponent(
    modules = {
            AppSubcomponentModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            AppModule.class,
            /** BEECOIN MODULE **/
            BeeCoinModule.class,
            /** CALL MODULE **/
            CallModule.class,
            /** CONTACT MODULE **/
            ContactModule.class,
            /** CONVERSATION MODULE **/
            ConversationModule.class,
            /** DEACTIVATE MODULE **/
            DeactivateModule.class,
            /** EDIT PROFILE MODULE **/
            EditProfileModule.class,
            /** FORGOT PASSWORD MODULE **/
            ForgotPasswordModule.class,
            /** FREEBEE PLAN MODULE **/
            FreebeePlanModule.class,
            /** HOME MODULE **/
            HomeViewModelModule.class,
            /** FREEBEE HOME MODULE **/
            ContentModule.class,
            /** BEECOIN MODULE **/
            BeeCoinProvidesModule.class,
            /** LOGIN MODULE **/
            LoginModule.class,
            /** PLAN MODULE **/
            PlanModule.class,
            /** NOTIFICATION MODULE **/
            NotificationModule.class,
            /** SHOP MODULE **/
            ShopModule.class,
            /** END CALL MODULE **/
            EndCallStatesModule.class,
            /** PLAN MODULE **/
            ProductListingModule.class,
            /** PROFILE MODULE **/
            ProfileModule.class,
            /** BEECOIN MODULE **/
            PromoBeeModule.class,
            /** FREEBEE HOME MODULE **/
            ContentBindingModule.class,
            /** REGISTER MODULE **/
            RegisterModule.class,
            /** RESET PASSWORD MODULE **/
            ResetPasswordModule.class,
            /** HOME MODULE **/
            AdsViewModelModule.class,
            /** SECURITY QUESTION MODULE **/
            SecurityQuestionModule.class,
            /** SETTINGS MODULE **/
            SettingModule.class,
            /** HOME MODULE **/
            SingleAdsViewModelModule.class,
            /** THREAD LIST MODULE **/
            ThreadListModule.class,
            /** TRANSACTION HISTORY MODULE **/
            TransactionHistoryModule.class,
            /** HOME MODULE **/
            HomeBindingModule.class,
            /** SHOP MODULE **/
            ShopViewModelModule.class

    })
public abstract class ActivitySubcomponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // Inherits its methods from Hilt's ActivityRetainedComponentBuilder, so Dagger generates the
    // implementation that ActivitySubcomponentModule binds to that interface; changing the parent
    // type would break that binding.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
}
