package registry;

import java.util.HashMap;

/**
 * Fills the data-binding mapper's tag table four layouts at a time: each tag maps to its layout id.
 */
public final class LayoutTagRegistrar {
    public static void register(int layoutId, HashMap<String, Integer> tagToLayoutId, String tag, int layoutId2, String tag2,
            int layoutId3, String tag3, int layoutId4, String tag4) {
        tagToLayoutId.put(tag, layoutId);
        tagToLayoutId.put(tag2, layoutId2);
        tagToLayoutId.put(tag3, layoutId3);
        tagToLayoutId.put(tag4, layoutId4);
    }
}
