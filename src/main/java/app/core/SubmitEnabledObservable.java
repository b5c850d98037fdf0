/*
 * Computed boolean over the view model's submitted flag and error list. Listeners re-read it
 * whenever one of the dependency observables passed to the constructor changes.
 */
package app.core;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

public final class SubmitEnabledObservable
extends ObservableBoolean {
    public final FormBindings<?> viewModel;

    public SubmitEnabledObservable(FormBindings<?> validatedField, Observable... observables) {
        super(observables);
        this.viewModel = validatedField;
    }

    // true once submitted while error messages are present
    @Override
    public boolean get() {
        if (this.viewModel.submitted.get()) {
            Collection collection = this.viewModel.errors.get();
            boolean bl = true;
            boolean bl2 = true;
            // A null list counts as empty.
            if (collection == null || collection.isEmpty()) {
                bl2 = false;
            }
            // bl2 ^ true equals !bl2, so an empty list turns the result to false.
            if (bl2 ^ true) {
                bl = false;
            }
            return bl;
        }
        return false;
    }
}
