/*
 * Describes a node and builds a display description whose leading name is wrapped in <b> tags.
 * convertDescription() caches the plain description in convertDescription, while a highlighted
 * result is rebuilt on each call. The Parcelable methods write and read the constructor fields in
 * constructor order, and the cache is not parcelled.
 */
package com.daltefen.sixthtone.data.net.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class NodeBody constructor(
    val description: String? = "",
    var name: String? = "",
    val nickName: String? = "",
    val nodeId: Long = 0,
    val nodeNameLowercase: String? = "",
    val nodeType: Int = 0,
    val pic: String? = "",
    val tonePic: String? = "",
    val forwardType: Int = 0
) : Body(), Parcelable {

    /**
     * Cache for convertDescription(); a blank value means not yet computed, so an empty
     * description is recomputed on each call.
     */
    var convertDescription: String = ""

    fun getNodeIdString(): String = nodeId.toString()

    fun getNodeTypeString(): String = nodeType.toString()

    fun convertDescription(): String {
        if (convertDescription.isBlank()) {
            val characters = description
            if (characters != null) {
                // Without a name there is nothing to highlight; the result is not cached
                if (name.isNullOrBlank()) {
                    return characters
                }
                // Case-insensitive match, e.g. description "Tone Daily" with name "tone" gives
                // "<b>Tone</b> Daily", keeping the description's own casing.
                if (characters.startsWith(name!!, true)) {
                    val nameLength = name!!.length
                    val prefix = characters.substring(0, nameLength)
                    val suffix = characters.substring(nameLength)
                    return "<b>$prefix</b>$suffix"
                }
            }
            // Reached when the name is not a prefix or the description is null, which yields an
            // empty string.
            val result = characters ?: ""
            convertDescription = result
            return result
        }
        return convertDescription
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the arguments read in createFromParcel.
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(nickName)
        parcel.writeLong(nodeId)
        parcel.writeString(nodeNameLowercase)
        parcel.writeInt(nodeType)
        parcel.writeString(pic)
        parcel.writeString(tonePic)
        parcel.writeInt(forwardType)
    }

    companion object CREATOR : Parcelable.Creator<NodeBody> {
        override fun createFromParcel(parcel: Parcel): NodeBody {
            return NodeBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NodeBody?> {
            return arrayOfNulls(size)
        }
    }
}
