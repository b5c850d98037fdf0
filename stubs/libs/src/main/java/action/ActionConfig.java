// Stand-in for the partner SDK's ActionConfig (package `action`), which no reachable registry serves: only the
// members the app calls. It carries the screen options the app sets for the SDK's pages.
package action;

/** Options for the pages an {@link ActionHandler} opens. */
public final class ActionConfig {

    private ActionConfig() {
    }

    /** The options, built with {@link Builder}. */
    public static final class Config {
        private final int orientation;
        private final int accessability;

        public Config(Builder builder) {
            this.orientation = builder.getOrientation();
            this.accessability = builder.getAccessability();
        }

        /** Screen orientation of the SDK's pages (an ActivityInfo.SCREEN_ORIENTATION_* value; 1 = portrait). */
        public int getOrientation() {
            return orientation;
        }

        /** 1 when the pages are shown in their accessible form. */
        public int getAccessability() {
            return accessability;
        }

        public static final class Builder {
            private int orientation = -1;
            private int accessability;

            public int getOrientation() {
                return orientation;
            }

            public void setOrientation(int orientation) {
                this.orientation = orientation;
            }

            public int getAccessability() {
                return accessability;
            }

            public void setAccessability(int accessability) {
                this.accessability = accessability;
            }
        }
    }
}
