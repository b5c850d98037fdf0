/*
 * Carries the investment portal's one required argument, the account, through a Bundle under the
 * key "account": toBundle writes it as a Parcelable, and fromBundle reads it back, rejecting a
 * missing key or a null value with IllegalArgumentException.
 */
package webportal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenrador.fismobile.model.account.Account

/**
 * Navigation arguments of the investment portal (investment_portal_web_view_fragment): the
 * account whose portal opens, under "account".
 */
data class InvestmentPortalArgs(val account: Account) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast throws ClassCastException unless Account implements Parcelable.
        result.putParcelable("account", account as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentPortalArgs {
            // Set before reading so the bundle can find the Account class when it unparcels the
            // value.
            bundle.classLoader = InvestmentPortalArgs::class.java.classLoader
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val account = bundle.getParcelable<Account>("account")
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            return InvestmentPortalArgs(account)
        }
    }
}
