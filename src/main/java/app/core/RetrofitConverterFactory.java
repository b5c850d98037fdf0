package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps the next response body converter that the given retrofit instance supplies.
 */
public final class RetrofitConverterFactory extends vg.f_2.a_2 {

    @Override
    public vg.f_2<kf.h0_2, ?> b(Type type, Annotation[] annotations, vg.w_2 retrofit) {

        // Passing this factory as the skip point makes the lookup return the next converter, not
        // this one again.
        vg.f_2 converter = retrofit.d(this, type, annotations);

        return new p.e1_2(converter, 12);
    }
}
