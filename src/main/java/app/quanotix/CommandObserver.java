/*
 * Runs queued navigation commands: on each change of the observed list, it calls every function in
 * it, in list order, with the held NavController.
 */
package app.quanotix;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommandObserver<T> implements Observer<T>
{
    public final NavController target;
    
    public CommandObserver(final NavController target) {
        this.target = target;
    }
    
    // Runs every queued command against the target, then empties the queue.
    @Override
    public final void onChanged(final T t) {
        final List list = (List)t;
        Intrinsics.checkNotNullExpressionValue(list, "commands");
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Function1)iterator.next()).invoke(this.target);
        }
        // Empties the very list the LiveData still holds, so re-delivery of that value to this
        // observer runs nothing twice.
        list.clear();
    }
}
