/*
 * A mutable holder of a fresh CacheKey.Builder plus hash, flag and raw-key fields.
 */
package app.cache;

public final class KeyHolder {
  public final CacheKey.Builder builder = new CacheKey.Builder();
  public int hash = -1;
  public boolean flagB;
  public String rawKey;
  public boolean flagE;
}
