package com.zenrador.fismobile.fragment.transactions

import account.LoadingViewModel

/**
 * Starts loading on the given view model when invoked.
 */
class StartLoadingAction(private val loadingViewModel: LoadingViewModel) : () -> Unit {
    /**
     * Implements () -> Unit so it can be passed as the start-of-loading callback.
     */
    override fun invoke() {
        loadingViewModel.beginLoading()
    }
}
