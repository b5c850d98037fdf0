/*
 * Koin definition that builds a SendGridServiceHolder around an ApiSendGridService created from
 * the application's sendGridRetrofit. That is a separate Retrofit instance from the retrofit field
 * the other service definitions here read.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.send_grid.ApiSendGridService;
import app.service.SendGridServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class SendGridServiceDefinition extends Lambda<SendGridServiceHolder> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SendGridServiceHolder> {

    /**
     * Read at each invoke, so sendGridRetrofit must be assigned before the first resolution.
     */
    public final SmartHsaApplication application;

    public SendGridServiceDefinition(final SmartHsaApplication outerInstance) {
        super(2);
        this.application = outerInstance;
    }

    @Override
    public SendGridServiceHolder invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        Retrofit sendGridRetrofit = application.sendGridRetrofit;
        if (sendGridRetrofit != null) {
            // A new proxy is created per call and wrapped straight away.
            ApiSendGridService sendGridApi = sendGridRetrofit.create(ApiSendGridService.class);
            return new SendGridServiceHolder(sendGridApi);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sendGridRetrofit");
            // Never reached, because the call above always throws an
            // UninitializedPropertyAccessException naming sendGridRetrofit.
            throw null;
        }
    }
}
