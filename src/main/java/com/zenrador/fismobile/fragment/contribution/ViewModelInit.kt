/*
 * Returns a ContributionsViewModel from Koin's getSharedViewModel, kept in the store owner given
 * by ownerProducer rather than in the fragment itself, so every screen using that owner gets the
 * same instance.
 */
package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.contribution.coroutines.ContributionsViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ViewModelInit(
	private val owner: Fragment,
	private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ContributionsViewModel> {
	@Override
	override fun invoke(): ContributionsViewModel {
		return owner.getSharedViewModel(ContributionsViewModel::class, null, ownerProducer, null)
	}

}
