/*
 * Koin scope-set builder that registers three scoped definitions under the receiver's qualifier:
 * CommandQueue from ScopedSessionFactory.INSTANCE, AnalyticsTracker from ScopedHandlerDefinition,
 * and ContextHolder from ScopedRepositoryDefinition. Each registration runs the same steps: build
 * a BeanDefinition, attach its factory, mark it Scoped, declare it, refuse a duplicate, then add
 * it to the scope's definitions. They run in that order, so a duplicate in the second or third
 * stops the run after the earlier ones have been added. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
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
import app.util.MessageBuilder;
import app.util.MessageFormatter;

public final class ScopeRegistrationDefinition extends Lambda<Unit> implements Function1<org.koin.dsl.ScopeSet, Unit> {

    /**
     * Stateless shared instance.
     */
    public static final ScopeRegistrationDefinition INSTANCE = new ScopeRegistrationDefinition();
    public ScopeRegistrationDefinition() {
            // Arity 1 matches Function1, whose single argument is the ScopeSet receiver.
            super(1);
        }

    @Override
    public Unit invoke(org.koin.dsl.ScopeSet receiver) {
        try {
            ScopedSessionFactory sessionFactory = ScopedSessionFactory.INSTANCE;
            Qualifier scopeName = receiver.getQualifier();
            // One Kind.Scoped value is reused for all three definitions, so Koin keeps one
            // instance of each per scope instance.
            Kind kind = Kind.Scoped;
            // The null first argument gives the definition no qualifier of its own; the receiver's
            // qualifier ties it to this scope set, and the class is the type it is looked up by.
            BeanDefinition commandQueueDefinition = new BeanDefinition<>(null, scopeName, Reflection.getOrCreateKotlinClass(CommandQueue.class));
            commandQueueDefinition.setDefinition(sessionFactory);
            commandQueueDefinition.setKind(kind);
            // Options(false, false) means the definition is not created at start and may not
            // override an existing one.
            receiver.declareDefinition(commandQueueDefinition, new Options(false, false));
            // If the definitions already hold an equal entry, a DefinitionOverrideException naming
            // the definition and the scope qualifier is thrown and nothing further is added.
            if (receiver.getDefinitions().contains(commandQueueDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", commandQueueDefinition, " for scope "), receiver.getQualifier(),
                        " as it already exists"));
            }
            receiver.getDefinitions().add(commandQueueDefinition);
            // The same steps follow for AnalyticsTracker.
            ScopedHandlerDefinition handlerDefinition = ScopedHandlerDefinition.INSTANCE;
            Qualifier trackerScopeName = receiver.getQualifier();
            BeanDefinition trackerDefinition = new BeanDefinition<>(null, trackerScopeName, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            trackerDefinition.setDefinition(handlerDefinition);
            trackerDefinition.setKind(kind);
            receiver.declareDefinition(trackerDefinition, new Options(false, false));
            if (receiver.getDefinitions().contains(trackerDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", trackerDefinition, " for scope "), receiver.getQualifier(),
                        " as it already exists"));
            }
            receiver.getDefinitions().add(trackerDefinition);
            // The same steps follow for ContextHolder, whose factory needs an Android Context.
            ScopedRepositoryDefinition repositoryDefinition = ScopedRepositoryDefinition.INSTANCE;
            Qualifier contextScopeName = receiver.getQualifier();
            BeanDefinition contextHolderDefinition = new BeanDefinition<>(null, contextScopeName, Reflection.getOrCreateKotlinClass(ContextHolder.class));
            contextHolderDefinition.setDefinition(repositoryDefinition);
            contextHolderDefinition.setKind(kind);
            receiver.declareDefinition(contextHolderDefinition, new Options(false, false));
            if (receiver.getDefinitions().contains(contextHolderDefinition)) {
                throw new org.koin.core.error.DefinitionOverrideException(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", contextHolderDefinition, " for scope "), receiver.getQualifier(),
                        " as it already exists"));
            }
            receiver.getDefinitions().add(contextHolderDefinition);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws the Throwable it is given, so callers see the original
            // exception; the throw keyword here only ends the statement for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails, so the original throwable leaves
        // unchanged, whatever its type.
        throw (T) thrown;
    }
}
