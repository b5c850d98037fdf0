/*
 * Turns dependent profile values into display strings taken from Android resources. Gender and
 * relationship enums resolve to string resources, a state code is looked up in the states string
 * array, and a boolean becomes the yes or no string. The gender, relationship and state lookups
 * return an empty string rather than null when there is nothing to show.
 */
package app.dependent.details;

import android.content.Context;

import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentLabels {
    /**
     * A null gender gives an empty string without reading resources; otherwise the enum's resource
     * id from DependentStatusesKt.stringValue is resolved through the context.
     */
    public static final String getGenderLabel(Context context, GenderEnum genderEnum) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        return (genderEnum == null || (string = context.getString(DependentStatusesKt.stringValue(genderEnum))) == null) ? "" : string;
    }

    /**
     * Same null rule as getGenderLabel, applied to the relationship enum.
     */
    public static final String getRelationLabel(Context context, EmployeeRelationEnum employeeRelationEnum) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        return (employeeRelationEnum == null || (string = context.getString(DependentStatusesKt.stringValue(employeeRelationEnum))) == null) ? "" : string;
    }

    /**
     * Rebuilds the whole code-to-name pair list from R.array.states on every call, then scans it
     * in array order for the first pair whose code equals stateCode. For example, an entry
     * "XX|Name" becomes Pair("XX", "Name"), so the code "XX" returns "Name". Every entry must
     * contain "|", because parts.get(1) throws for an entry without a second part.
     */
    public static final String getStateName(Context context, String stateCode) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        ArrayList arrayList = new ArrayList(stringArray.length);
        for (String entry : stringArray) {
            Intrinsics.checkNotNullExpressionValue(entry, "it");
            // Each entry holds the state code and its name, separated by "|".
            List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
            arrayList.add(new Pair(parts.get(0), parts.get(1)));
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // A blank stateCode never matches, so it yields an empty string even if an entry
                // has a blank code.
                if ((!StringsKt.isBlank(stateCode)) && Intrinsics.areEqual(((Pair) obj).getFirst(), stateCode)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Pair pair = (Pair) obj;
        String name = pair != null ? (String) pair.getSecond() : null;
        // A code that matches no entry falls back to an empty string.
        return name == null ? "" : name;
    }

    public static final String getYesNoLabel(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = value ? context.getString(R.string.yes) : context.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string, value ? "context.getString(R.string.yes)" : "context.getString(R.string.no)");
        return string;
    }
}
