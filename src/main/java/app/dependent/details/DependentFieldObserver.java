/*
 * Observes Pair values and copies each pair's first element, cast to a String, into the owner
 * fragment's dependent form. With kind 0 it stores the shipping state through the form's setter.
 * With any other kind it writes the state field directly and then raises the property-change
 * notification itself. A null pair leaves the form unchanged.
 */
package app.dependent.details;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import profile.DependentEditorViewModel;

public final class DependentFieldObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for the shipping state, any other value for the state
     * field.
     */
    public final int kind;
    public final AddDependentFragment owner;

    public DependentFieldObserver(AddDependentFragment addDependentFragment, int kind) {
        this.kind = kind;
        this.owner = addDependentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AddDependentFragment addDependentFragment = this.owner;
                Pair pair = (Pair) obj;
                int initialPosition = AddDependentFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair != null) {
                    // Only the pair's first element is stored; the second element is never read
                    // here.
                    addDependentFragment.getFormViewModel().form.setShippingState((String) pair.getFirst());
                    break;
                }
                break;
            default:
                AddDependentFragment addDependentFragment2 = this.owner;
                Pair statePair = (Pair) obj;
                int initialPosition2 = AddDependentFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(addDependentFragment2, "this$0");
                if (statePair != null) {
                    DependentEditorViewModel.DependentForm form = addDependentFragment2.getFormViewModel().form;
                    // The field is assigned directly, so the explicit notifyPropertyChanged with
                    // property id 45 that follows is what tells observers of that property about
                    // the new value.
                    form.state = (String) statePair.getFirst();
                    form.notifyPropertyChanged(45);
                    break;
                }
                break;
        }
    }
}
