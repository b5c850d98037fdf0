package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Owns a scope and closes it at most once, however often d() is called.
 */
public final class ScopedViewModel extends ViewModel implements dg.e_2 {
    public boolean disposed;
    public final mg.a_2 scope;

    public ScopedViewModel(mg.a_2 scope) {
        x.k_2.e(scope, "scope");
        this.scope = scope;
    }

    @Override
    public dg.a_2 c() {
        return dg.e_2.a_2.a();
    }

    @Override
    public void d() {
        if (!disposed) {
            scope.a();
            disposed = true;
        }
    }

    @Override
    public final void finalize() {
        Handlers.MAIN_HANDLER.post(new androidx.activity.d_2(this, 10));
    }
}
