/*
 * Generic value holder for an outcome: a success flag and an optional result of any type, with
 * data-class style equality, hashing and text. Equality needs the same flag and results equal
 * under Intrinsics.areEqual, so two failures that both have null results are equal.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

public final class ResultParams<T> {
    public final boolean isOk;

    public final T result;

    public ResultParams(boolean isOk, T result) {
        this.isOk = isOk;
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultParams)) {
            return false;
        }
        ResultParams otherParams = (ResultParams) other;
        if (isOk != otherParams.isOk) {
            return false;
        } else if (!Intrinsics.areEqual(result, otherParams.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 or 0 for the flag, times 31, plus the result hash or 0 when the result is
        // null; a true flag with a result hash of 4 gives 35.
        int hash = isOk ? 1 : 0;
        hash *= 31;
        T resultValue = this.result;
        return hash + (resultValue == null ? 0 : resultValue.hashCode());
    }

    @Override
    public String toString() {
        return "ActivityResultParams(isOk=" + isOk + ", result=" + result + ")";
    }
}
