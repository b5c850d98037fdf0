package dialogs;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wage_parity.fismobile.R;

import app.databinding.SummaryBinding3;
import app.signin.LoginViewModel;
import app.ui.clicks.ClickHandler;
import dialog.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Offered by ActivityLogin.processLogin after a remembered password sign-in, when the device can
 * use biometrics and no credential is stored for the user yet. Yes (ClickHandler kind 4) stores
 * the credentials for biometric sign-in; either answer ends in onFinished, which opens the main
 * screen.
 */
public class EnableBiometricsDialog extends BaseDialogFragment {

    /** Set by the activity; runs once the user has answered. */
    public Function0<Unit> onFinished;

    /** Runs when the biometric permission is already held: the answer is complete. */
    public Function0<Unit> onPermissionGranted = () -> {
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    };

    private SummaryBinding3 binding;

    public LoginViewModel getLoginViewModel() {
        return FragmentExtKt.getSharedViewModel(this, JvmClassMappingKt.getKotlinClass(LoginViewModel.class), null,
                () -> requireActivity(), null);
    }

    /** Biometric prompts need USE_BIOMETRIC from API 28 and USE_FINGERPRINT before. */
    public String getRequiredPermission() {
        return Build.VERSION.SDK_INT >= 28 ? Manifest.permission.USE_BIOMETRIC : Manifest.permission.USE_FINGERPRINT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // titleView is the cancel view and subtitleView the yes view of the confirmation layout.
        binding.titleView.setOnClickListener(v -> close(true, false));
        binding.subtitleView.setOnClickListener(new ClickHandler(this, 4));
    }

    /**
     * Dismisses the dialog; notifyFinished runs onFinished (the answer was no), allowStateLoss
     * dismisses even after the activity saved its state.
     */
    public void close(boolean notifyFinished, boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
        if (notifyFinished && onFinished != null) {
            onFinished.invoke();
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
