package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;

public final class ScopeDefinitionRegistrar extends jc.i_2 implements ic.l_2 {
    public static final ScopeDefinitionRegistrar INSTANCE = new ScopeDefinitionRegistrar();

    public ScopeDefinitionRegistrar() {
        super(1);
    }

    // Registers three scoped definitions, refusing any that is already present.
    @Override
    public Object i(Object o) {
        // Definitions are added in the order CommandQueue, AnalyticsTracker, ContextHolder. A
        // failure on a later one leaves the earlier ones already added.
        try {
            ng.a_2 $receiver = (ng.a_2) o;
            x.k_2.e($receiver, "$this$scope");
            ScopedCommandQueueProvider commandQueueProvider = ScopedCommandQueueProvider.INSTANCE;
            // Every definition here takes the scope's b as its qualifier and shares the Scoped
            // kind.
            lg.a_2 commandQueueQualifier = $receiver.b;
            fg.c_2 kind = fg.c_2.Scoped;
            fg.b_2 commandQueueDefinition = new fg.b_2<>(null, commandQueueQualifier, jc.v_2.a(CommandQueue.class));
            commandQueueDefinition.c(commandQueueProvider);
            commandQueueDefinition.d(kind);
            // This call runs before the duplicate check, so it still happens when the add is then
            // refused.
            $receiver.a(commandQueueDefinition, new fg.d_2(false, false));
            // A definition already in $receiver.a is refused with gg.b_2, whose message names the
            // definition and the scope.
            if ($receiver.a.contains(commandQueueDefinition)) {
                throw new gg.b_2(k2.d_2.a(k2.e_2.a("Can't add definition ", commandQueueDefinition, " for scope "), $receiver.b,
                        " as it already exists"), 0);
            }
            $receiver.a.add(commandQueueDefinition);
            ScopedAnalyticsTrackerProvider analyticsTrackerProvider = ScopedAnalyticsTrackerProvider.INSTANCE;
            lg.a_2 analyticsTrackerQualifier = $receiver.b;
            fg.b_2 analyticsTrackerDefinition = new fg.b_2<>(null, analyticsTrackerQualifier, jc.v_2.a(AnalyticsTracker.class));
            analyticsTrackerDefinition.c(analyticsTrackerProvider);
            analyticsTrackerDefinition.d(kind);
            $receiver.a(analyticsTrackerDefinition, new fg.d_2(false, false));
            if ($receiver.a.contains(analyticsTrackerDefinition)) {
                throw new gg.b_2(k2.d_2.a(k2.e_2.a("Can't add definition ", analyticsTrackerDefinition, " for scope "), $receiver.b,
                        " as it already exists"), 0);
            }
            $receiver.a.add(analyticsTrackerDefinition);
            ScopedSessionProvider contextHolderProvider = ScopedSessionProvider.INSTANCE;
            lg.a_2 contextHolderQualifier = $receiver.b;
            fg.b_2 contextHolderDefinition = new fg.b_2<>(null, contextHolderQualifier, jc.v_2.a(ContextHolder.class));
            contextHolderDefinition.c(contextHolderProvider);
            contextHolderDefinition.d(kind);
            $receiver.a(contextHolderDefinition, new fg.d_2(false, false));
            if ($receiver.a.contains(contextHolderDefinition)) {
                throw new gg.b_2(k2.d_2.a(k2.e_2.a("Can't add definition ", contextHolderDefinition, " for scope "), $receiver.b,
                        " as it already exists"), 0);
            }
            $receiver.a.add(contextHolderDefinition);
            return yb.q_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass without a throws clause.
     * The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
