/*
 * Focus listener with two behaviours chosen by action, each casting target to a different type.
 * Action 0 expects a PharmacyNameSearchFragment: gaining focus starts loading autocomplete
 * suggestions and shows the suggestion list, while losing focus hides it. Any other action expects
 * an EditText and switches its masking with focus. Target and action must match when the listener
 * is built, or the cast throws.
 */
package app.zenvilio;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;

import app.common.AddressFormatter;
import app.core.PasswordMask;
import app.core.UiUtils;
import app.databinding.SearchFormBinding;
import app.pharmacy.AutocompleteCoroutine;
import app.pharmacy.PharmacyViewModel;

public final class PharmacyNameSearchFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;

    public PharmacyNameSearchFocusListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RecyclerView recyclerView;
        switch (action) {
            case 0:
                {
                    PharmacyNameSearchFragment fragment = (PharmacyNameSearchFragment) target;
                    if (hasFocus) {
                        PharmacyViewModel viewModel = fragment.getPharmacyViewModel();
                        // Suggestions load in the view model's coroutine scope, so the work lives
                        // as long as the view model and not as long as this view.
                        viewModel.suggestions.load(ViewModelKt.getViewModelScope(viewModel), new AutocompleteCoroutine(viewModel)::invoke);
                        SearchFormBinding searchFormBinding = fragment.binding;
                        // The binding or its list can be null after the fragment's view is gone,
                        // and then the visibility change is skipped.
                        if (!(searchFormBinding == null || (recyclerView = searchFormBinding.list) == null)) {
                            UiUtils.setVisible(recyclerView);
                        }
                    } else {
                        // The list is hidden on focus loss, but suggestion loading is not stopped
                        // here.
                        SearchFormBinding searchFormBinding2 = fragment.binding;
                        if (searchFormBinding2 != null && (recyclerView = searchFormBinding2.list) != null) {
                            UiUtils.setGone(recyclerView);
                        }
                    }
                    return;
                }
            default:
                {
                    EditText editText = (EditText) target;
                    // Plain text while focused, masked otherwise
                    editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : PasswordMask.INSTANCE);
                    return;
                }
        }
    }
}
