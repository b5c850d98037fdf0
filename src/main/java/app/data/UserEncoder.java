/*
 * Singleton encoder for UserData values. Its static block prepares a single field object, idField,
 * numbered 1 through m0.e_2, and stores it in its own HashMap through EncoderRegistrar.
 */
package app.data;

import java.util.HashMap;

public final class UserEncoder implements v9.e_2 {

    public static final UserEncoder INSTANCE = new UserEncoder();

    static {
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase idField = ann.c();
        HashMap map1 = new HashMap();
        // A null or non-AnnotationImpl field throws here during class initialization.
        EncoderRegistrar.bindEncoder(idField, map1, idField, map1);
    }

    @Override
    public final void a(final Object o, final Object target) {
        UserData obj = (UserData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
