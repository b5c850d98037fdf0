/*
 * Handles a choice from a numeric option list on the account details screen. Only option 1 opens
 * the fixed sign-on address through LinkUtils, using the fragment's activity; every other value is
 * ignored.
 */
package account.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.LinkUtils;

public final class OpenSsoLambda
extends Lambda
implements Function1 {
    public final AccountDetailsFragment fragment;

    public OpenSsoLambda(AccountDetailsFragment accountDetailsFragment) {
        super(1);
        this.fragment = accountDetailsFragment;
    }

    @Override
    public Object invoke(Object value) {
        int selected = ((Number)value).intValue();
        int ssoOption = 1;
        if (selected != ssoOption) {
            return Unit.INSTANCE;
        }
        // requireActivity throws if the fragment is not attached, so this must only run while the
        // fragment is on screen.
        FragmentActivity activity = this.fragment.requireActivity();
        String url = "https://auth.benefits-portal.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://rewards.partner.example/saml2/idp/metadata";
        LinkUtils.openLink(activity, url);
        return Unit.INSTANCE;
    }
}
