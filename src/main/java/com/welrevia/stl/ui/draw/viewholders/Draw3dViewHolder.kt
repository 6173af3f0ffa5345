/*
 * Binds a three-entry draw bet to the shared bet layout and hides the fourth entry field. bindData
 * stores the DrawBet3dModel, attaches a watcher to each entry field and then copies the model's
 * entries into the fields. From then on, the watchers write each edit back to the model and move
 * focus forward once a field is full. The random button fills all three entries and reruns
 * setInputData to show them.
 */
package com.welrevia.stl.ui.draw.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.databinding.LayoutDrawBetBinding
import com.welrevia.stl.ui.draw.models.DrawBet3dModel

class Draw3dViewHolder(private val binding: LayoutDrawBetBinding) :
    DrawViewHolder(binding) {

    override fun configureEditText(view: TextInputEditText) {
        view.setTextWatcher(object : TextWatcher {
            // Holds the field text captured just before each edit, so an overflowing edit can be
            // compared with the old value.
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
                    // Setting the text fires this watcher again, and a kept text within
                    // numberDigits skips this branch on that pass. For example, with previous text
                    // "5" and new text "57", split gives "", "5", "7", "". Blanks and "5" are
                    // dropped, so "7" is kept.
                    view.setText(text)
                }
                if (text.length == numberDigits) {
                    itemView.findViewById<TextInputEditText>(view.nextFocusDownId).requestFocus()
                }

                // The field id picks which model entry receives the text, and only the third field
                // hands focus to the bet amount when it is full.
                if (view.id == R.id.entry_1) {
                    (model as? DrawBet3dModel)?.entry1 = text
                }
                if (view.id == R.id.entry_2) {
                    (model as? DrawBet3dModel)?.entry2 = text
                }
                if (view.id == R.id.entry_3) {
                    (model as? DrawBet3dModel)?.entry3 = text
                    if (text.length == numberDigits) {
                        binding.betAmount.requestFocus()
                    }
                }
            }
        })
    }

    override fun setInputData() {
        super.setInputData()
        (model as? DrawBet3dModel)?.apply {
            binding.entry1.setText(entry1)
            binding.entry2.setText(entry2)
            binding.entry3.setText(entry3)
        }
    }

    override fun configureRandom() {
        super.configureRandom()
        binding.random.setOnClickListener {
            (model as? DrawBet3dModel)?.apply {
                entry1 = generateRandomNumber()
                entry2 = generateRandomNumber()
                entry3 = generateRandomNumber()
            }
            setInputData()
        }
    }

    override fun bindData(data: ViewHolderData) {
        super.bindData(data)
        (data as? DrawBet3dModel)?.let {
            model = it

            configureEditText(binding.entry1)
            configureEditText(binding.entry2)
            configureEditText(binding.entry3)
            // The shared layout has a fourth entry field that a three-entry bet does not use.
            binding.entryLayout4.visibility = View.GONE
            // This runs after the model is set and the watchers are attached, so each setText
            // passes through a watcher and writes the same value back into the model.
            setInputData()
        }
    }


    class Builder : BaseViewHolder.BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            val binding =
                LayoutDrawBetBinding.inflate(layoutInflater(), parent, false)
            return Draw3dViewHolder(binding)
        }
    }
}
