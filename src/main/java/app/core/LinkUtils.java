/*
 * Helpers for opening links. openLink sends a URI to whatever app handles the VIEW intent.
 * showOpenLinkDialog shows a no/yes prompt first and, on the second button, starts a maps
 * directions search for the given text. The dialog callback receives the tapped button's index,
 * and MapsDirectionsAction acts only on index 1, which is the yes entry in the button array.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.clicks.BaseBindingActivity;
import com.wage_parity.fismobile.R;
import dialog.AlertDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class LinkUtils {
    public static final void openLink(Context context, String string2) {
        Intrinsics.checkNotNullParameter((Object)context, "owner");
        Intrinsics.checkNotNullParameter((Object)string2, "link");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)string2)));
            return;
        }
        catch (Exception exception) {
            // Any failure, such as no app being able to handle the link, is dropped without
            // notice.
            return;
        }
    }

    public static final void showOpenLinkDialog(final BaseBindingActivity<?> baseBindingActivity, final String string2) {
        Intrinsics.checkNotNullParameter(baseBindingActivity, "baseActivity");
        // Null, empty or blank text shows no dialog at all.
        boolean bl = string2 != null && !StringsKt.isBlank((CharSequence)string2) ? false : true;
        if (!bl) {
            AlertDialogFragment.Factory factory = AlertDialogFragment.Factory;
            // The link text is inserted into the prompt string.
            String string3 = baseBindingActivity.getString(R.string.open_application_with_link, new Object[]{string2});
            String string4 = baseBindingActivity.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue((Object)string4, "baseActivity.getString(R.string.no)");
            String string5 = baseBindingActivity.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue((Object)string5, "baseActivity.getString(R.string.yes)");
            baseBindingActivity.showDialog(factory.create(string3, null, new String[]{string4, string5}, true, true, new MapsDirectionsAction(baseBindingActivity, string2)), true);
        }
    }

    public static final class MapsDirectionsAction
    extends Lambda
    implements Function1 {
        public final BaseBindingActivity<?> activity;
        public final String link;

        public MapsDirectionsAction(BaseBindingActivity<?> baseBindingActivity, String string2) {
            super(1);
            this.activity = baseBindingActivity;
            this.link = string2;
        }

        @Override
        public Object invoke(Object object) {
            if (((Number)object).intValue() == 1) {
                Context context = this.activity;
                String string2 = this.link;
                // The callback checks blankness again on its own stored copy of the text.
                boolean bl2 = string2 == null || StringsKt.isBlank((CharSequence)string2) ? true : false;
                if (!bl2) {
                    // The text is sent as both the search query and the directions destination,
                    // and appendQueryParameter URL-encodes it.
                    Uri uri = Uri.parse((String)"https://maps.google.com/maps/dir/?api=1").buildUpon().appendQueryParameter("q", string2).appendQueryParameter("destination", string2).build();
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
