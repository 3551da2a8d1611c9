/*
 * Holds image metadata (description, size, url) that only Gson and the parcel creator can set, and
 * can be flattened to a Parcel and rebuilt from it.
 */
package com.daltefen.sixthtone.data.net.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageBody() : Body(), Parcelable {
    var desc: String = ""
        private set

    var height: Int = 0
        private set

    var url: String = ""
        private set

    var width: Int = 0
        private set

    /**
     * Writes a single int that createFromParcel reads back, so both sides must change together.
     * desc, height, url and width follow it in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(desc)
        parcel.writeInt(height)
        parcel.writeString(url)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageBody> {
        override fun createFromParcel(parcel: Parcel): ImageBody {
            // Consumes the leading int written by writeToParcel; its value is discarded, but the
            // read keeps the following fields aligned.
            parcel.readInt()
            return ImageBody().apply {
                // A null string from the parcel becomes an empty string to fit the non-null
                // property.
                desc = parcel.readString() ?: ""
                height = parcel.readInt()
                url = parcel.readString() ?: ""
                width = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<ImageBody?> {
            return arrayOfNulls(size)
        }
    }
}
