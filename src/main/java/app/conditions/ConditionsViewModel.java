/*
 * Lets a screen record that no conditions apply. submitNoConditions hands a suspending task to the
 * conditions loader, which runs it in the view model's scope together with the current user's info
 * and then publishes the outcome. The service is kept on the instance so that task can reach it
 * through the view model passed in.
 */
package app.conditions;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

import com.zenrador.fismobile.api.ConditionsService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import com.zenrador.fismobile.model.user.UserInfo;

public final class ConditionsViewModel extends BaseViewModel {
  public final ConditionsService conditionsService;

  public final ParametersLoader<Unit> conditions;

  public ConditionsViewModel(final ConditionsService conditionsService) {
    Intrinsics.checkNotNullParameter(conditionsService, "conditionsService");
    this.conditionsService = conditionsService;
    // Comes from BaseViewModel's factory and is assigned in the constructor, so the loader exists
    // before any submit call can use it.
    this.conditions = createStateFlow();
  }

  /**
   * Records that no chronic conditions apply (an empty list); conditions reports the result.
   */
  public final void submitNoConditions() {
    // The Function3 uses Kotlin's suspend calling shape: the last argument is the continuation,
    // and the returned Object is either a value or a suspension marker, passed straight back to
    // the loader.
    conditions.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new Function3<UserInfo, CoroutineScope, Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(UserInfo userInfo, CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SubmitNoConditionsKt.submitNoConditions(ConditionsViewModel.this, userInfo, scope, continuation);
      }
    });
  }
}
