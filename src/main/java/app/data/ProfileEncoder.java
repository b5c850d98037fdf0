/*
 * Singleton encoder for ProfileData values. Its static block prepares two field objects:
 * displayNameField, numbered 1, through EncoderHelpers, and roleField, numbered 2, through
 * EncoderRegistrar. Each goes into its own HashMap under the AccountItemSummaryBindingBase.class
 * key.
 */
package app.data;

import java.util.HashMap;

public final class ProfileEncoder implements v9.e_2 {

    public static final ProfileEncoder INSTANCE = new ProfileEncoder();

    static {
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase displayNameField = ann.c();
        HashMap map1 = new HashMap();
        m0.e_2 ann2;
        // The m0.e_2 returned by this call is the one that receives the number 2.
        ann2 = EncoderHelpers.bindEncoder(displayNameField, map1, displayNameField, map1);
        ann2.a = 2;
        AccountItemSummaryBindingBase roleField = ann2.c();
        HashMap map2 = new HashMap();
        EncoderRegistrar.bindEncoder(roleField, map2, roleField, map2);
    }

    /**
     * Casts the value to ProfileData and the target to v9.f_2; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void a(final Object o, final Object target) {
        ProfileData obj = (ProfileData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
