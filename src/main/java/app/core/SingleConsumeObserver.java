/*
 * An observer adapter between a LiveData of ConsumableValue and a plain observer of the inner
 * value. The consumed flag lives on the value rather than the adapter, so once any adapter
 * delivers a value, other adapters and any redelivery skip it. Equality and hash code follow the
 * wrapped observer, so two adapters around one observer count as equal.
 */
package app.core;

import androidx.lifecycle.Observer;

public final class SingleConsumeObserver<T> implements Observer<ConsumableValue<T>> {

    public final Observer<? super T> observer;

    public SingleConsumeObserver(Observer<? super T> observer) {
        this.observer = observer;
    }

    // Passes each value on to the wrapped observer at most once.
    @Override
    public void onChanged(ConsumableValue<T> consumableValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumableValue, "consumableValue");
        if (!consumableValue.consumed) {
            consumableValue.consumed = true;
            observer.onChanged(consumableValue.value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleConsumeObserver)) {
            return false;
        }
        SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.observer, singleConsumeObserver.observer);
    }

    @Override
    public int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public String toString() {
        Observer<? super T> wrapped = this.observer;
        return "SingleConsumeObserver(observer=" + wrapped + ")";
    }
}
