package app.cache;

/**
 * The step data classes repeat in hashCode: adds a field's hash to the running hash and
 * multiplies by the prime.
 */
public final class HashCombiner {

  public static int combine(Object obj, int hash, int prime) {
    return (obj.hashCode() + hash) * prime;
  }
}
