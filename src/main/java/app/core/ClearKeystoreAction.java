/*
 * Wipes the stored biometric login state when invoked. It deletes the key entry under
 * KeyStoreCipher.KEY_ALIAS, then removes the saved settings for each username that UserStore
 * lists.
 */
package app.core;

import java.util.Iterator;

import logging.Logger2;

public final class ClearKeystoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();

        // Remove the key from the KeyStore
        KeyStoreCipher keyStore = KeyStoreCipher.INSTANCE;
        // A keystore failure is only logged, so the per-user settings are still removed
        // afterwards.
        try {
            KeyStoreCipher.keyStore.deleteEntry(KeyStoreCipher.KEY_ALIAS);
        } catch (Exception e) {
            Logger2.log(keyStore, "keystore error");
        }
        // Remove the settings of every stored user
        Iterator<String> iterator = UserStore.INSTANCE.usernameList().iterator();
        while (iterator.hasNext()) {
            UserStore.INSTANCE.removeSettings(iterator.next());
        }

        return kotlin.Unit.INSTANCE;
    }
}
