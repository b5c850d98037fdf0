/*
 * Passes a ParametersProvider to UserAwareLoadableRequest, always with true as the second
 * constructor argument.
 */
package app.quanotix;

import app.service.ParametersProvider;

public final class ParametersLoader<T> extends UserAwareLoadableRequest<T> {
    public ParametersLoader(ParametersProvider parametersProvider) {
        super(parametersProvider, true);
    }
}
