/*
 * Singleton encoder for AccountData values. Its static block prepares two field objects in
 * sequence: a fresh m0.e_2 gets a set to 1, and its c() result goes through
 * EncoderHelpers.bindEncoder into its own HashMap. The m0.e_2 that call returns gets a set to 2,
 * and its c() result goes through EncoderRegistrar.bindEncoder into a second map.
 */
package app.data;

import java.util.HashMap;

public final class AccountEncoder implements v9.e_2 {

    public static final AccountEncoder INSTANCE = new AccountEncoder();

    static {
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase labelField = ann.c();
        HashMap map1 = new HashMap();
        m0.e_2 ann2;
        // The same object is passed as key and value, and the same map as target and source, so
        // map1 ends with one entry under the AccountItemSummaryBindingBase.class key.
        ann2 = EncoderHelpers.bindEncoder(labelField, map1, labelField, map1);
        ann2.a = 2;
        AccountItemSummaryBindingBase typeField = ann2.c();
        HashMap map2 = new HashMap();
        EncoderRegistrar.bindEncoder(typeField, map2, typeField, map2);
    }

    @Override
    public final void a(final Object o, final Object target) {
        AccountData obj = (AccountData) o;
        v9.f_2 writer = (v9.f_2) target;

        throw null;
    }
}
