package app.core;

/**
 * Wraps one observable; each property change re-publishes the same instance, so observers run
 * again without a new object.
 */
public final class DataBindingLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.w_2<T> {
    public DataBindingLiveData(T t) {
        super(t);
        // Re-publish the observable whenever one of its properties changes
        t.addOnPropertyChangedCallback(new androidx.databinding.k_2.a_2() {
            @Override
            public void d(androidx.databinding.k_2 sender, int propertyId) {
                DataBindingLiveData dataBindingLiveData = DataBindingLiveData.this;
                dataBindingLiveData.l(dataBindingLiveData.d());
            }
        });
    }
}
