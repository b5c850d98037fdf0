/*
 * Overrides the inherited back action so it pops the back stack down to the sign-in destination,
 * which stays on the stack.
 */
package com.zenrador.fismobile.fragment.login

import androidx.navigation.fragment.findNavController
import app.fragment.unable.UnableToRegisterFragment2
import com.wage_parity.fismobile.R.id as ViewIds

/**
 * SmartHSA implementation of the [UnableToRegisterFragment2].
 */
class LoginUnableToProceedFragment : UnableToRegisterFragment2() {

  override fun goBack() {
    findNavController().popBackStack(ViewIds.sign_in_fragment, false)
  }
}
