/*
 * Concrete IteratorWrapper that hands the given iterator to its superclass and adds nothing.
 */
package app.data;

import java.util.Iterator;

public final class IteratorAdapter extends IteratorWrapper
{
    public IteratorAdapter(final Iterator iterator) {
        super(iterator);
    }
}
