/*
 * Singleton v9.e_2 encoder that writes an InferenceStats into a v9.f_2 context. The static block
 * makes three v9.d_2 descriptors, logEventKey, eventCount and inferenceDurationStats, each holding
 * an immutable copy of a one-entry map from annotation type to an annotation with tag 1, 2 or 3. a
 * casts its arguments and passes each descriptor with its matching field to the context's d
 * method, in tag order.
 */
package app.data;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import app.annotation.AnnotationBuilder;

public final class SchemaEncoderJ implements v9.e_2 {
    public static final SchemaEncoderJ INSTANCE = new SchemaEncoderJ();
    public static final v9.d_2 logEventKeyField;
    public static final v9.d_2 eventCountField;
    public static final v9.d_2 inferenceDurationField;

    static {
        AnnotationBuilder builder0 = new AnnotationBuilder();
        builder0.value = 1;
        Annotation annotation0 = builder0.build();
        HashMap map0 = new HashMap();
        // Keying by annotationType means a map holds a single annotation per annotation type.
        map0.put(annotation0.annotationType(), annotation0);
        logEventKeyField = new v9.d_2(
            "logEventKey",
            AnnotationUtils.immutableCopy(map0),
            null);
        AnnotationBuilder builder1 = new AnnotationBuilder();
        builder1.value = 2;
        Annotation annotation1 = builder1.build();
        HashMap map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        eventCountField = new v9.d_2(
            "eventCount",
            AnnotationUtils.immutableCopy(map1),
            null);
        AnnotationBuilder builder2 = new AnnotationBuilder();
        builder2.value = 3;
        Annotation annotation2 = builder2.build();
        HashMap map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        inferenceDurationField = new v9.d_2(
            "inferenceDurationStats",
            AnnotationUtils.immutableCopy(map2),
            null);
    }

    @Override
    public final void a(Object o, Object o2) throws IOException {
        // A first argument that is not an InferenceStats throws ClassCastException.
        InferenceStats inferenceStats = (InferenceStats) o;
        v9.f_2 objectContext = (v9.f_2) o2;

        objectContext.d(logEventKeyField, inferenceStats.logEventKey);
        objectContext.d(eventCountField, inferenceStats.eventCount);
        objectContext.d(inferenceDurationField, inferenceStats.inferenceDurationStats);
    }
}
