/*
 * One click listener class serving two actions on the message settings screen, chosen by the id
 * given at construction. Id 0 asks the fragment's view model to open a link, passing the
 * fragment's base activity. Any other id navigates to the add mobile number destination.
 */
package app.messages.settings;

import android.view.View;

import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final MessageSettingsFragment fragment;

    /**
     * The id is fixed for each instance, so each clickable view needs its own listener with the
     * right id.
     */
    public SettingsClickListener(MessageSettingsFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        MessageSettingsFragment messageSettingsFragment = this.fragment;
        switch (classId) {
            case 0:
                int noFlags = MessageSettingsFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(messageSettingsFragment, "this$0");
                messageSettingsFragment.getViewModel().openLink(UiUtils.requireBaseActivity(messageSettingsFragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(messageSettingsFragment, "this$0");
                // Every id other than 0 lands here, so a new behavior needs its own case rather
                // than a new id alone.
                UiUtils.navigateTo(messageSettingsFragment, R.id.message_settings_add_mobile_number_fragment, null, false, 6);
                return;
        }
    }
}
