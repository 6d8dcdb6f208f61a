/*
 * Each bind loads the tile image by drawable name and recomputes the applied mark from the
 * keyboard's preferences, so a changed selection appears once the adapter is notified. A click
 * hands the theme to ThemeInterface.
 */
package com.Lantavel.ArabicKeyboard.ui.themes

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.GridRowBinding
import com.Lantavel.ArabicKeyboard.model.WallpapersModel

import hindi.chat.keyboard.ime.core.Preferences

/**
 * Lists the themes of one tab on grid_row; the applied one (item and tab selection in the
 * keyboard's preferences, no custom photo theme) is marked.
 */
class ThemesAdapter(
    private val list: ArrayList<WallpapersModel>,
    private val context: Context,
    private val activity: Activity,
    private val listener: ThemeInterface,
    private val isGradient: Boolean,
    private val tabName: String
) : RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GridRowBinding.inflate(activity.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Resolves the drawable from its name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        val drawableId = context.resources.getIdentifier(item.drawName, "drawable", context.packageName)
        holder.binding.imageView.setImageResource(drawableId)
        val prefs = Preferences.default().myApplicationPrefs
        // With tabSelection "Gradient" and itemSelection 3, only position 3 of the adapter whose
        // tabName is "Gradient" is marked. The stored default of -1 marks nothing.
        val applied = !prefs.customTheme && prefs.tabSelection == tabName && prefs.itemSelection == position
        holder.binding.textView.text = context.getString(R.string.theme_applied_label)
        // Holders are recycled, so both visibility states must be set on every bind.
        holder.binding.textView.visibility = if (applied) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // A null drawable sends no callback.
            ContextCompat.getDrawable(context, drawableId)?.let {
                listener.showBottomSheetCustom(item.name, it, position, isGradient, tabName)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: GridRowBinding) : RecyclerView.ViewHolder(binding.root)
}
