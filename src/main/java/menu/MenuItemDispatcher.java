package menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a side-menu item, by id and title, to the drawer's listener (see decoration.KeyManager).
 */
public final class MenuItemDispatcher {
    private MenuItemDispatcher() {
    }

    public static void dispatch(int itemId, String title, Function2<Integer, String, Unit> menuListener) {
        menuListener.invoke(itemId, title);
    }
}
