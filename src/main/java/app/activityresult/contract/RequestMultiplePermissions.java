/*
 * Requests several permissions at once, taking a String[] of permission names and producing a map
 * from each name to a granted flag. createIntent packs the names into a REQUEST_PERMISSIONS
 * intent. getSynchronousResult answers at once when nothing needs asking. parseResult rebuilds the
 * map from the names and grant codes sent back.
 */
package app.activityresult.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // This becomes true only when the loop passes every entry without finding one that is not
        // granted.
        boolean allGranted = false;
        // An empty request needs no prompt, so an empty map is returned at once.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
        }
        int length = input.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                allGranted = true;
                break;
            }
            // A nonzero result means not granted, since PERMISSION_GRANTED is 0. The first such
            // entry stops the scan and the method returns null, so no shortcut result is given.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, input[index]) != 0) {
                break;
            }
            index++;
        }
        if (!allGranted) {
            return null;
        }
        // Every permission is already granted, so the result is known without launching a request.
        int capacity = MapsKt.mapCapacity(input.length);
        // The capacity is never below 16. For example, a two-name request still starts with room
        // for 16 entries.
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the names in request order, and duplicate names collapse to one
        // entry.
        Map grantResults = new LinkedHashMap(capacity);
        for (String permission : input) {
            grantResults.put(permission, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult(grantResults);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is RESULT_OK. A canceled result or a missing intent gives an empty map rather than a
        // map of false values.
        if (resultCode != -1 || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // A grant code of 0 maps to true, and any other code maps to false.
            arrayList.add(Boolean.valueOf(grantResult == 0));
        }
        // Null names are dropped before pairing, and zip stops at the shorter list. For example,
        // names [A, null, B] with codes [0, -1, 0] give A=true and B=false, and the last code is
        // left unused.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }
}
