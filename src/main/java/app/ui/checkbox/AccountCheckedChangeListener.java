package app.ui.checkbox;

import android.widget.CompoundButton;

import app.core.Selectable;
import app.profile.ui.AccountViewHolder;

/**
 * Checkbox listener of a selectable row; kind 2 is an account row of the dependent's account
 * list: the checked state becomes the row's selection and the holder's callback reports the change.
 */
public final class AccountCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public AccountCheckedChangeListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            default:
                Selectable<?> selectable = (Selectable<?>) this.owner;
                AccountViewHolder holder = (AccountViewHolder) this.payload;
                selectable.selected = isChecked;
                holder.selectionChangedListener.invoke();
                break;
        }
    }
}
