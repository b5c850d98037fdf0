/*
 * Singleton v9.e_2 encoder for ModelM with one tag: a FieldAnnotation of value 1 and a new HashMap
 * are passed, each twice, straight to AccountItemSummaryBindingBase.bind, with no bindEncoder
 * chain.
 */
package app.data;

import java.util.HashMap;

import app.annotation.AnnotationBuilder;

public final class SchemaEncoderM implements v9.e_2 {
    public static final SchemaEncoderM INSTANCE = new SchemaEncoderM();

    // Field metadata for tag 1.
    static {
        AnnotationBuilder builder0 = new AnnotationBuilder();
        builder0.value = 1;
        FieldAnnotation annotation0 = builder0.build();
        HashMap map0 = new HashMap();
        AccountItemSummaryBindingBase.bind(annotation0, map0, annotation0, map0);
    }

    @Override
    public final void a(Object o, Object o2) {
        ModelM model = (ModelM) o;
        v9.f_2 context = (v9.f_2) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
