package app.encoding;

/**
 * Names one event logger; keys with the same name stand for the same logger.
 */
public final class LoggerKey {
    public final String name;

    public LoggerKey(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LoggerKey && this.name.equals(((LoggerKey) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
