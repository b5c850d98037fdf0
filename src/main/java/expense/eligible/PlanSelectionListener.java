/*
 * Reacts to a plan choice in the sort spinner by showing that plan's expenses in the result list.
 * invoke finds both adapters through the fragment's binding and picks the ExpensePlanItem at the
 * chosen position. It then pulls the per-account expense map from the fragment's view model. A
 * null item key selects every account's expenses merged into one list, while a set key selects one
 * account's list. Finally it puts the item's name in the count text, replaces the list adapter's
 * items and asks the fragment to refresh its empty state.
 */
package expense.eligible;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EligibleExpenseBinding2;
import app.expense.EligibleExpensesViewModel;

import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.expense.EligibleExpense;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PlanSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final EligibleExpensesFragment fragment;


    public PlanSelectionListener(EligibleExpensesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        int position = ((Number) obj).intValue();
        EligibleExpenseBinding2  binding = this.fragment.getBinding();
        SpinnerAdapter spinnerAdapter = null;

        RecyclerView.Adapter recyclerViewAdapter = null ;

        Spinner spinner;
        if (binding != null && (spinner = binding.sortSpinner) != null) {
            spinnerAdapter = spinner.getAdapter();
        }


        // The binding is fetched again before each use, and every use tolerates it being null.
        binding = this.fragment.getBinding();

        RecyclerView recyclerView;
        if (binding != null && (recyclerView = binding.resultList) != null) {
            recyclerViewAdapter = recyclerView.getAdapter();
        }


        // Does nothing unless the spinner holds a PlanSpinnerAdapter and the result list holds an
        // EligibleExpenseAdapter.
        if (!(spinnerAdapter instanceof PlanSpinnerAdapter) || !(recyclerViewAdapter instanceof EligibleExpenseAdapter)) {
            return Unit.INSTANCE;
        }

        // position must be a valid index into the spinner's items, or get throws.
        ExpensePlanItem item =  ( (PlanSpinnerAdapter)spinnerAdapter).items.get(position);
        Map<Account, List<EligibleExpense>> expenses = ((EligibleExpensesViewModel) this.fragment.getViewModel()).getEligibleExpenses().getDataValue();

        List eligibleexpenses;

        if ( item.key == null) {
            Collection<List<EligibleExpense>> eligibleExpensesList;
            if (expenses != null && (eligibleExpensesList = expenses.values()) != null ) {
                // Joins the lists of all accounts in the map's value order; a missing map gives an
                // empty list below.
                eligibleexpenses = CollectionsKt.flatten(eligibleExpensesList);
            }else

            eligibleexpenses = null;

            if (eligibleexpenses == null) eligibleexpenses = EmptyList.INSTANCE;

        } else {

            Object account;
            Iterable accountIt;
            if (expenses !=null && (accountIt = expenses.keySet()) != null){
                Iterator iterator = accountIt.iterator();

                while (true) {
                    if (!iterator.hasNext()){
                        account = null;
                        break;
                    }

                    account = iterator.next();


                    // Stops at the first account in key-set order whose flex key passes the ==
                    // test against item.key; if none does, account ends as null.
                    if (((Account) account).getFlexKey() == item.key){
                        break;
                    }
                }

                account = (Account) account;
            }else

            account = null;

            if (expenses != null ) {
                // With no matched account the lookup key is null; any absent entry falls back to
                // an empty list below.
                eligibleexpenses = expenses.get(account);
            }
            else{
                eligibleexpenses = null;
            }

            if (eligibleexpenses == null) eligibleexpenses = EmptyList.INSTANCE;
        }

        binding = this.fragment.getBinding();
        TextView textview = null;

        if (binding != null) {
            textview = binding.countText;
        }

        if (textview != null) {
            textview.setText(item.displayName);
        }

        EligibleExpenseAdapter eligibleexpenseAdapter = (EligibleExpenseAdapter) recyclerViewAdapter;
        eligibleexpenseAdapter.setItems(eligibleexpenses);
        // updateEmptyState is called only after setItems, so it is handed the adapter holding the
        // newly set list.
        this.fragment.updateEmptyState(eligibleexpenseAdapter);
        return Unit.INSTANCE;

    }
}
