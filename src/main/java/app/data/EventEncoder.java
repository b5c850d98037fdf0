/*
 * Singleton encoder for EventData values. Its static block prepares twelve field objects, numbered
 * 1 to 12 through the a field of successive m0.e_2 objects. Each c() result is stored in its own
 * fresh HashMap under the AccountItemSummaryBindingBase.class key. Every call to
 * EncoderHelpers.bindEncoder returns the m0.e_2 that carries the next number. The twelfth field
 * goes through EncoderRegistrar.bindEncoder, which returns nothing, and this ends the chain.
 */
package app.data;

import java.util.HashMap;

public final class EventEncoder implements v9.e_2 {

    public static final EventEncoder INSTANCE = new EventEncoder();

    static {

        // Only the first m0.e_2 is created directly; each later one comes back from the previous
        // registration call.
        m0.e_2 ann;
        ann = new m0.e_2();
        ann.a = 1;
        AccountItemSummaryBindingBase idField = ann.c();
        HashMap map1 = new HashMap();
        m0.e_2 ann2;
        // Key and value are the same object and target and source are the same map, so each map
        // holds exactly one entry after its call.
        ann2 = EncoderHelpers.bindEncoder(idField, map1, idField, map1);
        ann2.a = 2;
        AccountItemSummaryBindingBase roleField = ann2.c();
        HashMap map2 = new HashMap();
        m0.e_2 ann3;
        ann3 = EncoderHelpers.bindEncoder(roleField, map2, roleField, map2);
        ann3.a = 3;
        AccountItemSummaryBindingBase typeField = ann3.c();
        HashMap map3 = new HashMap();

        m0.e_2 ann4;
        ann4 = EncoderHelpers.bindEncoder(typeField, map3, typeField, map3);
        ann4.a = 4;
        AccountItemSummaryBindingBase severityField = ann4.c();
        HashMap map4 = new HashMap();
        m0.e_2 ann5;
        ann5 = EncoderHelpers.bindEncoder(severityField, map4, severityField, map4);
        ann5.a = 5;
        AccountItemSummaryBindingBase messageField = ann5.c();
        HashMap map5 = new HashMap();
        m0.e_2 ann6;
        ann6 = EncoderHelpers.bindEncoder(messageField, map5, messageField, map5);
        ann6.a = 6;
        AccountItemSummaryBindingBase countField = ann6.c();
        HashMap map6 = new HashMap();
        m0.e_2 ann7;
        // The numbers follow the call order, so inserting a field means changing every number
        // after it.
        ann7 = EncoderHelpers.bindEncoder(countField, map6, countField, map6);
        ann7.a = 7;
        AccountItemSummaryBindingBase detailsField = ann7.c();
        HashMap map7 = new HashMap();
        m0.e_2 ann8;
        ann8 = EncoderHelpers.bindEncoder(detailsField, map7, detailsField, map7);
        ann8.a = 8;
        AccountItemSummaryBindingBase statusField = ann8.c();
        HashMap map8 = new HashMap();
        m0.e_2 ann9;
        ann9 = EncoderHelpers.bindEncoder(statusField, map8, statusField, map8);
        ann9.a = 9;
        AccountItemSummaryBindingBase createdField = ann9.c();
        HashMap map9 = new HashMap();
        m0.e_2 ann10;
        ann10 = EncoderHelpers.bindEncoder(createdField, map9, createdField, map9);
        ann10.a = 10;
        AccountItemSummaryBindingBase sourceField = ann10.c();
        HashMap map10 = new HashMap();
        m0.e_2 ann11;
        ann11 = EncoderHelpers.bindEncoder(sourceField, map10, sourceField, map10);
        ann11.a = 11;
        AccountItemSummaryBindingBase userField = ann11.c();
        HashMap map11 = new HashMap();
        m0.e_2 ann12;
        ann12 = EncoderHelpers.bindEncoder(userField, map11, userField, map11);
        ann12.a = 12;
        AccountItemSummaryBindingBase validatedByField = ann12.c();
        HashMap map12 = new HashMap();
        // A null or non-AnnotationImpl field throws here during class initialization, and the
        // class then fails to load.
        EncoderRegistrar.bindEncoder(validatedByField, map12, validatedByField, map12);
    }

    /**
     * Casts the value to EventData and the target to v9.f_2; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void a(final Object o, final Object target) {
        EventData obj = (EventData) o;
        v9.f_2 writer = (v9.f_2) target;
        throw null;
    }
}
