package account.view;

import com.zenrador.fismobile.model.account.Investment;

import java.util.Comparator;

/**
 * Compares second against first, so sorting puts the highest market value first.
 */
public final class MarketValueComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return com.google.gson.internal.m_2.d(((Investment)second).getMarketValue(), ((Investment)first).getMarketValue());
    }
}
