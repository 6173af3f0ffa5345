/*
 * Sets or clears a text field's error together with its error area, and hides the soft keyboard
 * for a fragment's window.
 */
package com.welrevia.stl.utils.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the message under the field, or clears it when null.
 */
fun TextInputLayout.displayFieldError(message: String?) {
    error = message
    isErrorEnabled = message != null
}

fun Fragment.hideKeyboard() {
    // With no view there is no window token, so there is nothing to hide.
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
