/*
 * Shows an enrollment widget for the signed-in member in a WebView. It observes the profile state
 * of the activity-shared ProfileViewModel and shows a loading dialog while that state is loading.
 * When a profile arrives, it builds an HTML page inline that loads a remote SDK script and calls
 * it with the tenant key, the employer and the user's details. Errors hide the dialog, go to the
 * activity's API error handling and are logged. The observer is registered before loadEmployee is
 * called, and the page is built only while the view binding exists.
 */
package com.zenrador.fismobile.fragment.webview

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.model.profile.ProfileUser
import app.core.TextConstants
import app.databinding.SimpleWebViewFragmentBinding
import app.core.requireBaseActivity
import logging.Logger2.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.account.lookup.TpaStreamPageClient

class TpaStreamFragment : Fragment() {
    /**
     * Obtained with sharedViewModel, so the instance is scoped to the hosting activity and shared
     * with other fragments there.
     */
    private val claimTemplateModelLazy = sharedViewModel<ProfileViewModel>()

    private var binding: SimpleWebViewFragmentBinding? = null
    /**
     * Public field, created in onCreateView at most once per fragment instance, so it outlives
     * view recreation.
     */
    @JvmField var mainHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Prepare the main thread handler
        if (mainHandler == null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading, data and error callbacks are tied to the view lifecycle, so they stop when
        // the view is destroyed.
        claimTemplateModelLazy.value.profileUserState.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivity()::showLoadingDialog,
            onData = { it: ProfileUser ->

                binding?.apply {
                    // These settings are reapplied on every profile emission, since the whole
                    // block runs inside onData.
                    webView.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        allowUniversalAccessFromFileURLs = false
                    }
                    WebView.setWebContentsDebuggingEnabled(false)
                    // The page client receives both this fragment and the activity.
                    webView.webViewClient = TpaStreamPageClient(this@TpaStreamFragment, requireBaseActivity())

                    val systemKey = TextConstants.secondText

                    webView.loadData(
                        """
                <html lang="en">

                <head>
                    <meta charset="utf-8">
                    <meta http-equiv="X-UA-Compatible" content="IE=edge">
                    <title>TpaStream</title>
                    <script type="text/javascript" src="https://app.tpastream.com/static/js/sdk.js"></script>
                </head>

                <body>
                    <div id="tpa-stream-content"></div>
                    <script type="text/javascript">
                        window.addEventListener('load', function () {
                            if (typeof (window.TPAStream_EasyEnroll) !== 'function') {
                                alert('TPAStream_EasyEnroll not found');
                                return;
                            }
                            window.TPAStream_EasyEnroll({
                                el: '#tpa-stream-content',
                                tenant: {
                                    systemKey: '$systemKey',
                                    vendor: 'alegeus'
                                },
                                employer: {
                                    systemKey: '${it.employerId.toJsLiteral()}',
                                    vendor: 'alegeus',
                                    name: '${it.employerName.toJsLiteral()}'
                                },
                                user: {
                                    firstName: '${it.firstName.toJsLiteral()}',
                                    lastName: '${it.lastName.toJsLiteral()}',
                                    email: '${it.email.toJsLiteral()}',
                                    memberSystemKey: '${it.employeeId.toJsLiteral()}'
                                },
                                apiToken: 'YOUR_TPASTREAM_API_TOKEN',
                                isDemo: false,
                                realTimeVerification: true,
                                doneChoosePayer: function () {

                                },
                                doneTermsOfService: function () {

                                }, doneCreatedForm: function () {

                                }, doneRealTime: function () {

                                }, doneEasyEnroll: function (params) {

                                }, donePopUp: function () {

                                }, handleFormErrors: function (params) {

                                }, userSchema: {

                                }
                            });
                        });
                    </script>
                </body>

                </html>
            """.trimIndent(), "text/html", Charsets.UTF_8.name())
                }
            },
            onError = {
                requireBaseActivity().hideLoadingDialog()
                requireBaseActivity().handleApiError(it)
                logError(this, "Error during loading claim template: " + it)
            }
        )
        // Called after observe so the states it produces reach the callbacks above.
        claimTemplateModelLazy.value.loadEmployee()


    }

    override fun onDestroyView() {
        // After this, binding?.apply in onData does nothing if it runs without a view.
        binding = null
        super.onDestroyView()
    }

    // Escapes a value for use inside a single-quoted JavaScript string in the page
    private fun String?.toJsLiteral(): String =
        toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003C")
}
