/*
 * Observer that holds an adapter and an ObservableSet. Its update runs
 * Intrinsics.checkNotNullParameter on both references, which throws if either one is null.
 */
package accountactivity2;

import app.core.ObservableSet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Observable;
import java.util.Observer;

public final class ActivityItemsObserver implements Observer {
    public final AccountActivityAdapter viewModel;
    public final ObservableSet items;

    /**
     * Both references are stored as given, and a null one is reported only when update runs.
     */
    public ActivityItemsObserver(AccountActivityAdapter accountActivityAdapter, ObservableSet observableSet) {
        this.viewModel = accountActivityAdapter;
        this.items = observableSet;
    }

    @Override
    public final void update(Observable observable, Object changeArgument) {
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        Intrinsics.checkNotNullParameter(this.items, "$it");
    }
}
