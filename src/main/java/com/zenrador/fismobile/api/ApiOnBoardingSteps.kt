package com.zenrador.fismobile.api

/**
 * The onboarding step names (OnBoardingStep values) still to show, in order.
 */
data class ApiOnBoardingSteps(
    val items: List<String> = listOf()
)
