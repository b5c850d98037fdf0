/*
 * Runs an investments portal in a WebView: it loads a bundled HTML template, and when that page
 * finishes it calls a script that starts the portal iframe for the account in the navigation
 * arguments. The account is read through an AccountViewModel that is only created when the
 * page-finished callback first needs it.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import com.wage_parity.fismobile.R
import app.databinding.SimpleWebViewFragmentBinding
import org.koin.core.parameter.parametersOf
import app.core.requireBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import templates.loadTemplate
import app.webclient.LinkConfirmWebViewClient
import app.account.lookup.AccountViewModel
import app.account.lookup.BaseWebViewFragment
import webportal.InvestmentPortalArgs

class InvestmentPortalFragment : BaseWebViewFragment() {
    private val argsLazy = navArgs<InvestmentPortalArgs>()

    /**
     * Both the view model and the navigation arguments are lazy, so the arguments are first read
     * when the portal URL is built.
     */
    private val portalModelLazy = viewModel<AccountViewModel> {
        parametersOf(argsLazy.value.account)
    }

    /**
     * Set only between onCreateView and onDestroyView, so the webView getter returns null outside
     * that window.
     */
    private var binding: SimpleWebViewFragmentBinding? = null

    override val iframeName: String = "postAuthDataIntoInvestmentsPortalIframe"
    override val webView: WebView?
        get() = binding?.webView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
            }
            WebView.setWebContentsDebuggingEnabled(false)

            binding?.webView?.webViewClient = object: LinkConfirmWebViewClient(requireBaseActivity()) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // A null URL also passes, because null != true; pages at https URLs never
                    // trigger the init call.
                    if (url?.startsWith("https") != true) {
                        val ifrUrl = "https://app.example/#/account/%s"
                            .format(portalModelLazy.value.account.flexAccountId)

                        val host = if (Uri.parse(ifrUrl).host?.startsWith("http") == true) {
                            Uri.parse(ifrUrl).host
                        } else {
                            "https://${Uri.parse(ifrUrl).host}"
                        }
                        val script = "initInvestmentsPortalIframe(\"$host\", \"$ifrUrl\");"
                        view?.evaluateJavascript(script, null)
                    }
                }
            }
            // Registered before loadTemplate because a JavaScript interface is visible to the page
            // only after the next page load.
            webView.addJavascriptInterface(this@InvestmentPortalFragment, "AndroidShsa")
            requireBaseActivity().showLoadingDialog()
            binding?.webView?.loadTemplate("webTemplates/investments_portal.html")
        }


    }

    /**
     * Uploads aren't offered on this screen, so this and uploadFile only show the
     * unsupported-action error.
     */
    override fun uploadPicture(uri: Uri?) {
        requireBaseActivity().showErrorResource(R.string.unsupported_action)
    }

    override fun uploadFile(intent: Intent?) {
        requireBaseActivity().showErrorResource(R.string.unsupported_action)
    }
}
