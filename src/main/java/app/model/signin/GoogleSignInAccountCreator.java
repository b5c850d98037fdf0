/*
 * Rebuilds a GoogleSignInAccount from a Parcel by reading tagged fields until a computed end
 * position, then passes them to the twelve-argument constructor. Any field not present in the
 * parcel keeps its default of 0 or null.
 */
package app.model.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import n7.b_2;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below and is passed to b_2.i once reading stops.
        int end = b_2.t(parcel);
        int field1 = 0;
        String field9 = null;
        String field7 = null;
        String field5 = null;
        ArrayList scopes = null;
        String field3 = null;
        String field2 = null;
        Uri uri = null;
        String field4 = null;
        String field11 = null;
        String field12 = null;
        long field8 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of each header, which select field number 1 to
            // 12; the full header is still handed to each b_2 call.
            switch ((char) header) {
                case 1:
                    field1 = b_2.p(parcel, header);
                    break;
                case 2:
                    field2 = b_2.e(parcel, header);
                    break;
                case 3:
                    field3 = b_2.e(parcel, header);
                    break;
                case 4:
                    field4 = b_2.e(parcel, header);
                    break;
                case 5:
                    field5 = b_2.e(parcel, header);
                    break;
                case 6:
                    uri = b_2.d(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = b_2.e(parcel, header);
                    break;
                case 8:
                    field8 = b_2.q(parcel, header);
                    break;
                case '\t':
                    field9 = b_2.e(parcel, header);
                    break;
                case '\n':
                    scopes = b_2.h(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = b_2.e(parcel, header);
                    break;
                case '\f':
                    field12 = b_2.e(parcel, header);
                    break;
                // Any other field number goes to b_2.s and leaves every local unchanged.
                default:
                    b_2.s(parcel, header);
                    break;
            }
        }
        b_2.i(parcel, end);
        // Argument order follows field numbers 1 through 12, with field 6 as the Uri and field 10
        // as the scope list.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array sized for the Parcelable.Creator contract; its elements start as null.
        return new GoogleSignInAccount[size];
    }
}
