package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.quanotix.CommandQueue;
import app.quanotix.ContextHolder;

/**
 * Registers three scoped definitions on scopeDsl in this order: CommandQueue, AnalyticsTracker,
 * ContextHolder. All share the kind Scoped.
 */
public final class ScopeDefinitionsRegistrar extends jc.i_2 implements ic.l_2 {
    public static final ScopeDefinitionsRegistrar INSTANCE = new ScopeDefinitionsRegistrar();

    public ScopeDefinitionsRegistrar() {
        super(1);
    }

    @Override
    public Object i(Object obj) {
        try {
            ng.a_2 scopeDsl = (ng.a_2) obj;
            x.k_2.e(scopeDsl, "$this$scope");
            ScopedStateHolderFactory scopedStateHolderFactory = ScopedStateHolderFactory.INSTANCE;
            fg.c_2 kind = fg.c_2.Scoped;
            // Each definition is keyed by its class and scopeDsl.b, with null as the first
            // argument.
            fg.b_2 beanDefinition = new fg.b_2<>(null, scopeDsl.b, jc.v_2.a(CommandQueue.class));
            beanDefinition.c(scopedStateHolderFactory);
            beanDefinition.d(kind);
            // scopeDsl.a runs before the duplicate check, so it is called even for a definition
            // that is then rejected.
            scopeDsl.a(beanDefinition, new fg.d_2(false, false));
            // A definition already in scopeDsl.a raises gg.b_2. Definitions added earlier in this
            // method stay in the list.
            if (!scopeDsl.a.contains(beanDefinition)) {
                scopeDsl.a.add(beanDefinition);
            } else {
                throw new gg.b_2("Can't add definition " + beanDefinition + " for scope " + scopeDsl.b + " as it already exists", 0);
            }
            ScopedRepositoryFactory scopedRepositoryFactory = ScopedRepositoryFactory.INSTANCE;
            fg.b_2 beanDefinition2 = new fg.b_2<>(null, scopeDsl.b, jc.v_2.a(AnalyticsTracker.class));
            beanDefinition2.c(scopedRepositoryFactory);
            beanDefinition2.d(kind);
            scopeDsl.a(beanDefinition2, new fg.d_2(false, false));
            if (!scopeDsl.a.contains(beanDefinition2)) {
                scopeDsl.a.add(beanDefinition2);
            } else {
                throw new gg.b_2("Can't add definition " + beanDefinition2 + " for scope " + scopeDsl.b + " as it already exists", 0);
            }
            ScopedDataSourceFactory scopedDataSourceFactory = ScopedDataSourceFactory.INSTANCE;
            fg.b_2 beanDefinition3 = new fg.b_2<>(null, scopeDsl.b, jc.v_2.a(ContextHolder.class));
            beanDefinition3.c(scopedDataSourceFactory);
            beanDefinition3.d(kind);
            scopeDsl.a(beanDefinition3, new fg.d_2(false, false));
            // Inverted test, but the same outcome as the two checks above.
            if (scopeDsl.a.contains(beanDefinition3)) {
                throw new gg.b_2("Can't add definition " + beanDefinition3 + " for scope " + scopeDsl.b + " as it already exists", 0);
            }
            scopeDsl.a.add(beanDefinition3);
            return yb.q_2.a;
        } catch (Throwable thrown) {
            // Every throwable, gg.b_2 included, is rethrown as is and never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no check happens and thrown leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
