/*
 * A live-data whose values reach observers at most once. Each set or post wraps the value in a
 * fresh ConsumableValue and stores it in the inner liveData. Each observer is registered there
 * inside a SingleConsumeObserver, which marks the value consumed on first delivery, so a replay
 * after a lifecycle restart is skipped. observerMap links each caller's observer to its wrapper,
 * so removeObserver can find the wrapper and detach it.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class ConsumableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {

    /**
     * setValue and postValue write here instead of to the outer class's own storage, so getValue
     * and hasObservers also read from here.
     */
    public final androidx.lifecycle.MutableLiveData<ConsumableValue<T>> liveData = new androidx.lifecycle.MutableLiveData();

    /**
     * Keys are weak (WeakHashMap) and values are WeakReferences, so this map keeps nothing alive
     * on its own. While a wrapper is registered, the inner liveData holds it.
     */
    public final Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observerMap = new WeakHashMap();

    @Override
    public T getValue() {
        // Gives null both before any value is set and after null was set. Reading does not mark
        // the value consumed.
        ConsumableValue<T> d = this.liveData.getValue();
        if (d != null) {
            return d.value;
        }
        return null;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // All wrappers of one value share its consumed flag, so only the observer the inner
        // liveData calls first receives it.
        if (hasObservers()) {
            logging.Logger2.logWarning(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.liveData.observe(owner, singleConsumeObserver);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observerMap = this.observerMap;
        // Wrappers compare equal by their wrapped observer, so an existing entry is kept rather
        // than replaced.
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasObservers()) {
            logging.Logger2.logWarning(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.liveData.observeForever(singleConsumeObserver);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> map = this.observerMap;
        if (map.get(observer) == null) {
            map.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public boolean hasObservers() {
        return this.liveData.hasObservers();
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> map = this.observerMap;
        // The entry is removed first, so a repeated call finds nothing to detach. If the wrapper
        // was already collected, nothing is detached.
        Reference<SingleConsumeObserver<T>> reference = map.remove(observer);
        if (reference != null) {
            SingleConsumeObserver<T> singleConsumeObserver = reference.get();
            if (singleConsumeObserver != null) {
                this.liveData.removeObserver(singleConsumeObserver);
            }
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        this.liveData.removeObservers(owner);
    }

    @Override
    public void setValue(T t) {
        // Each call makes a new unconsumed wrapper, so setting an equal value again still delivers
        // it once.
        this.liveData.setValue(new ConsumableValue(t));
    }

    @Override
    public void postValue(T t) {
        // Wrapped the same way as in setValue; the inner liveData delivers it later on the main
        // thread.
        this.liveData.postValue(new ConsumableValue(t));
    }
}
