package cache;

import java.util.Comparator;

// orders arrays by their first element
public class IntArrayComparator implements Comparator<int[]> {
    public IntArrayComparator(IntArraySorter intArraySorter) {
    }

    /**
     * Arrays with equal first elements compare as equal, and an empty array throws.
     */
    @Override // java.util.Comparator
    public int compare(int[] iArr, int[] iArr2) {
        return iArr[0] - iArr2[0];
    }
}
