/*
 * Singleton v9.e_2 encoder for ModelN covering two tags. Tag 1's FieldAnnotation and map go to
 * EncoderHelpers.bindEncoder, whose returned builder is set to 2 and built, and that second pair
 * goes to AccountItemSummaryBindingBase.bind.
 */
package app.data;

import java.util.HashMap;

import app.annotation.AnnotationBuilder;

public final class SchemaEncoderN implements v9.e_2 {
    public static final SchemaEncoderN INSTANCE = new SchemaEncoderN();

    // Field metadata for tags 1 to 2.
    static {
        AnnotationBuilder builder0 = new AnnotationBuilder();
        builder0.value = 1;
        FieldAnnotation annotation0 = builder0.build();
        HashMap map0 = new HashMap();
        AnnotationBuilder builder1 = EncoderHelpers.bindEncoder(annotation0, map0, annotation0, map0);
        builder1.value = 2;
        FieldAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap();
        AccountItemSummaryBindingBase.bind(annotation1, map1, annotation1, map1);
    }

    @Override
    public final void a(Object o, Object o2) {
        // Other argument types throw ClassCastException.
        ModelN model = (ModelN) o;
        v9.f_2 context = (v9.f_2) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
