/*
 * Registers three scoped Koin definitions in the ScopeSet it receives: CommandQueue,
 * AnalyticsTracker and ContextHolder. Their builders are ScopedStateHolderFactory,
 * ScopedRepositoryFactory and ScopedDataSourceFactory. Each block runs the same fixed steps: build
 * a BeanDefinition, attach the builder and kind, declare it, then add it to the set's list unless
 * an equal one is already there. A duplicate throws DefinitionOverrideException, and any
 * definitions after it are not added.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;

public final class ScopeDefinitionsRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.koin.dsl.ScopeSet, kotlin.Unit> {
    public static final ScopeDefinitionsRegistrar INSTANCE = new ScopeDefinitionsRegistrar();

    public ScopeDefinitionsRegistrar() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(org.koin.dsl.ScopeSet obj) {
        try {
            org.koin.dsl.ScopeSet scopeDsl = (org.koin.dsl.ScopeSet) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            ScopedStateHolderFactory scopedStateHolderFactory = ScopedStateHolderFactory.INSTANCE;
            // All three definitions share the Scoped kind, so Koin keeps one instance of each per
            // open scope.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // Each definition is keyed by its class and scopeDsl.getQualifier(), with null as the first
            // argument.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommandQueue.class));
            beanDefinition.setDefinition(scopedStateHolderFactory);
            beanDefinition.setKind(kind);
            // declareDefinition runs before the contains check; the check and the add then act on
            // getDefinitions() directly.
            scopeDsl.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
            // contains relies on BeanDefinition's equals, so a second CommandQueue definition with
            // the same qualifier in this set is rejected.
            if (!scopeDsl.getDefinitions().contains(beanDefinition)) {
                scopeDsl.getDefinitions().add(beanDefinition);
            } else {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            ScopedRepositoryFactory scopedRepositoryFactory = ScopedRepositoryFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            beanDefinition2.setDefinition(scopedRepositoryFactory);
            beanDefinition2.setKind(kind);
            scopeDsl.declareDefinition(beanDefinition2, new org.koin.core.definition.Options(false, false));
            if (!scopeDsl.getDefinitions().contains(beanDefinition2)) {
                scopeDsl.getDefinitions().add(beanDefinition2);
            } else {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            ScopedDataSourceFactory scopedDataSourceFactory = ScopedDataSourceFactory.INSTANCE;
            org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(null, scopeDsl.getQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class));
            beanDefinition3.setDefinition(scopedDataSourceFactory);
            beanDefinition3.setKind(kind);
            scopeDsl.declareDefinition(beanDefinition3, new org.koin.core.definition.Options(false, false));
            // This block tests the opposite condition and throws first, but the outcome matches
            // the first two: the definition is added if absent, and the exception is thrown if
            // present.
            if (scopeDsl.getDefinitions().contains(beanDefinition3)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + scopeDsl.getQualifier() + " as it already exists");
            }
            scopeDsl.getDefinitions().add(beanDefinition3);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including DefinitionOverrideException, is rethrown as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
