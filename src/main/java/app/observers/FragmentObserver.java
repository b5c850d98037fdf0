package app.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Pair;
import viewmodel.zenvilio.CabinetViewModel;
import viewmodel.zenvilio.UpdateParticipantRadiusCoroutineKt;

/**
 * A screen's dialog result, chosen by kind. Kind 1 (ZenviLioRadiusListener): the medicine cabinet's
 * search radius pick, a (value, label) pair, is saved on the participant; the participant read back
 * arrives in the cabinet's refreshRequest. No pick, no participant or an unchanged radius sends
 * nothing.
 */
public final class FragmentObserver implements Observer<Pair<String, String>> {

    public final int kind;
    public final Object target;

    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Pair<String, String> pick) {
        if (kind != 1 || pick == null) {
            return;
        }
        CabinetViewModel cabinetViewModel = ((ZenviLioFragment) target).getViewModel();
        ApiParticipant participant = cabinetViewModel.participant.get();
        if (participant == null) {
            return;
        }
        int radius = Integer.parseInt(pick.getFirst());
        Integer current = participant.getRadius();
        if (current == null || current != radius) {
            participant.setRadius(radius);
            cabinetViewModel.getRefreshRequest().load(ViewModelKt.getViewModelScope(cabinetViewModel),
                    completion -> UpdateParticipantRadiusCoroutineKt.updateParticipantRadiusCoroutine(cabinetViewModel, completion));
        }
    }
}
