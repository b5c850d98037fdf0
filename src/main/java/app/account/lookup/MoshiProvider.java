/*
 * Builds one shared Moshi instance when the class loads, registering custom adapters for
 * java.util.Date and threeten ZonedDateTime.
 */
package app.account.lookup;

import app.core.DateJsonAdapter;
import app.core.MsDateJsonAdapter;

import com.squareup.moshi.Moshi;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class MoshiProvider {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Date.class, new DateJsonAdapter());
        builder.add(ZonedDateTime.class, new MsDateJsonAdapter());
        moshi = builder.build();
    }
}
