/*
 * Declares the store that keeps one user's data between launches: login state, tokens, device
 * facts, profile, settings, call, contact-sync and plan details, and content-sync timestamps. A
 * session can be written as a whole Session through saveSession and read back with loadSession, or
 * field by field through saveCredentials and saveFullSession. The profile getters then read
 * individual fields one at a time. Only signatures are fixed here, so the storage format and when
 * writes take effect belong to the implementation.
 */
package com.dorvimex.freebee.framework.datasource.cache.abstraction;

import com.dorvimex.freebee.business.data.domain.Session;

/**
 * Local store behind SessionCache. saveFullSession takes twenty positional arguments, mostly
 * Strings, so a swapped pair still compiles; map every argument by name when delegating.
 */
public interface PreferencesCache {

    // --------------------
    // Core Authentication
    // --------------------
    boolean isLoggedIn();
    void setLoggedIn(boolean loggedIn);

    boolean isSessionActive();
    void updateLoginState(boolean logIn);
    /**
     * Both flags come before the user_min and are both booleans, so swapping logIn and fromRefresh
     * still compiles.
     */
    void updateUserMin(boolean logIn, boolean fromRefresh, String userMin);

    boolean isRememberMeEnabled();
    void setRememberMeEnabled(boolean remember);

    String getStoredUserMin();

    /**
     * Has the same shape as SessionCache.commit, which blocks until earlier writes are on disk.
     */
    void commit();

    String getPassword();
    void setPassword(String password);

    /**
     * Each token can be set alone here. saveCredentials and saveFullSession set both tokens
     * together with the user fields.
     */
    void setAccessToken(String accessToken);
    void setRefreshToken(String refreshToken);

    String sessionId();
    String sessionKey();
    String getSessionValue();
    void clearTokens();

    // --------------------
    // Device
    // --------------------
    String deviceToken();
    void saveDeviceToken(String token);
    String pushToken();
    String installId();
    void setInstallId(String installId);
    void setDeviceId(String deviceId);
    String deviceName();
    String osVersion();
    String sdkVersion();
    String appVersion();
    void setVersionCode(int versionCode);
    /**
     * The launch count is exposed as a get and a set rather than an increment. A caller counting
     * launches reads, say, 3 and writes 4, and these two calls are not atomic together.
     */
    boolean isFirstRun();
    int launchCount();
    void setLaunchCount(int count);

    // --------------------
    // Session object and profile
    // --------------------
    void saveSession(Session session);
    Session loadSession();
    void saveEmptySession();
    void resetSession();

    /**
     * The arguments run token, refreshToken, userId, userMin, then the login flag. The first four
     * are all Strings, so a mixed-up order still compiles.
     */
    void saveCredentials(
            String token,
            String refreshToken,
            String userId,
            String userMin,
            boolean isLoggedIn
    );

    /**
     * The first four arguments match saveCredentials in order, but isLoggedIn moves to seventh
     * place, after userCountry and firstName. lastName comes only after createdAt and updatedAt.
     * Besides the flag, the only non-String arguments are createdAt and updatedAt (long) and
     * loginCount (int).
     */
    void saveFullSession(
            String token,
            String refreshToken,
            String userId,
            String userMin,
            String userCountry,
            String firstName,
            boolean isLoggedIn,
            long createdAt,
            long updatedAt,
            String lastName,
            String gender,
            String birthday,
            String multiToken,
            String firebaseToken,
            String avatarUrl,
            String email,
            String phone,
            int loginCount,
            String deviceId,
            String appId
    );

    /**
     * Several getters share names with saveFullSession parameters, such as firstName, lastName,
     * gender, birthday, multiToken, firebaseToken, avatarUrl and email. Each reads one field.
     */
    String phoneNumber();
    String firstName();
    String lastName();
    String gender();
    String birthday();
    String multiToken();
    String firebaseToken();
    String avatarUrl();
    String email();
    String country();
    String savedValue();
    int loginAttempts();
    int retryCount();
    long lastSessionTime();
    long lastUpdateTime();

    boolean isRegistered();
    boolean isAccountVerified();
    boolean isSocialLinked();
    boolean isNewUser();
    boolean isPremium();
    boolean isOptedIn();
    void setEmailVerified(boolean value, String email);

    boolean isDeviceCheckDisabled();
    boolean isDeviceCheckExempt();

    // --------------------
    // Region / Locale
    // --------------------
    String countryCode();
    void setCountryCode(String countryCode);
    String region();
    String timeZone();
    String locale();
    String languageCode();
    void setLanguage(String language);
    void setCountryMatched(boolean matched);

    // --------------------
    // Settings and flags
    // --------------------
    boolean isBiometricEnabled();
    void setBiometricEnabled(boolean enabled);
    boolean isTouchIdRegistered();
    void setTouchIdLogin(boolean value);

    boolean isGetStartedShown();
    void setOnboardingDone(boolean done);
    boolean isTutorialShown();

    void setNotificationsEnabled(boolean enabled);
    void setLocationEnabled(boolean enabled);
    void setAnalyticsEnabled(boolean enabled);
    void setTrackingEnabled(boolean enabled);
    void setCrashReporting(boolean enabled);
    void setAdsEnabled(boolean enabled);
    void setDebugEnabled(boolean enabled);
    boolean isDebugEnabled();
    /**
     * Takes and returns a boolean in one call. Whether the result is the new value or the previous
     * one is left to the implementation.
     */
    boolean setAndGetFlag(boolean flag);
    void clearFlags();

    String apiKey();
    String deepLink();
    String referrer();

    // --------------------
    // Call
    // --------------------
    void saveCallRecord(String name, String number, String inquiry, String callType, boolean freebee);
    void clearCallRecord();
    String callName();
    String callType();
    boolean isFreebeeCall();
    boolean isMuted();
    void setMuted(boolean muted);
    boolean isSpeakerOn();
    void setSpeakerOn(boolean speakerOn);
    boolean vibrateEnabled();
    void setVibrateEnabled(boolean enabled);
    void setFreebeeContact(boolean freebee);
    boolean isFreeCallRestricted();
    String getAdsSetting();

    // --------------------
    // Contacts
    // --------------------
    boolean isContactsSynced();
    void setContactsSyncing(boolean synced);
    void setSyncEnabled(boolean enabled);
    boolean getSmartCalls();

    // --------------------
    // Plan / Subscription
    // --------------------
    void savePlan(String id, String title, String currency, String price, String minute, String valid,
                  boolean isAvail, long totalInitialAmount, long totalUnusedAmount, String effectiveTime,
                  String expireTime, String provider, String terms, String productDesc,
                  String countryAbbreviation, String paymentProductCode, String beeCoinExchangeProductCode,
                  Object beeCoinCost, String status, String imageLink);

    String planId();
    String planName();
    String currency();
    String price();
    String minutes();
    String validity();
    boolean hasActivePlan();
    long callMinutes();
    long remainingMinutes();
    String startDate();
    String expiryDate();
    String alternateName();
    String terms();
    String description();
    String flagUrl();
    String planStatus();
    String planCode();

    void savePlanType(String planType);
    String planType();
    void savePaymentUrl(String url);
    String paymentUrl();
    /**
     * Returns a String even though savePlan accepts the cost as an Object, so the value comes back
     * in text form.
     */
    String beeCoinCost();
    /**
     * Takes an int, a narrower range than the long totalUnusedAmount that savePlan accepts.
     */
    void setUnusedAmount(int amount);
    int unusedAmount();

    // --------------------
    // Content sync times
    // --------------------
    String promosTimestamp();
    String statusTimestamp();
    String contentTimestamp();
    /**
     * Timestamps are plain Strings, so their format is whatever the caller writes. Each setter
     * pairs with the getter that has the same prefix.
     */
    void savePromosTimestamp(String time);
    void saveStatusTimestamp(String time);
    void saveContentTimestamp(String time);
}
