package com.zenrador.fismobile.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * A list of activity items that can travel as a navigation argument, e.g. the claims chosen to be
 * marked as paid.
 */
class AccountActivityItems() : ArrayList<AccountActivityItem>(), Parcelable {

    constructor(items: Collection<AccountActivityItem>) : this() {
        addAll(items)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeList(this)
    }

    companion object CREATOR : Parcelable.Creator<AccountActivityItems> {
        override fun createFromParcel(source: Parcel): AccountActivityItems =
            AccountActivityItems().also { source.readList(it, AccountActivityItem::class.java.classLoader) }

        override fun newArray(size: Int): Array<AccountActivityItems?> = arrayOfNulls(size)
    }
}
