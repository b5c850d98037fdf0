/*
 * Value object that pairs a protobuf field number with an EncodingStyle and presents itself as a
 * ProtobufTag annotation instance; equality and hashing use both parts, so equal tags can serve as
 * map keys.
 */
package app.encoding;

public final class ProtobufTagImpl implements ProtobufTag {

  public final int tag;
  public final EncodingStyle intEncoding;

  public ProtobufTagImpl(int tag, EncodingStyle intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class annotationType() {
    return ProtobufTag.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProtobufTagImpl)) {
      return false;
    }
    ProtobufTag other = (ProtobufTag) o;
    return this.tag == ((ProtobufTagImpl) other).tag
        && this.intEncoding.equals(((ProtobufTagImpl) other).intEncoding);
  }

  @Override
  public int hashCode() {
    // Equal tags share both fields and so hash alike; intEncoding must be non-null here and in
    // equals.
    return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
