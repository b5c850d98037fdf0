/*
 * Holds the ApiSendGridService instance passed to the constructor in a final field that is set
 * once.
 */
package app.service;

import com.zenrador.fismobile.api.send_grid.ApiSendGridService;

public final class SendGridServiceHolder {

    public final ApiSendGridService sendGridService;

    public SendGridServiceHolder(ApiSendGridService sendGridService) {
        super();
        this.sendGridService = sendGridService;
    }
}
