/*
 * Dialog button handler for the feedback screen. It clears the fragment's input field when a
 * binding exists and then navigates back: to the home destination if it is on the back stack,
 * otherwise one step.
 */
package feedback;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import app.core.FragmentExtensionsKt;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;
import com.wage_parity.fismobile.R;

import app.databinding.EditFormBinding;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(DialogInterface object, int n) {
        FeedbackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditFormBinding editFormBinding = fragment.getBinding();
        EditText inputField;
        if (editFormBinding != null) {
            inputField = editFormBinding.inputField;
        } else {
            inputField = null;
        }
        if (inputField != null) {
            inputField.setText(null);
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        if (FragmentExtensionsKt.isInBackStack(fragment, R.id.home_fragment)) {
            // inclusive false pops everything above home but keeps home itself showing.
            navController.popBackStack(R.id.home_fragment, false);
            return;
        }
        navController.popBackStack();
    }

    public FeedbackDialogClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }
}
