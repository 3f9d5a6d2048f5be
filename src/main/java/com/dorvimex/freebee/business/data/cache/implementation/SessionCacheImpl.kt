package com.dorvimex.freebee.business.data.cache.implementation

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.framework.datasource.cache.abstraction.PreferencesCache

/**
 * Every member forwards to the preferences cache, so this class holds no session state and values
 * are as fresh as that store.
 */
class SessionCacheImpl(
    private val dataSource: PreferencesCache
) : SessionCache {

    /**
     * Writes go straight to the store, so a new token is visible to every reader at once.
     */
    override var accessToken: String
        get() = dataSource.accessToken
        set(value) {
            dataSource.accessToken = value
        }

    override fun isSessionValid(): Boolean {
        return dataSource.isSessionValid()
    }

    override var refreshToken: String
        get() = dataSource.refreshToken
        set(value) {  dataSource.refreshToken = value }

    override val deviceToken: String
        get() = dataSource.deviceToken

    override fun isRegistered(): Boolean {
        return dataSource.isRegistered
    }

    override fun saveSession(session: Session) {
        dataSource.saveSession(session)
    }

    /**
     * Read-only here; changes go through setRetryCount or resetCounters.
     */
    override val retryCountOf: Int
        get() = dataSource.retryCount

    override fun clearSession() {
        dataSource.clearSession()
    }

    /**
     * Counter reset is separate from clearSession, so clearing a session does not itself reset
     * retries unless the source does so.
     */
    override fun resetCounters() {
        dataSource.resetCounters()
    }

    override fun refreshSession() {
        dataSource.refreshSession()
    }

    override var isAdsEnabled: Boolean
        get() = dataSource.isAdsEnabled
        set(value) {
            dataSource.isAdsEnabled = value
        }
    /**
     * Both sessionKey and session_key exist and read different source members; they are not
     * interchangeable.
     */
    override val sessionToken: String
        get() = dataSource.sessionToken
    override val sessionKey: String
        get() = dataSource.sessionKey

    override fun getSession(): Session {
        return  dataSource.session
    }

    override fun logout() {
        dataSource.logout()
    }

    override fun getAuthToken(): String {
       return dataSource.authToken
    }

    override fun getApiKey(): String {
        return dataSource.apiKey
    }

    /**
     * Balance is a plain Int written by setBeecoinBalance with no range check here, so negative
     * values pass through.
     */
    override val beecoinBalance: Int get() = dataSource.beecoinBalance

    override fun setBeecoinBalance(balance: Int) {
        dataSource.beecoinBalance = balance
    }

    override val planId: String get() = dataSource.planId
    override val isPremium: Boolean get() = dataSource.isPremium

    override fun setIsPremium(value: Boolean) {
        dataSource.isPremium = value
    }

    override val sessionId: String get() = dataSource.sessionId
    /**
     * Separate from sessionKey above; check which one a caller needs before merging them.
     */
    override val session_key: String get() = dataSource.session_key

    override var currency: String
        get() = dataSource.currency
        set(value) {
            dataSource.currency = value
        }

    override val category: String get() = dataSource.category
    override val subscriptionId: String get() = dataSource.subscriptionId
    /**
     * Status here is a String, while saveFullSession takes status as an Int; callers must keep
     * both forms consistent.
     */
    override var status: String get() = dataSource.status
        set(value) {dataSource.status = value}
    override var appVersion: String get() = dataSource.appVersion
        set(value){dataSource.appVersion = value}
    override val deviceId: String get() = dataSource.deviceId
    override var isTutorialShown: Boolean get() = dataSource.isTutorialShown
        set(value) {dataSource.isTutorialShown = value}
    override var termsAccepted: Boolean get() = dataSource.termsAccepted
        set(value) {dataSource.termsAccepted = value}
    override var userId: String get() = dataSource.userId
        set(value) { dataSource.userId = value}
    /**
     * The password is read from the same preference store as the other profile fields.
     */
    override val password: String get() = dataSource.password
    override val email: String get() = dataSource.email
    override val firstName: String get() = dataSource.firstName
    override val lastName: String get() = dataSource.lastName
    override val birthday: String get() = dataSource.birthday
    override val gender: String get() = dataSource.gender
    override val country: String get() = dataSource.country
    override val timezone: String get() = dataSource.timezone
    override val avatarUrl: String get() = dataSource.avatarUrl
    override val referralCode: String get() = dataSource.referralCode
    override val phoneNumber: String get() = dataSource.phoneNumber
    override val userName: String get() = dataSource.userName
    override val expiresAt: Long get() = dataSource.expiresAt
    override val lastSync: Long get() = dataSource.lastSync
    override val statusCode: Int get() = dataSource.statusCode

    override fun setRetryCount(count: Int) {
        dataSource.setRetryCount(count)
    }

    override fun setAgeRestricted(isRestricted: Boolean) {
        // The restriction is stored together with the current session's user_min, so a session
        // must be loaded first.
        dataSource.setAgeRestricted(isRestricted, dataSource.session.user_min)
    }

    /**
     * Argument order must match the source's parameter list exactly, since many adjacent
     * parameters share the String? type and a swap compiles silently.
     */
    override fun saveFullSession(
        userId: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        birthday: String?,
        gender: String?,
        isEmailVerified: Boolean,
        expiresAt: Long,
        lastSync: Long,
        refreshToken: String?,
        sessionKey: String?,
        accessToken: String?,
        deviceToken: String?,
        country: String?,
        sessionToken: String?,
        timezone: String?,
        avatarUrl: String?,
        status: Int,
        referralCode: String,
        phoneNumber: String
    ) {
        dataSource.saveFullSession(
            userId,
            email,
            firstName,
            lastName,
            birthday,
            gender,
            isEmailVerified,
            expiresAt,
            lastSync,
            refreshToken,
            sessionKey,
            accessToken,
            deviceToken,
            country,
            sessionToken,
            timezone,
            avatarUrl,
            status,
            referralCode,
            phoneNumber
        )
    }

    /**
     * Stores the refresh and access tokens with the login identity in one call; isRemembered is
     * passed through unchanged.
     */
    override fun saveCredentials(
        refresh: String,
        access: String,
        email_address: String,
        user_name: String,
        isRemembered: Boolean
    ) {
        dataSource.saveCredentials(refresh, access, email_address, user_name, isRemembered)
    }

    override fun setBiometricEnabled(enabled: Boolean) {
        dataSource.setBiometricEnabled(enabled)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        dataSource.setSoundEnabled(enabled)
    }

    override fun setDarkMode(darkModeEnabled: Boolean) {
        dataSource.setDarkMode(darkModeEnabled)
    }

    override fun setNotificationsEnabled(value: Boolean) {
        dataSource.setNotificationsEnabled(value)
    }


    override fun setPushEnabled(value: Boolean) {
        dataSource.setPushEnabled(value)
    }

    override fun setEmailVerified(value: Boolean) {
        dataSource.setEmailVerified(value)
    }

    override fun isBiometricEnabled(): Boolean {
        return dataSource.isBiometricEnabled()
    }

    override fun isSoundEnabled(): Boolean {
        return dataSource.isSoundEnabled()
    }

    override fun isNotificationsEnabled(): Boolean {
        return dataSource.isNotificationsEnabled()
    }

    override fun isPushEnabled(): Boolean {
        return dataSource.isPushEnabled()
    }

    override fun saveAuthToken(sessionToken: String) {
        dataSource.saveAuthToken(sessionToken)
    }

    /**
     * Saves the ads and push choices with the accepted terms version in one call, so they are
     * recorded together.
     */
    override fun saveConsent(adsEnabled: Boolean, pushEnabled: Boolean, termsVersion: String) {
         dataSource.saveConsent(adsEnabled, pushEnabled, termsVersion)
    }
}
