/*
 * Single-use context that writes exactly one value, for the current field, through a FieldEncoder.
 * field and inline are public and must be set before b or c is called. A second value throws
 * v9.c_2.
 */
package app.data;

import java.io.IOException;

public final class ValueEncoderContext implements v9.h_2 {
    public v9.d_2 field;
    /**
     * Set by the first write and never reset, so each instance accepts exactly one value.
     */
    public boolean encodedValue;
    /**
     * Passed through to the FieldEncoder on every write.
     */
    public boolean inline;
    public final FieldEncoder objectEncoder;

    public ValueEncoderContext(final FieldEncoder objectEncoder) {
        this.encodedValue = false;
        this.inline = false;
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final v9.h_2 b(final String s) throws IOException {
        // The flag is checked before it is set, so the first call writes and any later call throws
        // without writing.
        if (this.encodedValue) {
            throw new v9.c_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encodedValue = true;
        this.objectEncoder.encodeValue(this.field, s, this.inline);
        return this;
    }

    @Override
    public final v9.h_2 c(final boolean b) throws IOException {
        if (this.encodedValue) {
            throw new v9.c_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encodedValue = true;
        // Booleans are written as the ints 1 and 0.
        this.objectEncoder.encodeInt(this.field, b ? 1 : 0, this.inline);
        return this;
    }
}
