/*
 * Central store for the app's SharedPreferences files, lazily built PreferenceValue wrappers and
 * in-memory sign-in caches. Per-user settings live as one JSON map from username to UserSettings,
 * encrypted by CipherUtils under ENCRYPTED_CREDENTIALS. The saved usernames live as an encrypted
 * JSON set under encrypted_users. Both readers move legacy plaintext keys into the encrypted form
 * on first read. saveCredentials AES-encrypts the credentials with the KeyStoreCrypto key, wraps
 * the IV with KeyStoreCipher, and writes the result into the settings map.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.SavedUsernames
import com.zenrador.fismobile.model.UserSettings
import com.zenrador.fismobile.model.user.UserInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import logging.Logger2
import serialization.LegacyFieldNamingStrategy
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

object UserStore {

    /**
     * All five files are opened when UserStore is first touched, so the application instance must
     * already be available by then.
     */
    val appPreferences =
        SmartHsaApplication.getInstance().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)
    val userPreferences =
        SmartHsaApplication.getInstance().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    private val usersSettings =
        SmartHsaApplication.getInstance().getSharedPreferences("USERS_SETTINGS", Context.MODE_PRIVATE)
    val rateUsHistory =
        SmartHsaApplication.getInstance().getSharedPreferences("RATE_US_HISTORY", Context.MODE_PRIVATE)
    private val sharedPreferences =
        SmartHsaApplication.getInstance().getSharedPreferences("APP_LAST_USAGE", Context.MODE_PRIVATE)

    private val userInfoPref by lazy {
        PreferenceValue<UserInfo>(userPreferences, "USER_INFO", UserInfo::class.java)
    }

    fun userInfo() = userInfoPref

    // In-memory data of the last sign-in (session, accounts, claims); the login screen drops all three.
    private val sessionData = mutableMapOf<String, Any>()
    /**
     * Returns the live map rather than a copy, so callers' changes are seen by every other user of
     * the cache.
     */
    fun sessionCache(): MutableMap<String, Any> = sessionData
    val accountsCache = mutableMapOf<String, Any>()
    val claimsCache = mutableMapOf<String, Any>()

    /**
     * An empty encrypted entry triggers migration of the legacy CREDENTIALS text. That text is
     * parsed with LegacyFieldNamingStrategy, re-saved encrypted, and the requested entry is
     * returned even if the save failed. When decryption fails or the user is missing, null is
     * returned unless safeJsonParser also tries the stored text as plain JSON.
     */
    fun findSettings(username: String, safeJsonParser: Boolean = false): UserSettings? {
        val text: String = usersSettings.getString("ENCRYPTED_CREDENTIALS", "")!!
        return if (text.isEmpty()) {
            val map: Map<String, UserSettings>
            val oldText = usersSettings.getString("CREDENTIALS", "")!!
            if (oldText.isNotEmpty()) {
                // move the settings stored under the legacy key
                map = oldText.parseUserSettings(
                    GsonBuilder().setFieldNamingStrategy(LegacyFieldNamingStrategy).create()
                )
                // The legacy key is dropped only after the encrypted copy was written, so a failed
                // save leaves it for a retry on the next read.
                if (saveSettingsMap(map) != null) {
                    usersSettings.edit {
                        remove("CREDENTIALS")
                        apply()
                    }
                }
                map[username]
            } else null
        } else {
            val decrypted = CipherUtils.INSTANCE.decrypt(text)
            var savedSettings: UserSettings? = null
            if (decrypted != null) {
                savedSettings = decrypted.parseUserSettings()[username]
            }
            if (savedSettings == null && safeJsonParser) {
                try {
                    savedSettings = text.parseUserSettings()[username]
                } catch (th: Exception) {
                    // the stored text is not plain JSON either
                }
            }
            savedSettings
        }
    }

    val accessTokenPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "ACCESS_TOKEN", String::class.java)
    }
    val authHeaderPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "AUTH_HEADER", String::class.java)
    }
    val rsaKeyPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "RSA", String::class.java)
    }
    val twoFaAccessTokenPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "TWO_FA_ACCESS_TOKEN", String::class.java)
    }
    val twoFaAuthHeaderPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "TWO_AUTH_HEADER", String::class.java)
    }
    val twoFaRsaKeyPref: PreferenceValue<String> by lazy {
        PreferenceValue(userPreferences, "TWO_FA_RSA", String::class.java)
    }

    fun usernameList(): List<String> = loadUsernames().mIdList.toList()

    /**
     * Reads the encrypted set, or migrates the legacy user_ud JSON when that set is absent. During
     * migration the order is reversed, so a legacy list a, b, c is stored as c, b, a. If the save
     * fails, user_ud stays in place and migration repeats on the next call. A failed or empty
     * decryption yields an empty set.
     */
    fun loadUsernames(): SavedUsernames {
        return userPreferences.getString("encrypted_users", "")!!
            .run {
                if (isEmpty()) {
                    // migrate the legacy unencrypted username list
                    val v1Username = userPreferences.getString("user_ud", "")!!
                    if (v1Username.isEmpty()) {
                        SavedUsernames(linkedSetOf())
                    } else {
                        val savedUsernames: SavedUsernames = DataUtils.gson.fromJson(
                            v1Username,
                            object : TypeToken<SavedUsernames>() {}.type
                        )
                        if (savedUsernames.mIdList.isNotEmpty()) {
                            SavedUsernames(LinkedHashSet(savedUsernames.mIdList.reversed())).apply {
                                if (saveUsernames(this)) {
                                    userPreferences.edit {
                                        remove("user_ud")
                                        apply()
                                    }
                                }
                            }
                        } else SavedUsernames(linkedSetOf())
                    }
                } else {
                    val decrypted = CipherUtils.INSTANCE.decrypt(this)
                    if (decrypted.isNullOrEmpty()) {
                        return@run SavedUsernames(linkedSetOf())
                    }
                    DataUtils.gson.fromJson<SavedUsernames>(decrypted, object : TypeToken<SavedUsernames>() {}.type)
                }
            }
    }

    /**
     * The default loads a fresh set, but a passed set is changed in place. Settings are removed
     * only when the name was actually in the list.
     */
    fun removeUsername(username: String?, users: SavedUsernames = loadUsernames()) {
        if (username == null) return
        if (users.mIdList.remove(username)) {
            saveUsernames(users)
            removeSettings(username)
        }
    }

    /**
     * Biometrics stay on only if they were requested, a strong authenticator is enrolled, the API
     * level is M or newer, and getDecryptor succeeds. getDecryptor also creates the key pair if it
     * is missing. With null credentials the existing entry is only re-flagged. If no entry exists,
     * empty InternalCredentials are encrypted with useBiometric false.
     */
    fun saveCredentials(context: Context, currentUsername: String, credentials: InternalCredentials?, useBiometrics: Boolean) {
        val useBiometrics = if (useBiometrics) {
            val biometricManager = BiometricManager.from(context)
            val biometriceEnabled = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

            useBiometrics && biometriceEnabled && try {
                KeyStoreCipher.getDecryptor()
                true
            } catch (th: Exception) {
                false
            }
        } else false
        val encodedCredentials = if (credentials == null) {
            val settings = loadSettings()
            settings[currentUsername]?.copy(useBiometric = useBiometrics)
        } else null

        val encryptedCreds = encodedCredentials ?: (credentials ?: InternalCredentials("")).let {
            val serialized = DataUtils.gson.toJson(it)
            try{
                val secretKey = KeyStoreCrypto.getSecretKey()
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // No IV is passed, so the cipher generates one, which is read back from its
                // parameters and stored RSA-wrapped as aesKey beside the ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val ivEncoded = Base64.encodeToString(
                    cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv,
                    Base64.NO_WRAP // flag
                )
                val encryptedKey = KeyStoreCipher.encrypt(ivEncoded)
                val textEncoded = Base64.encodeToString(
                    cipher.doFinal(serialized.toByteArray()),
                    Base64.NO_WRAP // flag
                )
                UserSettings(
                    aesKey = encryptedKey,
                    credentials = textEncoded,
                    useBiometric = credentials != null && useBiometrics
                )
            } catch (th: Exception) {
                // On any failure the error is handed to KeyStoreCrypto and nothing is written.
                KeyStoreCrypto.handleError(th)
                Logger2.error(KeyStoreCrypto, "Error while encryption")
                null
            }
        }

        if (encryptedCreds != null) {
            loadSettings().also { settings: MutableMap<String, UserSettings> ->
                settings[currentUsername] = encryptedCreds
                saveSettingsMap(settings)
            }
        }
        // Only a save with biometrics in effect moves the user to the end of the username list.
        if (useBiometrics) {
            touchUsername(currentUsername)
        }
    }

    /**
     * Returns true only when CipherUtils produced ciphertext and it was queued for writing.
     */
    private fun saveUsernames(data: SavedUsernames): Boolean {
        return CipherUtils.INSTANCE.encrypt(DataUtils.gson.toJson(data))?.let { encryptedData ->
            userPreferences.edit {
                putString("encrypted_users", encryptedData)
                apply()
            }
            true
        } ?: false
    }

    /**
     * Load, change and save are separate steps with no locking, so concurrent callers can
     * overwrite each other's changes.
     */
    private fun modifyUsername(username: String, modifier: (SavedUsernames, String) -> Unit): Boolean {
        val credentials = loadUsernames()
        modifier(credentials, username)
        return saveUsernames(credentials)
    }

    /**
     * Removing and then re-adding moves the name to the end of the insertion-ordered set. For
     * example, touching a in a, b, c gives b, c, a.
     */
    fun touchUsername(username: String): Boolean {
        return modifyUsername(username) { credentials, identifier ->
            credentials.mIdList.remove(identifier)
            credentials.mIdList.add(identifier)
        }
    }

    /**
     * Returns a non-null Unit only when encryption succeeded, which callers test to confirm the
     * write.
     */
    private fun saveSettingsMap(settings: Map<String, UserSettings>): Unit? {
        return CipherUtils.INSTANCE.encrypt(settings.serializeUserSettings())?.let {
            saveString(usersSettings, "ENCRYPTED_CREDENTIALS", it)
        }
    }

    private fun Map<String, UserSettings>.serializeUserSettings(): String = DataUtils.gson.toJson(this)

    /**
     * Gson gives null for null or empty text, which becomes an empty map, so a missing entry reads
     * as no settings.
     */
    private fun String?.parseUserSettings(gson: Gson = DataUtils.gson): MutableMap<String, UserSettings> =
        gson.fromJson<MutableMap<String, UserSettings>>(this, object : TypeToken<MutableMap<String, UserSettings>>() {}.type) ?: linkedMapOf()

    /**
     * A missing key or a failed decrypt gives an empty map, so a later save writes a map holding
     * only the entries added after that.
     */
    private fun loadSettings(): MutableMap<String, UserSettings> {
        return usersSettings.getString("ENCRYPTED_CREDENTIALS", null)?.let { CipherUtils.INSTANCE.decrypt(it) }
            .parseUserSettings()
    }

    /**
     * Null means either that the user had no settings or that the re-encryption failed.
     */
    fun removeSettings(username: String): Unit? {
        val credentials = loadSettings()
        return if (credentials.remove(username) != null) {
            saveSettingsMap(credentials)
        } else null
    }

    fun markRateUsCompleted() {
        rateUsHistory.edit {
            putBoolean("RATE_US_COMPLETED", true)
            apply()
        }
    }

    /**
     * apply writes asynchronously, so a read right after the call sees the new value in memory
     * before it reaches disk.
     */
    fun saveString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit {
            putString(key, value)
            apply()
        }
    }
}
