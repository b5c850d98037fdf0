/*
 * A dialog whose only view is a fragment container, into which ContactUsFragment is placed as a
 * child fragment the first time the dialog is created. Because the child is held by
 * childFragmentManager, it is saved and restored along with the dialog.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment

/**
 * The FAQ screen's "contact us" link: the employer's contacts (ContactUsFragment) in a dialog.
 */
class ContactsListFragment : DialogFragment() {

    /**
     * This id must match the container that the transaction below replaces into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.contacts_list_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager has already recreated ContactUsFragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.contacts_list_container, ContactUsFragment())
                .commit()
        }
    }
}
