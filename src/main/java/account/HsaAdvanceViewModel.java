/*
 * Holds the observable state, starting with the selection true (mask 3) and no account.
 */
package account;

import androidx.lifecycle.ViewModel;

import app.core.DataBindingLiveData;

public final class HsaAdvanceViewModel extends ViewModel {

    public final DataBindingLiveData<HsaAdvanceState> state = new DataBindingLiveData<>(new HsaAdvanceState(false, null, 3));

}
