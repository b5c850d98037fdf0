/*
 * Bridges a web page shown in a WebView to native app features: the page calls the
 * @JavascriptInterface methods for sign-in data, fullscreen, logout, external links, in-app
 * redirects and file, camera or gallery uploads. Those calls arrive off the main thread, so each
 * one moves its UI work onto the main thread through the WebView's post or a Main-dispatched
 * lifecycleScope coroutine. JSON payloads from the page are parsed with Moshi adapters held as
 * fields. Picker and camera results flow from activity-result launchers into upload handlers.
 * Subclasses supply the WebView, the name of the page's JavaScript function and the upload
 * methods.
 */
package app.account.lookup

import analytics.AnalyticsParam
import android.Manifest
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import util.createTempImageUri
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import account.view.AccountMenuFragmentArgs
import app.ui.clicks.DocumentPickerContract
import app.ui.clicks.ChooseFileParams
import base.PickImagesContract
import base.TakePictureContract
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.zenrador.fismobile.fragment.webview.params.RedirectParams
import com.zenrador.fismobile.fragment.webview.params.RedirectToBrowserParams
import com.wage_parity.fismobile.R
import dialog.AlertDialogFragment
import app.core.baseActivity
import app.ui.clicks.BaseBindingActivity
import app.core.requireMainActivity
import app.core.navigateBackTo
import app.core.navigateTo
import app.core.DataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.log
import app.core.logError
import kotlin.math.roundToInt

abstract class BaseWebViewFragment : Fragment() {
    /**
     * Shared with the host activity's other fragments; its account LiveData links the
     * "AccountDetails" redirect to the observer in onViewCreated.
     */
    private val viewModel: AppViewModel by sharedViewModel()

    /**
     * Nullable, so every bridge call does nothing once the subclass no longer has a view.
     */
    abstract val webView: WebView?
    abstract val iframeName: String
    abstract fun uploadPicture(outputUri: Uri?)
    abstract fun uploadFile(outputUri: Intent?)


    @JavascriptInterface
    fun doRequestAuth() {
        // evaluateJavascript must run on the UI thread, so the call is posted there rather than
        // run on the bridge thread.
        webView?.post { authentication() }
    }

    /**
     * Hands the signed-in user's name and token to the page's iframe function; the loading state
     * ends when the page has run it.
     */
    private fun authentication() {
        // The values are placed raw inside double quotes, so a quote in either value ends the
        // string literal early.
        webView?.evaluateJavascript(
            "$iframeName(\"${viewModel.username.value}\", \"${viewModel.userId.value}\");",
            LoadingOffCallback(this)
        )
    }

    @JavascriptInterface
    fun doEnterFullscreen() {
        // The toolbar height is read from views, which needs the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // calculate height of custom action bar
            val actionBarHeight = requireMainActivity().let {
                // Converts the toolbar's measured pixel height to density-independent units; e.g.
                // 168 px at 480 dpi gives 168 / (480 / 160) = 56. Any missing link in the chain,
                // or a toolbar not yet measured, gives 0.
                it.binding?.toolbar?.root?.measuredHeight?.let { h: Int ->
                    val metrics = it.resources.displayMetrics
                    (h / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
                } ?: 0
            }

            webView?.run {
                // The page receives the height so it can keep its content clear of the native
                // toolbar; the result callback ignores the return value.
                evaluateJavascript("didEnterFullscreen($actionBarHeight);") { }
            }
        }
    }

    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            webView?.run {
                evaluateJavascript("didExitFullscreen();") { }
            }
        }
    }

    @JavascriptInterface
    fun doLogout() {
        lifecycleScope.launch(Dispatchers.Main) {
            (activity as? BaseBindingActivity<*>)?.logout()
        }
    }


    private val redirectToBrowserAdapter =
        DataUtils.moshi.adapter(RedirectToBrowserParams::class.java)

    @JavascriptInterface
    fun doOpenExternalLink(data: String?) {
        // Null or blank payloads are ignored silently; there is no error toast for them.
        if (data.isNullOrBlank()) return

        try {
            // parse data
            val params = redirectToBrowserAdapter.fromJson(data)
            // A missing or blank url is thrown so that the catch below shows the same "unable to
            // open link" error as a parse failure.
            val url = params?.url.takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Url is blank")
            lifecycleScope.launch(Dispatchers.Main) {
                val activity = baseActivity
                // The link opens only after the user confirms; actions are listed as no then yes,
                // so index 1 means yes.
                val dialog = AlertDialogFragment.create(
                    activity.getString(R.string.open_browser_without_link),
                    null,
                    arrayOf(
                        activity.getString(R.string.no),
                        activity.getString(R.string.yes)
                    ),
                    onActionSelected = { index ->
                        if (index == 1) {
                            try {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link; nothing is opened.
                            }
                        }
                    }
                )
                // The outer try only covers parsing and launching this coroutine; anything thrown
                // here happens later and is not caught by that catch.
                activity.showDialog(dialog)
            }
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                baseActivity.showErrorResource(R.string.unable_to_open_link)
            }
        }
    }

    private val redirectParamsAdapter =
        DataUtils.moshi.adapter(RedirectParams::class.java)

    @JavascriptInterface
    fun doRedirect(data: String?) {
        if (data.isNullOrBlank()) return

        // A parse failure shows a generic error and yields null, so nothing below runs.
        val params: RedirectParams? = try {
            redirectParamsAdapter.fromJson(data)
        } catch (e: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                baseActivity.showErrorResource(R.string.unknown_error_message)
            }
            null
        }


        params?.let {
            log("doRedirect: to ${it.to}")
            lifecycleScope.launch(Dispatchers.Main) {
                // Each target replaces the web screen; the navigations pop back to home_fragment
                // but keep it, so Back returns home.
                when (it.to) {
                    "Logout" -> {
                        // Not cancelable and every action logs out, so the user cannot dismiss the
                        // lock-out and stay signed in.
                        baseActivity.showDialog(AlertDialogFragment.create(
                            text = getString(R.string.user_account_is_locked_out), title = null, actions = arrayOf(getString(R.string.ok)),
                            cancelable = false,
                            onActionSelected = { baseActivity.logout() }
                        ))
                    }

                    "Home" -> {
                        navigateBackTo(R.id.home_fragment, false)
                    }

                    "ScheduledPayments" -> {
                        navigateTo(R.id.bill_pay_list) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }

                    "ClaimsList" -> {
                        navigateTo(R.id.account_activity_graph) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }

                    "AccountDetails" -> {
                        // Only starts the fetch; navigation happens in the account observer in
                        // onViewCreated once the shared view model delivers data. Without an
                        // accountId nothing happens.
                        it.accountId?.let { acc ->
                            viewModel.getAccount(acc)
                        }
                    }


                    "EditDirectDeposit" -> {
                        navigateTo(R.id.edit_profile_reimbursement_graph) { builder ->
                            builder.setPopUpTo(R.id.home_fragment, false)
                        }
                    }
                    else -> {
                        log("doRedirect: unknown event ${it.to}")
                    }
                }
            }
        }
    }

    private val fileChooserParamsAdapter =
        DataUtils.moshi.adapter(FileChooserPayloadParams::class.java)

    @JavascriptInterface
    fun doOpenFileDialog(data: String?) {
        // Blank or unparseable payloads fall back to null, which still opens the picker with the
        // default types and single selection.
        val params = try {
            if (data.isNullOrBlank()) {
                null
            } else {
                fileChooserParamsAdapter.fromJson(data)
            }
        } catch (e: Exception) {
            null
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // Tracked before the picker opens, so cancelled picks are counted too.
            baseActivity.navigationState.trackEvent(AnalyticsParam.WebFileUpload)
            // The default type list applies when the page sends no accept list or an empty one.
            val mimes = if (params?.accept.isNullOrEmpty()) listOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",
                "image/tiff",
                "image/tif",
                "image/jpeg",
                "image/png",
                "image/gif",
            ) else {
                // Reached only when accept is non-empty.
                params?.accept!!
            }

            filePickerLauncher.launch(
                ChooseFileParams(
                    mimes,
                    params?.multiple == true
                )
            )
        }
    }

    val allowedImageExtensions = listOf("jpg", "png", "jpeg")

    @JavascriptInterface
    fun doOpenCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Without camera permission the app only asks for it; the page has to call
            // doOpenCamera again after it is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requireMainActivity().requestCameraPermission()
            } else {
                baseActivity.navigationState.trackEvent(AnalyticsParam.WebCameraUpload)
                try {
                    // Creates the file the camera writes into; a failure here shows a generic
                    // error instead of launching.
                    val uri = createTempImageUri(viewModel.getApplication<Application>(), ".jpg")
                    cameraLauncher.launch(uri)
                } catch (e: Exception) {
                    baseActivity.showErrorResource(R.string.unknown_error_message)
                }
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires; the result is handed to the picture-upload handler
     * in a lifecycleScope coroutine.
     */
    private val cameraLauncher = registerForActivityResult(
        TakePictureContract(this)
    ) { lifecycleScope.launch { TakePictureUploadSuspend(it, this@BaseWebViewFragment, null).invokeSuspend(Unit) } }


    @JavascriptInterface
    fun doOpenGallery(data: String?) {
        val params = try {
            if (data.isNullOrBlank()) {
                null
            } else {
                fileChooserParamsAdapter.fromJson(data)
            }
        } catch (e: Exception) {
            // Logs the raw payload and carries on with null, so the gallery still opens for single
            // selection.
            logError("doOpenGallery: error while parsing json $data")
            null
        }

        lifecycleScope.launch(Dispatchers.Main) {
            baseActivity.navigationState.trackEvent(AnalyticsParam.WebGalleryUpload)

            galleryLauncher.launch(params?.multiple ?: false)
        }
    }

    /**
     * The gallery result goes to its own upload handler, kept apart from camera and document
     * results.
     */
    private val galleryLauncher = registerForActivityResult(
        PickImagesContract()
    ) { lifecycleScope.launch { ChoosePictureUploadSuspend(it, this@BaseWebViewFragment, null).invokeSuspend(Unit) } }

    /**
     * Launched by doOpenFileDialog with the MIME list and the multiple flag; its result goes to
     * the file-upload handler.
     */
    private val filePickerLauncher =
        registerForActivityResult(DocumentPickerContract()) { lifecycleScope.launch { ChooseFileUploadSuspend(it, this@BaseWebViewFragment, null).invokeSuspend(Unit) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so results are delivered only while the view exists.
        // The loading dialog shown in onLoading is hidden on both the data path and the error
        // path.
        viewModel.account.observe(
            viewLifecycleOwner,
            onData = { account ->
                baseActivity.hideLoadingDialog()
                if (account != null) {
                    // Opens the account menu in DETAILS mode for the fetched account, clearing
                    // screens above home.
                    navigateTo(
                        R.id.account_menu_fragment,
                        AccountAction.DETAILS.let { action ->
                            AccountMenuFragmentArgs(
                                account,
                                action
                            )
                        }.toBundle()
                    ) { builder ->
                        builder.setPopUpTo(R.id.home_fragment, false)
                    }
                } else {
                    // A null account means the lookup finished without a match.
                    baseActivity.showErrorResource(R.string.unable_to_find_account)
                }
            },
            onLoading = { baseActivity.showLoadingDialog() },
            onError = {
                baseActivity.hideLoadingDialog()
                baseActivity.handleApiError(it)
            },
        )
    }

    fun resolveColorHex(@ColorRes resId: Int): String {
        // Blending onto white makes the color fully opaque, so dropping the alpha byte below loses
        // nothing visible.
        val color = ColorUtils.compositeColors(
            ContextCompat.getColor(requireContext(), resId),
            Color.WHITE
        )
        // Keeps the low 24 bits as six uppercase hex digits; e.g. opaque 0xFF1A2B3C becomes
        // "#1A2B3C".
        val hex = "#%06X".format(0xFFFFFF and color)
        return hex
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
