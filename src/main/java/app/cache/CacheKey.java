/*
 * A value key made of four boolean flags, an int hash, four int counts and an optional rawKey
 * string, put together by the nested Builder. withHash or withHashDefault set the hash and two
 * flags and clear rawKey, and build then copies the builder's public fields into a new key. When
 * rawKey is set, build stores the hash of the route NavDestination creates from it in place of the
 * builder's hash. equals and hashCode read the same ten fields, so keys built from equal inputs
 * match in hashed collections.
 */
package app.cache;

import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

  public final int hash;

  /**
   * rawKey is the only non-final field and takes part in equals and hashCode, so it has to be set
   * before the key goes into a hashed collection.
   */
  public String rawKey;

  public final boolean flagA;

  public final boolean flagB;

  public final boolean flagD;

  public final boolean flagE;

  public final int countF;

  public final int countG;

  public final int countH;

  public final int countI;

  public CacheKey(
      boolean flagA,
      boolean flagB,
      int hash,
      boolean flagD,
      boolean flagE,
      int countF,
      int countG,
      int countH,
      int countI) {
    this.flagA = flagA;
    this.flagB = flagB;
    this.hash = hash;
    this.flagD = flagD;
    this.flagE = flagE;
    this.countF = countF;
    this.countG = countG;
    this.countH = countH;
    this.countI = countI;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !Intrinsics.areEqual(CacheKey.class, obj.getClass())) {
      return false;
    }
    CacheKey that = (CacheKey) obj;
    // Intrinsics.areEqual treats two null rawKeys as equal, which matches the 0 that hashCode uses
    // for a null rawKey.
    return flagA == that.flagA
        && flagB == that.flagB
        && hash == that.hash
        && Intrinsics.areEqual(rawKey, that.rawKey)
        && flagD == that.flagD
        && flagE == that.flagE
        && countF == that.countF
        && countG == that.countG
        && countH == that.countH
        && countI == that.countI;
  }

  @Override
  public int hashCode() {
    int result = flagA ? 1 : 0;
    // The fields are folded with a multiplier of 31 in the same order equals compares them. For
    // example, flagA true and flagB false give 31 * 1 + 0 = 31 at this step.
    result = 31 * result + (flagB ? 1 : 0);
    result = 31 * result + hash;
    result = 31 * result + (rawKey == null ? 0 : rawKey.hashCode());
    result = 31 * result + (flagD ? 1 : 0);
    result = 31 * result + (flagE ? 1 : 0);
    result = 31 * result + countF;
    result = 31 * result + countG;
    result = 31 * result + countH;
    result = 31 * result + countI;
    return result;
  }

  public static final class Builder {

    public boolean flagA;
    public boolean flagB;
    public String rawKey;
    public boolean flagD;
    public boolean flagE;
    /**
     * -1 marks an unset hash or count. No builder method shown assigns the counts, so they stay -1
     * unless the public fields are written directly.
     */
    public int hash = -1;
    public int countF = -1;
    public int countG = -1;
    public int countH = -1;
    public int countI = -1;

    /** Variant of {@link #withHash} where bit 4 of {@code mask} resets {@code flagE} to false. */
    public static Builder withHashDefault(
        Builder builder, int hash, boolean flagD, boolean flagE, int mask) {
      // Only the 4 bit of mask matters here. A mask of 4 or 6 forces flagE to false, while a mask
      // of 3 keeps the flagE that was passed in.
      boolean effectiveFlagE = (mask & 4) != 0 ? false : flagE;
      builder.hash = hash;
      builder.rawKey = null;
      builder.flagD = flagD;
      builder.flagE = effectiveFlagE;
      return builder;
    }

    public final CacheKey build() {
      String rawKey = this.rawKey;
      CacheKey key;
      if (rawKey != null) {
        // A raw key replaces the numeric hash with the hash of its converted form.
        int hashCode = NavDestination.Companion.createRoute(rawKey).hashCode();
        key =
            new CacheKey(flagA, flagB, hashCode, flagD, flagE, countF, countG, countH, countI);
        key.rawKey = rawKey;
      } else {
        key = new CacheKey(flagA, flagB, hash, flagD, flagE, countF, countG, countH, countI);
      }
      return key;
    }

    /**
     * Clearing rawKey makes build use this numeric hash. flagA and flagB keep whatever values they
     * already had.
     */
    public final Builder withHash(int hash, boolean flagD, boolean flagE) {
      this.hash = hash;
      rawKey = null;
      this.flagD = flagD;
      this.flagE = flagE;
      return this;
    }
  }
}
