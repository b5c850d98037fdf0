package app.quanotix;

import androidx.lifecycle.ViewModel;

import app.service.ParametersProvider;
import base.Lazy;
import base.LazyKt;
import component.DisposableHandle;
import component.DisposableResult;
import functions.Function0;
import qualifier.Qualifier;
import scope.Scope2;

public abstract class BaseViewModel extends ViewModel implements DisposableHandle
{
    public final Lazy             services;
    
    public BaseViewModel() {
        // getResult is called during construction, before subclass fields exist, so an override
        // must not depend on them.
        final Scope2 scope = this.getResult().scope;
        // The provider is resolved from the scope on the first getServices call, not here.
        this.services = LazyKt.a((Function0)new BaseServicesInitializer(scope, (Qualifier)null, (Function0)null));
    }
    
    @Override
    public DisposableResult getResult() {
        return DisposableHandle.Defaults.defaultResult();
    }
    
    public final <T> UserAwareLoadableRequest<T> createLiveState() {
        return new UserAwareLoadableRequest<T>(this.getServices());
    }
    
    public final <T> ParametersLoader<T> createStateFlow() {
        // Each call makes a new loader, and calling it from a constructor resolves the services
        // immediately.
        return new ParametersLoader<T>(this.getServices());
    }
    
    public final ParametersProvider getServices() {
        return (ParametersProvider)((Lazy)this.services).getValue();
    }
}
