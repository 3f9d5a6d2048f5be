package com.dorvimex.freebee.business.data.cache.abstraction;

import com.dorvimex.freebee.business.data.domain.Session;

/**
 * Read and write access to the signed-in user's session, credentials, plan and settings. Callers
 * reach several members under more than one name; each other name is a default method that
 * forwards to the member it stands for.
 */
public interface SessionCache {

    // --------------------
    // AUTH / SESSION CORE
    // --------------------
    boolean isLoggedIn();

    void setLoggedIn(boolean value);

    default void setLoggedIn() { setLoggedIn(true); }
    default void markLoggedIn() { setLoggedIn(true); }
    default boolean getIsLogin() { return isLoggedIn(); }
    default void setIsLogin(boolean value) { setLoggedIn(value); }

    // --------------------
    // SAVED USER
    // --------------------
    boolean isRememberMeEnabled();
    void setRememberMeEnabled(boolean rememberMe);

    default boolean isKeepLoggedIn() { return isRememberMeEnabled(); }
    default void setKeepLoggedIn(boolean value) { setRememberMeEnabled(value); }
    default boolean hasSavedUser() { return isRememberMeEnabled(); }

    /**
     * The number of the user who last logged in, compared with the session's user_min after a
     * login.
     */
    void saveMobileNumber(String mobileNumber);
    String getStoredUserMin();

    default void setNumberToCall(String mobileNumber) { saveMobileNumber(mobileNumber); }
    default String getSavedUsername() { return getStoredUserMin(); }
    default String getSavedUserMin() { return getStoredUserMin(); }
    default String getCitizenUserId() { return getStoredUserMin(); }
    default String getSessionUser() { return getStoredUserMin(); }

    /**
     * Blocks until the writes made so far are on disk.
     */
    void commit();

    default void save() { commit(); }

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

    default void setPass(String password) { savePassword(password); }
    default void setSavedPassword(String password) { savePassword(password); }

    // --------------------
    // TOKENS & SESSION DATA
    // --------------------
    String getDeviceToken();
    void saveDeviceToken(String token);

    default void setFcmToken(String token) { saveDeviceToken(token); }
    default void setFirebaseToken(String token) { saveDeviceToken(token); }

    String getSessionId();
    String getSessionKey();
    String getSessionValue();

    default String getToken() { return getSession().getToken(); }
    default String getSessionToken() { return getSession().getToken(); }

    // --------------------
    // TOUCH ID
    // --------------------
    boolean isBiometricEnabled();
    void setBiometricEnabled(boolean enabled);

    default boolean isTouchIdEnabled() { return isBiometricEnabled(); }
    default boolean isBiometricsEnabled() { return isBiometricEnabled(); }
    default boolean isFirstLaunch() { return isBiometricEnabled(); }
    default void setTouchIdEnabled(boolean enabled) { setBiometricEnabled(enabled); }
    default void k(boolean enabled) { setBiometricEnabled(enabled); }

    /**
     * Recorded at logout from the touch ID setting; the splash screen offers touch ID login only
     * while both this and the setting are on.
     */
    boolean isTouchIdRegistered();
    void setTouchIdLogin(boolean value);

    default void setFirstLaunch(boolean value) { setTouchIdLogin(value); }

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

    default Session getUser() { return getSession(); }
    default Session getCurrentUser() { return getSession(); }
    default Session currentSession() { return getSession(); }
    default Session currentUser() { return getSession(); }
    default Session session() { return getSession(); }
    default Session getUserSession() { return getSession(); }
    default Session getUserProfile() { return getSession(); }
    default Session getProfile() { return getSession(); }
    default Session userProfile() { return getSession(); }
    default Session getUserInfo() { return getSession(); }
    default Session getUserDetails() { return getSession(); }
    default Session getUserObject() { return getSession(); }
    default String getUserId() { return getSession().getUser_id(); }
    default String getPhone() { return getSession().getUser_min(); }

    // --------------------
    // CALL
    // --------------------
    /**
     * The details of the call being placed or received, read back by the call screens.
     */
    void saveCallRecord(String name, String number, String inquiry, String callType, boolean freebee);

    default void saveCallState(String name, String number, String inquiry, String callType, boolean freebee) {
        saveCallRecord(name, number, inquiry, callType, freebee);
    }

    /**
     * Clears the saved call details.
     */
    void clearCache();

    default void clearCallState() { clearCache(); }

    String phoneNumber();

    default String contactNumber() { return phoneNumber(); }
    default String getCallerTel() { return phoneNumber(); }

    /**
     * The saved call details read back one by one.
     */
    String callName();
    String callType();
    boolean isFreebeeCall();

    default String getCallName() { return callName(); }
    default String contactName() { return callName(); }
    default String getCallType() { return callType(); }
    default String getCurrentProvider() { return callType(); }
    default boolean isFreebee() { return isFreebeeCall(); }
    default boolean isSavedContact() { return isFreebeeCall(); }
    default void clearCall() { clearCache(); }
    default void clearCallData() { clearCache(); }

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

    default void setOnFreebee(boolean freebee) { setFreebeeContact(freebee); }

    boolean isFreeCallRestricted();

    default boolean isFreeVoiceCallUnavailable() { return isFreeCallRestricted(); }

    String getAdsSetting();

    default String getString() { return getAdsSetting(); }

    long remainingTimeMillis();

    // --------------------
    // CONTACTS
    // --------------------
    boolean isContactsSynced();
    void setContactsSyncing(boolean synced);

    default boolean u() { return isContactsSynced(); }

    void setSyncEnabled(boolean enabled);

    default void setSyncing(boolean enabled) { setSyncEnabled(enabled); }

    boolean getSmartCalls();

    default boolean v() { return getSmartCalls(); }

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

    default void putAll(String id, String title, String currency, String price, String minute, String valid,
                        boolean isAvail, long totalInitialAmount, long totalUnusedAmount, String effectiveTime,
                        String expireTime, String provider, String terms, String productDesc,
                        String countryAbbreviation, String paymentProductCode, String beeCoinExchangeProductCode,
                        Object beeCoinCost, String status, String imageLink) {
        savePlan(id, title, currency, price, minute, valid, isAvail, totalInitialAmount, totalUnusedAmount,
                effectiveTime, expireTime, provider, terms, productDesc, countryAbbreviation, paymentProductCode,
                beeCoinExchangeProductCode, beeCoinCost, status, imageLink);
    }

    default void storeProductListing(String id, String title, String currency, String price, String minute, String valid,
                                     boolean isAvail, long totalInitialAmount, long totalUnusedAmount, String effectiveTime,
                                     String expireTime, String provider, String terms, String productDesc,
                                     String countryAbbreviation, String paymentProductCode, String beeCoinExchangeProductCode,
                                     Object beeCoinCost, String status, String imageLink) {
        savePlan(id, title, currency, price, minute, valid, isAvail, totalInitialAmount, totalUnusedAmount,
                effectiveTime, expireTime, provider, terms, productDesc, countryAbbreviation, paymentProductCode,
                beeCoinExchangeProductCode, beeCoinCost, status, imageLink);
    }

    /**
     * savePlan without the BeeCoin cost, status and image link, which are cleared.
     */
    default void update(String id, String title, String currency, String price, String minute, String valid,
                        boolean isAvail, long totalInitialAmount, long totalUnusedAmount, String effectiveTime,
                        String expireTime, String provider, String terms, String productDesc,
                        String countryAbbreviation, String paymentProductCode, String beeCoinExchangeProductCode) {
        savePlan(id, title, currency, price, minute, valid, isAvail, totalInitialAmount, totalUnusedAmount,
                effectiveTime, expireTime, provider, terms, productDesc, countryAbbreviation, paymentProductCode,
                beeCoinExchangeProductCode, null, null, null);
    }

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

    default boolean isAvailable() { return hasActivePlan(); }
    default String getCurrency() { return currency(); }
    default String amount() { return price(); }
    default String getAmount() { return price(); }
    default String getAmountText() { return price(); }
    default String unitLabel() { return minutes(); }
    default String getValidText() { return validity(); }
    default String coinDescription() { return description(); }

    /**
     * The kind of purchase the payment screen is opened for.
     */
    void save(String planType);
    String planType();

    default void d(String planType) { save(planType); }
    default String getPlanType() { return planType(); }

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

    default void setBalance(int amount) { setUnusedAmount(amount); }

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

    default void clearUserObject() { clearSession(); }
    default void clearUserData() { clearSession(); }

}
