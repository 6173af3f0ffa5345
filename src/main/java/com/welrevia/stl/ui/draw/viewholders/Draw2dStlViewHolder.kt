/*
 * Binds a two-number draw bet row to a DrawBet2dStlModel, building on the shared DrawViewHolder
 * behaviour. bindData stores the model, wires the first two entry fields and hides the other two,
 * then copies the model's entries into the fields. Each field's text watcher cuts overlong input
 * down to its last character. Once numberDigits characters are present, it moves focus on, and it
 * writes the text back to the model. The random button refills both entries and redisplays them
 * through setInputData.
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
import com.welrevia.stl.ui.draw.models.DrawBet2dStlModel

class Draw2dStlViewHolder(
    private val binding: LayoutDrawBetBinding
) : DrawViewHolder(binding) {

    override fun bindData(data: ViewHolderData) {
        super.bindData(data)

        // Any other model gets only the base binding.
        (data as? DrawBet2dStlModel)?.let {
            // The model is stored before the watchers are configured because they read and update
            // it through model.
            model = it
            configureEditText(binding.entry1)
            configureEditText(binding.entry2)
            // Only two entries are used here, so the third and fourth inputs are removed from the
            // layout and take no space.
            binding.entryLayout3.visibility = View.GONE
            binding.entryLayout4.visibility = View.GONE

            setInputData()
        }
    }

    override fun configureEditText(view: TextInputEditText) {
        view.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Select-all is turned on when the field gains focus, so a digit typed into a
                // filled field can replace its whole content.
                view.setSelectAllOnFocus(true)
            }
        }

        view.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(sb: Editable?) {

                var textAfter: String = sb.toString()

                // Keep only the last typed character once the entry is full
                if (textAfter.length > numberDigits) {

                    // With numberDigits 2, typing "5" at the end of "12" gives "125", which is cut
                    // to "5"; if the cursor sits elsewhere, the kept character is still the text's
                    // last one.
                    textAfter = sb.toString().last().toString()

                    // setText re-runs this watcher with the shortened text before this call
                    // carries on with the same value.
                    view.setText(textAfter)
                }

                if (textAfter.length == numberDigits) {
                    // Focus moves to whichever view the layout names as this field's
                    // nextFocusDownId.
                    itemView.findViewById<TextInputEditText>(view.nextFocusDownId)
                        .requestFocus()
                }

                if (view.id == R.id.entry_1) {
                    (model as? DrawBet2dStlModel)?.entry1 = textAfter
                }

                if (view.id == R.id.entry_2) {
                    (model as? DrawBet2dStlModel)?.entry2 = textAfter

                    // For the second entry this later request sends focus to betAmount after the
                    // nextFocusDown move above.
                    if (textAfter.length == numberDigits) {

                        binding.betAmount.requestFocus()
                    }
                }
            }
        })
    }

    override fun configureRandom() {
        super.configureRandom()
        // setOnClickListener replaces any click listener super.configureRandom set on the same
        // button, so only this one runs on a click.
        binding.random.setOnClickListener {
            (model as? DrawBet2dStlModel)?.let {
                it.entry1 = generateRandomNumber()
                it.entry2 = generateRandomNumber()
            }

            // Pushes the new random values from the model into both fields.
            setInputData()
        }
    }

    override fun setInputData() {
        super.setInputData()

        (model as? DrawBet2dStlModel)?.let {
            binding.entry1.setText(it.entry1)
            binding.entry2.setText(it.entry2)
        }
    }

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder =
            Draw2dStlViewHolder(
                LayoutDrawBetBinding.inflate(layoutInflater(), parent, false)
            )
    }
}
