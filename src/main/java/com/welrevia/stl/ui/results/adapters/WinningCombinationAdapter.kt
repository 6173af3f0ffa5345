/*
 * Inner list adapter that ResultViewHolder reuses for every draw it binds.
 */
package com.welrevia.stl.ui.results.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.databinding.LayoutWinningNumberBinding

/**
 * The numbers of one winning combination, one circle each.
 */
class WinningCombinationAdapter : RecyclerView.Adapter<WinningCombinationAdapter.ViewHolder>() {

    /**
     * Owned copy: setItems copies the caller's list, so later changes to that list don't reach the
     * adapter.
     */
    private val items = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutWinningNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each string is shown as is, one per position.
        holder.binding.number.text = items[position]
    }

    class ViewHolder(val binding: LayoutWinningNumberBinding) : RecyclerView.ViewHolder(binding.root)
}
