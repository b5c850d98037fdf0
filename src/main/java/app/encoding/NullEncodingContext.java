/*
 * Do-nothing output sink: writes and close are ignored, self returns the same object, and INSTANCE
 * is a shared ready-made one.
 */
package app.encoding;

public final class NullEncodingContext extends OutputSink {
    public static final NullEncodingContext INSTANCE = new NullEncodingContext();

    @Override
    public OutputSink self() {
        return this;
    }

    @Override
    public void close() {}

    @Override
    public void writeFixed64(long value) {}

    @Override
    public void writeVarint64(long value) {}
}
