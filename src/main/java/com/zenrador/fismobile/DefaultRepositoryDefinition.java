/*
 * Koin definition that returns a fresh TimestampHolder. It draws nothing from the scope and
 * nothing from the parameters.
 */
package com.zenrador.fismobile;

import app.service.TimestampHolder;

public final class DefaultRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final DefaultRepositoryDefinition INSTANCE = new DefaultRepositoryDefinition();

   public DefaultRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      // The null checks still run even though neither argument is used afterwards.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // Built with no arguments, so every invocation yields an independent holder.
      return new TimestampHolder();
   }
}
