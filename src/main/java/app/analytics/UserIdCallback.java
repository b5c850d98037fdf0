/*
 * Third step of EventLogger's chain. It adds the user's name as "User ID" to the payload before
 * passing the payload on.
 */
package app.analytics;

import com.zenrador.fismobile.model.user.UserInfo;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class UserIdCallback extends Lambda implements Function1 {

    public final Function1<Map<String, String>, Unit> callback;

    public final EventLogger logger;

    public UserIdCallback(final EventLogger logger, final Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.logger = logger;
        this.callback = (Function1)callback;
    }

    @Override
    public Object invoke(final Object obj) {
        final Map it = (Map)obj;
        // userInfo is read when this step runs, which may be after an asynchronous location
        // lookup, not when the event was first logged.
        UserInfo userInfo = logger.sender.userInfo;
        String userId = userInfo != null ? userInfo.getUsername() : null;
        // When no user name is available, the chain ends here and nothing further is reported.
        if (userId != null) {
            final Pair pair = new Pair("User ID", userId);
            callback.invoke(MapsKt.plus(it, pair));
        }
        return Unit.INSTANCE;
    }
}
