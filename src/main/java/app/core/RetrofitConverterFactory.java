package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps the next response body converter that the given retrofit instance supplies.
 */
public final class RetrofitConverterFactory extends retrofit2.Converter.Factory {

    @Override
    public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {

        // Passing this factory as the skip point makes the lookup return the next converter, not
        // this one again.
        retrofit2.Converter<okhttp3.ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);

        return new NullOnEmptyConverter(converter);
    }
}
