/*
 * Koin scope-DSL lambda that builds Scoped bean definitions for CommandQueue, AnalyticsTracker and
 * ContextHolder on the ScopeSet it receives, backed respectively by ScopedDependentDefinition,
 * ScopedGatewayDefinition and ScopedSessionProvider. Each definition is tagged with the scope
 * set's own qualifier and given its provider and the Scoped kind. It is then declared, checked
 * against the set's definitions and added, in that fixed order. Any Throwable raised along the
 * way, including the override exception, leaves the method unchanged through sneakyThrow.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;
import app.util.MessageBuilder;
import app.util.MessageFormatter;

public final class ScopeDefinitionRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<org.koin.dsl.ScopeSet, kotlin.Unit> {
    /**
     * Stateless, so one shared instance can be passed wherever this scope block is used.
     */
    public static final ScopeDefinitionRegistrar INSTANCE = new ScopeDefinitionRegistrar();

    public ScopeDefinitionRegistrar() {
        // Arity 1, because the only argument is the ScopeSet receiver.
        super(1);
    }

    // Registers three scoped definitions, refusing any that is already present.
    @Override
    public kotlin.Unit invoke(org.koin.dsl.ScopeSet o) {
        try {
            org.koin.dsl.ScopeSet $receiver = (org.koin.dsl.ScopeSet) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$this$scope");
            ScopedDependentDefinition commandQueueProvider = ScopedDependentDefinition.INSTANCE;
            org.koin.core.qualifier.Qualifier commandQueueQualifier = $receiver.getQualifier();
            // One Kind value is reused for all three definitions.
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // The arguments are null, the scope's qualifier, and the class the definition is bound
            // to.
            org.koin.core.definition.BeanDefinition commandQueueDefinition = new org.koin.core.definition.BeanDefinition<>(null, commandQueueQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommandQueue.class));
            commandQueueDefinition.setDefinition(commandQueueProvider);
            commandQueueDefinition.setKind(kind);
            // Options is built with both flags false, the same for every definition here.
            $receiver.declareDefinition(commandQueueDefinition, new org.koin.core.definition.Options(false, false));
            // Membership uses the definitions collection's own equality. A match aborts the
            // method, so a definition added earlier stays in place while later ones are never
            // registered.
            if ($receiver.getDefinitions().contains(commandQueueDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", commandQueueDefinition, " for scope "), $receiver.getQualifier(),
                        " as it already exists"));
            }
            $receiver.getDefinitions().add(commandQueueDefinition);
            ScopedGatewayDefinition analyticsTrackerProvider = ScopedGatewayDefinition.INSTANCE;
            org.koin.core.qualifier.Qualifier analyticsTrackerQualifier = $receiver.getQualifier();
            org.koin.core.definition.BeanDefinition analyticsTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(null, analyticsTrackerQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            analyticsTrackerDefinition.setDefinition(analyticsTrackerProvider);
            analyticsTrackerDefinition.setKind(kind);
            $receiver.declareDefinition(analyticsTrackerDefinition, new org.koin.core.definition.Options(false, false));
            if ($receiver.getDefinitions().contains(analyticsTrackerDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", analyticsTrackerDefinition, " for scope "), $receiver.getQualifier(),
                        " as it already exists"));
            }
            $receiver.getDefinitions().add(analyticsTrackerDefinition);
            // ContextHolder is built by ScopedSessionProvider from the Android context, as its
            // invoke shows.
            ScopedSessionProvider contextHolderProvider = ScopedSessionProvider.INSTANCE;
            org.koin.core.qualifier.Qualifier contextHolderQualifier = $receiver.getQualifier();
            org.koin.core.definition.BeanDefinition contextHolderDefinition = new org.koin.core.definition.BeanDefinition<>(null, contextHolderQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class));
            contextHolderDefinition.setDefinition(contextHolderProvider);
            contextHolderDefinition.setKind(kind);
            $receiver.declareDefinition(contextHolderDefinition, new org.koin.core.definition.Options(false, false));
            if ($receiver.getDefinitions().contains(contextHolderDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", contextHolderDefinition, " for scope "), $receiver.getQualifier(),
                        " as it already exists"));
            }
            $receiver.getDefinitions().add(contextHolderDefinition);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and writing throw on its result only tells the compiler
            // this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is rethrown as it
     * is, checked or not, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
