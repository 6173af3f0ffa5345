/*
 * View model for the receipt screen, adding nothing to BaseViewModel.
 */
package com.welrevia.stl.ui.receipt

import com.welrevia.stl.common.BaseViewModel
import javax.inject.Inject

class ReceiptViewModel @Inject constructor(
) : BaseViewModel()
