/*
 * Shows the profile user header above a fixed list of profile actions. The binding first takes
 * viewModel.profileUser and then follows profileUserState, which comes from the view model shared
 * with the activity. ActionAdapter turns each ProfileAction constant into one row in declaration
 * order, with a DispatchClickListener that carries the fragment and the row's action.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.model.profile.ProfileUser
import com.wage_parity.fismobile.R
import app.databinding.ProfileUserBinding
import app.databinding.TitleTextBinding
import app.ui.receipts.DispatchClickListener
import profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class Profile2Fragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: ProfileViewModel by sharedViewModel()
    private var binding: ProfileUserBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vc: ProfileUserBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.profile2_fragment,
            container,
            false
        )
        binding = vc
        // This seeds the header with the view model's current user before any profileUserState
        // emission arrives.
        vc.profileUser = viewModel.profileUser
        vc.executePendingBindings()

        return vc.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.profileUserState.observe(viewLifecycleOwner, { user: ProfileUser? ->
            binding?.profileUser = user
        })

        // The shared view model is started here too, so this screen loads even when it is the
        // first to appear.
        viewModel.startLoading()

        binding?.recyclerView?.also {
            it.adapter = ActionAdapter(this)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    /**
     * The adapter holds the fragment to inflate rows with its context and to pass it to click
     * listeners.
     */
    class ActionAdapter(private val parentFragment: Profile2Fragment) :
        RecyclerView.Adapter<ActionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            val binding = DataBindingUtil.inflate<TitleTextBinding>(LayoutInflater.from(parentFragment.requireContext()),
                R.layout.view_profile_adapter_item,
                parent,
                false
            )
            return ActionViewHolder(
                binding
            )
        }

        override fun getItemCount(): Int {
            // The row count equals the number of enum constants, currently four.
            return ProfileAction.values().size
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            // The position maps directly to the ordinal, for example position 1 gives CARDS.
            // values() returns a new array on each call.
            val profileAction = ProfileAction.values()[position]

            holder.binding.textView.setText(profileAction.visibleName)
            // A fresh listener is set on each bind, replacing the one a recycled row held.
            holder.binding.root.setOnClickListener(DispatchClickListener(parentFragment, profileAction, 7))
        }

    }

    class ActionViewHolder(val binding: TitleTextBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * visibleName is a string resource id, resolved by setText(Int) in the adapter.
     */
    enum class ProfileAction(val visibleName: Int) {
        PERSONAL_INFORMATION(R.string.personal_information),
        CARDS(R.string.cards),
        COMMUNICATION_SETTINGS(R.string.communication_settings),
        LOGIN_SETTINGS(R.string.login_settings);
    }

}
