package serialization

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Names of the settings stored under the legacy key: each field was written with the "m" prefix
 * (mAesKey, mCredentials, mUseBiometric), as SavedUsernames still is.
 */
object LegacyFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String = "m" + f.name.replaceFirstChar { it.uppercaseChar() }
}
