/*
 * Produces a ContactUsViewModel for the given owner through Koin's getViewModel, as a function
 * that can be passed to lazy so the lookup waits until first use.
 */
package com.zenrador.fismobile.fragment.contactus

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.LifecycleOwner
import app.contact.ContactUsViewModel

class ViewModelInit(private val owner: LifecycleOwner) : Function0<ContactUsViewModel> {
    @Override
    override fun invoke(): ContactUsViewModel {
        return owner.getViewModel(ContactUsViewModel::class, null, null)
    }

}
