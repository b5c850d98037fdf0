/*
 * A ViewModel factory that ignores the requested class. It returns a new ScopedViewModel sharing
 * this factory's Koin scope, so callers must ask for ScopedViewModel.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public final org.koin.core.scope.Scope scope;

    public ScopedViewModelFactory(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new ScopedViewModel(scope);
    }
}
