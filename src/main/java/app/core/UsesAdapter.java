package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the {@link DataFormat} whose engine formats the value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.PROPERTY)
public @interface UsesAdapter {
    // Kotlin properties only: Java has no element type for them, so the Java @Target is empty.
    DataFormat adapter();
}
