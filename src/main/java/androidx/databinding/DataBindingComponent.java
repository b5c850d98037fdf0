package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes for an app. The app's
 * layouts use only static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
