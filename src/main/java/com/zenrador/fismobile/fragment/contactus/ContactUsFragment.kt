/*
 * Shows the contact screen: it inflates a rows layout, observes employee contact data from a
 * Koin-provided view model and fills the notes, URL and phone rows, hiding rows whose text is
 * blank. The phone row is turned into a link whose tap logs an analytics event and opens the
 * dialer. The observe call also takes spinner show and hide objects and an error handler that
 * reports through the base activity and logs. The binding exists only between onCreateView and
 * onDestroyView, so every access goes through safe calls.
 */
package com.zenrador.fismobile.fragment.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.TextEvent
import app.analytics.AnalyticsEvents
import app.core.LinkUtils
import app.core.UiUtils
import app.databinding.DetailRowsBinding
import logging.Logger2
import com.wage_parity.fismobile.R

class ContactUsFragment : Fragment()
{
    private var binding: DetailRowsBinding? = null

    /**
     * Resolved on first access, which happens in onViewCreated after the fragment is attached.
     */
    private val viewModelLazy = lazy(ViewModelInit(this))


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DetailRowsBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop arriving once the view, and with it the
        // binding, is gone.
        viewModelLazy.value.employeeContact.observe(viewLifecycleOwner, { data ->

            val contactNotes = data?.contactNotes ?: ""
            binding?.firstValue?.setText(contactNotes)
            // A null payload or null notes becomes "", so the row is hidden; whitespace-only notes
            // also count as blank.
            binding?.secondRow?.visibility = if (contactNotes.isBlank()) View.GONE else View.VISIBLE


            val contactURL = data?.contactURL ?: ""
            binding?.thirdValue?.setText(contactURL)
            binding?.thirdRow?.visibility = if (contactURL.isBlank()) View.GONE else View.VISIBLE


            // Only a null or empty phone falls back to the resource; a whitespace-only value such
            // as "  " passes through and ends in the last branch below.
            val phone = data?.contactPhone.orEmpty().ifEmpty {
                getString(R.string.contact_us_phone)
            }
            // A number the pattern accepts is formatted with US rules, other non-blank text is
            // shown as is, and blank text shows the resource string.
            if (Patterns.PHONE.matcher(phone).matches())
            {
                //Only format valid phone numbers
                binding?.secondValue?.setText(PhoneNumberUtils.formatNumber(phone, "US"))
            }
            else if (!phone.isBlank()) {
                binding?.secondValue?.setText(phone)
            }
            else
            {
                binding?.secondValue?.setText(R.string.contact_us_phone)
            }

            // Linkified again because linkify reads the row's current text, which was just
            // replaced.
            dialPhone()},
            (ShowSpinnerRef(UiUtils.requireBaseActivity(this))),
            (HideSpinnerRef(UiUtils.requireBaseActivity(this))),
            { err ->
                UiUtils.requireBaseActivity(this).handleApiError(err)
                Logger2.log(this, "Error during loading employeeContact data: $err")
        })

        // Links whatever the phone row shows before any data arrives.
        dialPhone()

        binding?.firstRow?.visibility =
            if (getString(R.string.contact_us_address).isBlank()) View.GONE else View.VISIBLE

        // Tapping the title link opens a dialog for the address resource, not for the title text
        // itself.
        binding?.titleText?.let { headerText ->
            UiUtils.linkify(headerText, headerText.text.toString(), true, {
                LinkUtils.showOpenLinkDialog(
                    UiUtils.requireBaseActivity(this),
                    getString(R.string.contact_us_address)
                )
            })
        }

        binding?.titleRow?.visibility =
            if (getString(R.string.contact_us_email).isBlank()) View.GONE else View.VISIBLE
    }

    private fun dialPhone() {
        binding?.secondValue?.let { valueText ->
            UiUtils.linkify(valueText, valueText.text.toString(), true, {
                // The tapped text is used as the URI, e.g. "555-0100" becomes "tel:555-0100",
                // while "tel:555-0100" is kept unchanged.
                val dialUrl = if(it.startsWith("tel:")) it else "tel:$it"
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val i = Intent(Intent.ACTION_DIAL)
                UiUtils.requireBaseActivity(this).navigationState.also { tracker ->
                    tracker.trackEvent(AnalyticsEvents.callUsInitiated, TextEvent(it, null, null, null, 2))
                }
                i.data = Uri.parse(dialUrl)
                startActivity(i)
            })
        }
    }

    override fun onDestroyView()
    {
        // Cleared before super so the destroyed view is not kept alive through the binding.
        binding = null
        super.onDestroyView()
    }
}
