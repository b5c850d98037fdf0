package decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drawer's side menu as account.view.DispatchClickListener (kind 14 and higher) and
 * account.view.ActionClickListener (its default branch) see it: it holds the listener a menu row is
 * handed to, by item id and title.
 */
public final class KeyManager {
    public final Function2<Integer, String, Unit> menuListener;

    public KeyManager(Function2<Integer, String, Unit> menuListener) {
        this.menuListener = menuListener;
    }
}
