/*
 * Shows one game on the dashboard and passes the tapped game back through a callback. Builder
 * inflates the row layout, and bindData fills the logo, title and schedule names on every bind.
 */
package com.welrevia.stl.ui.dashboard.viewholders

import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutDrawTypeBinding
import com.welrevia.stl.ui.dashboard.models.DrawTypeModel

/**
 * View type 2: a game's logo, name and draw schedules.
 */
class DrawTypeViewHolder(private val binding: LayoutDrawTypeBinding) : BaseViewHolder(binding.root) {

    fun bindData(data: DrawTypeModel, onClick: ((DrawTypeModel) -> Unit)?) {
        data.type?.let { binding.drawLogo.setImageResource(it.icon) }
        binding.title.text = data.name
        // Schedules with a null name are skipped. For example, names A, null and B show as "A, B",
        // and a null or empty list shows empty text.
        binding.availableTime.text = data.availableTime.orEmpty().mapNotNull { it.name }.joinToString(", ")
        // The listener is replaced on every bind, so a tap always reports the row's current data.
        // A null onClick makes taps do nothing.
        binding.root.setOnClickListener { onClick?.invoke(data) }
    }

    class Builder : BaseViewHolderBuilder() {
        /**
         * The view is inflated with attachToParent false because the RecyclerView adds it itself.
         */
        override fun build(): BaseViewHolder = DrawTypeViewHolder(
            LayoutDrawTypeBinding.inflate(layoutInflater(), parent, false)
        )
    }
}
