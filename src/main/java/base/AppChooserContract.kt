package base

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ui.clicks.AppChooserParams

/**
 * Offers a file (uri and type) to the apps that can view it, through the system app chooser. The
 * result carries nothing.
 */
class AppChooserContract : ActivityResultContract<AppChooserParams, Unit>() {

    override fun createIntent(context: Context, input: AppChooserParams): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(input.uri, input.type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            null
        )

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
