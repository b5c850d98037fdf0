/*
 * Handles two choice dialogs on the add-dependent screen, picked by the action code. Action 0
 * lists every EmployeeRelationEnum value and preselects the form's relationship. Any other code
 * lists the states read from the states string array and preselects the form's shippingState. Both
 * branches build lists of (code, label) pairs, search them for the current value, and observe the
 * dialog result on the fragment's view lifecycle, each with its own observer.
 */
package app.dependent.details;

import android.view.View;

import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.wage_parity.fismobile.R;

import app.viewutil.AppViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DependentRelationStateClickListener implements View.OnClickListener {

    public final int action;
    public final AddDependentFragment fragment;

    public DependentRelationStateClickListener(AddDependentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                // Relationship choice dialog
                AddDependentFragment host = this.fragment;
                int position = AddDependentFragment.INITIAL_POSITION;
                EmployeeRelationEnum[] values = EmployeeRelationEnum.values();
                ArrayList arrayList = new ArrayList<>(values.length);
                for (EmployeeRelationEnum employeeRelationEnum : values) {
                    int labelRes = DependentStatusesKt.stringValue(employeeRelationEnum);
                    // The keys are the relationship codes as text; for example, a code of 2 gives
                    // the key "2".
                    arrayList.add(new Pair<>(String.valueOf(employeeRelationEnum.getRelationshipCode()), host.getString(labelRes)));
                }
                Integer titleRes = Integer.valueOf(R.string.add_dependents_relationship);
                Object selected = null;
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    Pair pair = (Pair) next;
                    Object first = pair.getFirst();
                    profile.DependentEditorViewModel dependentEditorViewModel = host.getFormViewModel();

                    EmployeeRelationEnum relationship = dependentEditorViewModel.form.relationship;
                    // A null relationship becomes the text "null" through String.valueOf, which
                    // matches no numeric key. So selected stays null, and null is passed to the
                    // dialog as the current choice.
                    if (Intrinsics.areEqual(first, String.valueOf(relationship != null ? Integer.valueOf(relationship.getRelationshipCode()) : null))) {
                        selected = next;
                        break;
                    }
                }
                AppViewUtilsKt.showChoiceDialog(host, titleRes, arrayList, (Pair) selected).getSelectedValue().observe(host.getViewLifecycleOwner(), new ErrorScrollObserver(host, 1));
                return;
                }
            default:
                // State choice dialog; entries are "code|name", entries without a code are skipped
                AddDependentFragment host = this.fragment;
                int position = AddDependentFragment.INITIAL_POSITION;
                String[] stateArray = host.getResources().getStringArray(R.array.states);
                List v = new ArrayList<>(stateArray.length);
                int length = stateArray.length;
                for (int index = 0; index < length; index++) {
                    String str4 = stateArray[index];
                    // Each array entry is split on "|" with no limit, and the first two parts
                    // become the key and the label; for example, "TX|Texas" yields the pair ("TX",
                    // "Texas").
                    List<String> queryStrings = StringsKt.split(str4, new String[]{"|"}, false, 0);
                    ((ArrayList) v).add(new Pair<>(queryStrings.get(0), queryStrings.get(1)));
                }

                List resultList = new ArrayList<>();
                Iterator it3 = ((List) v).iterator();
                while (it3.hasNext()) {
                    Object obj = it3.next();
                    // Entries with an empty code part, such as one starting with "|", are dropped,
                    // so they can never be listed, chosen or preselected.
                    if (((CharSequence) ((Pair) obj).getFirst()).length() > 0) {
                        resultList.add(obj);
                    }
                }
                Integer titleRes2 = Integer.valueOf(R.string.add_dependents_state);
                Iterator it2 = resultList.iterator();
                Object selectedState = null;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    Pair pair = (Pair) next2;
                    Object first = pair.getFirst();
                    profile.DependentEditorViewModel.DependentForm form = host.getFormViewModel().form;
                    // The preselection compares against shippingState. A value not found in the
                    // filtered list, including an empty one, leaves selectedState null.
                    String state = form.shippingState;


                    if (Intrinsics.areEqual(first, state ))
                    {
                        selectedState = next2;
                        break;
                    }
                }
                // The dialog gets the filtered list rather than the full parsed one, and its
                // result goes to a DependentFieldObserver.
                AppViewUtilsKt.showChoiceDialog(host, titleRes2, resultList, (Pair) selectedState).getSelectedValue().observe(host.getViewLifecycleOwner(), new DependentFieldObserver(host, 0));
                return;
        }
    }
}
