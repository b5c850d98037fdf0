package app.encoding;

/**
 * Where encoded protobuf values are written: 64-bit values as fixed-width or as varints.
 */
public abstract class OutputSink {
    /**
     * The sink that further writes go to; a sink that needs no wrapping returns itself.
     */
    public abstract OutputSink self();

    public abstract void close();

    public abstract void writeFixed64(long value);

    public abstract void writeVarint64(long value);
}
