package observer;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;

/**
 * Kind-indexed observer of a fragment's one-shot events (R8 lambda group): the emitted value is
 * ignored, the kind picks what the target fragment does.
 */
public final class FragmentEventObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FragmentEventObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                // The confirmation's button leaves the statement delivery flow for home.
                ((StatementDeliveryConfirmation) this.target).navigateToHome();
                return;
            default:
                return;
        }
    }
}
