/*
 * Contact record with hand-written Parcelable support: writeToParcel emits the five fields in
 * order, and ParcelCreator rebuilds them from the static CREATOR field.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactEntity(
    val id: String,
    val name: String,
    val isFave: Boolean,
    val isFreebe: Boolean,
    val contact_data_id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Booleans are written as ints, 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (isFave) 1 else 0)
        parcel.writeInt(if (isFreebe) 1 else 0)
        parcel.writeString(contact_data_id)
    }

    class ParcelCreator : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            // Reads follow the exact write order, and a null string read back throws through !!.
            return ContactEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
