package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int version = 0;
    String scopeUri = null;
    int endpos = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < endpos) {
      int nameCode = in.readInt();
      switch ((char) nameCode) {
        case '\u0001':
          version = SafeParcelReader.readInt(in, nameCode);
          break;
        case '\u0002':
          scopeUri = SafeParcelReader.createString(in, nameCode);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, nameCode);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, endpos);
    return new Scope(scopeUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Scope[size];
  }
}
