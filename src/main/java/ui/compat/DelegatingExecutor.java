/*
 * A shared TaskExecutor that forwards disk IO, main-thread posting and main-thread checks to a
 * replaceable delegate, which starts as DefaultTaskExecutor.
 */
package ui.compat;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

public class DelegatingExecutor extends TaskExecutor {
    public static volatile DelegatingExecutor instance;

    /**
     * The unlocked read handles calls once the instance exists; the second check inside the class
     * lock stops concurrent first callers from each creating their own instance.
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
     * postToMainThread and isMainThread forward to this field, so replacing it redirects all later calls.
     */
    public TaskExecutor delegate;

    public DelegatingExecutor() {
        delegate = new DefaultTaskExecutor();
    }

    /**
     * Disk IO work goes through the same delegate, so replacing the delegate changes this method
     * too.
     */
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

}
