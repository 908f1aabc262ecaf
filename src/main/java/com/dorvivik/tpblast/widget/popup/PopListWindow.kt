/*
 * Popup that shows an array of strings as a list dropped down under an anchor view, set up through
 * chained calls. setItems builds the list content and must run before showDropDown. Clicks go to
 * the stored item action, which is read at click time, so setOnItemClick may come before or after
 * setItems.
 */
package com.dorvivik.tpblast.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.dorvivik.tpblast.R

class PopListWindow(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : PopupWindow(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var itemClickAction: ((position: Int, data: String) -> Unit)? = null
    private var showListener: (() -> Unit)? = null

    /**
     * Outside touch and focus let a tap elsewhere or the back key close the popup. The transparent
     * background keeps the list's own look.
     */
    fun setSize(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setItems(context: Context, listData: Array<String>) = apply {
        // The inflated layout must have a ListView as its root, or this cast throws.
        val listView = LayoutInflater.from(context).inflate(R.layout.widget_poplist, null, false) as ListView
        val listViewAdapter = ArrayAdapter(context, R.layout.item_poplist, listData)
        listView.onItemClickListener = AdapterView.OnItemClickListener {
                parent: AdapterView<*>?,
                itemView: View?,
                position: Int, id: Long ->
            itemClickAction?.invoke(position, listData[position])
            dismiss()
        }
        listView.adapter = listViewAdapter
        this.contentView = listView
    }

    fun setOnItemClick(action: (position: Int, data: String) -> Unit) = apply {
        itemClickAction = action
    }

    /** Runs each time the list opens; PopupWindow's own setOnDismissListener runs as it closes. */
    fun setOnShow(listener: () -> Unit) = apply {
        showListener = listener
    }

    fun showDropDown(targetView: View, offsetX: Int = 0, offsetY: Int = 0) {
        // The show listener runs right after the popup is asked to show.
        PopupWindowCompat.showAsDropDown(this, targetView, offsetX, offsetY, Gravity.CENTER)
        showListener?.invoke()
    }
}
