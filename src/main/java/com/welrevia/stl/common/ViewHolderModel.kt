package com.welrevia.stl.common

/**
 * One adapter row: its view type and the data that its view holder binds.
 */
data class ViewHolderModel(val type: Int, val data: ViewHolderData? = null)
