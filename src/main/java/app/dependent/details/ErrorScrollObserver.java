/*
 * Reacts to observed values for the add-dependent form in one of two modes, chosen by kind. With
 * kind 0 it receives the current list of form validation errors. An empty list runs the fragment's
 * setupFields; otherwise the scroll view moves smoothly to the field of the first error. With any
 * other kind it receives a Pair whose first element is a numeric string, converts it to a
 * relationship enum and stores it in the form with a property-change notification. Both modes read
 * state held by the owner fragment: its binding, which may be null, and its form view model.
 */
package app.dependent.details;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.databinding.AddDependentBinding;

import app.viewutil.AppViewUtilsKt;

import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import profile.DependentEditorViewModel;
import profile.DependentFormError;

public final class ErrorScrollObserver implements Observer {

    /**
     * 0 selects the validation-error handler; every other value selects the relationship handler.
     */
    public final int kind;
    public final AddDependentFragment owner;

    public ErrorScrollObserver(AddDependentFragment addDependentFragment, int kind) {
        this.kind = kind;
        this.owner = addDependentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddDependentBinding binding;
        AddDependentBinding current;
        ScrollView scrollView;
        LinearLayout layout;
        float sectionY;
        switch (this.kind) {
            case 0:
                AddDependentFragment addDependentFragment = this.owner;
                List list = (List) obj;
                int initialPosition = AddDependentFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                // The list must be non-null, since isEmpty is called on it directly. When there
                // are no errors, setupFields runs and nothing scrolls.
                if (list.isEmpty()) {
                    addDependentFragment.setupFields();
                } else {
                    // Only the first error decides the scroll target, so when several fields fail,
                    // the view moves to whichever error is listed first. The list is non-empty
                    // here, but its first element must not be null, because switching on a null
                    // enum throws.
                    DependentFormError dependentFormError = (DependentFormError) CollectionsKt.firstOrNull(list);
                    switch (dependentFormError) {
                        case FIRST_NAME_EMPTY:
                        case FIRST_NAME_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            // If the binding or its scroll view is null, this error causes no
                            // scroll; each case below repeats the same check.
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.firstNameRow;
                                // getY is measured from the view's parent, so this target equals
                                // the row's position only when that parent is the scroll content.
                                // A null row scrolls to the top.
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        // Middle-initial errors have a single case label because only one initial
                        // error kind is handled.
                        case INITIAL_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.initialRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case LAST_NAME_EMPTY:
                        case LAST_NAME_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.lastNameRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case BIRTH_DATE_EMPTY:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.birthDateRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case SSN_EMPTY:
                        case SSN_INVALID:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.ssnRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        // Relationship errors scroll to relationshipStateLayout rather than to a
                        // row.
                        case RELATIONSHIP_EMPTY:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.relationshipStateLayout;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        // Phone errors map to additionalRow; no other error in this switch uses
                        // that row.
                        case INVALID_PHONE:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.additionalRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case ADDRESS_EMPTY:
                        case ADDRESS_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.addressLayout;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case CITY_EMPTY:
                        case CITY_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.cityRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        // STATE_EMPTY targets the stateInput view itself, with the same
                        // parent-relative y as the rows.
                        case STATE_EMPTY:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.stateInput;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        case ZIP_EMPTY:
                        case ZIP_INVALID:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.zipRow;
                                scrollView.smoothScrollTo(0, layout != null ? AppViewUtilsKt.roundToInt(layout.getY()) : 0);
                            }
                            break;
                        // Shipping fields sit inside their own section, so its offset is added.
                        case SHIPPING_ADDRESS_EMPTY:
                        case SHIPPING_ADDRESS_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.shippingAddressWrapper;
                                // sectionY is the wrapper's own y; a null wrapper contributes 0,
                                // so the target then rests on the inner field's y alone.
                                sectionY = layout != null ? layout.getY() : 0.0f;
                                current = addDependentFragment.binding;
                                // The inner field's y is relative to the wrapper, so the two are
                                // added to reach a position in the scroll content. For example, a
                                // wrapper y of 800 and an input y of 40 give a target of 840
                                // before conversion. The binding is read again here, and if it is
                                // null only sectionY is used.
                                scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(sectionY + (current != null && current.shippingAddressInput != null ? current.shippingAddressInput.getY() : 0.0f)));
                            }
                            break;
                        case SHIPPING_CITY_EMPTY:
                        case SHIPPING_CITY_INVALID_DIGITS:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.shippingAddressWrapper;
                                sectionY = layout != null ? layout.getY() : 0.0f;
                                current = addDependentFragment.binding;
                                // Same offset sum as the shipping address case, with
                                // shippingCityRow as the inner view.
                                layout = current != null ? current.shippingCityRow : null;
                                scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(sectionY + (layout != null ? layout.getY() : 0.0f)));
                            }
                            break;
                        case SHIPPING_STATE_EMPTY:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.shippingAddressWrapper;
                                sectionY = layout != null ? layout.getY() : 0.0f;
                                current = addDependentFragment.binding;
                                // Same offset sum, with shippingStateInput as the inner view.
                                layout = current != null ? current.shippingStateInput : null;
                                scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(sectionY + (layout != null ? layout.getY() : 0.0f)));
                            }
                            break;
                        case SHIPPING_ZIP_EMPTY:
                        case SHIPPING_ZIP_INVALID:
                            binding = addDependentFragment.binding;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                layout = binding.shippingAddressWrapper;
                                sectionY = layout != null ? layout.getY() : 0.0f;
                                current = addDependentFragment.binding;
                                // Same offset sum, with shippingZipRow as the inner view.
                                layout = current != null ? current.shippingZipRow : null;
                                scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(sectionY + (layout != null ? layout.getY() : 0.0f)));
                            }
                            break;
                        // Error values not listed above leave the scroll position unchanged.
                        default:
                            break;
                    }
                }
                break;
            default:
                AddDependentFragment addDependentFragment2 = this.owner;
                Pair pair = (Pair) obj;
                int initialPosition2 = AddDependentFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(addDependentFragment2, "this$0");
                // A null pair is ignored, and the relationship keeps its previous value.
                if (pair != null) {
                    DependentEditorViewModel.DependentForm form = addDependentFragment2.getFormViewModel().form;
                    // The first element must be a decimal integer string, or Integer.parseInt
                    // throws NumberFormatException; for example, "2" becomes
                    // EmployeeRelationEnum.Companion.fromInt(2).
                    form.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) pair.getFirst()));
                    // The field is written directly, so this notification with property id 7 is
                    // what lets observers of that property see the new relationship.
                    form.notifyPropertyChanged(7);
                    break;
                }
                break;
        }
    }
}
