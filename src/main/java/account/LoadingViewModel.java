/*
 * Counts overlapping loads into one boolean: isLoading turns true on the first beginLoading and
 * back to false only when endLoading brings the count to zero.
 */
package account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadingViewModel extends ViewModel {
    public final LiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    public LoadingViewModel() {
        this.isLoading = this.loadingState;
    }

    public final void beginLoading() {
        // The lock makes the count change and the published value one step, so two callers cannot
        // both see zero.
        synchronized (this.pendingCount) {
            if (this.pendingCount.getAndIncrement() == 0) {
                this.loadingState.setValue(Boolean.TRUE);
            }
        }
    }

    public final void endLoading() {
        synchronized (this.pendingCount) {
            // The count check keeps surplus end calls from going negative: with the count at 0,
            // endLoading does nothing.
            if (this.pendingCount.get() > 0 && this.pendingCount.decrementAndGet() == 0) {
                this.loadingState.setValue(Boolean.FALSE);
            }
        }
    }
}
