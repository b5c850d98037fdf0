/*
 * Handles the choice from the link confirmation dialog. Only the value 1 opens the stored URL,
 * through an ACTION_VIEW intent started from the client's activity; any other value returns Unit
 * without doing anything.
 */
package app.webclient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOpenLinkLambda extends Lambda implements Function1 {
    public final LinkConfirmWebViewClient client;
    public final String url;

    public ConfirmOpenLinkLambda(String str, LinkConfirmWebViewClient linkConfirmWebViewClient) {
        super(1);
        this.url = str;
        this.client = linkConfirmWebViewClient;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            // Uri.parse does not validate the URL; if no installed app handles it, startActivity
            // throws ActivityNotFoundException, which is caught below.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
            LinkConfirmWebViewClient linkConfirmWebViewClient = this.client;
            try {
                linkConfirmWebViewClient.baseActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; nothing is opened.
            }
        }
        return Unit.INSTANCE;
    }
}
