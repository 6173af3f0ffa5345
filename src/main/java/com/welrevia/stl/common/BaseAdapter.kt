/*
 * Base adapter for RecyclerView lists. It holds a list of typed rows, builds each row's holder
 * from a map of view type to builder, and leaves binding to subclasses. Callers replace the whole
 * list through setDataItem and say how it changed, and that choice picks which notify call tells
 * RecyclerView what to redraw.
 */
package com.welrevia.stl.common

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over ViewHolderModel rows; builders maps each view type to its view holder builder.
 */
abstract class BaseAdapter(
    private val builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>
) : RecyclerView.Adapter<BaseViewHolder>() {

    protected val items = mutableListOf<ViewHolderModel>()

    fun setItems(list: List<ViewHolderModel>) = setDataItem(list, ViewAdapterData.Fresh)

    @SuppressLint("NotifyDataSetChanged")
    fun setDataItem(list: List<ViewHolderModel>, change: ViewAdapterData) {
        // The old size is saved before the list is replaced. This lets a New change announce only
        // the appended rows: for example, growing from 10 to 15 rows inserts positions 10 to 14.
        val previousSize = items.size
        items.clear()
        items.addAll(list)
        // The list is replaced wholesale in every case. For Deleted and Changed, the caller's
        // index must refer to the list just set.
        when (change) {
            is ViewAdapterData.Deleted -> notifyItemRemoved(change.index)
            is ViewAdapterData.Changed -> notifyItemChanged(change.index)
            // If a New change did not make the list longer, no appended range can be described, so
            // the whole set is redrawn instead.
            ViewAdapterData.New -> if (items.size > previousSize)
                notifyItemRangeInserted(previousSize, items.size - previousSize)
            else notifyDataSetChanged()
            ViewAdapterData.Fresh -> notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    /**
     * getValue throws if a view type has no builder, so every type that appears in items needs an
     * entry in the map. Each builder is shared by its view type, and its parent is overwritten on
     * every call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        builders.getValue(viewType).setParent(parent).build()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        bind(holder, items[position])

    protected abstract fun bind(holder: BaseViewHolder, model: ViewHolderModel)
}
