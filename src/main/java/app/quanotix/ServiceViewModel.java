/*
 * Application-aware twin of BaseViewModel: it has the same lazy ParametersProvider from Koin's
 * root scope and the same factory methods, but extends AndroidViewModel so subclasses receive the
 * Application.
 */
package app.quanotix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.service.ParametersProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public abstract class ServiceViewModel extends AndroidViewModel implements KoinComponent
{
    public final Lazy             services;
    
    public ServiceViewModel(final Application application) {
        super(application);
        // The null check comes after super has already received the application, because the super
        // call must come first.
        Intrinsics.checkNotNullParameter(application, "application");
        final Scope scope = this.getKoin().getRootScope();
        // The lookup waits until getServices is first called. Either factory method triggers it,
        // since both call getServices.
        this.services = LazyKt.lazy((Function0)new AppServicesInitializer(scope, (Qualifier)null, (Function0)null));
    }
    
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
    
    public final <T> UserAwareLoadableRequest<T> createLiveState() {
        return new UserAwareLoadableRequest<T>(this.getServices());
    }
    
    public final <T> ParametersLoader<T> createStateFlow() {
        return new ParametersLoader<T>(this.getServices());
    }
    
    public final ParametersProvider getServices() {
        return (ParametersProvider)((Lazy)this.services).getValue();
    }
}
