/*
 * Defines what a pager needs from an adapter: building, removing and selecting page items inside a
 * container, saving and restoring adapter state, and matching views to items. Only getPageTitle
 * has a default, which returns null.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {

    /**
     * Registry for the observers to be told when the adapter's data changes.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public DataSetObserver observer;

    public abstract void beginUpdates(ViewGroup con);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract boolean isViewOf(View view, Object item);

    public abstract Object addItem(ViewGroup con, int i);

    public abstract void removeItem(ViewGroup con, int i, Object item);

    public abstract void selectItem(ViewGroup con, int i, Object item);

    public abstract void commitUpdates(ViewGroup con);

    public abstract int getCount();

    public CharSequence getPageTitle(int i) {
        return null;
    }
}
