/*
 * Dagger subcomponent for the activity layer, installed under ActivitySubcomponent through
 * AppSubcomponentModule, so it sees the retained and application bindings above it. Hilt's
 * ActivityComponentManager builds one through the builder bound as ActivityComponentBuilder, and
 * BaseActivity receives it from generatedComponent and casts it to an injector interface. Each
 * listed view injector interface becomes part of this component, so Dagger generates its
 * members-injection methods here. FragmentComponentBuilderEntryPoint lets FragmentComponentManager
 * fetch the fragment builder bound by FragmentSubcomponentModule.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import com.dorvimex.freebee.framework.presentation.ui.call.CallActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.call.EndCallActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.call.IncomingCallActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.call.OutgoingCallActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword.ForgotPassCreateActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.lastPassword.ForgotPassLastPassActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp.ForgotPassOtpVerificationActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion.ForgotPassAnsSecurityActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion.ForgotPassSecurityActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success.ForgotPassSuccessActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.getStarted.GetStartedInjector;
import com.dorvimex.freebee.framework.presentation.ui.getStarted.OnBoardingInjector;
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeInjector;
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.TouchIdActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasswordActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.createPassword.CreatePasswordActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionSuccessActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivityInjector;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentInjector;
import com.dorvimex.freebee.messaging.ui.activity.ActivityInjector;
import com.dorvimex.freebee.messaging.ui.activity.CameraActivityInjector;
import com.dorvimex.freebee.messaging.ui.activity.ConversationActivityInjector;

import dagger.Subcomponent;

/**
 * FragmentSubcomponentModule and ViewModelSubcomponentModule make FragmentSubcomponent and
 * ViewModelSubcomponent children of this component, while the Hilt and androidx modules supply
 * activity-level bindings such as those the default view-model factories use. SplashInjector must
 * stay among the implemented interfaces because BaseActivity.onCreate casts this component to it;
 * dropping it still compiles but throws ClassCastException when an activity is created.
 */
@Subcomponent(modules = {
        FragmentSubcomponentModule.class,
        ViewModelSubcomponentModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
        androidx.hilt.lifecycle.ViewModelFactoryModules.ActivityModule.class
})
public abstract class AppSubcomponent implements
        // ---------- View Injectors -----------
        SplashInjector,
        /** CALL MODULE **/
        CallActivityInjector,
        EndCallActivityInjector,
        IncomingCallActivityInjector,
        OutgoingCallActivityInjector,
        /** FORGOT PASSWORD MODULE **/
        ForgotPasswordActivityInjector,
        ForgotPassCreateActivityInjector,
        ForgotPassLastPassActivityInjector,
        ForgotPassOtpVerificationActivityInjector,
        ForgotPassAnsSecurityActivityInjector,
        ForgotPassSecurityActivityInjector,
        ForgotPassSuccessActivityInjector,
        /** GET STARTED MODULE **/
        GetStartedInjector,
        OnBoardingInjector,
        /** FREEBEE HOME MODULE **/
        FreebeeHomeInjector,
        /** LOGIN MODULE **/
        LoginActivityInjector,
        TouchIdActivityInjector,
        /** SEND BEECOIN MODULE **/
        PasswordActivityInjector,
        /** REGISTER MODULE **/
        RegisterActivityInjector,
        CreatePasswordActivityInjector,
        PersonalDetailActivityInjector,
        OtpActivityInjector,
        SecurityQuestionActivityInjector,
        SecurityQuestionSuccessActivityInjector,
        RegisterSuccessActivityInjector,
        /** SHOP MODULE **/
        FreebeePlanPaymentInjector,
        /** MESSAGE MODULE **/
        ActivityInjector,
        CameraActivityInjector,
        ConversationActivityInjector,
        // ---------- Hilt -----------
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // Extends Hilt's ActivityComponentBuilder so that AppSubcomponentModule can bind the generated
    // builder to it; Dagger implements the inherited Hilt builder methods, since none are declared
    // here.
    @Subcomponent.Builder
    public interface AppSubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
}
