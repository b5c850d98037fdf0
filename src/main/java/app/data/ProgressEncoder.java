/*
 * Singleton encoder for ProgressData values. Its static block prepares four field objects (state,
 * progress, status and error), numbered 1 to 4 through the a field of successive m0.e_2 objects.
 * Each is stored in its own fresh map, and each EncoderHelpers call returns the m0.e_2 for the
 * next number.
 */
package app.data;

import java.util.HashMap;

public final class ProgressEncoder implements v9.e_2 {

    public static final ProgressEncoder INSTANCE = new ProgressEncoder();

    static {
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase stateField = ann.c();
        HashMap map1 = new HashMap();
        m0.e_2 ann2;
        // The returned object replaces ann for the next field, so each number is set on a new
        // object rather than on the previous one.
        ann2 = EncoderHelpers.bindEncoder(stateField, map1, stateField, map1);
        ann2.a = 2;
        AccountItemSummaryBindingBase progressField = ann2.c();
        HashMap map2 = new HashMap();
        m0.e_2 ann3;
        ann3 = EncoderHelpers.bindEncoder(progressField, map2, progressField, map2);
        ann3.a = 3;
        AccountItemSummaryBindingBase statusField = ann3.c();
        HashMap map3 = new HashMap();
        m0.e_2 ann4;
        ann4 = EncoderHelpers.bindEncoder(statusField, map3, statusField, map3);
        ann4.a = 4;
        AccountItemSummaryBindingBase errorField = ann4.c();
        HashMap map4 = new HashMap();
        // The last field goes through EncoderRegistrar, whose bindEncoder returns nothing, which
        // ends the chain.
        EncoderRegistrar.bindEncoder(errorField, map4, errorField, map4);
    }

    /**
     * Casts the value to ProgressData and the target to v9.f_2; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void a(final Object o, final Object target) {
        ProgressData obj = (ProgressData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
