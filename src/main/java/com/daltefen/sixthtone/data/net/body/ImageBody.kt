package com.daltefen.sixthtone.data.net.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageBody() : Body(), Parcelable {
    val desc: String = ""

    val height: Int = 0

    val url: String = ""

    val width: Int = 0

    /**
     * Writes a single int that createFromParcel reads back, so both sides must change together.
     * desc, url, width and height are not written, so an unparceled instance holds the defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageBody> {
        override fun createFromParcel(parcel: Parcel): ImageBody {
            parcel.readInt()
            return ImageBody()
        }

        override fun newArray(size: Int): Array<ImageBody?> {
            return arrayOfNulls(size)
        }
    }
}
