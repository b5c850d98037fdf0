/*
 * Holds the notification service gateway and a data-binding state that starts from a new
 * NotificationViewState; reloadEvents comes from the base class's createStateFlow.
 */
package app.message;

import app.core.DataBindingLiveData;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NotificationViewModel extends BaseViewModel {
    public final ParametersLoader<Unit> reloadEvents;
    public final DataBindingLiveData<NotificationViewState> state;
    public final ApiNotificationServiceGateway gateway;

    public NotificationViewModel(ApiNotificationServiceGateway notificationServiceGateway) {
        // A null gateway throws here, before any field is set.
        Intrinsics.checkNotNullParameter(notificationServiceGateway, "notificationServiceGateway");
        this.gateway = notificationServiceGateway;
        this.state = new DataBindingLiveData<>(new NotificationViewState());
        this.reloadEvents = this.createStateFlow();
    }
}
