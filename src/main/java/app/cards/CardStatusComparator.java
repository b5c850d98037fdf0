/*
 * Orders Card objects by ascending status value with Kotlin's compareValues; an element that is
 * not a Card fails the cast.
 */
package app.cards;

import com.zenrador.fismobile.model.cards.Card;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CardStatusComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Card) t).getStatus().getValue(), ((Card) t2).getStatus().getValue());
    }
}
