/*
 * Handles two kinds of click on the add-dependent screen, chosen by the action code. Action 0
 * opens a gender choice dialog listing every GenderEnum value and preselects the form's current
 * gender. Any other code navigates to the birth date screen. Dialog results go to a
 * ChoiceResultObserver bound to the fragment's view lifecycle.
 */
package app.dependent.details;

import android.view.View;

import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.GenderEnum;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;
import app.dispatch.ChoiceResultObserver;
import app.viewutil.AppViewUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DependentGenderClickListener implements View.OnClickListener {

    public final int action;
    public final AddDependentFragment fragment;


    public DependentGenderClickListener(AddDependentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                // Gender choice dialog
                AddDependentFragment host = this.fragment;
                int position = AddDependentFragment.INITIAL_POSITION;
                GenderEnum[] values2 = GenderEnum.values();
                ArrayList arrayList = new ArrayList<>(values2.length);
                for (GenderEnum genderEnum : values2) {
                    // Each entry is keyed by the gender code as text and labelled with the
                    // localized string for that value, so the key has the same form as what the
                    // preselection loop compares against.
                    arrayList.add(new Pair(String.valueOf(genderEnum.getGenderCode()), host.getString(DependentStatusesKt.stringValue(genderEnum))));
                }
                Integer titleRes = Integer.valueOf(R.string.add_dependents_gender);

                Iterator it = arrayList.iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // form.gender is dereferenced on every pass, so it must be non-null whenever
                    // GenderEnum has values. If no key matches, next ends up null and null is
                    // passed to the dialog as the current choice.
                    Object first = ((Pair) next).getFirst();
                    profile.DependentEditorViewModel formViewModel =  host.getFormViewModel();
                    profile.DependentEditorViewModel.DependentForm form =  formViewModel.form;
                    GenderEnum value = form.gender;
                    if (Intrinsics.areEqual(first,  String.valueOf((value.getGenderCode())))) {
                        break;
                    }
                }
                AppViewUtilsKt.showChoiceDialog(host, titleRes, arrayList, (Pair) next).getSelectedValue().observe(host.getViewLifecycleOwner(), new ChoiceResultObserver(host, 3));

                return;
                }
            default:
                // Opens the birth date screen
                AddDependentFragment host = this.fragment;
                int position = AddDependentFragment.INITIAL_POSITION;
                int destinationId = R.id.add_dependent_birth_date_fragment;
                // Navigation goes through UiUtils.navigateIfNotCurrent with the birth date
                // destination and null arguments, rather than calling the navigation controller
                // directly.
                UiUtils.navigateIfNotCurrent(host, destinationId, null, false, 6);
                return;
        }
    }
}
