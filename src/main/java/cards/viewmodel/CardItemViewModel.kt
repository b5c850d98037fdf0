package cards.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails

/**
 * One row of the cards list: the card, its details once fetched, and whether the row shows its
 * details side. Handed to the lost-or-stolen screen as a Parcelable argument.
 */
data class CardItemViewModel(
    @JvmField val card: Card,
    @JvmField var cardDetails: CardDetails?,
    @JvmField var expanded: Boolean
) : Parcelable {
    /**
     * The row turns to its details side once they are loaded (a tap on the card loads them), and
     * back when the card is tapped again.
     */
    var detailsLoaded: Boolean
        get() = expanded
        set(value) { expanded = value }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardItemViewModel> {
            override fun createFromParcel(parcel: Parcel): CardItemViewModel {
                return CardItemViewModel(parcel)
            }

            override fun newArray(size: Int): Array<CardItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        Card.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) CardDetails.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        card.writeToParcel(dest, flags)
        // A 0/1 marker tells the reader whether details follow.
        val details = cardDetails
        if (details != null) {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
