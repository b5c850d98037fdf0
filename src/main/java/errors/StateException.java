package errors;

import kotlin.jvm.internal.Intrinsics;

public final class StateException extends Exception {
    /**
     * Both branches run the same non-null check, so n changes nothing.
     */
    public StateException(String s, int n) {
        super(s);
        switch (n) {
            case 1: {
                Intrinsics.checkParameterIsNotNull(s, "msg");
                break;
            }
            default: {
                Intrinsics.checkParameterIsNotNull(s, "msg");
            }
        }
    }
}
