/*
 * Fills in the contact-us screen from a layout the Fragment constructor has already inflated. It
 * binds the view, hides rows whose contact string resource is blank, and turns text into tappable
 * links. A tap on the title link passes the address resource to LinkUtils.showOpenLinkDialog. A
 * tap on the phone link starts the dialer with a tel: URI.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.databinding.DetailRowsBinding
import app.core.LinkUtils
import app.core.UiUtils

class ContactUsLoginFragment : Fragment(R.layout.fragment_contact_us) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated by Fragment(layoutId), not through data binding: bind makes its binding.
        val binding = DataBindingUtil.bind<DetailRowsBinding>(view)
        // When bind yields null, no row is hidden and no link is set up, so the screen stays as
        // inflated.
        if (binding != null) {
            // isBlank treats empty and whitespace-only resources alike, so a resource of "  "
            // hides the row too.
            binding.firstRow.setVisibility(if (getString(R.string.contact_us_address).isBlank()) View.GONE else View.VISIBLE)
            // This lambda ignores the matched text and always hands the address resource to the
            // dialog.
            UiUtils.linkify(binding.titleText, binding.titleText.text.toString(), true) { _: String ->
                LinkUtils.showOpenLinkDialog(
                    UiUtils.requireBaseActivity(this),
                    getString(R.string.contact_us_address)
                )
            }

            binding.titleRow.setVisibility(if (getString(R.string.contact_us_email).isBlank()) View.GONE else View.VISIBLE)

            // Here the matched text is used: a match of "12345" becomes "tel:12345". ACTION_DIAL
            // opens the dialer with that number filled in and does not place the call itself.
            UiUtils.linkify(binding.secondValue, binding.secondValue.text.toString(), true) { phone: String ->
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }
    }
}
