/*
 * Singleton v9.e_2 encoder for ModelG with seven tags. Its static block repeats one step per tag:
 * set the builder's value, build a FieldAnnotation, make a new HashMap, and pass the pair twice to
 * EncoderHelpers.bindEncoder to get the next builder. The seventh pair is passed to
 * AccountItemSummaryBindingBase.bind rather than bindEncoder, which ends the chain.
 */
package app.data;

import java.util.HashMap;

import app.annotation.AnnotationBuilder;

public final class SchemaEncoderG implements v9.e_2 {
    public static final SchemaEncoderG INSTANCE = new SchemaEncoderG();

    // Field metadata for tags 1 to 7.
    static {
        AnnotationBuilder builder0 = new AnnotationBuilder();
        builder0.value = 1;
        FieldAnnotation annotation0 = builder0.build();
        HashMap map0 = new HashMap();
        // Each call's returned builder is the only one used next; for example builder3 is what
        // bindEncoder returned for tag 3, and it then gets value 4.
        AnnotationBuilder builder1 = EncoderHelpers.bindEncoder(annotation0, map0, annotation0, map0);
        builder1.value = 2;
        FieldAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap();
        AnnotationBuilder builder2 = EncoderHelpers.bindEncoder(annotation1, map1, annotation1, map1);
        builder2.value = 3;
        FieldAnnotation annotation2 = builder2.build();
        HashMap map2 = new HashMap();
        AnnotationBuilder builder3 = EncoderHelpers.bindEncoder(annotation2, map2, annotation2, map2);
        builder3.value = 4;
        FieldAnnotation annotation3 = builder3.build();
        HashMap map3 = new HashMap();
        AnnotationBuilder builder4 = EncoderHelpers.bindEncoder(annotation3, map3, annotation3, map3);
        builder4.value = 5;
        FieldAnnotation annotation4 = builder4.build();
        HashMap map4 = new HashMap();
        AnnotationBuilder builder5 = EncoderHelpers.bindEncoder(annotation4, map4, annotation4, map4);
        builder5.value = 6;
        FieldAnnotation annotation5 = builder5.build();
        HashMap map5 = new HashMap();
        AnnotationBuilder builder6 = EncoderHelpers.bindEncoder(annotation5, map5, annotation5, map5);
        builder6.value = 7;
        FieldAnnotation annotation6 = builder6.build();
        HashMap map6 = new HashMap();
        AccountItemSummaryBindingBase.bind(annotation6, map6, annotation6, map6);
    }

    @Override
    public final void a(Object o, Object o2) {
        // Casting fails with ClassCastException for other types.
        ModelG model = (ModelG) o;
        v9.f_2 context = (v9.f_2) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
