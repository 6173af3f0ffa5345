/*
 * Shows a receipt string passed in through navigation arguments. The text is set once the view
 * exists, and the hosting dialog window is widened to full screen width on each resume.
 */
package com.welrevia.stl.ui.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrevia.stl.databinding.DialogReceiptBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptFragment : Hilt_ReceiptFragment<ReceiptViewModel>() {

    private var _binding: DialogReceiptBinding? = null

    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    override fun viewAttached() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val args = ReceiptFragmentArgs.fromBundle(it)
            // Without arguments, the text view keeps whatever its layout defines.
            binding.receipt.text = args.receipt
        }
    }

    override fun onResume() {
        super.onResume()
        // Stretch the dialog to the full screen width
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window apply the new size; when there is no
        // dialog or window, every step here is skipped.
        dialog?.window?.attributes = params
    }

}
