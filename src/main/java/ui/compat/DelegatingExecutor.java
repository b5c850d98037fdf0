package ui.compat;

import androidx.biometric.k_2;

import ui.compat.b_2;

public class DelegatingExecutor extends k_2 {
    public static volatile DelegatingExecutor instance;

    /**
     * Double-checked locking; volatile makes the finished instance visible to other threads
     * without locking.
     */
    public static DelegatingExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (DelegatingExecutor.class) {
            if (instance == null) {
                instance = new DelegatingExecutor();
            }
        }
        return instance;
    }

    /**
     * N and G forward to this field, so replacing it redirects all later calls.
     */
    public k_2 delegate;

    public DelegatingExecutor() {
        delegate = new b_2();
    }

    @Override
    public void N(Runnable runnable) {
        delegate.N(runnable);
    }

    @Override
    public boolean G() {
        return delegate.G();
    }

}
