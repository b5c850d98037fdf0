/*
 * Abstract binding base for the fragment_transaction_details layout. The constructor stores
 * fifteen views in public final fields: nine DetailsRows plus a RecyclerView, an icon, status,
 * amount and title texts, and a HorizontalMenuView. Subclasses supply the setters for a
 * Transaction and a PharmacyItem, and the static inflate method creates the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import app.transaction.PharmacyItem;

public abstract class TransactionDetailsBinding2 extends ViewDataBinding {
    /**
     * Assigned in the static block, so this is not a compile-time constant and readers go through
     * the field.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Not written by any code in this class.
     */
    public Transaction mTransaction;

    public TransactionDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount, DetailsRow container, DetailsRow container1, TextView title, DetailsRow container2, DetailsRow container3,
                                         RecyclerView recyclerView, DetailsRow container4, DetailsRow container5, DetailsRow container6,
                                         DetailsRow container7, ImageView icon, TextView status, TextView amountText,
                                         HorizontalMenuView rightSideMenu, DetailsRow container8) {
        super(_bindingComponent, _root, _localFieldCount);
        // Rows are named by position: container becomes primaryRow, container1 secondaryRow,
        // container2 thirdRow and container3 fourthRow, then container4 through container7 become
        // fifthRow to eighthRow, and container8 becomes ninthRow.
        this.primaryRow = container;
        this.secondaryRow = container1;
        this.titleText = title;
        this.thirdRow = container2;
        this.fourthRow = container3;
        this.optionsList = recyclerView;
        this.fifthRow = container4;
        this.sixthRow = container5;
        this.seventhRow = container6;
        this.eighthRow = container7;
        this.iconView = icon;
        this.statusText = status;
        this.amountText = amountText;
        // rightSideMenu becomes menuView.
        this.menuView = rightSideMenu;
        this.ninthRow = container8;
    }

    public final DetailsRow eighthRow;

    public final DetailsRow fifthRow;
    public final DetailsRow fourthRow;
    public final ImageView iconView;
    public final DetailsRow ninthRow;
    public final DetailsRow primaryRow;
    public final RecyclerView optionsList;
    public final DetailsRow secondaryRow;
    public final DetailsRow seventhRow;
    public final DetailsRow sixthRow;
    public final DetailsRow thirdRow;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView titleText;
    public final HorizontalMenuView menuView;
    public abstract void setPharmacyItem(PharmacyItem pharmacyItem);

    public static TransactionDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this method's return type, so a layout whose binding is
        // not a TransactionDetailsBinding2 fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.wage_parity.fismobile.R.layout.fragment_transaction_details, root, attachToRoot);
    }

    public abstract void setTransaction(Transaction transaction);

}
