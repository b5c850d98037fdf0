/*
 * Koin factory that wraps the ApiChallengeService resolved from the scope in a new
 * ChallengeService; nothing is read from the parameters.
 */
package com.zenrador.fismobile;

import app.service.ChallengeService;
import com.zenrador.fismobile.api.challenge.ApiChallengeService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChallengeServiceDefinition extends Lambda<ChallengeService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChallengeService> {

    /**
     * Stateless, so a single shared instance serves every resolution.
     */
    public static final ChallengeServiceDefinition INSTANCE = new ChallengeServiceDefinition();
    public ChallengeServiceDefinition() {
            super(2);
        }

    @Override
    public ChallengeService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // A type-only lookup; if no ApiChallengeService definition is reachable from this scope,
        // Koin throws before the ChallengeService is created.
        ApiChallengeService apiChallengeService = (ApiChallengeService) scope.get(Reflection.getOrCreateKotlinClass(ApiChallengeService.class), null, null);
        return new ChallengeService(apiChallengeService);
    }
}
