/*
 * A concrete ContextCache built from a Context that adds no behaviour of its own.
 */
package app.cache;

import android.content.Context;

public class ContextCacheBase extends ContextCache {
  public ContextCacheBase(Context context) {
    super(context);
  }
}
