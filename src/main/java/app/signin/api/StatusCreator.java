package app.signin.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int version = 0;
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    j7.a_2 connectionResult = null;
    int endpos = n7.b_2.t(in);
    while (in.dataPosition() < endpos) {
      int nameCode = in.readInt();
      switch ((char) nameCode) {
        case '\u0001':
          statusCode = n7.b_2.p(in, nameCode);
          break;
        case '\u0002':
          statusMessage = n7.b_2.e(in, nameCode);
          break;
        case '\u0003':
          pendingIntent = n7.b_2.d(in, nameCode, PendingIntent.CREATOR);
          break;
        case '\u0004':
          connectionResult = n7.b_2.d(in, nameCode, j7.a_2.CREATOR);
          break;
        case '\u03e8':
          version = n7.b_2.p(in, nameCode);
          break;
        default:
          n7.b_2.s(in, nameCode);
          break;
      }
    }
    n7.b_2.i(in, endpos);
    return new Status(version, statusCode, statusMessage, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Status[size];
  }
}
