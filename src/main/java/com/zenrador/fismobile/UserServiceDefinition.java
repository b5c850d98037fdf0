/*
 * Koin factory that wraps the ApiUserService resolved from the scope in a new UserService; the
 * parameters go unused.
 */
package com.zenrador.fismobile;

import app.service.UserService;
import com.zenrador.fismobile.api.user.ApiUserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class UserServiceDefinition extends Lambda<UserService> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, UserService> {

    /**
     * Stateless shared instance.
     */
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();
    public UserServiceDefinition() {
            super(2);
        }

    @Override
    public UserService invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // A type-only lookup; Koin throws if no ApiUserService is registered, and no UserService
        // is created.
        ApiUserService apiUserService = (ApiUserService) scope.get(Reflection.getOrCreateKotlinClass(ApiUserService.class), null, null);
        return new UserService(apiUserService);
    }
}
