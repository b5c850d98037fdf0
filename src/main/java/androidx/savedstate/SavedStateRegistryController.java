/*
 * Restores and saves a registry's state under one nested bundle key, in step with the owner's
 * lifecycle. performRestore must run while the lifecycle is still INITIALIZED, and only once per
 * controller. It hands a Recreator and a SavedStateRegistry$1 to the lifecycle's a, copies the
 * stored sub-bundle into the registry's field b, and sets c. performSave merges that restored
 * bundle with each entry of the registry's a and writes the result back under the same key.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;
import java.util.Objects;

public final class SavedStateRegistryController {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // This check runs before anything changes, so calling restore after the owner's lifecycle
        // has left INITIALIZED throws and leaves the registry untouched.
        if (lifecycle.b() == Lifecycle.State.INITIALIZED) {
            lifecycle.a(new Recreator(this.owner));
            SavedStateRegistry savedStateRegistry = this.registry;
            // Flag c is set only at the end of a successful restore, so a second call on the same
            // controller throws here.
            if (!savedStateRegistry.c) {
                // A null bundle leaves b as it was, but the lifecycle call and the flag still
                // happen.
                if (bundle != null) {
                    savedStateRegistry.b = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                }
                lifecycle.a(new SavedStateRegistry$1(savedStateRegistry));
                savedStateRegistry.c = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    public void performSave(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = this.registry;
        Objects.requireNonNull(savedStateRegistry);
        Bundle outBundle = new Bundle();
        Bundle restoredState = savedStateRegistry.b;
        if (restoredState != null) {
            // Restored entries are copied first, so an entry of a with the same key overwrites the
            // old value, while keys that a does not hold carry over unchanged.
            outBundle.putAll(restoredState);
        }
        l.b_2.d_2 iterator = savedStateRegistry.a.d();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            outBundle.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).a());
        }
        // This replaces any bundle already stored under this key in the caller's bundle.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", outBundle);
    }

    public SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
        this.owner = savedStateRegistryOwner;
        this.registry = new SavedStateRegistry();
    }
}
