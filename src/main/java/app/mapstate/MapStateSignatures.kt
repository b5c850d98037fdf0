/*
 * Holds two groups of helpers. Instance methods build JVM-style member signatures from internal
 * class names and descriptors. Static helpers read, write and copy parcelables kept in a nested
 * "map_state" bundle, always setting this class's loader on both bundles first so the stored
 * parcelables can be unmarshalled. copyMapState is built on the get and put helpers, and
 * throwNullArgument formats the exception used by the argument checks.
 */
package app.mapstate

import android.os.Bundle
import android.os.Parcelable
import androidx.biometric.k_2
import ja.d_2
import ja.i_2
import kf.h0_2
import ne.s0
import t9.e_2
import vg.f_2
import java.util.Objects

class MapStateSignatures : e_2, f_2 {

    /**
     * Casts value to h0_2 and returns its n(); a value of any other type throws
     * ClassCastException.
     */
    override fun g(value: Any?): Any = (value as h0_2).n()

    override fun c(container: k_2): Any = d_2(container.C(i_2::class.java))

    fun assertEqualTypeConstructors(a: s0?, b: s0?): Boolean {
        // A null a throws through index 3 and a null b through index 4; otherwise the result is
        // plain equals.
        if (a == null) throwNullArgument(3)
        if (b == null) throwNullArgument(4)
        return a == b
    }

    fun qualify(internalName: String, name: String): String = "$internalName.$name"

    /**
     * For example, langSignatures("String", "length()I") gives {"java/lang/String.length()I"}, and
     * repeated signatures collapse into one entry.
     */
    fun langSignatures(name: String, vararg signatures: String): Set<String> =
        qualifiedSignatures(langInternalName(name), *signatures)

    fun utilSignatures(name: String, vararg signatures: String): Set<String> =
        qualifiedSignatures(utilInternalName(name), *signatures)

    // Prefixes every signature with the owner's internal name, keeping the given order.
    fun qualifiedSignatures(internalName: String, vararg signatures: String): Set<String> =
        signatures.mapTo(LinkedHashSet()) { "$internalName.$it" }

    /**
     * Each argument list becomes a void constructor descriptor, so "I" turns into "<init>(I)V".
     */
    fun constructorDescriptors(vararg arguments: String): Array<String> =
        arguments.map { "<init>($it)V" }.toTypedArray()

    fun utilInternalName(name: String) = "java/util/$name"

    fun langInternalName(name: String) = "java/lang/$name"

    fun functionInternalName(name: String) = "java/util/function/$name"

    /**
     * The class has no fields, so these three instances behave identically.
     */
    companion object {
        @JvmField
        val DEFAULT = MapStateSignatures()

        @JvmField
        val PRIMARY = MapStateSignatures()

        @JvmField
        val SECONDARY = MapStateSignatures()

        // Reads a parcelable stored in the nested "map_state" bundle.
        @JvmStatic
        fun getMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
            val classLoader = MapStateSignatures::class.java.classLoader
            Objects.requireNonNull(classLoader, "null reference")
            bundle.setClassLoader(classLoader)
            // Returns null when no nested bundle was saved under "map_state".
            val mapState = bundle.getBundle("map_state") ?: return null
            mapState.setClassLoader(classLoader)
            return mapState.getParcelable<Parcelable>(key)
        }

        // Writes a parcelable into the nested "map_state" bundle, creating it when missing.
        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
            val classLoader = MapStateSignatures::class.java.classLoader
            Objects.requireNonNull(classLoader, "null reference")
            bundle.setClassLoader(classLoader)
            var mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                mapState = Bundle()
            }
            mapState.setClassLoader(classLoader)
            mapState.putParcelable(key, parcelable)
            // Putting the bundle back attaches a newly created nested bundle; for an existing one
            // it stores the same object again.
            bundle.putBundle("map_state", mapState)
        }

        @JvmStatic
        fun throwNullArgument(index: Int): Nothing {
            // The three slots fill the %s placeholders with the parameter name, owner class and
            // method. Index 3 names "a" and index 4 names "b" of assertEqualTypeConstructors.
            // Indices that are not listed fall back to "a" and assertEqualTypes.
            val args = arrayOfNulls<Any>(3)
            when (index) {
                1, 4 -> args[0] = "b"
                2, 7 -> args[0] = "typeCheckingProcedure"
                5, 10 -> args[0] = "subtype"
                6, 11 -> args[0] = "supertype"
                8 -> args[0] = "type"
                9 -> args[0] = "typeProjection"
                else -> args[0] = "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            when (index) {
                3, 4 -> args[2] = "assertEqualTypeConstructors"
                5, 6, 7 -> args[2] = "assertSubtype"
                8, 9 -> args[2] = "capture"
                10, 11 -> args[2] = "noCorrespondingSupertype"
                else -> args[2] = "assertEqualTypes"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        // Copies the saved map state entries from one bundle to another.
        @JvmStatic
        fun copyMapState(source: Bundle?, target: Bundle?) {
            // Does nothing unless both bundles are given. Each entry is copied only when the
            // source has it, so target entries under absent keys stay as they are.
            if (source != null && target != null) {
                val mapOptions = getMapStateParcelable(source, "MapOptions")
                if (mapOptions != null) {
                    putMapStateParcelable(target, "MapOptions", mapOptions)
                }
                val panoramaOptions = getMapStateParcelable(source, "StreetViewPanoramaOptions")
                if (panoramaOptions != null) {
                    putMapStateParcelable(target, "StreetViewPanoramaOptions", panoramaOptions)
                }
                val camera = getMapStateParcelable(source, "camera")
                if (camera != null) {
                    putMapStateParcelable(target, "camera", camera)
                }
                // containsKey is checked so that a position stored as null is still copied, as
                // null.
                if (source.containsKey("position")) {
                    target.putString("position", source.getString("position"))
                }
                if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                    target.putBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                    )
                }
            }
        }
    }
}
