// Stand-in for the FluidBottomNavigation library (not served): a plain bottom bar of tabs, each
// showing its item's icon and title; a tap selects the tab and reports its position.
package com.tenclouds.fluidbottomnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tenclouds.fluidbottomnavigation.listener.OnTabSelectedListener

class FluidBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: OnTabSelectedListener? = null
    private var selectedPosition = 0

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<FluidBottomNavigationItem>) {
        removeAllViews()
        items.forEachIndexed { position, item ->
            val icon = (24 * resources.displayMetrics.density).toInt()
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(context).apply { setImageDrawable(item.drawable) }, LayoutParams(icon, icon))
                addView(TextView(context).apply { text = item.title; gravity = Gravity.CENTER })
                setOnClickListener {
                    selectTab(position)
                    listener?.onTabSelected(position)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        selectTab(selectedPosition)
    }

    fun selectTab(position: Int) {
        selectedPosition = position
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as LinearLayout
            tab.isSelected = i == position
            tab.alpha = if (i == position) 1f else 0.5f
            (tab.getChildAt(1) as TextView).setTextColor(if (i == position) Color.BLACK else Color.DKGRAY)
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }
}
