package app.conditions;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

import com.zenrador.fismobile.api.ConditionsService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Only conditionsService is set in the constructor; conditions is created by the inherited
 * createStateFlow.
 */
public final class ConditionsViewModel extends BaseViewModel {
  public final ConditionsService conditionsService;

  public final ParametersLoader<Unit> conditions;

  public ConditionsViewModel(final ConditionsService conditionsService) {
    Intrinsics.checkNotNullParameter(conditionsService, "conditionsService");
    this.conditionsService = conditionsService;
    this.conditions = createStateFlow();
  }
}
