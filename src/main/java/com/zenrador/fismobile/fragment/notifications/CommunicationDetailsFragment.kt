/*
 * Displays one communication passed in through the navigation arguments: the layout is inflated
 * with that item bound, then the full body is requested through the view model's
 * messageDetailsLoader. When the body arrives, the loader's data callback tests it against
 * HTML_TAG_PATTERN and shows it either in the web view or as plain text. The loading and error
 * callbacks drive the hosting activity's dialog and API error handling. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import app.communications.CommunicationDetailsArgs
import app.core.requireBaseActivity
import app.core.setGone
import app.core.setVisible
import app.databinding.CommunicationBinding
import notificationcenter.loadMessageBody
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import logging.Logger2
import androidx.lifecycle.viewModelScope
import app.webclient.LinkConfirmWebViewClient
import java.util.regex.Pattern

/**
 * Shows the body of a single communication, rendered in a web view when it contains HTML markup.
 */
class CommunicationDetailsFragment : Fragment() {

    private val viewModel by viewModel<NotificationCenterViewModel>()

    private val navArgs by navArgs<CommunicationDetailsArgs>()

    private var binding: CommunicationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return CommunicationBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Binds the navigation argument to the layout's item variable before the full body has
            // been fetched.
            it.item = navArgs.message
            binding = it
        }.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val item = navArgs.message

        // Starts the body request in the view model's scope. The loader supplies the user, and the
        // lambda ignores its second argument and passes the item and the user to loadMessageBody.
        viewModel.messageDetailsLoader.loadInScopeWithUser(viewModel.viewModelScope) { user, _ -> loadMessageBody(viewModel, item, user) }

        // A null result or an empty body takes the else branch, so titleText shows an empty
        // string. For example, "<p>Hi</p>" contains a tag and goes to the web view, while "Hi"
        // goes to titleText.
        viewModel.messageDetailsLoader.observe(viewLifecycleOwner,
            onData = { t: CommunicationItemDetails? ->
                val body = t?.body ?: ""
                if (body.length > 0 && HTML_TAG_PATTERN.matcher(body).find()) {
                    binding?.titleText?.setGone()
                    // The client is installed before loadData, so it is already in place when the
                    // page loads. Each new data delivery replaces it with a fresh client.
                    binding?.webView?.webViewClient = LinkConfirmWebViewClient(requireBaseActivity())
                    binding?.webView?.loadData(body, "text/html", Charsets.UTF_8.name())
                    binding?.webView?.setVisible()
                } else {
                    // Each branch hides the other view, so after a delivery only one of webView
                    // and titleText is visible.
                    binding?.webView?.setGone()
                    binding?.titleText?.setVisible()
                    binding?.titleText?.text = body
                }
            },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = { error: ApiException ->
                requireBaseActivity().handleApiError(error)
                Logger2.log(this, "Error loading message details: $error")
            }
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed. The safe calls on
        // binding then do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * The pattern matches an opening angle bracket, then one or more runs of double-quoted text,
     * single-quoted text, or any character other than a quote or the closing bracket, and then the
     * closing bracket. Because of this, a '>' inside quotes does not end the tag.
     */
    companion object {
        /** Matches an HTML tag; bodies containing one are shown in the web view. */
        val HTML_TAG_PATTERN: Pattern = Pattern.compile(
            "<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>"
        )
    }
}
