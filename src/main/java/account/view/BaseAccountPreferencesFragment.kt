/*
 * Shared Fragment base type for both account preference child screens.
 */
package account.view

import androidx.fragment.app.Fragment

abstract class BaseAccountPreferencesFragment : Fragment()
