package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.contribution.coroutines.ContributionsViewModel
import hf.b_2

/**
 * Builds ContributionsViewModel on first lazy access, forwarding owner and ownerProducer
 * unchanged.
 */
class ViewModelInit(
	private val owner: Fragment,
	private val ownerProducer: () -> Any?) : Function0<ContributionsViewModel> {
	@Override
	override fun invoke(): ContributionsViewModel {
		return b_2.p(owner, ContributionsViewModel::class, null, ownerProducer, null)
	}

}
