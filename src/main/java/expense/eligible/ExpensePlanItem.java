/*
 * Immutable value describing one plan choice: a display name, an optional numeric key and optional
 * date text. equals, hashCode and toString all cover the same three fields. Two items with equal
 * fields are therefore interchangeable in sets, maps and comparisons.
 */
package expense.eligible;


import kotlin.jvm.internal.Intrinsics;

public final class ExpensePlanItem {

    public final String availableDates;

    public final String displayName;

    public final Long key;


    /**
     * Keeps only displayName; key and availableDates stay null whatever is passed, and displayName
     * is not null-checked here. A null key is what PlanSelectionListener treats as the entry that
     * shows every account's expenses.
     */
    public ExpensePlanItem(String displayName, Long key , String availableDates  , int defaults) {
        this.displayName = displayName;
        this.key = null;
        this.availableDates = null;
    }


    public ExpensePlanItem(String displayName, Long key, String availableDates) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");

        this.displayName = displayName;
        this.key = key;
        this.availableDates = availableDates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpensePlanItem)) {
            return false;
        }
        ExpensePlanItem expenseplanitem = (ExpensePlanItem) other;
        if (!Intrinsics.areEqual(this.displayName, expenseplanitem.displayName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.key, expenseplanitem.key))
            return false;

        if (!Intrinsics.areEqual(this.availableDates, expenseplanitem.availableDates))
            return false;
        return true;
    }


    @Override
    public int hashCode() {
        int result = this.displayName.hashCode();
        Long key = this.key;
        // Standard 31-multiplier combination with 0 for null fields: with a displayName hash h, a
        // key hash k and null dates, the result is (h*31 + k)*31.
        int availableDates = ((key == null ? 0 : key.hashCode()) + (result * 31));
        String availableDateKey = this.availableDates;
        return ((availableDateKey == null) ? 0 : availableDateKey.hashCode()) + (availableDates * 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("EligibleExpensesPlansAdapterItem(displayName=").append(this.displayName).append(", key=").append(this.key).append(", availableDates=");
        String availableDateBuild = this.availableDates;
        return stringBuilder.append(availableDateBuild).append(")").toString();
    }
}
