package com.dorvimex.freebee.business.data.cache.abstraction;

import com.dorvimex.freebee.business.data.domain.Session;

/**
 * Read and write access to the signed-in user's session, credentials, profile, locale, plan and
 * settings. Some fields, such as email, can be set on their own or in bulk through the save
 * methods below.
 */
public interface SessionCache {

    // --------------------
    // AUTH / SESSION CORE
    // --------------------
    boolean isLoggedIn();
    boolean hasPendingSync();
    /**
     * This is a separate check from isLoggedIn. A caller that needs both conditions must ask for
     * both.
     */
    boolean isSessionValid();

    void setLoggedIn(boolean value);

    // --------------------
    // CREDENTIALS
    // --------------------
    String getUserId();
    String getUsername();
    String getPassword();
    String getPhoneNumber();

    void setUsername(String username);
    void setRememberMe(boolean rememberMe);
    boolean isOnline();


    // --------------------
    // TOKENS & SESSION DATA
    // --------------------
    String getAccessToken();
    String getRefreshToken();
    String getSessionKey();
    String getSessionId();
    String getDeviceId();

    void setAccessToken(String token);
    void setRefreshToken(String token);
    void setSessionKey(String sessionKey);
    void setDeviceId(String deviceId);

    // --------------------
    // PROFILE
    // --------------------
    String getFirstName();
    String getLastName();
    String getEmail();
    String getAvatarUrl();

    boolean isVerified();

    void setEmail(String email);
    void setAvatarUrl(String avatarUrl);
    void setVerified(boolean verified);

    String getGender();
    String getBirthday();

    String getAddress();
    String getCity();
    String getState();
    String getZipCode();
    String getCompany();

    // --------------------
    // REGION / LOCALE
    // --------------------
    String getCountryCode();
    String getRegion();
    String getTimezone();
    String getLocale();
    String getLocaleTag();
    String getLanguage();

    // --------------------
    // SUBSCRIPTION / PLAN
    // --------------------
    boolean isTrial();

    boolean isPremium();
    boolean isGuest();
    boolean isEmailVerified();

    String getSubscriptionStatus();
    String getPlanName();
    String getPlanId();

    // --------------------
    // SYNC / LIFECYCLE
    // --------------------
    int getSessionVersion();
    long getLastSyncTime();
    long getExpiresAt();
    /**
     * Unlike the session version, the version code has no setter here.
     */
    int getVersionCode();

    /**
     * This setter and getSessionVersion share one value. saveUserProfile also writes it in bulk.
     */
    void setSessionVersion(int version);

    // --------------------
    // FLAGS / SETTINGS
    // --------------------
    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);
    void setPushEnabled(boolean enabled);
    void setBiometricEnabled(boolean enabled);
    void setDarkMode(boolean enabled);

    void setOnboarded(boolean value);
    void setTermsAccepted(boolean value);
    void setSyncEnabled(boolean value);
    void setLocationEnabled(boolean value);

    // --------------------
    // NOTIFICATIONS
    // --------------------
    int getNotificationCount();
    void setNotificationCount(int count);

    // --------------------
    // SESSION OBJECT
    // --------------------
    Session getSession();

    // --------------------
    // SAVE / WRITE OPERATIONS
    // --------------------
    void saveCredentials(
            String userId,
            String username,
            String password,
            String phoneNumber,
            boolean rememberMe
    );

    void saveSession(Session session);

    /**
     * This method takes twenty positional parameters, mostly Strings, so a swapped pair still
     * compiles. The order differs from PreferencesCache.saveUserProfile: here city and state are
     * split by sessionVersion, and countryCode comes fifth. Map arguments by name when delegating.
     */
    void saveUserProfile(
            String userId,
            String firstName,
            String lastName,
            String email,
            String countryCode,
            String region,
            boolean verified,
            long lastSyncTime,
            long expiresAt,
            String timezone,
            String locale,
            String localeTag,
            String language,
            String gender,
            String birthday,
            String address,
            String city,
            int sessionVersion,
            String state,
            String zipCode
    );

    /**
     * The second argument is rememberMe and the third is lastLoggedInUser.
     * PreferencesCache.saveLoginState takes onboarded and an access token in those positions
     * instead.
     */
    void saveLoginState(
            boolean isLoggedIn,
            boolean rememberMe,
            String lastLoggedInUser
    );

    // --------------------
    // RESET / CLEANUP
    // --------------------
    void logout();
    void clearSession();
    void clearCache();
    void resetPreferences();

}
