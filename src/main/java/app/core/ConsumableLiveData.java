package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Wraps each value in a ConsumableValue in an inner LiveData, so each value reaches an observer
 * only once.
 */
public final class ConsumableLiveData<T> extends androidx.lifecycle.w_2<T> {

    public final androidx.lifecycle.w_2<ConsumableValue<T>> liveData = new androidx.lifecycle.w_2();

    /**
     * Weak keys and weak references as values, so this map keeps neither observers nor wrappers
     * alive.
     */
    public final Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observerMap = new WeakHashMap();

    @Override
    public T d() {
        // Unwraps the current holder; null when nothing has been set.
        ConsumableValue<T> d = this.liveData.d();
        if (d != null) {
            return d.value;
        }
        return null;
    }

    @Override
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        if (e()) {
            // One shared holder is consumed by whichever wrapper runs first, so the other
            // observers miss that value.
            c.h_2.o(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.liveData.f(owner, singleConsumeObserver);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> observerMap = this.observerMap;
        // Only the first wrapper per observer is recorded; j() removes only that one.
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public void g(Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        if (e()) {
            c.h_2.o(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        this.liveData.g(singleConsumeObserver);
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> map = this.observerMap;
        if (map.get(observer) == null) {
            map.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public boolean e() {
        return this.liveData.e();
    }

    @Override
    public void j(Observer<? super T> observer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "observer");
        Map<Observer<? super T>, Reference<SingleConsumeObserver<T>>> map = this.observerMap;
        Reference<SingleConsumeObserver<T>> reference = map.get(observer);
        if (reference != null) {
            SingleConsumeObserver<T> singleConsumeObserver = reference.get();
            if (singleConsumeObserver != null) {
                // An observer never registered, or whose wrapper is gone, is ignored.
                this.liveData.j(singleConsumeObserver);
            }
        }
    }

    @Override
    public void k(LifecycleOwner owner) {
        this.liveData.k(owner);
    }

    @Override
    public void l(T t) {
        // A new holder each time, so even an equal value is delivered again.
        this.liveData.l(new ConsumableValue(t));
    }

    @Override
    public void m(T t) {
        this.liveData.m(new ConsumableValue(t));
    }
}
