/*
 * Shows a single action button and hands its clicks to a DispatchingClickListener built from the
 * root view, this fragment and an integer argument.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ButtonTextBinding
import ui.click.DispatchingClickListener

class AttachReceiptConfirmationFragment : Fragment() {

    private var binding: ButtonTextBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ButtonTextBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set the binding; if the binding is null, the safe calls skip
        // registering the listener.
        binding?.actionButton?.setOnClickListener(DispatchingClickListener(view, this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
