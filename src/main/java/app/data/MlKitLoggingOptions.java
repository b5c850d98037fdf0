/*
 * Value implementation of LoggingOptions holding the three settings in final fields. equals,
 * hashCode and toString read libraryName without a null check, so a null name can make each throw
 * NullPointerException.
 */
package app.data;

public final class MlKitLoggingOptions extends LoggingOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LoggingOptions is compared through its getters, not only this class, so another
        // implementation with the same three values counts as equal.
        if (!(o instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions options = (LoggingOptions) o;
        return libraryName.equals(options.getLibraryName())
                && enableFirelog == options.isEnableFirelog()
                && firelogEventType == options.getFirelogEventType();
    }

    @Override
    public final int hashCode() {
        // Start at 1, then for each field multiply by 1000003 and XOR in its hash; the boolean
        // contributes 1231 for true and 1237 for false, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= (enableFirelog) ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= firelogEventType;
        return h$;
    }

    @Override
    public final String toString() {
        String name = libraryName;
        boolean firelog = enableFirelog;
        int eventType = firelogEventType;
        // The extra 84 only sizes the builder's first buffer; StringBuilder grows if the text runs
        // longer.
        return new StringBuilder(name.length() + 84)
                .append("MLKitLoggingOptions{libraryName=")
                .append(name)
                .append(", enableFirelog=")
                .append(firelog)
                .append(", firelogEventType=")
                .append(eventType)
                .append("}")
                .toString();
    }

}
