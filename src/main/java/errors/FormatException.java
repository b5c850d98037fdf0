/*
 * Checked exception carrying a message. n only chooses the parameter name reported by the null
 * check, and every branch rejects a null message.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class FormatException extends Exception {
    public FormatException(String s, int n) {
        super(s);
        switch (n) {
            default: {
                Intrinsics.checkParameterIsNotNull(s, "s");
                break;
            }
            case 2: {
                Intrinsics.checkParameterIsNotNull(s, "msg");
                break;
            }
            case 1: {
                Intrinsics.checkParameterIsNotNull(s, "msg");
            }
        }
    }
}
