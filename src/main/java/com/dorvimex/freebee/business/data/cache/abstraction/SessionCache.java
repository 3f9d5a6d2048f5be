package com.dorvimex.freebee.business.data.cache.abstraction;

import com.dorvimex.freebee.business.data.domain.Session;

/**
 * Read and write access to the signed-in user's session, credentials, plan and settings.
 */
public interface SessionCache {

    // --------------------
    // AUTH / SESSION CORE
    // --------------------
    boolean isLoggedIn();

    void setLoggedIn(boolean value);

    // --------------------
    // SAVED USER
    // --------------------
    boolean isRememberMeEnabled();
    void setRememberMeEnabled(boolean rememberMe);

    /**
     * The user_min of the user who last logged in (taken from the session while logged in), compared
     * with the session's user_min after a login.
     */
    void saveMobileNumber(String mobileNumber);
    String getStoredUserMin();

    /**
     * Blocks until the writes made so far are on disk.
     */
    void commit();

    /**
     * The second argument is rememberMe and the third is lastLoggedInUser.
     */
    void saveLoginState(
            boolean isLoggedIn,
            boolean rememberMe,
            String lastLoggedInUser
    );

    // --------------------
    // CREDENTIALS
    // --------------------
    String getPassword();
    void savePassword(String password);

    // --------------------
    // TOKENS & SESSION DATA
    // --------------------
    String getDeviceToken();
    void saveDeviceToken(String token);

    String getSessionId();
    String getSessionKey();
    String getSessionValue();

    // --------------------
    // TOUCH ID
    // --------------------
    boolean isBiometricEnabled();
    void setBiometricEnabled(boolean enabled);

    /**
     * Recorded at logout from the touch ID setting; the splash screen offers touch ID login only
     * while both this and the setting are on.
     */
    boolean isTouchIdRegistered();
    void setTouchIdLogin(boolean value);

    // --------------------
    // ONBOARDING
    // --------------------
    boolean isGetStartedShown();
    void setOnboardingCompleted(boolean value);

    // --------------------
    // ACCOUNT CHECKS
    // --------------------
    boolean isVerified();
    boolean isRegistered();
    boolean isDeviceCheckDisabled();
    boolean isDeviceCheckExempt();

    void setCountryMatched(boolean matched);

    // --------------------
    // SESSION OBJECT
    // --------------------
    Session getSession();

    void saveSession(Session session);

    // --------------------
    // CALL
    // --------------------
    /**
     * The details of the call being placed or received, read back by the call screens.
     */
    void saveCallRecord(String name, String number, String inquiry, String callType, boolean freebee);

    /**
     * Clears the saved call details.
     */
    void clearCache();

    String phoneNumber();

    /**
     * The saved call details read back one by one.
     */
    String callName();
    String callType();
    boolean isFreebeeCall();

    /**
     * Mute and speaker as last chosen on the call screen, reapplied when the screen is rebuilt.
     */
    boolean isMuted();
    void setMuted(boolean muted);
    boolean isSpeakerOn();
    void setSpeakerOn(boolean speakerOn);

    boolean getVibrateEnabled();
    void setVibrateEnabled(boolean enabled);

    /**
     * The balance stored by setBalance, given to the call timer as the premium call's limit.
     */
    int callTimeLimit();

    void setFreebeeContact(boolean freebee);

    boolean isFreeCallRestricted();

    String getAdsSetting();

    long remainingTimeMillis();

    // --------------------
    // CONTACTS
    // --------------------
    boolean isContactsSynced();
    void setContactsSyncing(boolean synced);

    void setSyncEnabled(boolean enabled);

    boolean getSmartCalls();

    // --------------------
    // SUBSCRIPTION / PLAN
    // --------------------
    /**
     * Keeps the plan chosen on a list screen for the details and payment screens.
     */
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
    String getStatus();
    String getPlanCode();

    /**
     * The kind of purchase the payment screen is opened for.
     */
    void save(String planType);
    String planType();

    void saveUrl(String url);

    /**
     * The transaction part of the payment URL kept by saveUrl.
     */
    String transactionId();

    /**
     * The BeeCoin cost kept by savePlan.
     */
    String coinPrice();

    void setUnusedAmount(int amount);

    // --------------------
    // CONTENT SYNC TIMES
    // --------------------
    String promosTimestamp();
    String statusTimestamp();
    String contentTimestamp();

    void saveTimestampA(String time);
    void saveTimestampB(String time);
    void saveTimestampC(String time);

    // --------------------
    // RESET / CLEANUP
    // --------------------
    void clearSession();

}
