/*
 * Holds the notification settings screen state. That state is a live request carrying the phone
 * list together with the notification methods, two Unit-typed flows named for refresh and save,
 * the notification and employee services, and the method the user has selected.
 */
package profile;

import com.zenrador.fismobile.model.notification.MobilePhone;
import com.zenrador.fismobile.model.notification.NotificationMethod;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.service.EmployeeService;
import app.service.NotificationService;
import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;
import app.quanotix.UserAwareLoadableRequest;

import java.util.List;

public final class NotificationViewModel extends BaseViewModel {

    /**
     * Value holder pairing the phone list with the method list. Equality, hash and text are built
     * from both lists, phones first.
     */
    public static final class NotificationMethodContainer {

        public final List<MobilePhone> phones;
        public final List<NotificationMethod> methods;

        public NotificationMethodContainer(
                List<MobilePhone> phones, List<NotificationMethod> methods) {
            // Both lists are required non-null, which is why hashCode calls hashCode on them
            // without null checks.
            Intrinsics.checkNotNullParameter(phones, "phones");
            Intrinsics.checkNotNullParameter(methods, "methods");
            this.phones = phones;
            this.methods = methods;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NotificationMethodContainer)) {
                return false;
            } else {
                NotificationMethodContainer that = (NotificationMethodContainer) other;
                if (!Intrinsics.areEqual(this.phones, that.phones)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.methods, that.methods);
                }
            }
        }

        @Override
        public int hashCode() {
            // For example, a phones hash of 2 and a methods hash of 5 give 2 * 31 + 5 = 67.
            return (this.phones.hashCode() * 31) + this.methods.hashCode();
        }

        @Override
        public String toString() {
            return "NotificationMethodContainer(phones="
                    + this.phones
                    + ", methods="
                    + this.methods
                    + ")";
        }
    }

    // --- Live state ---
    public final UserAwareLoadableRequest<NotificationMethodContainer> containerState =
            createLiveState();

    /**
     * Both flows are typed with Unit, so they carry no value beyond the fact that they fired.
     */
    public final ParametersLoader<Unit> refreshEvent = createStateFlow();
    public final ParametersLoader<Unit> saveEvent = createStateFlow();

    // --- Fields ---

    public final NotificationService notificationService;
    public final EmployeeService employeeService;

    /**
     * This stays null until something assigns it.
     */
    public NotificationMethod selectedMethod;

    public NotificationViewModel(
            NotificationService notificationService,
            EmployeeService employeeService) {
        super();
        // A null service fails at construction.
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");

        this.notificationService = notificationService;
        this.employeeService = employeeService;
    }
}
