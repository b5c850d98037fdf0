/*
 * An immutable generic pair with value equality. equals compares both parts with Objects.equals,
 * so two null parts match. hashCode XORs the parts' hashes, counting null as 0, so equal pairs
 * always hash alike.
 */
package app.util;

import androidx.activity.e_2;

import java.util.Objects;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // instanceof accepts any Pair2 subclass and any type arguments, so equality depends only
        // on the two stored values.
        if (!(obj instanceof Pair2)) {
            return false;
        } else {
            Pair2<?, ?> pair = (Pair2) obj;
            if (Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second)) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        F objF = this.first;
        int hash = 0;
        int hash1;
        if (objF == null) {
            hash1 = 0;
        } else {
            hash1 = this.first.hashCode();
        }

        S objS = second;
        if (objS != null) {
            hash = objS.hashCode();
        }

        // XOR is symmetric, so (a, b) and (b, a) share a hash, and a pair of two equal values
        // hashes to 0.
        return hash1 ^ hash;
    }

    @Override
    public String toString() {
        // Prints both parts separated by a space and closes with a brace.
        StringBuilder sb = e_2.a("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
