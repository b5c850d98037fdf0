package app.signin.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int version = 0;
    String scopeUri = null;
    int endpos = n7.b_2.t(in);
    while (in.dataPosition() < endpos) {
      int nameCode = in.readInt();
      switch ((char) nameCode) {
        case '\u0001':
          version = n7.b_2.p(in, nameCode);
          break;
        case '\u0002':
          scopeUri = n7.b_2.e(in, nameCode);
          break;
        default:
          n7.b_2.s(in, nameCode);
          break;
      }
    }
    n7.b_2.i(in, endpos);
    return new Scope(version, scopeUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Scope[size];
  }
}
