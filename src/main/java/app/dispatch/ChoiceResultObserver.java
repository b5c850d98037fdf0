package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zenrador.fismobile.model.profile.GenderEnum;

import app.dependent.details.AddDependentFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import kotlin.Pair;
import profile.DependentEditorViewModel;

/**
 * Receives a choice dialog's result for the add-dependent form; kind 3 is the gender choice, whose
 * pair holds the gender code first; kind 4 is the edit-dependent state choice, kind 5 its shipping state.
 */
public final class ChoiceResultObserver implements Observer {
    public final int kind;
    public final Fragment host;

    public ChoiceResultObserver(Fragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4: {
                // The edit-dependent state choice; the pair holds the state code first.
                Pair picked = (Pair) obj;
                if (picked != null) {
                    ((EditDependentFragment) this.host).getEditViewModel().addressFields.setState((String) picked.getFirst());
                }
                break;
            }
            case 5: {
                // The edit-dependent shipping state choice.
                Pair picked = (Pair) obj;
                if (picked != null) {
                    ((EditDependentFragment) this.host).getEditViewModel().addressFields.setShippingState((String) picked.getFirst());
                }
                break;
            }
            default:
                Pair pair = (Pair) obj;
                // A null pair means nothing was picked, so the gender stays as it is.
                if (pair != null) {
                    DependentEditorViewModel.DependentForm form = ((AddDependentFragment) this.host).getFormViewModel().form;
                    form.gender = GenderEnum.Companion.fromInt(Integer.parseInt((String) pair.getFirst()));
                    // Property 6 is the gender the binding reads.
                    form.notifyPropertyChanged(6);
                }
                break;
        }
    }
}
