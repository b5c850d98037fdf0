package com.zenrador.fismobile.fragment.contactus

import androidx.biometric.y_2
import androidx.lifecycle.LifecycleOwner
import app.contact.ContactUsViewModel

/**
 * Lazy initializer that builds ContactUsViewModel for the given owner on first access.
 */
class ViewModelInit(private val owner: LifecycleOwner) : Function0<ContactUsViewModel> {
    @Override
    override fun invoke(): ContactUsViewModel {
        return y_2.i(owner, ContactUsViewModel::class, null, null)
    }

}
