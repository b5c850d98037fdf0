package app.signin.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int version = 0;
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    int endpos = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < endpos) {
      int nameCode = in.readInt();
      switch ((char) nameCode) {
        case '\u0001':
          statusCode = SafeParcelReader.readInt(in, nameCode);
          break;
        case '\u0002':
          statusMessage = SafeParcelReader.createString(in, nameCode);
          break;
        case '\u0003':
          pendingIntent = SafeParcelReader.createParcelable(in, nameCode, PendingIntent.CREATOR);
          break;
        case '\u0004':
          connectionResult = SafeParcelReader.createParcelable(in, nameCode, ConnectionResult.CREATOR);
          break;
        case '\u03e8':
          version = SafeParcelReader.readInt(in, nameCode);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, nameCode);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, endpos);
    return connectionResult != null ? new Status(connectionResult, statusMessage, statusCode) : new Status(statusCode, statusMessage, pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Status[size];
  }
}
