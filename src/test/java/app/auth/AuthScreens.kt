package app.auth

import android.hardware.biometrics.BiometricPrompt
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wage_parity.fismobile.R
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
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
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Test-only helpers of the auth job tests: screens, the side menu, a device key store and the biometric sensor. */
object AuthScreens {
    /** The views of type [T] under [root], top to bottom. */
    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    /** [root] and the views under it, top to bottom. */
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** Taps the side-menu row titled [title] (opens the drawer with the header's menu button first). */
    fun tapSideMenu(main: FragmentActivity, title: String) {
        main.findViewById<View>(R.id.header_menu).performClick()
        ShadowLooper.idleMainLooper()
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.side_menu_list)
        // lay the rows out at a phone's size (the host draws nothing)
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 4000)
        val text = views<TextView>(list).firstOrNull { it.text.toString() == title } ?: error("no side-menu row $title")
        list.findContainingItemView(text)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The device's sensor accepts the finger: the shown system prompt reports success with the [cipher] the app
     * handed it (Robolectric's prompt drops the crypto object, so the result carries it here).
     */
    fun fingerAccepted(cipher: Cipher) {
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        val callback = ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(session, "callback")
        val executor = ReflectionHelpers.getField<Executor>(session, "executor")
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(cipher)),
            ClassParameter.from(Int::class.javaPrimitiveType, 2 /* BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC */)
        )
        ReflectionHelpers.setStaticField(ShadowBiometricPrompt::class.java, "currentAuthenticateSession", null)
        executor.execute { callback.onAuthenticationSucceeded(result) }
    }

    /**
     * A software stand-in for the device's "AndroidKeyStore" (the host has none), so that the app's own
     * KeyStoreCipher / KeyStoreCrypto run unchanged: key pairs and secret keys made for a KeyGenParameterSpec's
     * alias are kept in memory under that alias.
     */
    object DeviceKeyStore {
        private const val NAME = "AndroidKeyStore"
        internal val entries = ConcurrentHashMap<String, Any>()

        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(SoftProvider())
        }

        fun uninstall() {
            Security.removeProvider(NAME)
        }

        private class SoftProvider : Provider(NAME, "1.0", "test: software device key store") {
            init {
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

        private class SoftCertificate(private val key: PublicKey) : Certificate("X.509") {
            override fun getEncoded(): ByteArray = key.encoded
            override fun verify(key: PublicKey?) = Unit
            override fun verify(key: PublicKey?, sigProvider: String?) = Unit
            override fun toString() = "software certificate of $key"
            override fun getPublicKey(): PublicKey = key
        }

        private class SoftKeyStore : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? =
                when (val e = entries[alias]) { is KeyPair -> e.private; is Key -> e; else -> null }
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
            override fun engineGetCertificate(alias: String): Certificate? = (entries[alias] as? KeyPair)?.let { SoftCertificate(it.public) }
            override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { entries[alias] = key }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
            override fun engineAliases() = Collections.enumeration(entries.keys.toList())
            override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
            override fun engineSize() = entries.size
            override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        }

        private class SoftKeyPairGenerator : KeyPairGeneratorSpi() {
            private var alias: String? = null
            override fun initialize(keysize: Int, random: SecureRandom?) = Unit
            override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            override fun generateKeyPair(): KeyPair =
                KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { entries[alias!!] = it }
        }

        private class SoftKeyGenerator : KeyGeneratorSpi() {
            private var alias: String? = null
            private var bits = 256
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                val spec = params as KeyGenParameterSpec
                alias = spec.keystoreAlias
                if (spec.keySize > 0) bits = spec.keySize
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES").also { entries[alias!!] = it }
        }
    }
}
