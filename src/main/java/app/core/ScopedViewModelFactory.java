package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public final mg.a_2 scope;

    public ScopedViewModelFactory(mg.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public <T extends ViewModel> T a(Class<T> cls) {
        x.k_2.e(cls, "modelClass");
        // Ignores the requested class and always returns a ScopedViewModel sharing this factory's
        // scope.
        return (T) new ScopedViewModel(scope);
    }
}
