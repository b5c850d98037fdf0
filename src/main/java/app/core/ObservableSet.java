/*
 * Set that forwards every operation to a wrapped set and notifies java.util.Observable observers
 * after mutations that change it. add, addAll, remove and removeAll notify only when the delegate
 * reports a change, while clear notifies every time, even on an empty set. retainAll, and removal
 * through the iterator, change the delegate without notifying. Observers receive a null argument.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

public final class ObservableSet<T> extends Observable implements Set<T>, kotlin.jvm.internal.markers.KMutableSet {
    public final Set<T> delegate;

    public ObservableSet(Set<T> set) {
        this.delegate = set;
    }

    public final boolean add(T t) {
        // Adding an element already present returns false and sends no notification.
        if (!this.delegate.add(t)) {
            return false;
        }
        // notifyObservers does nothing unless setChanged is called first, and it clears the flag
        // afterwards.
        setChanged();
        notifyObservers();
        return true;
    }

    public final boolean addAll(Collection<? extends T> collection) {
        if (!this.delegate.addAll(collection)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    public final void clear() {
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public final boolean containsAll(Collection<? extends Object> elements) {
        return this.delegate.containsAll(elements);
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    public final boolean remove(Object obj) {
        if (!this.delegate.remove(obj)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    public final boolean removeAll(Collection<? extends Object> collection) {
        if (!this.delegate.removeAll(collection)) {
            return false;
        }
        setChanged();
        notifyObservers();
        return true;
    }

    public final boolean retainAll(Collection<? extends Object> collection) {
        return this.delegate.retainAll(collection);
    }

    public final int size() {
        return this.delegate.size();
    }

    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    public final <T> T[] toArray(T[] array) {
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
