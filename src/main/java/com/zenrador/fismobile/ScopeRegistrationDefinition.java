package com.zenrador.fismobile;

import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;
import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import util.MessageEnd;
import util.MessageStart;

/**
 * Registers CommandQueue, AnalyticsTracker and ContextHolder as scoped definitions under the
 * receiver's scope qualifier, each without a qualifier of its own.
 */
public final class ScopeRegistrationDefinition extends Lambda implements Function1<ng.a_2, Unit> {

    public static final ScopeRegistrationDefinition INSTANCE = new ScopeRegistrationDefinition();
    public ScopeRegistrationDefinition() {
            super(1);
        }

    @Override
    public Unit invoke(ng.a_2 receiver) {
        try {
            ScopedSessionFactory sessionFactory = ScopedSessionFactory.INSTANCE;
            Qualifier scopeName = receiver.b;
            // One Kind.Scoped is shared by all three definitions, so each type gets one instance
            // per scope.
            Kind kind = Kind.Scoped;
            BeanDefinition commandQueueDefinition = new BeanDefinition<>(null, scopeName, Reflection.getOrCreateKotlinClass(CommandQueue.class));
            // CommandQueue is produced by ScopedSessionFactory, not by ScopedDependentDefinition.
            commandQueueDefinition.setDefinition(sessionFactory);
            commandQueueDefinition.setKind(kind);
            receiver.a(commandQueueDefinition, new Options(false, false));
            // Adding a definition already contained throws gg.b_2 with a "Can't add definition ...
            // as it already exists" message. Definitions added before the failure stay in place,
            // so a second registration can fail partway.
            if (receiver.a.contains(commandQueueDefinition)) {
                throw new gg.b_2(MessageEnd.append(MessageStart.of("Can't add definition ", commandQueueDefinition, " for scope "), receiver.b,
                        " as it already exists"), 0);
            }
            receiver.a.add(commandQueueDefinition);
            ScopedHandlerDefinition handlerDefinition = ScopedHandlerDefinition.INSTANCE;
            Qualifier trackerScopeName = receiver.b;
            BeanDefinition trackerDefinition = new BeanDefinition<>(null, trackerScopeName, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            trackerDefinition.setDefinition(handlerDefinition);
            trackerDefinition.setKind(kind);
            receiver.a(trackerDefinition, new Options(false, false));
            if (receiver.a.contains(trackerDefinition)) {
                throw new gg.b_2(MessageEnd.append(MessageStart.of("Can't add definition ", trackerDefinition, " for scope "), receiver.b,
                        " as it already exists"), 0);
            }
            receiver.a.add(trackerDefinition);
            ScopedRepositoryDefinition repositoryDefinition = ScopedRepositoryDefinition.INSTANCE;
            Qualifier contextScopeName = receiver.b;
            BeanDefinition contextHolderDefinition = new BeanDefinition<>(null, contextScopeName, Reflection.getOrCreateKotlinClass(ContextHolder.class));
            contextHolderDefinition.setDefinition(repositoryDefinition);
            contextHolderDefinition.setKind(kind);
            receiver.a(contextHolderDefinition, new Options(false, false));
            if (receiver.a.contains(contextHolderDefinition)) {
                throw new gg.b_2(MessageEnd.append(MessageStart.of("Can't add definition ", contextHolderDefinition, " for scope "), receiver.b,
                        " as it already exists"), 0);
            }
            receiver.a.add(contextHolderDefinition);
            // Reached only when all three definitions were added.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including gg.b_2, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
