/*
 * Pairs a search-employee response with the flow type it was obtained in. It works as a value
 * object whose equality, hash and text cover both fields. The response may be null; the flow type
 * may not.
 */
package app.signup;

import com.zenrador.fismobile.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ParametrizedSearchEmployeeResponse {
    public final SearchEmployeeResponse response;
    public final FlowType flowType;

    public ParametrizedSearchEmployeeResponse(final SearchEmployeeResponse response,
                                              final FlowType flowType) {
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        this.response = response;
        this.flowType = flowType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParametrizedSearchEmployeeResponse)) {
            return false;
        }
        final ParametrizedSearchEmployeeResponse other = (ParametrizedSearchEmployeeResponse) o;
        // Null-safe comparison, so two null responses are equal; flowType, being an enum, is then
        // compared by identity.
        if (!Intrinsics.areEqual(this.response, other.response)) {
            return false;
        }
        return this.flowType == other.flowType;
    }

    @Override
    public int hashCode() {
        final SearchEmployeeResponse response = this.response;
        // Hash is 31 times the response hash (0 when null) plus the flow type's hash; for example,
        // a null response gives just flowType.hashCode().
        final int s = (response == null ? 0 : response.hashCode()) * 31;
        return this.flowType.hashCode() + s;
    }

    @Override
    public String toString() {
        final SearchEmployeeResponse response = this.response;
        final FlowType flowType = this.flowType;
        return "ParametrizedSearchEmployeeResponse(response=" + response + ", flowType=" + flowType + ")";
    }
}
