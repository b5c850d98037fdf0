/*
 * Gives Gson the full Map<String, UserSettings> type, generic arguments included, for
 * deserializing.
 */
package app.core;

import com.zenrador.fismobile.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapToken extends com.google.gson.reflect.TypeToken<Map<String, UserSettings>> {
}
