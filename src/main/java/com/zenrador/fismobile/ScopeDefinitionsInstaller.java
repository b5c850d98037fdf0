/*
 * Installs three Kind.Scoped bean definitions into a Koin ScopeSet: CommandQueue made by
 * ScopedDataSourceProvider, AnalyticsTracker made by ScopedRepositoryProvider and ContextHolder
 * made by ScopedServiceProvider. Each one goes through the same steps in order: build a
 * BeanDefinition tied to the set's qualifier and the target class, attach its provider, mark it
 * scoped, declare it with Options(false, false), then check the set's definitions for it before
 * adding it. Any throwable raised along the way leaves invoke unchanged through rethrow.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;
import app.util.MessageBuilder;
import app.util.MessageFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopeDefinitionsInstaller extends Lambda<Unit> implements Function1<org.koin.dsl.ScopeSet, Unit> {
    public static final ScopeDefinitionsInstaller INSTANCE = new ScopeDefinitionsInstaller();

    public ScopeDefinitionsInstaller() {
        super(1);
    }

    @Override
    public Unit invoke(final org.koin.dsl.ScopeSet o) {
        try {
            Intrinsics.checkNotNullParameter((org.koin.dsl.ScopeSet)o, "$this$scope");
            final ScopedDataSourceProvider instance = ScopedDataSourceProvider.INSTANCE;
            // One Kind value is reused for all three definitions, so changing it here changes all
            // of them.
            final org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // Keyed by CommandQueue's class with this set's qualifier; the provider attached next
            // is what Koin calls to create the instance.
            final org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, ((org.koin.dsl.ScopeSet)o).getQualifier(), Reflection.getOrCreateKotlinClass(CommandQueue.class));
            definition.setDefinition(instance);
            definition.setKind(kind);
            ((org.koin.dsl.ScopeSet)o).declareDefinition(definition, new org.koin.core.definition.Options(false, false));
            // A type may be defined only once per scope
            if (((org.koin.dsl.ScopeSet)o).getDefinitions().contains(definition)) {
                // Throwing here stops the installer, so AnalyticsTracker and ContextHolder are
                // never declared; the message is assembled from the definition and the scope
                // qualifier.
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition, " for scope "), ((org.koin.dsl.ScopeSet)o).getQualifier(),
                        " as it already exists"));
            }
            ((org.koin.dsl.ScopeSet)o).getDefinitions().add(definition);
            final ScopedRepositoryProvider instance2 = ScopedRepositoryProvider.INSTANCE;
            final org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(null, ((org.koin.dsl.ScopeSet)o).getQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            definition2.setDefinition(instance2);
            definition2.setKind(kind);
            ((org.koin.dsl.ScopeSet)o).declareDefinition(definition2, new org.koin.core.definition.Options(false, false));
            if (((org.koin.dsl.ScopeSet)o).getDefinitions().contains(definition2)) {
                // If this throws, CommandQueue is already added but ContextHolder is never
                // declared.
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition2, " for scope "), ((org.koin.dsl.ScopeSet)o).getQualifier(),
                        " as it already exists"));
            }
            ((org.koin.dsl.ScopeSet)o).getDefinitions().add(definition2);
            final ScopedServiceProvider instance3 = ScopedServiceProvider.INSTANCE;
            final org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(null, ((org.koin.dsl.ScopeSet)o).getQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class));
            definition3.setDefinition(instance3);
            definition3.setKind(kind);
            ((org.koin.dsl.ScopeSet)o).declareDefinition(definition3, new org.koin.core.definition.Options(false, false));
            if (((org.koin.dsl.ScopeSet)o).getDefinitions().contains(definition3)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition3, " for scope "), ((org.koin.dsl.ScopeSet)o).getQualifier(),
                        " as it already exists"));
            }
            ((org.koin.dsl.ScopeSet)o).getDefinitions().add(definition3);
            // Reached only after all three definitions are added; Unit is the result the Function1
            // contract requires.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwable is caught and passed to rethrow so that checked exceptions escape
            // unwrapped; the throw keyword only ends the block, because rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing, and the original throwable, checked
        // or not, is thrown as it is.
        throw (T) thrown;
    }
}
