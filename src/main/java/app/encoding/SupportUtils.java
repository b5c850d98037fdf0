/*
 * Static helpers that stand alone: main-thread checks, integer clamping, camera rotation
 * arithmetic, masking and formatting of phone numbers and e-mail addresses, bit-flag tests,
 * fragment result passing and a hint lookup for input connections. hasFlag builds on hasAllFlags.
 * setFragmentResult and setFragmentResultListener meet through the fragment's parent
 * FragmentManager.
 */
package app.encoding;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.core.Flagged;


import androidx.camera.core.Logger;
import androidx.camera.core.CameraUnavailableException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import util.ClassNameFormatter;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class SupportUtils {
    /**
     * Tag passed to the CameraX Logger in getRelativeImageRotation; tagWithPrefix builds its tags
     * separately and does not use it.
     */
    private static final String LOG_PREFIX = "CameraOrientationUtil";

    public static TransportServiceFactory factory;

    public static void checkMainThread() {
        androidx.core.util.Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * Assumes min is at most max: clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
     * With min above max the min check wins, so clampInt(5, 10, 0) gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static CameraUnavailableException getCaptureRotationFromExif(CameraAccessExceptionCompat exifRotation) {
        int rotationDegrees = exifRotation.getReason();
        // Reasons 1 to 5 keep their values, reason 10001 becomes 6 and any other reason becomes 0;
        // for example, reason 3 gives code 3.
        int code = rotationDegrees != 1 ? rotationDegrees != 2 ? rotationDegrees != 3 ? rotationDegrees != 4 ? rotationDegrees != 5 ? rotationDegrees != 10001 ? 0 : 6 : 5 : 4 : 3 : 2 : 1;
        return new CameraUnavailableException(code, exifRotation);
    }

    // shows only the last four digits
    public static final String maskPhoneNumber(String phone) {
        // Null or blank input returns null; anything else, even text with no digits, yields a
        // masked string.
        if (phone != null && !StringsKt.isBlank(phone)) {
            Pattern pattern = Pattern.compile("[^0-9]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            String digits = pattern.matcher(phone).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            String lastDigits;
            if (digits.length() < 4) {
                // Pads with one '*' for each missing digit, passed with the digits to
                // ClassNameFormatter.format: "12" gets the pad "**", and text with no digits gets
                // four.
                lastDigits = ClassNameFormatter.format(StringsKt.repeat("*", 4 - digits.length()), digits);
            } else {
                lastDigits = digits.substring(digits.length() - 4, digits.length());
                Intrinsics.checkNotNullExpressionValue(lastDigits, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            return ClassNameFormatter.format("(***) *** - ", lastDigits);
        }
        return null;
    }

    public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        // Results go to that parent manager, where setFragmentResultListener below registers
        // listeners by requestKey.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.setFragmentResult(requestKey, result);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tagWithPrefix(tag), message, error);
    }

    public static void logFormat(String tag, String format, Object arg) {
        tagWithPrefix(tag);
        String.format(format, arg);
    }

    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int sum;
        // With degrees in 0 to 359, adding 360 keeps the difference non-negative before the
        // modulo. Dest 90 and source 270 give (270 - 90 + 360) % 360 = 180 when opposite facing
        // and (90 + 270) % 360 = 0 otherwise.
        if (isOppositeFacing) {
            sum = (sourceRotationDegrees - destRotationDegrees) + 360;
        } else {
            sum = destRotationDegrees + sourceRotationDegrees;
        }
        int result = sum % 360;
        if (Logger.isDebugEnabled(LOG_PREFIX)) {
            Logger.d(LOG_PREFIX,
                    String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees), Boolean.valueOf(isOppositeFacing), Integer.valueOf(result)));
        }
        return result;
    }

    public static String tagWithPrefix(String tag) {
        return ClassNameFormatter.format("TransportRuntime.", tag);
    }

    public static final boolean hasFlag(Number number, Flagged flagEnum) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flagEnum, "flagEnum");
        return hasAllFlags(number, flagEnum.getFlag());
    }

    /**
     * Maps the four Surface rotation constants 0 to 3 to degrees, for example 1 to 90; any other
     * value throws IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * The number in US notation ("(123) 456-7890" for "1234567890"); text the formatter cannot
     * read is returned as it is, and so is no number (the dependent-details screen binds a placeholder without one).
     */
    public static final String formatPhoneNumber(String phoneNumber) {
        String formatted = phoneNumber == null ? null : android.telephony.PhoneNumberUtils.formatNumber(phoneNumber, "US");
        return formatted != null ? formatted : phoneNumber;
    }

    // masks the part before '@', keeping its first and, for long names, last characters
    public static final String maskEmail(String email) {
        if ((email != null && !StringsKt.isBlank(email) ? 0 : 1) != 0) {
            return null;
        }
        // Splits at every '@' with no limit, but only the parts before the first and second '@'
        // are used, so "a@b@c" masks as "a***@b".
        List parts = StringsKt.split(email, new String[]{"@"}, false, 0);
        String maskedLocalPart;
        if (parts.size() >= 2) {
            String localPart = (String) parts.get(0);
            String tail;
            StringBuilder builder;
            // Local parts under five characters become their first character plus three '*', so
            // "bob" gives "b***" and the length is hidden.
            if (localPart.length() < 5) {
                char firstChar = localPart.charAt(0);
                tail = StringsKt.repeat("*", 3);
                builder = new StringBuilder().append(firstChar);
                maskedLocalPart = builder.append(tail).toString();
            } else if (localPart.length() >= 8) {
                String head = localPart.charAt(0) + StringsKt.repeat("*", localPart.length() - 4);
                String lastChars = localPart.substring(((String) parts.get(0)).length() - 3, ((String) parts.get(0)).length());
                Intrinsics.checkNotNullExpressionValue(lastChars, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                maskedLocalPart = ClassNameFormatter.format(head, lastChars);
            } else {
                // Five to seven characters give the first character, three '*', then everything
                // from index 4: "alice" gives "a***e" and "charles" gives "c***les".
                String head = localPart.charAt(0) + StringsKt.repeat("*", 3);
                tail = localPart.substring(4, localPart.length());
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                builder = new StringBuilder(head);
                maskedLocalPart = builder.append(tail).toString();
            }
        } else {
            // Without any '@', the whole local part becomes "****" and the domain is empty, so
            // "plain" returns "****@".
            maskedLocalPart = "****";
        }
        return maskedLocalPart + "@" + (parts.size() == 1 ? "" : (String) parts.get(1));
    }

    public static final boolean hasAllFlags(Number number, Number flag) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flag, "flag");
        // True only when every bit of flag is set in number: 6 & 2 == 2 is true, 6 & 5 == 4 is
        // false, and a zero flag is always true.
        return (number.longValue() & flag.longValue()) == flag.longValue();
    }

    public static InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        // Walks up only while the parent is a View, so the loop stops at the view root; the first
        // WithHint ancestor supplies the hint, and only editorInfo changes.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.appcompat.widget.WithHint) {
                editorInfo.hintText = ((androidx.appcompat.widget.WithHint) parent).getHint();
                return inputConnection;
            }
        }
        return inputConnection;
    }

    public static final void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        // The lambda adapts the Kotlin Function2 to a FragmentResultListener. Passing the fragment
        // as lifecycle owner ties delivery to its lifecycle, and results set under the same
        // requestKey on the parent manager reach it.
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, bundle) -> listener.invoke(key, bundle));
    }
}
