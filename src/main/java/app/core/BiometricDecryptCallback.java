/*
 * Recovers the stored password after a successful biometric prompt, for the user currently entered
 * in the login view model. It looks up that user's saved settings and unwraps the stored AES key
 * with the cipher the prompt unlocked. It then decrypts the saved credentials JSON with that key
 * and reads the password out with Gson. Any exception in these steps is logged and clears the
 * password field to an empty string.
 */
package app.core;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.model.InternalCredentials;
import com.zenrador.fismobile.model.UserSettings;
import com.google.gson.Gson;

import logging.Logger2;
import app.signin.LoginViewModel;

public final class BiometricDecryptCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final LoginViewModel viewModel;

    public BiometricDecryptCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        String credentialsJson;
        String username = viewModel.getUsername().get();
        // Without a username there are no settings to look up, so the callback returns without
        // touching the view model.
        if (username == null) {
            return;
        }
        UserSettings settings = UserStore.INSTANCE.findSettings(username, true);
        if (settings != null) {
            LoginViewModel vm = viewModel;
            try {
                // Decryption runs in two stages: the stored AES key is unwrapped with result.getCryptoObject().getCipher(),
                // then used to decrypt the credentials JSON.
                String decryptedKey = KeyStoreCipher.INSTANCE.decrypt(settings.getAesKey(),
                        result.getCryptoObject().getCipher());
                if (decryptedKey == null) {
                    decryptedKey = "";
                }
                credentialsJson = KeyStoreCrypto.INSTANCE.decrypt(settings.getCredentials(),
                        decryptedKey);
                String decryptedPassword = null;
                if (credentialsJson != null) {
                    InternalCredentials obj = new Gson().fromJson(credentialsJson, InternalCredentials.class);
                    if (obj != null) {
                        decryptedPassword = obj.getPassword();
                        if (decryptedPassword == null) {
                            decryptedPassword = "";
                        }
                    } else {
                        decryptedPassword = "";
                    }
                }

                // Only a non-blank password triggers analyzeUser. A blank password, or null when
                // the decrypted JSON was null, is still written to the field, so the user stays on
                // the form.
                if (decryptedPassword == null || kotlin.text.StringsKt.isBlank(decryptedPassword)) {
                    vm.getPassword().set(decryptedPassword);
                } else {
                    vm.getPassword().set(decryptedPassword);
                    vm.analyzeUser();
                }

            } catch (Exception e) {
                Logger2.INSTANCE.log(settings, "Biometric decoding error");
                vm.getPassword().set("");
            }
        }
    }
}
