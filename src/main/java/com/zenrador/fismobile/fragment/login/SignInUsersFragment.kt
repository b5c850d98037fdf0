/*
 * Shows the remembered usernames as a list with a footer row after them, plus a bar of links to
 * help, contact, privacy and terms screens. Tapping a user row writes that name into the shared
 * LoginViewModel and then opens the sign-in screen. Tapping the footer opens the same screen
 * without changing the username. The view binding is held only between onCreateView and
 * onDestroyView, and each click handler navigates through navigateIfNotCurrent.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import app.core.DataUtils
import app.core.navigateIfNotCurrent
import app.core.UserStore
import app.databinding.ImageTextBaseBinding
import app.databinding.ListContainerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.signin.LoginViewModel

class SignInUsersFragment : Fragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so a username set here stays in
     * the view model that other fragments of that activity get.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()

    /**
     * Non-null only while the view exists; onViewCreated uses a safe call on it, and onDestroyView
     * clears it so the fragment does not keep the old view hierarchy.
     */
    private var binding: ListContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ListContainerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // One clickListener serves both user rows and the footer, so both lead to the sign-in
            // screen; user rows also set the username before calling it.
            recyclerView.adapter = UserListAdapter(loginViewModel).apply {
                clickListener = View.OnClickListener {
                    this@SignInUsersFragment.navigateIfNotCurrent(R.id.sign_in_fragment)
                }
            }

            includedBar.secondText.setOnClickListener {
                this@SignInUsersFragment.navigateIfNotCurrent(R.id.privacy_and_security_fragment)
            }
            includedBar.thirdText.setOnClickListener {
                this@SignInUsersFragment.navigateIfNotCurrent(R.id.terms_and_conditions_fragment)
            }

            includedBar.titleText.setOnClickListener {
                this@SignInUsersFragment.navigateIfNotCurrent(R.id.contact_us_fragment)
            }

            includedBar.firstText.setOnClickListener {
                this@SignInUsersFragment.navigateIfNotCurrent(R.id.help_fragment)
            }
        }
    }

    override fun onDestroyView() {
        // Dropped before super so nothing touches the binding once the view is being torn down.
        binding = null
        super.onDestroyView()
    }

    /**
     * Adapts the stored usernames with one UserListItem marker added at the end, so two stored
     * names give an item count of 3: positions 0 and 1 are user rows and position 2 is the footer.
     */
    class UserListAdapter(
            val loginViewModel: LoginViewModel,
            storedUsernames: List<String> = UserStore.usernameList()
    ) : RecyclerView.Adapter<BaseViewHolder>() {
        // add a fake object to our list so we can handle the special case for it below (the footer)
        private val storedUsernames = storedUsernames + listOf(UserListItem())
        private val viewTypeUser = 1
        private val viewTypeFooter = 2
        var clickListener: View.OnClickListener? = null

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is UserViewHolder -> {
                    // The cast holds because getItemViewType sends only non-marker entries here,
                    // and every non-marker entry comes from the List<String> of stored usernames.
                    val username = storedUsernames[position] as String
                    holder.binding.title.text = username

                    // show select mark to indicate the currently selected user
                    val currentUsername: String = DataUtils.trimmedOrEmpty(loginViewModel.username)
                    if (username == currentUsername) {
                        holder.binding.icon.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same
                        // layout whether or not they are marked.
                        holder.binding.icon.visibility = View.INVISIBLE
                    }

                    holder.binding.root.setOnClickListener {
                        // save currently selected username and continue to sign in screen
                        loginViewModel.username.set(username)
                        clickListener?.onClick(holder.binding.root)
                    }
                }
                is FooterViewHolder -> {
                    // The footer sets no username, so the sign-in screen opens with whatever the
                    // view model already holds.
                    holder.view.setOnClickListener(clickListener)
                }
                else -> {
                    // onCreateViewHolder builds only UserViewHolder and FooterViewHolder, so this
                    // branch is reached only by some other holder type.
                    throw java.lang.IllegalArgumentException("Unknown view holder type")
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                viewTypeUser -> {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = ImageTextBaseBinding.inflate(
                        inflater, parent, false
                    )
                    UserViewHolder(binding)
                }
                viewTypeFooter -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_remembered_user_footer, parent, false)
                    FooterViewHolder(view)
                }
                else ->
                    throw java.lang.IllegalArgumentException("Unknown view type $viewType")
            }
        }

        override fun getItemCount() = storedUsernames.count()

        override fun getItemViewType(position: Int): Int {
            // The footer is recognised by type, not position; the single marker is always the last
            // entry.
            return when (storedUsernames[position]) {
                is UserListItem -> viewTypeFooter
                else -> viewTypeUser
            }
        }

        // marks the footer entry at the end of the list
        class UserListItem
    }

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class UserViewHolder(val binding: ImageTextBaseBinding) : BaseViewHolder(binding.root)

    class FooterViewHolder(val view: View) : BaseViewHolder(view)
}
