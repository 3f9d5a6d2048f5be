/*
 * Keeps the app's session, user profile, settings flags, current call, purchased plan and sync
 * times as entries in one injected SharedPreferences file; each method reads or writes a few keys
 * directly. Many keys and fallback values come from NativeUtils.text lookups by number, and the
 * rest are string literals. Several methods share a key, so a value set by one setter is what
 * another getter returns. Readers never return null: a missing string yields its fallback, and a
 * missing flag or number yields its default. Writers finish their edits with apply(), which
 * updates memory at once and disk later; commit() waits for those writes, and two setters also
 * push a CleverTap event.
 */
package com.dorvimex.freebee.framework.datasource.cache.implementation

import android.content.SharedPreferences
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.framework.datasource.cache.abstraction.PreferencesCache
import strings.NativeUtils
import javax.inject.Inject

/**
 * prefs holds every value this class reads or writes. cleverTap is called only from
 * setTrackingEnabled and setEmailVerified, each time after the preference edit has been applied.
 */
class PreferencesCacheImpl
@Inject constructor(
    private val prefs:SharedPreferences,
    private val cleverTap: CleverTapAPI
): PreferencesCache {

    // Key and fallback are two different NativeUtils.text entries. When the key is missing,
    // getString returns the fallback text itself, and the elvis only covers Kotlin's nullable view
    // of getString, so the result is never null. Most String getters below follow this same
    // pattern.
    override fun countryCode(): String {
        val keyId = NativeUtils.text(28607)
        return prefs.getString(NativeUtils.text(28608), keyId) ?: keyId
    }

    // Unlike the String getters, the looked-up text here is the key itself; the value is 0 until
    // something stores a Long under it.
    override fun lastUpdateTime(): Long {
        val keyId = NativeUtils.text(28600)
        return prefs.getLong(keyId, 0)
    }

    // Every Boolean getter in this class reads false when nothing is stored under its key, except
    // vibrateEnabled, which reads true.
    override fun isFirstRun(): Boolean {
        val keyId = NativeUtils.text(28601)
        return prefs.getBoolean(keyId, false)
    }

    override fun isRegistered(): Boolean {
        val keyId = NativeUtils.text(28602)
        return prefs.getBoolean(keyId, false)
    }

    override fun deviceToken(): String {
        val keyId = NativeUtils.text(28603)
        return prefs.getString(NativeUtils.text(28604), keyId) ?: keyId
    }

    override fun appVersion(): String {
        val keyId = NativeUtils.text(28605)
        return prefs.getString(NativeUtils.text(28606), keyId) ?: keyId
    }

    override fun languageCode(): String {
        val keyId = NativeUtils.text(28609)
        return prefs.getString(NativeUtils.text(28610), keyId) ?: keyId
    }

    override fun apiKey(): String {
        val keyId = NativeUtils.text(28611)
        return prefs.getString(NativeUtils.text(28612), keyId) ?: keyId
    }

    override fun region(): String {
        val keyId = NativeUtils.text(28613)
        return prefs.getString(NativeUtils.text(28614), keyId) ?: keyId
    }

    override fun timeZone(): String {
        val keyId = NativeUtils.text(28615)
        return prefs.getString(NativeUtils.text(28616), keyId) ?: keyId
    }

    override fun deepLink(): String {
        val keyId = NativeUtils.text(28617)
        return prefs.getString(NativeUtils.text(28618), keyId) ?: keyId
    }

    override fun lastSessionTime(): Long {
        val keyId = NativeUtils.text(28619)
        return prefs.getLong(keyId, 0)
    }

    override fun isTutorialShown(): Boolean {
        val keyId = NativeUtils.text(28620)
        return prefs.getBoolean(keyId, false)
    }

    override fun referrer(): String {
        val keyId = NativeUtils.text(28621)
        return prefs.getString(NativeUtils.text(28622), keyId) ?: keyId
    }

    // Goes through saveSession, so the placeholder texts replace the stored session fields under
    // the same keys a real session uses, instead of removing them.
    override fun saveEmptySession()
    {
        saveSession(
            Session(
                NativeUtils.text(28623),
                NativeUtils.text(28624),
                false,
                NativeUtils.text(28625),
                NativeUtils.text(28626),
                NativeUtils.text(28627),
                NativeUtils.text(28628),
                NativeUtils.text(28629),
                NativeUtils.text(28630),
                NativeUtils.text(28631),
                NativeUtils.text(28632),
                NativeUtils.text(28633),
                NativeUtils.text(28634)

            ))
    }

    // Returns 0 until an Int has been stored under this key.
    override fun retryCount(): Int {
        var count = prefs.getInt(NativeUtils.text(28635), 0)
        return count
    }

    override fun pushToken(): String {
        val keyId = NativeUtils.text(28636)
        return prefs.getString(NativeUtils.text(28637), keyId) ?: keyId
    }

    override fun sessionId(): String {
        val keyId = NativeUtils.text(28638)
        return prefs.getString(NativeUtils.text(28639), keyId) ?: keyId
    }

    override fun deviceName(): String {
        val keyId = NativeUtils.text(28640)
        return prefs.getString(NativeUtils.text(28641), keyId) ?: keyId
    }

    override fun osVersion(): String {
        val keyId = NativeUtils.text(28642)
        return prefs.getString(NativeUtils.text(28643), keyId) ?: keyId
    }

    override fun locale(): String {
        val keyId = NativeUtils.text(28644)
        return prefs.getString(NativeUtils.text(28645), keyId) ?: keyId
    }

    override fun sdkVersion(): String {
        val keyId = NativeUtils.text(28646)
        return prefs.getString(NativeUtils.text(28647), keyId) ?: keyId
    }




    // All fields go into one editor and one apply(), so readers in this process see them change
    // together. The login flag written here uses the same key as isLoggedIn() and setLoggedIn().
    override fun saveSession(session: Session) {
        prefs.edit().apply{
            putString(NativeUtils.text(28650), session.token)
            putString(NativeUtils.text(28651), session.refreshToken)
            putBoolean(NativeUtils.text(28652), session.isLoggedIn)
            putString(NativeUtils.text(28653), session.user_id)
            putString(NativeUtils.text(28654), session.user_min)
            putString(NativeUtils.text(28655), session.user_country)
            putString(NativeUtils.text(28656), session.firstName)
            putString(NativeUtils.text(28657), session.lastName)
            putString(NativeUtils.text(28658), session.gender)
            putString(NativeUtils.text(28659), session.birthday)
            putString(NativeUtils.text(28660), session.multiToken)
            putString(NativeUtils.text(28661), session.firebaseToken)
            apply()
        }
    }

    override fun setDebugEnabled(value: Boolean) {
        prefs.edit()?.apply{
            putBoolean(NativeUtils.text(28709), value)
            apply()
        }
    }

    override fun isDebugEnabled() : Boolean {
        return prefs.getBoolean(NativeUtils.text(28713), false)
    }

    // Logging in sets one flag and keeps everything else. Logging out calls clear(), which empties
    // every key in this preferences file, not only login state: the session, plan, call record,
    // remember_me and biometric settings all go. For example, after a logout isRememberMeEnabled()
    // reads false, vibrateEnabled() reads true and isFreeCallRestricted() reads false, because
    // each falls back to its default.
    override fun updateLoginState(logIn: Boolean) {
        prefs.edit()
            ?.also {
                if(logIn)
                    it.putBoolean(NativeUtils.text(28718), true)
                else
                    it.clear()
            }
            ?.apply()
    }

    override fun setAccessToken(token: String) {
        prefs.edit().apply{
            putString(NativeUtils.text(28722), token)
            apply()
        }
    }

    override fun setRefreshToken(token: String) {
        prefs.edit().apply{
            putString(NativeUtils.text(28728), token)
            apply()
        }
    }

    override fun savedValue(): String {
        val keyId = NativeUtils.text(28730)
        return prefs.getString(NativeUtils.text(28731), keyId) ?: keyId
    }

    override fun getPassword() : String {
        val keyId = NativeUtils.text(28737)
        return prefs.getString(NativeUtils.text(28738), keyId) ?: keyId
    }

    override fun email() : String {
        val keyId = NativeUtils.text(28739)
        return prefs.getString(NativeUtils.text(28740), keyId) ?: keyId
    }

    override fun loginAttempts() : Int {
        return prefs.getInt(NativeUtils.text(28742), 0)
    }

    // Overwrites the credential keys through saveCredentials with placeholder texts and a false
    // login flag. It then zeroes one Int key in a second, separate edit.
    override fun resetSession() {

        saveCredentials(
            NativeUtils.text(28744),
            NativeUtils.text(28745),
            NativeUtils.text(28746),
            NativeUtils.text(28747),
            false
        )
        prefs.edit().apply{
            putInt(NativeUtils.text(28748), 0)
            apply()
        }
    }

    // Returns the number saveCallRecord stores under this key, or the looked-up fallback once
    // clearCallRecord has removed it.
    override fun phoneNumber(): String {
        val keyId = NativeUtils.text(28750)
        return prefs
            .getString(NativeUtils.text(28751), keyId) ?: keyId
    }
    override fun firstName(): String {
        val keyId = NativeUtils.text(28752)
        return prefs.getString(NativeUtils.text(28753), keyId) ?: keyId
    }
    override fun lastName(): String {
        val keyId = NativeUtils.text(28754)
        return prefs.getString(NativeUtils.text(28755), keyId) ?: keyId
    }
    override fun gender(): String {
        val keyId = NativeUtils.text(28756)
        return prefs.getString(NativeUtils.text(28757), keyId) ?: keyId
    }
    override fun birthday(): String {
        val keyId = NativeUtils.text(28758)
        return prefs.getString(NativeUtils.text(28759), keyId) ?: keyId
    }
    override fun multiToken(): String {
        val keyId = NativeUtils.text(28760)
        return prefs.getString(NativeUtils.text(28761), keyId) ?: keyId
    }
    override fun firebaseToken(): String {
        val keyId = NativeUtils.text(28762)
        return prefs.getString(NativeUtils.text(28763), keyId) ?: keyId
    }
    override fun isAccountVerified(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28764), false)
    }
    override fun isSocialLinked(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28765), false)
    }
    override fun avatarUrl(): String {
        val keyId = NativeUtils.text(28766)
        return prefs.getString(NativeUtils.text(28767), keyId) ?: keyId
    }
    override fun isNewUser(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28768), false)
    }
    override fun isPremium(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28769), false)
    }
    override fun country(): String {
        val keyId = NativeUtils.text(28770)
        return prefs.getString(NativeUtils.text(28771), keyId) ?: keyId
    }
    override fun isOptedIn(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28772), false)
    }
    // Every missing string field falls back to the same looked-up text, and the flag falls back to
    // false. A session that was never saved therefore still builds a complete Session object.
    override fun loadSession(): Session {
        val keyId = NativeUtils.text(28773)
        return Session(
            prefs.getString(NativeUtils.text(28774), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28775), keyId) ?: keyId,
            prefs.getBoolean(NativeUtils.text(28776), false),
            prefs.getString(NativeUtils.text(28778), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28777), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28779), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28780), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28781), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28782), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28783), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28784), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28785), keyId) ?: keyId,
            prefs.getString(NativeUtils.text(28786), keyId) ?: keyId
        )
    }
    override fun installId(): String {
        val keyId = NativeUtils.text(28787)
        return prefs.getString(NativeUtils.text(28788), keyId) ?: keyId
    }
    override fun setNotificationsEnabled(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28741), boolean)
            apply()
        }
    }
    override fun setLocationEnabled(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28743), boolean)
            apply()
        }
    }
    override fun setAnalyticsEnabled(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28712), boolean)
            apply()
        }
    }
    // The flag is stored first and then reported. The event carries a one-entry map whose value is
    // the new Boolean, and it is pushed on every call, even when the value has not changed.
    override fun setTrackingEnabled(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28734), boolean)
            apply()
        }
        val userData = HashMap<String, Any>()
        userData[NativeUtils.text(28735)] = boolean
        cleverTap.pushEvent(NativeUtils.text(28736), userData)
    }
    override fun setLaunchCount(countUsed: Int) {
        prefs.edit().apply {
            putInt(NativeUtils.text(28706), countUsed)
            apply()
        }
    }
    // Uses two separate edits, each applied on its own, so the two flags are written as two
    // changes rather than one combined edit.
    override fun clearFlags() {
        prefs.edit()
            ?.putBoolean(NativeUtils.text(28714), false)
            ?.apply()
        prefs.edit()
            ?.putBoolean(NativeUtils.text(28715), false)
            ?.apply()
    }
    override fun setCrashReporting(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28723), boolean)
            apply()
        }
    }
    override fun setAdsEnabled(boolean: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28729), boolean)
            apply()
        }
    }
    // Returns the value just written. apply() updates the in-memory map before it returns, so the
    // read sees the new value at once, and the default passed to getBoolean does not come into
    // play. For example, setAndGetFlag(true) returns true.
    override fun setAndGetFlag(boolean: Boolean) : Boolean {
        val keyId = NativeUtils.text(28749)
        prefs.edit()?.apply {
            putBoolean(keyId, boolean)
            apply()
        }
        return prefs.getBoolean(keyId, boolean)
    }
    override fun setDeviceId(string: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28711), string)
            apply()
        }
    }
    override fun launchCount(): Int {
        return prefs.getInt(NativeUtils.text(28705), 0)
    }
    override fun setCountryCode(string: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28708), string)
            apply()
        }
    }
    override fun sessionKey(): String {
        val keyId = NativeUtils.text(28719)
        return prefs.getString(NativeUtils.text(28720), keyId) ?: keyId
    }
    // Removing a key that was never set does nothing, so this can run on an empty store.
    override fun clearTokens() {
        prefs.edit().apply {
            remove(NativeUtils.text(28724))
            remove(NativeUtils.text(28725))
            remove(NativeUtils.text(28726))
            apply()
        }
    }
    override fun setPassword(password: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28733), password)
            apply()
        }
    }
    override fun setLanguage(string: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28717), string)
            apply()
        }
    }
    override fun setOnboardingDone(boolean: Boolean) {
        prefs.edit()?.apply {
            putBoolean(NativeUtils.text(28695), boolean)
            apply()
        }
    }
    override fun isSessionActive(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28704), false)
    }
    // Writes the five credential values in one edit. resetSession reuses this method with
    // placeholder texts and false to wipe them.
    override fun saveCredentials(
        token: String,
        refreshToken: String,
        userId: String,
        userMin: String,
        isLoggedIn: Boolean
    ) {
        prefs.edit().apply {
            putString(NativeUtils.text(28690), token)
            putString(NativeUtils.text(28691), refreshToken)
            putString(NativeUtils.text(28692), userId)
            putString(NativeUtils.text(28693), userMin)
            putBoolean(NativeUtils.text(28694), isLoggedIn)
            apply()
        }
    }
    // As in setTrackingEnabled, the preference edit is applied before the CleverTap event. The
    // event holds only the verified flag, not the email.
    override fun setEmailVerified(value: Boolean, email: String) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28697), value)
            putString(NativeUtils.text(28698), email)
            apply()
        }
        val userData = HashMap<String, Any>()
        userData[NativeUtils.text(28699)] = value
        cleverTap.pushEvent(NativeUtils.text(28700), userData)
    }
    // userMin is stored only when fromRefresh is true. Otherwise the value comes from the session:
    // logIn true copies the user_min that loadSession() returns, and logIn false stores the fixed
    // text(28703). For example, updateUserMin(false, false, x) stores text(28703) and ignores x,
    // while updateUserMin(true, true, x) stores x.
    override fun updateUserMin(logIn: Boolean, fromRefresh: Boolean, userMin: String) {
        val keyId = NativeUtils.text(28702)
        if(fromRefresh){
            prefs.edit().apply {
                putString(keyId, userMin)
                apply()
            }
        }else{
            // loadSession reads user_min from a different key than the one this method writes, so
            // the value is copied across rather than read back from itself.
            val nMin = loadSession().user_min
            val minVal =  if(logIn) nMin else NativeUtils.text(28703)
            prefs?.let {
                it.edit().apply {
                    putString(keyId, minVal)
                    apply()
                }
            }
        }
    }
    // All twenty values go into one edit. A null String argument reaches putString(key, null),
    // which SharedPreferences treats as removing the key, so a later read of that key gets its
    // default.
    override fun saveFullSession(
        token: String?,
        refreshToken: String?,
        userId: String?,
        userMin: String?,
        userCountry: String?,
        firstName: String?,
        isLoggedIn: Boolean,
        createdAt: Long,
        updatedAt: Long,
        lastName: String?,
        gender: String?,
        birthday: String?,
        multiToken: String?,
        firebaseToken: String?,
        avatarUrl: String?,
        email: String?,
        phone: String?,
        loginCount: Int,
        deviceId: String,
        appId: String
    ) {
        prefs.edit().apply {
            putString(NativeUtils.text(28666), token)
            putString(NativeUtils.text(28667), refreshToken)
            putString(NativeUtils.text(28668), userMin)
            putString(NativeUtils.text(28669), userId)
            putString(NativeUtils.text(28670), userCountry)
            putString(NativeUtils.text(28671), firstName)
            putBoolean(NativeUtils.text(28672), isLoggedIn)
            putLong(NativeUtils.text(28673), createdAt)
            putLong(NativeUtils.text(28674), updatedAt)
            putString(NativeUtils.text(28675), lastName)
            putString(NativeUtils.text(28676), gender)
            putString(NativeUtils.text(28677), birthday)
            putString(NativeUtils.text(28678), multiToken)
            putString(NativeUtils.text(28679), firebaseToken)
            putString(NativeUtils.text(28680), avatarUrl)
            putString(NativeUtils.text(28681), email)
            putString(NativeUtils.text(28682), phone)
            putInt(NativeUtils.text(28683), loginCount)
            putString(NativeUtils.text(28684), deviceId)
            putString(NativeUtils.text(28685), appId)
            apply()
        }
    }
    override fun setInstallId(string: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28663), string)
            apply()
        }
    }
    override fun setVersionCode(string: Int) {
        prefs.edit().apply {
            putInt(NativeUtils.text(28648), string)
            apply()
        }
    }

    // Shares its key with the login flag in saveSession, so setLoggedIn, saveSession and
    // saveEmptySession all change what this returns.
    override fun isLoggedIn(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28652), false)
    }
    override fun setLoggedIn(loggedIn: Boolean) {
        prefs.edit().apply {
            putBoolean(NativeUtils.text(28652), loggedIn)
            apply()
        }
    }
    // Stored under a literal key, so updateLoginState(false) wipes it like every other entry,
    // after which it reads false.
    override fun isRememberMeEnabled(): Boolean {
        return prefs.getBoolean("remember_me", false)
    }
    override fun setRememberMeEnabled(remember: Boolean) {
        prefs.edit().apply {
            putBoolean("remember_me", remember)
            apply()
        }
    }
    // Read where updateUserMin writes.
    override fun getStoredUserMin(): String {
        // Returns an empty string, not a looked-up fallback, until a value is stored under that
        // key.
        return prefs.getString(NativeUtils.text(28702), "") ?: ""
    }
    // An empty edit committed synchronously returns once the earlier apply() writes are on disk.
    override fun commit() {
        prefs.edit().commit()
    }
    // Written under the key deviceToken() reads.
    override fun saveDeviceToken(token: String) {
        prefs.edit().apply {
            putString(NativeUtils.text(28604), token)
            apply()
        }
    }
    override fun getSessionValue(): String {
        return prefs.getString("session_value", "") ?: ""
    }
    override fun isDeviceCheckDisabled(): Boolean {
        return prefs.getBoolean("device_check_disabled", false)
    }
    override fun isDeviceCheckExempt(): Boolean {
        return prefs.getBoolean("device_check_exempt", false)
    }
    // Feeds isFreeCallRestricted, which reads this key with a default of true.
    override fun setCountryMatched(matched: Boolean) {
        prefs.edit().apply {
            putBoolean("country_matched", matched)
            apply()
        }
    }
    override fun isBiometricEnabled(): Boolean {
        return prefs.getBoolean("biometric_enabled", false)
    }
    override fun setBiometricEnabled(enabled: Boolean) {
        prefs.edit().apply {
            putBoolean("biometric_enabled", enabled)
            apply()
        }
    }
    override fun isTouchIdRegistered(): Boolean {
        return prefs.getBoolean("touch_id_login", false)
    }
    override fun setTouchIdLogin(value: Boolean) {
        prefs.edit().apply {
            putBoolean("touch_id_login", value)
            apply()
        }
    }
    // Read under the key setOnboardingDone writes.
    override fun isGetStartedShown(): Boolean {
        return prefs.getBoolean(NativeUtils.text(28695), false)
    }
    // The number goes under the key phoneNumber() reads; the call type callType() reads is the one chosen
    // for the call (the third argument); the fourth, a constant of the calling screen, is not kept.
    override fun saveCallRecord(name: String, number: String, inquiry: String, callType: String, freebee: Boolean) {
        prefs.edit().apply {
            putString("call_name", name)
            putString(NativeUtils.text(28751), number)
            putString("call_type", inquiry)
            putBoolean("call_freebee", freebee)
            apply()
        }
    }
    // Removes the saved call together with its mute and speaker state, so both read false for the
    // next call. call_vibrate is kept. Removing the shared number key makes phoneNumber() fall
    // back to its looked-up default.
    override fun clearCallRecord() {
        prefs.edit().apply {
            remove("call_name")
            remove(NativeUtils.text(28751))
            remove("call_type")
            remove("call_freebee")
            remove("call_muted")
            remove("call_speaker_on")
            apply()
        }
    }
    override fun callName(): String = prefs.getString("call_name", "") ?: ""
    override fun callType(): String = prefs.getString("call_type", "") ?: ""
    override fun isFreebeeCall(): Boolean = prefs.getBoolean("call_freebee", false)
    override fun isMuted(): Boolean = prefs.getBoolean("call_muted", false)
    override fun setMuted(muted: Boolean) {
        prefs.edit().apply {
            putBoolean("call_muted", muted)
            apply()
        }
    }
    override fun isSpeakerOn(): Boolean = prefs.getBoolean("call_speaker_on", false)
    override fun setSpeakerOn(speakerOn: Boolean) {
        prefs.edit().apply {
            putBoolean("call_speaker_on", speakerOn)
            apply()
        }
    }
    // Defaults to true, unlike the other call flags. clearCallRecord does not remove it, so the
    // choice carries over between calls.
    override fun vibrateEnabled(): Boolean = prefs.getBoolean("call_vibrate", true)
    override fun setVibrateEnabled(enabled: Boolean) {
        prefs.edit().apply {
            putBoolean("call_vibrate", enabled)
            apply()
        }
    }
    // Writes the same key as the freebee argument of saveCallRecord, so it changes isFreebeeCall()
    // for the call already recorded.
    override fun setFreebeeContact(freebee: Boolean) {
        prefs.edit().apply {
            putBoolean("call_freebee", freebee)
            apply()
        }
    }
    // Free calls are kept for the country the location check (setCountryMatched) found the user in.
    override fun isFreeCallRestricted(): Boolean {
        // Restricted only after setCountryMatched(false) has stored false. With no stored value,
        // the default true is negated to false, so a fresh install or a cleared store is not
        // restricted.
        return !prefs.getBoolean("country_matched", true)
    }
    override fun getAdsSetting(): String {
        return prefs.getString("ads_setting", "") ?: ""
    }
    override fun isContactsSynced(): Boolean {
        return prefs.getBoolean("contacts_synced", false)
    }
    // Writes the flag that isContactsSynced() reads.
    override fun setContactsSyncing(synced: Boolean) {
        prefs.edit().apply {
            putBoolean("contacts_synced", synced)
            apply()
        }
    }
    override fun setSyncEnabled(enabled: Boolean) {
        prefs.edit().apply {
            putBoolean("sync_enabled", enabled)
            apply()
        }
    }
    override fun getSmartCalls(): Boolean {
        return prefs.getBoolean("smart_calls", false)
    }
    // Writes every plan field in one edit. A nullable String passed as null removes its key, so
    // the matching getter below then returns an empty string.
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
        prefs.edit().apply {
            putString("plan_id", id)
            putString("plan_title", title)
            putString("plan_currency", currency)
            putString("plan_price", price)
            putString("plan_minute", minute)
            putString("plan_valid", valid)
            putBoolean("plan_is_avail", isAvail)
            putLong("plan_total_initial_amount", totalInitialAmount)
            putLong("plan_total_unused_amount", totalUnusedAmount)
            putString("plan_effective_time", effectiveTime)
            putString("plan_expire_time", expireTime)
            putString("plan_provider", provider)
            putString("plan_terms", terms)
            putString("plan_product_desc", productDesc)
            putString("plan_country_abbreviation", countryAbbreviation)
            putString("plan_payment_product_code", paymentProductCode)
            putString("plan_beecoin_exchange_product_code", beeCoinExchangeProductCode)
            // beeCoinCost may be of any type. Its toString() text is stored, or the key is removed
            // when it is null, and beeCoinCost() returns that text.
            putString("plan_beecoin_cost", beeCoinCost?.toString())
            putString("plan_status", status)
            putString("plan_image_link", imageLink)
            apply()
        }
    }
    // Each plan getter reads one key written by savePlan and returns an empty string when that key
    // is absent. The pairings are not one-to-one by name: planName reads plan_title, alternateName
    // reads plan_provider and flagUrl reads plan_image_link.
    override fun planId(): String = prefs.getString("plan_id", "") ?: ""
    override fun planName(): String = prefs.getString("plan_title", "") ?: ""
    override fun currency(): String = prefs.getString("plan_currency", "") ?: ""
    override fun price(): String = prefs.getString("plan_price", "") ?: ""
    override fun minutes(): String = prefs.getString("plan_minute", "") ?: ""
    override fun validity(): String = prefs.getString("plan_valid", "") ?: ""
    override fun hasActivePlan(): Boolean = prefs.getBoolean("plan_is_avail", false)
    // callMinutes returns the totalInitialAmount from savePlan and remainingMinutes its
    // totalUnusedAmount. Both are Longs and read 0 when absent.
    override fun callMinutes(): Long = prefs.getLong("plan_total_initial_amount", 0)
    override fun remainingMinutes(): Long = prefs.getLong("plan_total_unused_amount", 0)
    override fun startDate(): String = prefs.getString("plan_effective_time", "") ?: ""
    override fun expiryDate(): String = prefs.getString("plan_expire_time", "") ?: ""
    override fun alternateName(): String = prefs.getString("plan_provider", "") ?: ""
    override fun terms(): String = prefs.getString("plan_terms", "") ?: ""
    override fun description(): String = prefs.getString("plan_product_desc", "") ?: ""
    override fun flagUrl(): String = prefs.getString("plan_image_link", "") ?: ""
    override fun planStatus(): String = prefs.getString("plan_status", "") ?: ""
    override fun planCode(): String = prefs.getString("plan_payment_product_code", "") ?: ""
    // The plan type and payment URL are kept outside the keys savePlan writes, so saving a new
    // plan leaves them as they were.
    override fun savePlanType(planType: String) {
        prefs.edit().apply {
            putString("plan_type", planType)
            apply()
        }
    }
    override fun planType(): String = prefs.getString("plan_type", "") ?: ""
    override fun savePaymentUrl(url: String) {
        prefs.edit().apply {
            putString("payment_url", url)
            apply()
        }
    }
    override fun paymentUrl(): String = prefs.getString("payment_url", "") ?: ""
    override fun beeCoinCost(): String = prefs.getString("plan_beecoin_cost", "") ?: ""
    // Uses an Int key separate from the plan's Long unused amount, so setUnusedAmount does not
    // change remainingMinutes().
    override fun setUnusedAmount(amount: Int) {
        prefs.edit().apply {
            putInt("unused_amount", amount)
            apply()
        }
    }
    override fun unusedAmount(): Int = prefs.getInt("unused_amount", 0)
    // Each sync time is kept as the millisecond text the content sync writes; "0" until then.
    override fun promosTimestamp(): String = prefs.getString("promos_timestamp", "0") ?: "0"
    override fun statusTimestamp(): String = prefs.getString("status_timestamp", "0") ?: "0"
    override fun contentTimestamp(): String = prefs.getString("content_timestamp", "0") ?: "0"
    // Stores the text as given, without parsing, so promosTimestamp() returns it unchanged. The
    // two timestamp setters below work the same way.
    override fun savePromosTimestamp(time: String) {
        prefs.edit().apply {
            putString("promos_timestamp", time)
            apply()
        }
    }
    override fun saveStatusTimestamp(time: String) {
        prefs.edit().apply {
            putString("status_timestamp", time)
            apply()
        }
    }
    override fun saveContentTimestamp(time: String) {
        prefs.edit().apply {
            putString("content_timestamp", time)
            apply()
        }
    }
}
