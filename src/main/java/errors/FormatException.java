package errors;

import x.Intrinsics;

public final class FormatException extends Exception {
    public FormatException(String s, int n) {
        super(s);
        switch (n) {
            default: {
                Intrinsics.f(s, "s");
                break;
            }
            case 2: {
                Intrinsics.f(s, "msg");
                break;
            }
            case 1: {
                Intrinsics.f(s, "msg");
            }
        }
    }
}
