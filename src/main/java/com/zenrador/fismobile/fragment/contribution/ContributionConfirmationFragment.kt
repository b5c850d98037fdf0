/*
 * Shows a confirmation screen with a single button whose clicks go to a DispatchingClickListener
 * built from the root view, this fragment and the value 4. The binding is created in onCreateView
 * and cleared in onDestroyView, so it is null outside that window and every access uses a safe
 * call.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ButtonTextBinding2
import com.wage_parity.fismobile.R
import ui.click.DispatchingClickListener

class ContributionConfirmationFragment : Fragment()
{


    companion object
    {
        const val DEFAULT_POSITION = 0
    }

    private var binding: ButtonTextBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = ButtonTextBinding2.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView()
    {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Set here rather than in onCreateView because the listener needs the view that
        // onCreateView returned.
        binding?.button?.setOnClickListener(DispatchingClickListener(view, this, 4))
    }
}
