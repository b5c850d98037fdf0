package com.zenrador.fismobile.fragment.transactions

import account.LoadingViewModel

/**
 * Finishes loading on the given view model when invoked.
 */
class FinishLoadingAction(private val loadingViewModel: LoadingViewModel) : () -> Unit {
    /**
     * Implements () -> Unit so it can be passed as the end-of-loading callback.
     */
    override fun invoke() {
        loadingViewModel.endLoading()
    }
}
