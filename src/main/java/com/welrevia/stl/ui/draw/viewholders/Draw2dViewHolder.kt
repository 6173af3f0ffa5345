/*
 * Binds a two-number draw bet row to a DrawBet2dModel with two-digit entries, building on
 * DrawViewHolder. bindData stores the model, wires the first two fields, hides the others and
 * shows the model's entries. Each field's watcher remembers the text before an edit and reduces
 * overlong input to a single new character. Once a field holds two digits, the watcher moves focus
 * on or rejects a value above MAXIMUM_ENTRY. A rejected value clears that field and its model
 * entry, and text_invalid_combination is reported through dialogMessage. The random button refills
 * both entries and redisplays them.
 */
package com.welrevia.stl.ui.draw.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import com.google.android.material.textfield.TextInputEditText
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.databinding.LayoutDrawBetBinding
import com.welrevia.stl.ui.draw.models.DrawBet2dModel

class Draw2dViewHolder(
    private val binding: LayoutDrawBetBinding
) : DrawViewHolder(binding) {
    /**
     * Every length check in the watcher below, including whether the MAXIMUM_ENTRY test applies,
     * uses this count.
     */
    override var numberDigits: Int = 2

    override fun bindData(data: ViewHolderData) {
        super.bindData(data)
        (data as? DrawBet2dModel)?.let {
            model = it
            configureEditText(binding.entry1)
            configureEditText(binding.entry2)
            binding.entryLayout3.visibility = View.GONE
            binding.entryLayout4.visibility = View.GONE
            setInputData()
        }
    }

    override fun configureEditText(view: TextInputEditText) {
        view.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                view.setSelectAllOnFocus(true)
            }
        }

        view.setTextWatcher(object : TextWatcher {

            // Each field gets its own watcher, so each keeps its own copy of the text as it was
            // just before the latest edit.
            var textBefore: String = ""

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                textBefore = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(sb: Editable?) {

                var textAfter: String = sb.toString()

                // Keep the first character that differs from the previous text at its place
                if (textAfter.length > numberDigits) {

                    // split("") also yields empty strings at the ends, which the filter drops, so
                    // item i stands at index i - 1. For example, "125" typed after "12" keeps "5".
                    // textBefore's last character is used only when nothing is left after
                    // filtering.
                    textAfter = sb.toString().trim().split("")
                        .filterIndexed { i, item -> item != "" && item != textBefore.getOrNull(i - 1)?.toString() }
                        .getOrNull(0) ?: textBefore.last().toString()

                    // Another case: inserting "3" between the digits of "12" gives "132", and "3"
                    // is kept because "1" matches at index 0 and "3" differs at index 1. setText
                    // re-runs this watcher with the single character before this call carries on.
                    view.setText(textAfter)
                }

                if (textAfter.length == numberDigits) {
                    // Only complete two-digit entries are range-checked: "32" is rejected while
                    // "31" and "00" pass, and a single "9" is never checked.
                    if (textAfter.toInt() > MAXIMUM_ENTRY) {

                        // Only the model entry for the field being edited is cleared.
                        if (view.id == R.id.entry_2) {
                            (model as? DrawBet2dModel)?.entry2 = ""
                        } else {
                            (model as? DrawBet2dModel)?.entry1 = ""
                        }

                        // setText("") re-runs the watcher with empty text, which fails the length
                        // checks and just stores "" into the model entry again.
                        view.setText("")

                        // With no dialogMessage handler set, the field is cleared without any
                        // message.
                        dialogMessage?.invoke(binding.root.resources.getString(R.string.text_invalid_combination))

                        // Returning here skips the focus move and the model update below, so this
                        // path moves no focus.
                        return
                    } else {
                        // A full, in-range entry passes focus to the view named by
                        // nextFocusDownId.
                        itemView.findViewById<TextInputEditText>(view.nextFocusDownId)
                            .requestFocus()
                    }
                }

                if (view.id == R.id.entry_1) {
                    (model as? DrawBet2dModel)?.entry1 = textAfter
                }

                if (view.id == R.id.entry_2) {
                    (model as? DrawBet2dModel)?.entry2 = textAfter

                    if (textAfter.length == numberDigits) {
                        // This request comes after the nextFocusDown move above, so a complete
                        // second entry ends with focus on betAmount.
                        binding.betAmount.requestFocus()
                    }
                }
            }
        })
    }

    override fun configureRandom() {
        super.configureRandom()
        // setOnClickListener replaces any click listener super.configureRandom set on the same
        // button.
        binding.random.setOnClickListener {
            (model as? DrawBet2dModel)?.let {
                it.entry1 = generateRandomNumber()
                it.entry2 = generateRandomNumber()
            }
            setInputData()
        }
    }

    override fun setInputData() {
        super.setInputData()
        (model as? DrawBet2dModel)?.let {
            binding.entry1.setText(it.entry1)
            binding.entry2.setText(it.entry2)
        }
    }

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder = Draw2dViewHolder(
            LayoutDrawBetBinding.inflate(
                layoutInflater(), parent, false
            )
        )
    }

    companion object {
        /**
         * This is the highest two-digit value an entry may hold. The watcher compares against it
         * only once a field has numberDigits characters.
         */
        const val MAXIMUM_ENTRY = 31
    }
}
