/*
 * Dialog button callback that opens its stored link through LinkUtils.openLink when the chosen
 * index is 1; any other index does nothing.
 */
package app.core;

import app.ui.clicks.BaseBindingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenLinkAction
extends Lambda
implements Function1 {
    public final BaseBindingActivity<?> activity;
    public final String link;

    public OpenLinkAction(BaseBindingActivity<?> baseBindingActivity, String string2) {
        super(1);
        this.activity = baseBindingActivity;
        this.link = string2;
    }

    @Override
    public Object invoke(Object object) {
        // Any failure in opening the link is absorbed inside openLink, so this callback always
        // returns Unit.
        if (((Number)object).intValue() == 1) {
            LinkUtils.openLink(this.activity, this.link);
        }
        return Unit.INSTANCE;
    }
}
