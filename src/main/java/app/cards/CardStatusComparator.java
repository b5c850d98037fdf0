package app.cards;

import com.zenrador.fismobile.model.cards.Card;
import com.google.gson.internal.m_2;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments must be Card, or the casts throw ClassCastException.
 */
public final class CardStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Orders by each card's status value.
        return m_2.d(((Card) t).getStatus().getValue(), ((Card) t2).getStatus().getValue());
    }
}
