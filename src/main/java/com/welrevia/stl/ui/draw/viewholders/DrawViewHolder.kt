/*
 * Base holder for a bet row. It writes the user's edits into the bound DrawBetBaseModel and
 * reports them through callbacks the adapter sets. The constructor attaches the listeners once.
 * bindData swaps in the new model and sets the order number and the random button; subclasses then
 * hook their entries and call setInputData to show the model's values. Type, schedule and delete
 * taps pass bindingAdapterPosition to their callbacks, so the receiver makes the list changes.
 */
package com.welrevia.stl.ui.draw.viewholders

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.databinding.LayoutDrawBetBinding
import com.welrevia.stl.ui.draw.models.DrawBetBaseModel
import kotlin.math.pow
import kotlin.random.Random

/**
 * Base of the bet rows: order, amount, target/ramble, schedule, delete and the row's error. The
 * listeners set here read model and the callbacks when they fire, so they are set once.
 */
abstract class DrawViewHolder(private val binding: LayoutDrawBetBinding) : BaseViewHolder(binding.root) {

    /** Digits of each entry. */
    open var numberDigits = 1

    /**
     * This stays null until the first bind, and also when the bound data is not a
     * DrawBetBaseModel. The listeners do nothing in that case.
     */
    var model: DrawBetBaseModel? = null
    var dialogMessage: ((String) -> Unit)? = null
    var amountChanged: (() -> Unit)? = null
    var typeChanged: ((Int, String) -> Unit)? = null
    var timeSelected: ((Int, String) -> Unit)? = null
    var delete: ((Int) -> Unit)? = null

    init {
        binding.betAmount.doAfterTextChanged { text ->
            model?.takeIf { it.betAmount != text.toString() }?.let {
                it.betAmount = text.toString()
                amountChanged?.invoke()
            }
        }
        binding.type.setOnClickListener {
            // The model itself is not changed here. The callback receives the position and the
            // toggled value: "T" becomes "R", and any other value becomes "T".
            model?.let { typeChanged?.invoke(bindingAdapterPosition, if (it.type == "T") "R" else "T") }
        }
        binding.time.setOnClickListener {
            // No dialog opens when no model is bound.
            val schedules = model?.availableDateTime ?: return@setOnClickListener
            AlertDialog.Builder(itemView.context)
                .setTitle(R.string.select_a_time)
                .setItems(schedules.toTypedArray()) { _, which ->
                    timeSelected?.invoke(bindingAdapterPosition, schedules[which])
                }
                .show()
        }
        // bindingAdapterPosition is RecyclerView.NO_POSITION, which is -1, while the row has no
        // adapter position, and that value is passed on unchanged.
        binding.delete.setOnClickListener { delete?.invoke(bindingAdapterPosition) }
    }

    /**
     * Subclasses call this first, then hook their entries and call setInputData.
     */
    open fun bindData(data: ViewHolderData) {
        // Data that is not a bet leaves model null, and the order text becomes empty.
        model = data as? DrawBetBaseModel
        binding.number.text = model?.order?.toString()
        // The listener is set again on every bind so that subclasses can replace the base one.
        configureRandom()
    }

    abstract fun configureEditText(view: TextInputEditText)

    /** Adds the entry's watcher in place of the one an earlier bind added, so an edit runs one. */
    protected fun TextInputEditText.setTextWatcher(watcher: TextWatcher) {
        (tag as? TextWatcher)?.let(::removeTextChangedListener)
        // The view's tag is the only place the current watcher is kept, so the next call can find
        // it only if nothing else uses this field's tag.
        tag = watcher
        addTextChangedListener(watcher)
    }

    /**
     * Fills the visible entries with random digits; the subclasses replace this listener.
     */
    open fun configureRandom() {
        // This replaces any earlier listener. Each tap draws new values; for example, with
        // numberDigits 3, a draw of 7 is shown as "007".
        binding.random.setOnClickListener {
            // Only visible entry layouts get a value. setText fires the entry watchers just as
            // typing would.
            listOf(binding.entryLayout1, binding.entryLayout2, binding.entryLayout3, binding.entryLayout4)
                .filter { it.visibility == View.VISIBLE }
                .forEach { it.editText?.setText(generateRandomNumber()) }
        }
    }

    open fun setInputData() {
        model?.let {
            binding.betAmount.setText(it.betAmount)
            binding.type.setText(if (it.type == "R") R.string.ramble else R.string.target)
            // selectedDateTime already falls back to the first schedule, so the prompt shows only
            // when there is none.
            binding.time.text = it.selectedDateTime ?: itemView.context.getString(R.string.select_a_time)
            binding.errors.text = it.error
            // The error line is hidden when there is no error, so a recycled row does not keep an
            // old message.
            binding.errors.visibility = if (it.error == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * numberDigits random digits, zero-padded; two-digit entries stay within
     * 1..Draw2dViewHolder.MAXIMUM_ENTRY.
     */
    fun generateRandomNumber(): String = (if (numberDigits == 2) (1..Draw2dViewHolder.MAXIMUM_ENTRY).random()
        else Random.nextInt(10.0.pow(numberDigits).toInt())).toString().padStart(numberDigits, '0')
}
