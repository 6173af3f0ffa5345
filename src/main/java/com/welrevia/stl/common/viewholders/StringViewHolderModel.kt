package com.welrevia.stl.common.viewholders

import com.welrevia.stl.common.ViewHolderData

/**
 * A row that shows one text, such as the balance header (view type 1).
 */
data class StringViewHolderModel(val value: String) : ViewHolderData()
