package com.zenrador.fismobile;

import app.quanotix.ContextHolder;
import app.viewutil.AppViewUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ScopedRepositoryDefinition extends Lambda<ContextHolder> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ContextHolder> {

    public static final ScopedRepositoryDefinition INSTANCE = new ScopedRepositoryDefinition();
    public ScopedRepositoryDefinition() {
            super(2);
        }

    @Override
    public ContextHolder invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // androidContext reads the Context registered during Koin's Android setup and throws if
        // none was registered, so Koin must be started with a Context before this scope resolves a
        // ContextHolder.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
