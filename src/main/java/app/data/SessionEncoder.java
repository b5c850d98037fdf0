/*
 * Singleton encoder for SessionData values. Its static block prepares six field objects (id, user,
 * token, created, expires and mode), numbered 1 to 6 through the a field of successive m0.e_2
 * objects. Each c() result is stored in its own fresh HashMap under the
 * AccountItemSummaryBindingBase.class key. Each EncoderHelpers.bindEncoder call returns the object
 * for the next number, and EncoderRegistrar handles the sixth.
 */
package app.data;

import java.util.HashMap;

public final class SessionEncoder implements v9.e_2 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Only this first m0.e_2 is created directly; ann2 to ann6 come back from the registration
        // calls.
        m0.e_2 ann = new m0.e_2();
        ann.a = 1;
        final AccountItemSummaryBindingBase idField = ann.c();
        final HashMap map1 = new HashMap();
        // A null or non-AnnotationImpl field throws during class initialization, and the class
        // then fails to load.
        final m0.e_2 ann2 = EncoderHelpers.bindEncoder(idField, map1, idField, map1);
        ann2.a = 2;
        final AccountItemSummaryBindingBase userField = ann2.c();
        final HashMap map2 = new HashMap();
        final m0.e_2 ann3 = EncoderHelpers.bindEncoder(userField, map2, userField, map2);
        ann3.a = 3;
        final AccountItemSummaryBindingBase tokenField = ann3.c();
        final HashMap map3 = new HashMap();
        final m0.e_2 ann4 = EncoderHelpers.bindEncoder(tokenField, map3, tokenField, map3);
        ann4.a = 4;
        final AccountItemSummaryBindingBase createdField = ann4.c();
        final HashMap map4 = new HashMap();
        final m0.e_2 ann5 = EncoderHelpers.bindEncoder(createdField, map4, createdField, map4);
        ann5.a = 5;
        final AccountItemSummaryBindingBase expiresField = ann5.c();
        final HashMap map5 = new HashMap();
        final m0.e_2 ann6 = EncoderHelpers.bindEncoder(expiresField, map5, expiresField, map5);
        ann6.a = 6;
        final AccountItemSummaryBindingBase modeField = ann6.c();
        final HashMap map6 = new HashMap();
        // The map for each field is separate, because every put uses the same class key and would
        // otherwise replace the earlier entry.
        EncoderRegistrar.bindEncoder(modeField, map6, modeField, map6);
    }

    /**
     * Casts the value to SessionData and the target to v9.f_2; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void a(final Object o, final Object target) {
        SessionData obj = (SessionData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
