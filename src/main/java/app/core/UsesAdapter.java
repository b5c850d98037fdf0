package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the {@link DataFormat} whose engine formats the value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface UsesAdapter {
    // An empty @Target means this can only appear nested inside other annotations.
    DataFormat adapter();
}
