package viewmodel.insurance;

import com.zenrador.fismobile.api.ApiInsuranceCarrier;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The carriers request InsuranceViewModel starts when it is created: the plans grouped by carrier
 * name (see InsuranceLoads.loadCarrierGroups).
 */
public final class CarrierLoader implements Function1<Continuation<? super Map<String, List<ApiInsuranceCarrier>>>, Object> {
    public final InsuranceViewModel viewModel;

    public CarrierLoader(InsuranceViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super Map<String, List<ApiInsuranceCarrier>>> continuation) {
        return InsuranceLoadsKt.loadCarrierGroups(this.viewModel, (Continuation) continuation);
    }
}
