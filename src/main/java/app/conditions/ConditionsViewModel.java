package app.conditions;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

import com.zenrador.fismobile.api.ConditionsService;

import x.Intrinsics;

import yb.q_2;

/**
 * Only conditionsService is set in the constructor; conditions is created by the inherited
 * createStateFlow.
 */
public final class ConditionsViewModel extends BaseViewModel {
  public final ConditionsService conditionsService;

  public final ParametersLoader<q_2> conditions;

  public ConditionsViewModel(final ConditionsService conditionsService) {
    Intrinsics.e(conditionsService, "conditionsService");
    this.conditionsService = conditionsService;
    this.conditions = createStateFlow();
  }
}
