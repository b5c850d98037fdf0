/*
 * Lets the app's analytics, fused location and Android key store calls run on the JVM host under
 * Robolectric. AppCenterEvents and DeviceLocation are shadows a test names in its config: the
 * first records tracked events for later checks, the second answers the location client from the
 * LocationManager that Robolectric emulates. DeviceKeyStore instead registers a Java security
 * provider named AndroidKeyStore whose generators put each new key into one shared map, which the
 * provider's KeyStore then reads. install() must come before the app asks for that key store, and
 * uninstall() leaves the stored keys in place.
 */
package testsupport

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.security.keystore.KeyGenParameterSpec
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.microsoft.appcenter.analytics.Analytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** App Center's Analytics as the app calls it (@Config(shadows = [AppCenterEvents::class])): the events handed to it. */
@Implements(Analytics::class)
class AppCenterEvents {
    companion object {
        /** Name and properties of each event, in order. */
        @JvmField
        val sent: MutableList<Pair<String, Map<String, String>>> = java.util.Collections.synchronizedList(mutableListOf())

        @JvmStatic
        @Implementation
        fun trackEvent(name: String, properties: Map<String, String>?, flags: Int) {
            // A null property map is stored as an empty one, so last() never hands back null.
            sent += name to properties.orEmpty()
        }

        /**
         * Returns the latest event of that name and throws NoSuchElementException when none was
         * tracked.
         */
        fun last(name: String): Map<String, String> = sent.last { it.first == name }.second
    }
}

/**
 * The device's Play services location provider (@Config(shadows = [DeviceLocation::class])): the host has no Play
 * services, so the app's fused client answers here with the location the device's LocationManager knows (set it with
 * ShadowLocationManager); updates are accepted and end at once.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        /**
         * The client is a dynamic proxy, so every call reaches this one handler: both location
         * requests return an already completed Task holding the GPS provider's last known
         * location, null when none was set; Object's toString, hashCode and equals also pass
         * through the handler and get values of their own type; any other method, such as a
         * request for updates, gets a completed Task with a null result.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLastLocation", "getCurrentLocation" ->
                        Tasks.forResult<Location>((context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    "toString" -> "DeviceLocation"
                    "hashCode" -> 0
                    "equals" -> false
                    else -> Tasks.forResult<Any?>(null)
                }
            } as FusedLocationProviderClient
    }
}

/**
 * A software stand-in for the device's "AndroidKeyStore" (the host has none), so that the app's own
 * KeyStoreCipher / KeyStoreCrypto run unchanged: key pairs and secret keys made for a KeyGenParameterSpec's
 * alias are kept in memory under that alias.
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    /**
     * Keys made by both generators land here under their alias and the key store reads them back;
     * the map belongs to the object, so entries outlive uninstall() and a later install().
     */
    internal val entries = ConcurrentHashMap<String, Any>()

    fun install() {
        // Security.addProvider appends at the lowest priority, so a lookup of the AndroidKeyStore
        // type finds this provider, while plain lookups of RSA or AES still resolve to the JDK's
        // own providers first.
        if (Security.getProvider(NAME) == null) Security.addProvider(SoftProvider())
    }

    fun uninstall() {
        Security.removeProvider(NAME)
    }

    private class SoftProvider : Provider(NAME, "1.0", "test: software device key store") {
        init {
            // newInstance is overridden so each service builds its engine directly instead of
            // having Provider.Service find the class by name and create it by reflection.
            putService(object : Service(this, "KeyStore", NAME, SoftKeyStore::class.java.name, null, null) {
                override fun newInstance(p: Any?): Any = SoftKeyStore()
            })
            putService(object : Service(this, "KeyPairGenerator", "RSA", SoftKeyPairGenerator::class.java.name, null, null) {
                override fun newInstance(p: Any?): Any = SoftKeyPairGenerator()
            })
            putService(object : Service(this, "KeyGenerator", "AES", SoftKeyGenerator::class.java.name, null, null) {
                override fun newInstance(p: Any?): Any = SoftKeyGenerator()
            })
        }
    }

    /**
     * Gives each stored key pair a certificate whose encoding is the public key's and whose
     * getPublicKey returns that key, so code reading the public key from the store's certificate
     * gets the generated one.
     */
    private class SoftCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "software certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    private class SoftKeyStore : KeyStoreSpi() {
        /**
         * For a key pair the private key is returned, a secret key as it was stored, and null for
         * an unknown alias; the password is not used.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? =
            when (val e = entries[alias]) { is KeyPair -> e.private; is Key -> e; else -> null }
        /**
         * Only key pair entries get a chain, of exactly one certificate; a secret key's alias
         * yields null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = (entries[alias] as? KeyPair)?.let { SoftCertificate(it.public) }
        /**
         * No creation time is stored, so the current time is reported for any known alias.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { entries[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases() = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        /**
         * Every entry counts as a key entry and none as a certificate entry.
         */
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * A KeyStore must be loaded before use; this one has nothing to read, so any stream is
         * ignored.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    private class SoftKeyPairGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        /**
         * initialize must get a KeyGenParameterSpec before generateKeyPair: another spec type
         * fails the cast, and without one the alias stays null and the !! throws.
         */
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        /**
         * The pair comes from the highest-priority provider offering RSA, not from this class
         * again, at 2048 bits whatever size was asked, and is stored under the alias, replacing
         * any older entry.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { entries[alias!!] = it }
    }

    private class SoftKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Default size in bits; 256 gives a 32-byte key.
         */
        private var bits = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // KeyGenParameterSpec reports -1 when no size was set, so only a positive size
            // replaces the default; 128, for example, gives 16 random bytes.
            if (spec.keySize > 0) bits = spec.keySize
        }
        /**
         * Sets the size but keeps any alias taken from an earlier spec.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
        /**
         * The key is bits / 8 bytes from SecureRandom, stored under the alias; as with key pairs,
         * a missing alias throws.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES").also { entries[alias!!] = it }
    }
}
