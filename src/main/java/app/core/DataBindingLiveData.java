/*
 * Wraps a data-binding observable in LiveData and sets the same object again whenever any of its
 * properties changes, so LiveData observers run again without a new instance. Because setValue
 * must run on the main thread, property changes must happen there too.
 */
package app.core;

public final class DataBindingLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public DataBindingLiveData(T t) {
        super(t);
        // Re-publish the observable whenever one of its properties changes
        t.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                DataBindingLiveData dataBindingLiveData = DataBindingLiveData.this;
                dataBindingLiveData.setValue(dataBindingLiveData.getValue());
            }
        });
    }
}
