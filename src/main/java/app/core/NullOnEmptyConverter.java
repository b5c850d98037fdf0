package app.core;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads an empty response body as null and hands every other body to the next converter.
 */
public final class NullOnEmptyConverter implements Converter<ResponseBody, Object> {
    private final Converter<ResponseBody, ?> delegate;

    public NullOnEmptyConverter(Converter<ResponseBody, ?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        if (body.contentLength() == 0) {
            return null;
        }
        return delegate.convert(body);
    }
}
