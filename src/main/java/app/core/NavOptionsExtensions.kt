package app.core

import androidx.navigation.NavOptions
import androidx.navigation.PopUpToBuilder

/** `popUpTo(id) { inclusive = true }` inside navigateWithSpecs' NavOptions.Builder block. */
fun NavOptions.Builder.popUpTo(destinationId: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}): NavOptions.Builder =
    setPopUpTo(destinationId, PopUpToBuilder().apply(popUpToBuilder).inclusive)
