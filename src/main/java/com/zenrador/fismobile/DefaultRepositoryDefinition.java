package com.zenrador.fismobile;

import app.service.TimestampHolder;

/**
 * Creates a new TimestampHolder on each call to h; no dependencies are taken from the scope.
 */
public final class DefaultRepositoryDefinition extends jc.i_2 implements ic.p_2 {
   public static final DefaultRepositoryDefinition INSTANCE = new DefaultRepositoryDefinition();

   public DefaultRepositoryDefinition() {
      super(2);
   }

   @Override
   public Object h(Object scope, Object parameters) {
      mg.a_2 $this$single = (mg.a_2) scope;
      kg.a_2 it = (kg.a_2) parameters;
      x.k_2.e($this$single, "$this$single");
      x.k_2.e(it, "it");
      return new TimestampHolder();
   }
}
