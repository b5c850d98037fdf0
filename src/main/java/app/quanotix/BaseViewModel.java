/*
 * Base for Koin-aware view models that share one lazily resolved ParametersProvider and pass it to
 * the loader and request objects they create. The constructor keeps only a reference to the root
 * scope. The provider itself is looked up when getServices is first called, and every later call
 * returns that same instance.
 */
package app.quanotix;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.service.ParametersProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class BaseViewModel extends ViewModel implements KoinComponent
{
    public final Lazy             services;
    
    public BaseViewModel() {
        // getKoin must already work here, so Koin has to be started before any subclass is
        // constructed.
        final Scope scope = this.getKoin().getRootScope();
        this.services = LazyKt.lazy((Function0)new BaseServicesInitializer(scope, (Qualifier)null, (Function0)null));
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
    
    /**
     * The application context Koin was started with (androidContext), for view models that read
     * resources.
     */
    public final Context getContext() {
        return (Context) this.getKoin().getRootScope().get(Context.class);
    }

    public final ParametersProvider getServices() {
        return (ParametersProvider)((Lazy)this.services).getValue();
    }
}
