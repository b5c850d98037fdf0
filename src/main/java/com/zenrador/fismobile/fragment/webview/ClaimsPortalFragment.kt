/*
 * Hosts the claims portal in a WebView. After the view is created it configures the WebView and
 * loads the claims_portal.html template. When that non-https page finishes, it calls the page's
 * initClaimsPortalIframe with the portal address and a URL whose query parameters come from the
 * navigation argument's account activity item. Picked files and pictures arrive through uploadFile
 * and uploadPicture, and both go to uploadFiles. That method reads each URI on the IO dispatcher,
 * keeps a running byte total under maxUploadBytes, then on the main thread reports skipped files
 * and passes the encoded array to the page's uploadFile function.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import util.fileName
import util.fileSize
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.wage_parity.fismobile.R
import app.databinding.SimpleWebViewFragmentBinding
import app.account.lookup.AccountActivityFragmentArgs
import app.account.lookup.BaseWebViewFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.core.requireBaseActivity
import util.loadBitmap
import util.estimateSize
import app.core.log
import app.core.logError
import androidx.lifecycle.lifecycleScope
import util.toBase64
import templates.loadTemplate
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import app.webclient.LinkConfirmWebViewClient
import app.dispatch.ActionDispatchRunnable

class ClaimsPortalFragment : BaseWebViewFragment() {
    companion object {
        /**
         * Base portal address without a trailing slash. The page-finished handler adds "/" before
         * appending query parameters, and also passes this unmodified value to the page as the
         * first argument of initClaimsPortalIframe.
         */
        const val CLAIMS_PORTAL_WEB_ADDRESS = "https://claims-portal.example"
    }

    /**
     * Navigation arguments whose optional accountActivityItem decides which claim or expense query
     * parameters are added to the portal URL.
     */
    private val args by navArgs<AccountActivityFragmentArgs>()

    /**
     * Returned through the iframeName override, so the base class gets this fixed function name.
     */
    private val iframeFunctionName = "postAuthDataIntoClaimsPortalIframe"
    // Limit of 10MB
    val maxUploadBytes = 10_000_000

    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run later, such as
     * the upload coroutine's main-thread step, reaches the WebView through safe calls.
     */
    private var binding: SimpleWebViewFragmentBinding? = null

    override val webView: WebView?
        get() = binding?.webView
    override val iframeName: String
        get() = iframeFunctionName

    /**
     * Created once in onCreateView on the context's main looper and kept when the view is
     * recreated. onViewCreated dereferences it with !!, which relies on onCreateView having run
     * first.
     */
    private var mainHandler: Handler? = null

    /**
     * Sends page console output to the app log as "source : line", followed by the message on a
     * new line.
     */
    class ConsoleLogChromeClient : WebChromeClient() {
        /**
         * Older overload that takes the values separately; it calls the superclass first, then
         * logs.
         */
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            super.onConsoleMessage(message, lineNumber, sourceID)
            log(
                "$sourceID : $lineNumber \n$message",
            )
        }

        /**
         * Newer overload. Every field is read through safe calls, so a null message logs "null"
         * parts, and the superclass result is returned as the handled flag.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            log(
                "${consoleMessage?.sourceId()} : ${consoleMessage?.lineNumber()} \n${consoleMessage?.message()}",
            )
            return super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This guard keeps a single handler when the view is recreated for the same fragment
        // instance.
        if (mainHandler == null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy; after this the webView getter returns
        // null.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val webSettings = binding.webView.settings
        // JavaScript must be on for both evaluateJavascript calls and the AndroidShsa interface.
        // DOM storage is enabled, the HTTP cache is bypassed, and file URLs cannot read other
        // origins.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowUniversalAccessFromFileURLs = false
        // This is a static switch, so it turns off content debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView?.webViewClient =
            object : LinkConfirmWebViewClient(requireBaseActivity()) {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    // Runs when the finished URL is null or does not start with "https", so pages
                    // the portal loads over https do not trigger initialisation again.
                    if (url?.startsWith("https") != true) {
                        val baseUrl =
                            if (CLAIMS_PORTAL_WEB_ADDRESS.endsWith("/")) {
                                CLAIMS_PORTAL_WEB_ADDRESS
                            } else {
                                "$CLAIMS_PORTAL_WEB_ADDRESS/"
                            }

                        var uriBuilder = Uri.parse(baseUrl).buildUpon()
                        // If we have info about the account activity item, append it to the query parameters.
                        val accountActivityItem = args.accountActivityItem
                        accountActivityItem?.let {
                            if (it.type == AccountActivityItemType.FX_CLAIM) {
                                uriBuilder = uriBuilder.appendQueryParameter("fxClaimId", it.claimId)
                            } else if (it.type == AccountActivityItemType.TC_CLAIM) {
                                uriBuilder = uriBuilder.appendQueryParameter("tcClaimId", it.claimId)
                            } else if (it.type == AccountActivityItemType.MEMBER_EXPENSE) {
                                // Member expenses send two parameters, each built with toString
                                // from the item's expense key and origin code.
                                uriBuilder =
                                    uriBuilder
                                        .appendQueryParameter("expenseKey", it.expenseKey.toString())
                                        .appendQueryParameter("originCde", it.expenseOriginCde.toString())
                            }
                        }
                        val uri = uriBuilder.build().toString()
                        // Calls the page's initClaimsPortalIframe with the unmodified base address
                        // and the built URL; the callback is null because the result is not used.
                        view?.evaluateJavascript(
                            "initClaimsPortalIframe(\"$CLAIMS_PORTAL_WEB_ADDRESS\"  , \"$uri\" );",
                            null,
                        )
                    }
                }
            }
        binding.webView.webChromeClient = ConsoleLogChromeClient()
        // Makes this fragment reachable from page scripts as the global object AndroidShsa.
        binding.webView.addJavascriptInterface(this, "AndroidShsa")
        // Shown before loading starts; uploadFiles also hides this dialog at the end of each
        // upload.
        requireBaseActivity().showLoadingDialog()
        // Hide the loading dialog after a fixed delay of 5 seconds
        mainHandler!!.postDelayed(ActionDispatchRunnable(this, 6), 5000)
        // The template loads last, after the clients and the interface are attached, so
        // onPageFinished and AndroidShsa are ready when the page runs.
        binding.webView?.loadTemplate("webTemplates/claims_portal.html")
    }

    /**
     * Takes a single URI, clip data with several items, or both. The data URI comes first in the
     * list, followed by the clip items in order. The method returns at once when neither holds
     * anything; otherwise all reading happens in a lifecycleScope coroutine, so the caller's
     * thread does not block.
     */
    fun uploadFiles(
        clipData: ClipData?,
        data: Uri?,
    ) {
        val mime = MimeTypeMap.getSingleton()
        if (clipData == null && data == null) {
            return
        }
        // Catches an empty clip with no data. A clip whose items all have null uris still goes on
        // and produces an empty list.
        if (clipData?.itemCount == 0 && data == null) {
            return
        }
        val uris =
            run {
                val builder = mutableListOf<Uri>()
                if (data != null) {
                    builder.add(data)
                }
                for (i in 0 until (clipData?.itemCount ?: 0)) {
                    clipData?.getItemAt(i)?.apply {
                        uri?.let { builder.add(it) }
                    }
                }
                builder.toList()
            }
        // Mutable holder for the running byte total, shared by every run of the mapNotNull lambda
        // below; it starts at 0.
        val totalBytes =
            Ref.LongRef().apply {
                element = 0
            }
        // Uses Dispatchers.IO because resolver queries and stream reads block; the coroutine is
        // cancelled together with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            // Collects URIs rejected for size. Only these produce the error message; files dropped
            // for other reasons do not.
            val errorUris = mutableListOf<Uri>()
            val contentResolver = requireContext().contentResolver
            val fileToUploads =
                uris.mapNotNull { uri ->
                    // There is no point in reading more uris if we are over the limit
                    if (totalBytes.element >= maxUploadBytes) {
                        // Once the total has reached the limit, later URIs are dropped without
                        // being added to errorUris, so they do not appear in the skipped count.
                        return@mapNotNull null
                    }
                    try {
                        val type = contentResolver?.getType(uri)
                        // Content URIs take their extension from the MIME type, for example
                        // "application/pdf" gives "pdf". Other schemes take it from the path's
                        // file URL. Either result may be null, and it is lowercased.
                        val extension =
                            if (uri.scheme.equals("content", ignoreCase = false)) {
                                mime.getExtensionFromMimeType(type)
                            } else {
                                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path ?: "")).toString())
                            }?.lowercase()
                        // Extensions not in allowedImageExtensions, including no extension at all,
                        // take the raw-bytes branch. Listed image extensions take the bitmap
                        // branch.
                        if ((extension ?: "").lowercase() !in allowedImageExtensions) {
                            val fileSize = fileSize(uri, contentResolver)
                            // Example: with 6,000,000 bytes already accepted, a 5,000,000-byte
                            // file gives 11,000,000 > 10,000,000 and is recorded as an error. A
                            // 4,000,000-byte file brings the total to exactly 10,000,000 and is
                            // accepted.
                            if (totalBytes.element + fileSize > maxUploadBytes) {
                                errorUris.add(uri)
                                return@mapNotNull null
                            }
                            // The total grows by the reported size before the file is read, so a
                            // file dropped after this point still counts toward the limit.
                            totalBytes.element += fileSize
                            val bytes =
                                contentResolver.openInputStream(uri)?.let { inputStream ->
                                    val bytesInABlock = 8 * 1024
                                    // Reads 8 KiB blocks into an in-memory buffer of at least one
                                    // block, larger when available() reports more. read returns -1
                                    // at end of stream, which ends the loop.
                                    val initialCapacity = max(bytesInABlock, inputStream.available())
                                    // The output stream doesn't need to be closed, since it is just storing data in a byte array.
                                    val bytesOutputStream =
                                        ByteArrayOutputStream(initialCapacity).apply {
                                            val buffer = ByteArray(bytesInABlock)
                                            while (true) {
                                                val length = inputStream.read(buffer)
                                                if (length < 0) {
                                                    break
                                                }
                                                write(buffer, 0, length)
                                            }
                                        }
                                    bytesOutputStream.toByteArray()
                                }
                            // If the resolver cannot open a stream, or the stream has no bytes,
                            // the file is dropped without an error message.
                            if (bytes == null || bytes.isEmpty()) {
                                return@mapNotNull null
                            }
                            // Without a cursor, report the current time as name and a size of 0.
                            val fileInfo =
                                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                    // Could throw but we want the error to propagate
                                    val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                                    cursor.moveToFirst()
                                    // When the display name is null, the current time in
                                    // milliseconds is used as the name.
                                    val name = cursor.getString(nameColumn) ?: System.currentTimeMillis().toString()
                                    val size = cursor.getLong(sizeColumn)

                                    FileInfo(
                                        fileName = name,
                                        fileSizeBytes = size,
                                    )
                                } ?: FileInfo(
                                    fileName = System.currentTimeMillis().toString(),
                                    fileSizeBytes = 0,
                                )
                            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks;
                            // these are removed when the page payload is built.
                            val base64 = Base64.encodeToString(bytes, 0)
                            FileToUpload(
                                name =
                                    fileInfo.fileName.split(".").takeIf {
                                        it.size < 2
                                    }?.let {
                                        // If we have not obvious file name, append extension
                                        "${fileInfo.fileName}.$extension"
                                    } ?: fileInfo.fileName,
                                contentType = type ?: "",
                                base64 = base64,
                            )
                        } else {
                            // Image branch: the file is decoded to a bitmap and re-encoded with
                            // toBase64. If either step fails it throws, and the catch below drops
                            // the file.
                            val bitmap =
                                uri.loadBitmap(
                                    context = requireContext(),
                                ) ?: throw ApiException("Unable to load bitmap")
                            val bmpString =
                                bitmap.toBase64()
                                    ?: throw ApiException("Unable to read bitmap")
                            // Bitmap encoding is used for this file, so the size is different *and* estimated
                            val sizeOfFileInBytes = bmpString.estimateSize()
                            // Here the limit is checked after decoding and encoding, so an
                            // oversized image is fully processed before it is rejected.
                            if (totalBytes.element + sizeOfFileInBytes > maxUploadBytes) {
                                errorUris.add(uri)
                                return@mapNotNull null
                            }
                            totalBytes.element += sizeOfFileInBytes
                            // The name comes from the fileName helper rather than a cursor query,
                            // and the same no-dot rule adds the extension.
                            val fileName = fileName(uri, contentResolver)
                            FileToUpload(
                                name =
                                    fileName.split(".").takeIf {
                                        it.size < 2
                                    }?.let {
                                        // If we have not obvious file name, append extension
                                        "$fileName.$extension"
                                    } ?: fileName,
                                contentType = type ?: "",
                                base64 = bmpString,
                            )
                        }
                    } catch (ex: Exception) {
                        // Any failure for one URI, including the ApiException thrown above, is
                        // logged without details and returns null. The other files still upload,
                        // and this one is not counted in errorUris.
                        logError("Error while reading file")
                        null
                    }
                }
            // Builds a JavaScript array literal of objects rather than strict JSON: keys are
            // unquoted and each object ends with a trailing comma, which works because the text is
            // run as script. Name and content type are escaped with JSONObject.quote. The Base64
            // payload goes inside plain quotes after its newlines are removed.
            val encodedFiles =
                fileToUploads.joinToString(",\n") { file ->
                    return@joinToString """
                                    {    
                                    name:${JSONObject.quote(file.name)},
                                    contentType:${JSONObject.quote(file.contentType)},
                                    base64:"${file.base64.replace("\n", "")}",
                                }
                                """
                }
            // An empty list still produces "[]", so the page's uploadFile is called even when no
            // file was accepted.
            val wrappedEncodedFiles = "[$encodedFiles]"
            // Switches to the main thread because the error text and the WebView must be touched
            // there.
            withContext(Dispatchers.Main) {
                // The plural resource gets the count twice, once to pick the plural form and once
                // as its format argument. The limit line shows 10,000,000 / 1,000,000 = 10.
                if (errorUris.isNotEmpty()) {
                    // Let user know some files were skipped due to size
                    requireBaseActivity().showErrorText(
                        "${
                            resources.getQuantityString(
                                R.plurals.expense_portal_unable_to_upload_file,
                                errorUris.size,
                                errorUris.size,
                            )
                        }\n${
                            resources.getString(
                                R.string.the_total_file_size_should_not_exceed_n_megabytes,
                                maxUploadBytes / 1_000_000,
                            )
                        }",
                    )
                }
                // If the view was destroyed while files were being read, the safe calls skip the
                // page call.
                binding?.webView?.evaluateJavascript(
                    "uploadFile($wrappedEncodedFiles)",
                    null,
                )
                // The loading dialog is hidden here whether or not any file was accepted.
                requireBaseActivity().hideLoadingDialog()
            }
        }
    }

    /**
     * Shows a generic error when the intent is null or has neither clip items nor data; otherwise
     * passes both through unchanged.
     */
    override fun uploadFile(intent: Intent?) {
        if ((intent?.clipData?.itemCount ?: 0) == 0 && intent?.data == null) {
            requireBaseActivity().showErrorResource(
                errMessage = R.string.unknown_error_message,
            )
            return
        }
        uploadFiles(
            clipData = intent?.clipData,
            data = intent?.data,
        )
    }

    /**
     * A single picture is sent as the data URI with no clip data; a null URI shows the generic
     * error instead.
     */
    override fun uploadPicture(uri: Uri?) {
        if (uri == null) {
            requireBaseActivity().showErrorResource(
                errMessage = R.string.unknown_error_message,
            )
            return
        }
        uploadFiles(
            clipData = null,
            data = uri,
        )
    }
}
