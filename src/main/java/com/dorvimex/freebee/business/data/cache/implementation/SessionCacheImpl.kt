/*
 * Implements SessionCache by delegating to one PreferencesCache, so login flags, credentials,
 * device token, session, current call, audio toggles, the active plan and content timestamps are
 * all read and written through that single store. Most methods forward one to one, some under a
 * different store name, such as getStatus reading planStatus and transactionId reading paymentUrl.
 * Only a few add logic: saveLoginState chains three writes whose order matters,
 * remainingTimeMillis converts minutes to milliseconds, and clearSession combines two calls. No
 * setter here calls commit, which is forwarded as a separate call.
 */
package com.dorvimex.freebee.business.data.cache.implementation

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.framework.datasource.cache.abstraction.PreferencesCache
import javax.inject.Inject

class SessionCacheImpl @Inject constructor(
    private val dataSource: PreferencesCache
) : SessionCache {

    override fun isLoggedIn(): Boolean = dataSource.isLoggedIn()

    override fun setLoggedIn(value: Boolean) {
        dataSource.setLoggedIn(value)
    }

    override fun isRememberMeEnabled(): Boolean = dataSource.isRememberMeEnabled()

    override fun setRememberMeEnabled(rememberMe: Boolean) {
        dataSource.setRememberMeEnabled(rememberMe)
    }

    // On a log in updateUserMin stores the session's own user_min; the number is kept only on a refresh.
    override fun saveMobileNumber(mobileNumber: String) {
        // The first argument is the logged-in flag read from the store at call time, so the result
        // depends on whether setLoggedIn ran first; the second argument is fixed at false.
        dataSource.updateUserMin(dataSource.isLoggedIn(), false, mobileNumber)
    }

    override fun getStoredUserMin(): String = dataSource.getStoredUserMin()

    override fun commit() {
        dataSource.commit()
    }

    override fun saveLoginState(isLoggedIn: Boolean, rememberMe: Boolean, lastLoggedInUser: String) {
        dataSource.setLoggedIn(isLoggedIn)
        dataSource.setRememberMeEnabled(rememberMe)
        // Must stay after setLoggedIn: saveMobileNumber reads isLoggedIn back from the store, so
        // saveLoginState(true, ...) passes true to updateUserMin and saveLoginState(false, ...)
        // passes false, whatever the flag was before.
        saveMobileNumber(lastLoggedInUser)
    }

    override fun getPassword(): String = dataSource.getPassword()

    override fun savePassword(password: String) {
        dataSource.setPassword(password)
    }

    override fun getDeviceToken(): String = dataSource.deviceToken()

    override fun saveDeviceToken(token: String) {
        dataSource.saveDeviceToken(token)
    }

    override fun getSessionId(): String = dataSource.sessionId()

    override fun getSessionKey(): String = dataSource.sessionKey()

    override fun getSessionValue(): String = dataSource.getSessionValue()

    override fun setBiometricEnabled(enabled: Boolean) {
        dataSource.setBiometricEnabled(enabled)
    }

    override fun isBiometricEnabled(): Boolean {
        return dataSource.isBiometricEnabled()
    }

    override fun isTouchIdRegistered(): Boolean = dataSource.isTouchIdRegistered()

    override fun setTouchIdLogin(value: Boolean) {
        dataSource.setTouchIdLogin(value)
    }

    override fun isGetStartedShown(): Boolean = dataSource.isGetStartedShown()

    override fun setOnboardingCompleted(value: Boolean) {
        dataSource.setOnboardingDone(value)
    }

    override fun isVerified(): Boolean = dataSource.isAccountVerified()

    override fun isRegistered(): Boolean {
        return dataSource.isRegistered
    }

    override fun isDeviceCheckDisabled(): Boolean = dataSource.isDeviceCheckDisabled()

    override fun isDeviceCheckExempt(): Boolean = dataSource.isDeviceCheckExempt()

    override fun setCountryMatched(matched: Boolean) {
        dataSource.setCountryMatched(matched)
    }

    override fun getSession(): Session {
        return  dataSource.loadSession()
    }

    override fun saveSession(session: Session) {
        dataSource.saveSession(session)
    }

    override fun saveCallRecord(name: String, number: String, inquiry: String, callType: String, freebee: Boolean) {
        dataSource.saveCallRecord(name, number, inquiry, callType, freebee)
    }

    override fun clearCache() {
        // Calls only clearCallRecord, the counterpart of saveCallRecord; no session, plan or login
        // method of the store is called here.
        dataSource.clearCallRecord()
    }

    override fun phoneNumber(): String = dataSource.phoneNumber()

    override fun callName(): String = dataSource.callName()

    override fun callType(): String = dataSource.callType()

    override fun isFreebeeCall(): Boolean = dataSource.isFreebeeCall()

    override fun isMuted(): Boolean = dataSource.isMuted()

    override fun setMuted(muted: Boolean) {
        dataSource.setMuted(muted)
    }

    override fun isSpeakerOn(): Boolean = dataSource.isSpeakerOn()

    override fun setSpeakerOn(speakerOn: Boolean) {
        dataSource.setSpeakerOn(speakerOn)
    }

    override fun getVibrateEnabled(): Boolean = dataSource.vibrateEnabled()

    override fun setVibrateEnabled(enabled: Boolean) {
        dataSource.setVibrateEnabled(enabled)
    }

    /**
     * Returns the store's unusedAmount as is, the same value remainingTimeMillis scales: a stored
     * 5 gives 5 here and 300000 there.
     */
    override fun callTimeLimit(): Int = dataSource.unusedAmount()

    override fun setFreebeeContact(freebee: Boolean) {
        dataSource.setFreebeeContact(freebee)
    }

    override fun isFreeCallRestricted(): Boolean = dataSource.isFreeCallRestricted()

    override fun getAdsSetting(): String = dataSource.getAdsSetting()

    // The remaining balance the call inquiry and call end store, in minutes.
    override fun remainingTimeMillis(): Long = dataSource.unusedAmount() * 60_000L

    override fun isContactsSynced(): Boolean = dataSource.isContactsSynced()

    override fun setContactsSyncing(synced: Boolean) {
        dataSource.setContactsSyncing(synced)
    }

    override fun setSyncEnabled(enabled: Boolean) {
        dataSource.setSyncEnabled(enabled)
    }

    override fun getSmartCalls(): Boolean = dataSource.getSmartCalls()

    override fun savePlan(
        id: String?,
        title: String?,
        currency: String?,
        price: String?,
        minute: String?,
        valid: String?,
        isAvail: Boolean,
        totalInitialAmount: Long,
        totalUnusedAmount: Long,
        effectiveTime: String?,
        expireTime: String?,
        provider: String?,
        terms: String?,
        productDesc: String?,
        countryAbbreviation: String?,
        paymentProductCode: String?,
        beeCoinExchangeProductCode: String?,
        beeCoinCost: Any?,
        status: String?,
        imageLink: String?
    ) {
        // Passes all twenty values in the same positional order; many neighbouring parameters are
        // String?, so a reordering on either side would still compile and silently swap fields.
        dataSource.savePlan(
            id,
            title,
            currency,
            price,
            minute,
            valid,
            isAvail,
            totalInitialAmount,
            totalUnusedAmount,
            effectiveTime,
            expireTime,
            provider,
            terms,
            productDesc,
            countryAbbreviation,
            paymentProductCode,
            beeCoinExchangeProductCode,
            beeCoinCost,
            status,
            imageLink
        )
    }

    override fun planId(): String = dataSource.planId()
    override fun planName(): String = dataSource.planName()
    override fun currency(): String = dataSource.currency()
    override fun price(): String = dataSource.price()
    override fun minutes(): String = dataSource.minutes()
    override fun validity(): String = dataSource.validity()
    override fun hasActivePlan(): Boolean = dataSource.hasActivePlan()
    override fun callMinutes(): Long = dataSource.callMinutes()
    /**
     * Reads the store's remainingMinutes, a separate read from the unusedAmount behind
     * callTimeLimit and remainingTimeMillis.
     */
    override fun remainingMinutes(): Long = dataSource.remainingMinutes()
    override fun startDate(): String = dataSource.startDate()
    override fun expiryDate(): String = dataSource.expiryDate()
    override fun alternateName(): String = dataSource.alternateName()
    override fun terms(): String = dataSource.terms()
    override fun description(): String = dataSource.description()
    override fun flagUrl(): String = dataSource.flagUrl()
    override fun getStatus(): String = dataSource.planStatus()
    override fun getPlanCode(): String = dataSource.planCode()

    override fun save(planType: String) {
        // savePlan takes no plan type, so planType() depends on this separate call.
        dataSource.savePlanType(planType)
    }

    override fun planType(): String = dataSource.planType()

    override fun saveUrl(url: String) {
        dataSource.savePaymentUrl(url)
    }

    /**
     * Returns what saveUrl stored, since both go through the store's payment URL methods.
     */
    override fun transactionId(): String = dataSource.paymentUrl()

    /**
     * Returned as a String although savePlan accepts beeCoinCost as Any?.
     */
    override fun coinPrice(): String = dataSource.beeCoinCost()

    /**
     * The amount is a plain Int with no range check here, so negative values pass through.
     */
    override fun setUnusedAmount(amount: Int) {
        // Writes the value that callTimeLimit and remainingTimeMillis read, so setting 3 makes
        // them return 3 and 180000.
        dataSource.setUnusedAmount(amount)
    }

    /**
     * These read the store values that saveTimestampB, saveTimestampC and saveTimestampA write, in
     * that order.
     */
    override fun promosTimestamp(): String = dataSource.promosTimestamp()
    override fun statusTimestamp(): String = dataSource.statusTimestamp()
    override fun contentTimestamp(): String = dataSource.contentTimestamp()

    // The content sync writes A, B and C under three group names; the view model reads promos,
    // status and content in the same group order (B, C, then A).
    override fun saveTimestampB(time: String) {
        dataSource.savePromosTimestamp(time)
    }

    override fun saveTimestampC(time: String) {
        dataSource.saveStatusTimestamp(time)
    }

    override fun saveTimestampA(time: String) {
        dataSource.saveContentTimestamp(time)
    }

    /**
     * Replaces the stored session with an empty one and drops the logged-in flag; the touch ID and
     * onboarding settings stay.
     */
    override fun clearSession() {
        // The empty session is stored before the flag drops, so a reader between the two calls can
        // see an empty session while isLoggedIn is still true.
        dataSource.saveEmptySession()
        dataSource.setLoggedIn(false)
    }
}
