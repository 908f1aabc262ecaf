/*
 * Describes a gift card and the currencies it accepts, and makes it Parcelable. The currency count
 * is written before the Currency records so the creator knows how many to read back.
 * currencyStrList picks each currency's English or Chinese name by the system language, and it is
 * recomputed on every access.
 */
package com.dorvivik.tpblast.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable
import unnamed.LanguageUtils

data class GiftCard(
    val area: String?=null,
    val cardId: Int=0,
    val createTime: String?=null,
    val currencies: List<Currency>,
    val currency: String?=null,
    val image: String?=null,
    val name: String?=null,
    val remarks: String?=null,
    val remarksEn: String?=null,
    val status: Int=0
) :Parcelable {
    val currencyStrList:List<String> get() {
        val list=mutableListOf<String>()
        val language=LanguageUtils.getSystemLanguage()
        // Any language code starting with "en" selects the English names; every other language
        // falls back to the Chinese names.
        if(language.startsWith("en")){//英文
            currencies.forEach {
                // A currency whose name in the chosen language is null is skipped, so the list can
                // be shorter than currencies: three currencies with one missing currencyEn give
                // two names.
                list.add(it.currencyEn?:return@forEach)
            }
        }else{
            currencies.forEach {
                list.add(it.currencyZh?:return@forEach)
            }
        }
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeInt(cardId)
        parcel.writeString(createTime)
        parcel.writeInt(currencies.size)
        currencies.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(currency)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(remarks)
        parcel.writeString(remarksEn)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(parcel: Parcel): GiftCard {
            return GiftCard(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                mutableListOf<Currency>().also {
                    // Reads the count written before the list in writeToParcel, then that many
                    // Currency records, before reading the fields that follow the list.
                    val size=parcel.readInt()
                    for (i in 0 until size) {
                        it.add(Currency.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftCard?> {
            return arrayOfNulls(size)
        }
    }
}
