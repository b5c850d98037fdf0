/*
 * A ViewModel that owns a Koin scope and closes it when cleared. Finalization also posts onCleared
 * to the main-thread handler.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class ScopedViewModel extends ViewModel implements KoinComponent {
    public boolean disposed;
    public final Scope scope;

    public ScopedViewModel(Scope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCleared() {
        // disposed makes the scope close only once, even when both clearing and finalization call
        // this.
        if (!disposed) {
            scope.close();
            disposed = true;
        }
    }

    @Override
    public final void finalize() {
        UiUtils.MAIN_HANDLER.post(this::onCleared);
    }
}
