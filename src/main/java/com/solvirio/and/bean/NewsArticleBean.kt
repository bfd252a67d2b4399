/*
 * Carries one news article so it can be sent in an Android Parcel, and supplies a DiffUtil
 * callback that matches list items by article id and compares them by full data equality.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class NewsArticleBean(
    val articleId: String,
    val auth: String,
    val browseNum: Int,
    var content: String,
    val mainImg: String,
    val releaseTime: String,
    val status: Int,
    val title: String,
    val contentImg: List<String> = emptyList()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a missing string becomes an
     * empty string and a missing list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createStringArrayList()
            ?: emptyList()
    )

    /**
     * Any change to this order must be mirrored in the Parcel constructor, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleId)
        parcel.writeString(auth)
        parcel.writeInt(browseNum)
        parcel.writeString(content)
        parcel.writeString(mainImg)
        parcel.writeString(releaseTime)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeStringList(contentImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NewsArticleBean> {
        override fun createFromParcel(parcel: Parcel): NewsArticleBean {
            return NewsArticleBean(parcel)
        }

        override fun newArray(size: Int): Array<NewsArticleBean?> {
            return arrayOfNulls(size)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<NewsArticleBean>() {
        override fun areItemsTheSame(oldItem: NewsArticleBean, newItem: NewsArticleBean): Boolean {
            return oldItem.articleId == newItem.articleId
        }

        override fun areContentsTheSame(
            oldItem: NewsArticleBean,
            newItem: NewsArticleBean
        ): Boolean {
            // Data-class equality compares every constructor field, including content and the
            // image list.
            return oldItem == newItem
        }
    }
}
