/*
 * Masks password text except its last four characters. The source is wrapped in a CharSequence
 * view whose length follows the source and whose charAt returns a bullet for earlier positions.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

public final class PasswordMask extends PasswordTransformationMethod {
    public static final PasswordMask INSTANCE = new PasswordMask();

    @NonNull
    @Override
    public CharSequence getTransformation(@NonNull CharSequence source, @NonNull View view) {
        return new MaskedCharSequence(source);
    }

    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence original;

        public MaskedCharSequence(CharSequence original) {
            this.original = original;
        }

        @Override
        public final char charAt(int index) {
            // Example: for a length of 10, indices 6 to 9 show the real characters and 0 to 5
            // return the bullet U+2022. Text of four characters or fewer stays fully visible.
            return index >= this.length() - 4 ? this.original.charAt(index) : (char) 0x2022;
        }

        @NonNull
        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return original.subSequence(startIndex, endIndex);
        }

        @Override
        public final int length() {
            return original.length();
        }
    }
}
