/*
 * The kinds of list change that BaseAdapter.setDataItem maps to notify calls. Deleted and Changed
 * each carry one row position.
 */
package com.welrevia.stl.common

/**
 * How a new item list differs from the one the adapter shows.
 */
sealed class ViewAdapterData {
    object Fresh : ViewAdapterData()
    object New : ViewAdapterData()
    data class Deleted(val index: Int) : ViewAdapterData()
    data class Changed(val index: Int) : ViewAdapterData()
}
