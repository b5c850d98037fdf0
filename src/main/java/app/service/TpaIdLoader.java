/*
 * Lazy loader behind ParametersProvider.getTpaId that returns TextConstants.secondText URL-encoded
 * as UTF-8.
 */
package app.service;

import app.core.TextConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.net.URLEncoder;

public final class TpaIdLoader extends Lambda implements Function0 {

    public static final TpaIdLoader instance = new TpaIdLoader();

    public TpaIdLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            // URLEncoder form encoding turns spaces into '+' and other reserved characters into
            // %XX escapes; the checked UnsupportedEncodingException is passed out through
            // sneakyThrow.
            return URLEncoder.encode(TextConstants.secondText, "UTF-8");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable unchanged without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
