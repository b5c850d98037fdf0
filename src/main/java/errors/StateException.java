package errors;

import x.Intrinsics;

public final class StateException extends Exception {
    public StateException(String s, int n) {
        super(s);
        switch (n) {
            case 1: {
                Intrinsics.f(s, "msg");
                break;
            }
            default: {
                Intrinsics.f(s, "msg");
            }
        }
    }
}
