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

/**
 * Adds three scoped definitions to the receiving scope in this order: CommandQueue,
 * AnalyticsTracker, ContextHolder.
 */
public final class ScopeDefinitionsInstaller extends Lambda implements Function1 {
    public static final ScopeDefinitionsInstaller INSTANCE = new ScopeDefinitionsInstaller();

    public ScopeDefinitionsInstaller() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        try {
            // The cast runs before the null check, so an argument of another type fails with
            // ClassCastException instead.
            Intrinsics.checkNotNullParameter((ng.a_2)o, "$this$scope");
            final ScopedDataSourceProvider instance = ScopedDataSourceProvider.INSTANCE;
            // All three definitions share this kind.
            final fg.c_2 kind = fg.c_2.Scoped;
            final fg.b_2 definition = new fg.b_2<>(null, ((ng.a_2)o).b, Reflection.getOrCreateKotlinClass(CommandQueue.class));
            definition.c(instance);
            definition.d(kind);
            ((ng.a_2)o).a(definition, new fg.d_2(false, false));
            // A type may be defined only once per scope
            if (((ng.a_2)o).a.contains(definition)) {
                throw new gg.b_2(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition, " for scope "), ((ng.a_2)o).b,
                        " as it already exists"), 0);
            }
            ((ng.a_2)o).a.add(definition);
            final ScopedRepositoryProvider instance2 = ScopedRepositoryProvider.INSTANCE;
            final fg.b_2 definition2 = new fg.b_2<>(null, ((ng.a_2)o).b, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
            definition2.c(instance2);
            definition2.d(kind);
            ((ng.a_2)o).a(definition2, new fg.d_2(false, false));
            // Same rule as for the first definition; a clash here stops installation with the
            // earlier definition already added.
            if (((ng.a_2)o).a.contains(definition2)) {
                throw new gg.b_2(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition2, " for scope "), ((ng.a_2)o).b,
                        " as it already exists"), 0);
            }
            ((ng.a_2)o).a.add(definition2);
            final ScopedServiceProvider instance3 = ScopedServiceProvider.INSTANCE;
            final fg.b_2 definition3 = new fg.b_2<>(null, ((ng.a_2)o).b, Reflection.getOrCreateKotlinClass(ContextHolder.class));
            definition3.c(instance3);
            definition3.d(kind);
            ((ng.a_2)o).a(definition3, new fg.d_2(false, false));
            if (((ng.a_2)o).a.contains(definition3)) {
                throw new gg.b_2(MessageFormatter.finish(MessageBuilder.begin("Can't add definition ", definition3, " for scope "), ((ng.a_2)o).b,
                        " as it already exists"), 0);
            }
            ((ng.a_2)o).a.add(definition3);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
