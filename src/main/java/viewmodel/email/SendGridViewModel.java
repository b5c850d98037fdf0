/*
 * Android view model that keeps the email service holder it is given, plus a live event, created
 * empty, for reporting a send result without a payload.
 */
package viewmodel.email;

import android.app.Application;

import app.core.NullableLiveEvent;
import app.service.SendGridServiceHolder;

public final class SendGridViewModel extends androidx.lifecycle.AndroidViewModel {

    public final SendGridServiceHolder sendGridService;

    public final NullableLiveEvent<Void> sendResult;

    public SendGridViewModel(Application app, SendGridServiceHolder sendGridService) {
        super(app);
        this.sendGridService = sendGridService;
        this.sendResult = new NullableLiveEvent<>();
    }
}
