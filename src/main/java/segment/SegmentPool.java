/*
 * A process-wide pool of okio byte segments kept as a singly linked stack: take pops the head or
 * allocates a fresh segment when the pool is empty, and recycle pushes a detached, unshared
 * segment back while a size cap holds. Both lock on the singleton, which guards head and
 * byteCount.
 */
package segment;

import com.wage_parity.fismobile.R;

import okio.Segment;

public final class SegmentPool {

    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};

    public static final SegmentPool INSTANCE = new SegmentPool();

    /** First segment of the pooled linked list. */
    public static Segment head;

    /** Bytes currently held by the pool. */
    public static long byteCount;

    public final Segment take() {
        Segment result;
        synchronized (this) {
            result = head;
            if (result != null) {
                head = result.next;
                result.next = null;
                byteCount -= (long) Segment.SIZE;
            } else {
                result = new Segment();
            }
        }
        return result;
    }

    public final void recycle(Segment segment) {
        boolean full = true;
        // Only a segment already unlinked from any list may be recycled; otherwise
        // IllegalArgumentException is thrown.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            synchronized (this) {
                long newByteCount = byteCount + ((long) Segment.SIZE);
                // the pool holds at most 64 KiB
                if (newByteCount <= 65536) {
                    full = false;
                }
                if (!full) {
                    byteCount = newByteCount;
                    segment.next = head;
                    // pos and limit are reset so the segment comes back from take as empty.
                    segment.limit = 0;
                    segment.pos = 0;
                    head = segment;
                }
            }
        }
    }
}
