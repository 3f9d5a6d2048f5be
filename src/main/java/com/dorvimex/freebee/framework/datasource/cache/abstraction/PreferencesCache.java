package com.dorvimex.freebee.framework.datasource.cache.abstraction;

import com.dorvimex.freebee.business.data.domain.Session;

/**
 * Local store mirroring most members of SessionCache, with differing signatures. saveUserProfile
 * orders its twenty arguments differently, and it takes company, phoneNumber, planId and
 * subscriptionStatus where SessionCache takes region, timezone and locale fields. saveCredentials
 * starts with sessionId where SessionCache starts with userId, and ends with onboarded where
 * SessionCache ends with rememberMe. An adapter between the two interfaces must map every argument
 * by name.
 */
public interface PreferencesCache {

    // --------------------
    // Core Authentication
    // --------------------
    boolean isLoggedIn();
    void setLoggedIn(boolean loggedIn);

    boolean isSessionValid();
    boolean isOnline();

    String getUserId();
    String getUsername();
    void setUsername(String username);

    String getAccessToken();
    void setAccessToken(String accessToken);

    String getRefreshToken();
    void setRefreshToken(String refreshToken);

    String getSessionId();
    String getSessionKey();
    void setSessionKey(String sessionKey);

    String getDeviceId();
    void setDeviceId(String deviceId);

    // --------------------
    // Tokens & Expiry
    // --------------------
    long getExpiresAt();

    // --------------------
    // Profile Info
    // --------------------
    String getFirstName();
    String getLastName();
    String getAvatarUrl();
    void setAvatarUrl(String avatarUrl);

    String getGender();
    String getBirthday();

    String getAddress();
    String getCity();
    String getState();
    String getZipCode();
    String getCompany();

    boolean isVerified();
    void setVerified(boolean verified);

    boolean isEmailVerified();

    // --------------------
    // Region / Locale
    // --------------------
    String getCountryCode();
    String getRegion();
    String getTimezone();
    String getLocale();
    String getLocaleTag();
    String getLanguage();

    // --------------------
    // Notification Preferences
    // --------------------
    boolean isNotificationsEnabled();
    void setNotificationsEnabled(boolean enabled);

    void setPushEnabled(boolean enabled);
    void setDarkMode(boolean darkMode);

    int getNotificationCount();
    void setNotificationCount(int count);

    void setOnboarded(boolean onboarded);
    void setTermsAccepted(boolean accepted);
    void setRememberMe(boolean remember);
    void setBiometricEnabled(boolean enabled);

    // --------------------
    // Plan / Subscription
    // --------------------
    String getPlanName();
    String getPlanId();
    String getSubscriptionStatus();
    boolean isTrial();
    boolean isPremium();
    boolean isGuest();

    // --------------------
    // Version / Sync Info
    // --------------------
    int getSessionVersion();
    void setSessionVersion(int version);

    int getVersionCode();
    /**
     * This returns a boolean, whereas the SessionCache setter is void. An adapter between the two
     * must either use or drop the result.
     */
    boolean setSyncEnabled(boolean enabled);

    // --------------------
    // Profile Update
    // --------------------
    void saveUserProfile(
            String userId,
            String firstName,
            String lastName,
            String email,
            String gender,
            String birthday,
            boolean verified,
            long lastSyncTime,
            long trialEndTime,
            String address,
            String city,
            String state,
            String zipCode,
            String company,
            String countryCode,
            String phoneNumber,
            String planId,
            int sessionVersion,
            String subscriptionStatus,
            String language
    );

    // --------------------
    // Authentication
    // --------------------
    void saveCredentials(
            String sessionId,
            String username,
            String password,
            String phoneNumber,
            boolean onboarded
    );

    /**
     * The second argument is onboarded and the third is an access token.
     * SessionCache.saveLoginState takes rememberMe and lastLoggedInUser in those positions.
     */
    void saveLoginState(
            boolean loggedIn,
            boolean onboarded,
            String accessToken
    );

    // --------------------
    // Error / Debug
    // --------------------
    String getLastError();

    // --------------------
    // Logout / Clear
    // --------------------
    void logout();
    void clearSession();
    void clearCache();
    void resetPreferences();

    void setEmail(String email);

    Session getSession();

    String getPhoneNumber();

    /**
     * The online flag is passed together with a message. isOnline is the only matching getter.
     */
    void setStatusMessage(boolean online, String s);

    boolean hasPendingSync();

    /**
     * Can be used alongside saveUserProfile and saveCredentials, which write many of the same
     * fields one by one.
     */
    void saveSession(Session session);

    String getPassword();
    long getLastSyncTime();
}
