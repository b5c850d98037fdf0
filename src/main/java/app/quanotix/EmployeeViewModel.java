/*
 * Exposes the employee's user info and first name as lazy values read from the shared
 * ParametersProvider, together with an observable field for data binding.
 */
package app.quanotix;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmployeeViewModel extends BaseViewModel
{
    public final androidx.databinding.ObservableField<Object> observableState;
    public final Lazy employeeFirstName;
    public final Lazy employee;
    
    public EmployeeViewModel() {
        // Both values are computed on first access, which also resolves the provider at that
        // point. They are cached from then on, so later changes to the user info are not reflected
        // here.
        this.employeeFirstName = LazyKt.lazy((Function0)new EmployeeFirstNameProvider());
        this.employee = LazyKt.lazy((Function0)new EmployeeProvider());
        this.observableState = new androidx.databinding.ObservableField<Object>();
    }
    
    private final class EmployeeFirstNameProvider extends Lambda implements Function0
    {
        EmployeeFirstNameProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EmployeeViewModel.this.getServices().getUserInfo().getEmployeeFirstName();
        }
    }
    
    private final class EmployeeProvider extends Lambda implements Function0
    {
        EmployeeProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EmployeeViewModel.this.getServices().getUserInfo();
        }
    }
}
