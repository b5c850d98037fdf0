package app.core;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class used represent a preference value with a provided key and type.
 * The value is stored as encrypted JSON.
 */
public final class PreferenceValue<T> {

    public final SharedPreferences prefs;
    public final String key;
    public final Type type;

    @SuppressWarnings("unchecked")
    public final T get() {
        String encryptedJson = prefs.getString(key, null);
        if (encryptedJson != null) {
            String decryptedJson = CipherUtils.INSTANCE.decrypt(encryptedJson);
            if (decryptedJson != null) {
                return (T) DataUtils.gson.fromJson(decryptedJson, type);
            }
        }
        return null;
    }

    public final void set(T value) {
        String valueJson = DataUtils.gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(valueJson, "json");
        String encryptedJson = CipherUtils.INSTANCE.encrypt(valueJson);
        if (encryptedJson != null) {
            UserStore.INSTANCE.saveString(prefs, key, encryptedJson);
        }
    }

    /**
     * Clears the preference value from shared preferences.
     * @param commit true if changes should be committed, false if they should be applied asynchronously
     */
    public final void clear( boolean commit) {
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(key);
        if (commit) {
            editor.commit();
         } else {
             editor.apply();
        }
        editor.apply();
    }



    public PreferenceValue(SharedPreferences prefs, String key, Type type) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        this.prefs = prefs;
        this.key = key;
        this.type = type;
    }

    // commit defaults to false when bit 0 of mask is set
    public static void clear$default(PreferenceValue  pref, boolean commit, int mask) {
        if ((mask & 1) != 0) {
            commit = false;
        }
        pref.clear(commit);
    }


}
