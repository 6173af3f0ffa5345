/*
 * Binds a four-entry draw bet to the shared bet layout. The constructor wires the random button,
 * and its listener reads the model at click time, so it works for whatever model bindData stores
 * later. bindData stores the DrawBet4dModel, attaches a watcher to each entry field and fills the
 * fields from the model. The watchers then copy each edit into the matching entry and advance
 * focus when a field reaches numberDigits characters, with the fourth field moving on to the bet
 * amount.
 */
package com.welrevia.stl.ui.draw.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.databinding.LayoutDrawBetBinding
import com.welrevia.stl.ui.draw.models.DrawBet4dModel

class Draw4dViewHolder(private val binding: LayoutDrawBetBinding) :
    DrawViewHolder(binding) {
    init {
        configureRandom()
    }

    override fun configureEditText(view: TextInputEditText) {
        view.setTextWatcher(object : TextWatcher {
            // Set in beforeTextChanged so that afterTextChanged can compare overflowing text with
            // what the field held before the edit.
            var textBefore = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textBefore = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var text = s.toString()
                if (text.length > numberDigits) {
                    // On overflow, keep the first character that differs from the previous text
                    text = text.trim().split("")
                        .filter { it != "" && it != textBefore }
                        .getOrNull(0) ?: textBefore
                    // For example, previous text "3" and new text "38" keeps "8". For "33", both
                    // characters equal the previous text, so getOrNull finds nothing and "3" is
                    // restored.
                    view.setText(text)
                }
                if (text.length == numberDigits) {
                    // The safe call leaves focus unchanged when this item has no view with the
                    // next-focus id.
                    itemView.findViewById<TextInputEditText>(view.nextFocusDownId)?.requestFocus()
                }

                if (view.id == R.id.entry_1) {
                    (model as? DrawBet4dModel)?.entry1 = text
                }
                if (view.id == R.id.entry_2) {
                    (model as? DrawBet4dModel)?.entry2 = text
                }
                if (view.id == R.id.entry_3) {
                    (model as? DrawBet4dModel)?.entry3 = text
                }
                if (view.id == R.id.entry_4) {
                    (model as? DrawBet4dModel)?.entry4 = text
                    if (text.length == numberDigits) {
                        binding.betAmount.requestFocus()
                    }
                }
            }
        })
    }

    override fun setInputData() {
        super.setInputData()
        (model as? DrawBet4dModel)?.apply {
            binding.entry1.setText(entry1)
            binding.entry2.setText(entry2)
            binding.entry3.setText(entry3)
            binding.entry4.setText(entry4)
        }
    }

    override fun configureRandom() {
        super.configureRandom()
        binding.random.setOnClickListener {
            (model as? DrawBet4dModel)?.apply {
                entry1 = generateRandomNumber()
                entry2 = generateRandomNumber()
                entry3 = generateRandomNumber()
                entry4 = generateRandomNumber()
            }
            // The entries were changed only on the model, so this pushes them into the fields, and
            // the watchers then write them back unchanged.
            setInputData()
        }
    }

    override fun bindData(data: ViewHolderData) {
        super.bindData(data)
        (data as? DrawBet4dModel)?.let {
            model = it

            configureEditText(binding.entry1)
            configureEditText(binding.entry2)
            configureEditText(binding.entry3)
            configureEditText(binding.entry4)
            setInputData()
        }
    }


    class Builder : BaseViewHolder.BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            val binding =
                LayoutDrawBetBinding.inflate(layoutInflater(), parent, false)
            return Draw4dViewHolder(binding)
        }
    }
}
