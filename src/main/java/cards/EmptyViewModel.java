/*
 * A view model that holds no state and adds no behaviour.
 */
package cards;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {}
