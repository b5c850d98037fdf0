/*
 * Singleton encoder for ConfigData values. Its static block prepares six field objects in a chain.
 * Each m0.e_2 gets a set to the next number, from 1 to 6. Its c() result is stored in a fresh
 * HashMap, and the object that call returns supplies the next number. The last field goes through
 * EncoderRegistrar, which returns nothing, and this ends the chain.
 */
package app.data;

import java.util.HashMap;

public final class ConfigEncoder implements v9.e_2 {

    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase storeCurrencyField = ann.c();
        HashMap map1 = new HashMap();
        m0.e_2 ann2;
        // Each bindEncoder call both stores the current field and yields the m0.e_2 for the next
        // one, so the numbering order is the order of these calls.
        ann2 = EncoderHelpers.bindEncoder(storeCurrencyField, map1, storeCurrencyField, map1);
        ann2.a = 2;
        AccountItemSummaryBindingBase dateFmtField = ann2.c();
        HashMap map2 = new HashMap();
        m0.e_2 ann3;
        ann3 = EncoderHelpers.bindEncoder(dateFmtField, map2, dateFmtField, map2);
        ann3.a = 3;
        AccountItemSummaryBindingBase displayCurrencyField = ann3.c();
        HashMap map3 = new HashMap();
        m0.e_2 ann4;
        ann4 = EncoderHelpers.bindEncoder(displayCurrencyField, map3, displayCurrencyField, map3);
        ann4.a = 4;
        AccountItemSummaryBindingBase pdfLayoutField = ann4.c();
        HashMap map4 = new HashMap();
        m0.e_2 ann5;
        ann5 = EncoderHelpers.bindEncoder(pdfLayoutField, map4, pdfLayoutField, map4);
        ann5.a = 5;
        AccountItemSummaryBindingBase encryptExportsField = ann5.c();
        HashMap map5 = new HashMap();
        m0.e_2 ann6;
        ann6 = EncoderHelpers.bindEncoder(encryptExportsField, map5, encryptExportsField, map5);
        ann6.a = 6;
        AccountItemSummaryBindingBase autoBackupField = ann6.c();
        HashMap map6 = new HashMap();
        // The fresh map per field keeps each entry separate; reusing one map would replace the
        // earlier entry, because every put uses the same class key.
        EncoderRegistrar.bindEncoder(autoBackupField, map6, autoBackupField, map6);
    }

    /**
     * Casts the value to ConfigData and the target to v9.f_2; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void a(final Object o, final Object target) {
        ConfigData obj = (ConfigData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
