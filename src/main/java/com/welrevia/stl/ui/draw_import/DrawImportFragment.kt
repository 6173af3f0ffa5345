/*
 * Lets the user paste bets and sends the valid ones back to the draw screen. A tap on request
 * reads the game type from the previous back stack entry's arguments and parses the text with
 * DrawImportViewModel. The result goes into that entry's SavedStateHandle under
 * IMPORT_COMBINATIONS, then the keyboard is hidden and the screen goes back, where DrawFragment
 * picks the list up.
 */
package com.welrevia.stl.ui.draw_import

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentImportCombinationsBinding
import com.welrevia.stl.ui.draw.DrawFragmentArgs
import com.welrevia.stl.utils.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pasted bets, one a line, handed back to the draw screen through its SavedStateHandle.
 */
@AndroidEntryPoint
class DrawImportFragment : BaseFragment<DrawImportViewModel>() {

    companion object {
        /**
         * This key is shared with DrawFragment's observer, and both sides have to use this
         * constant.
         */
        const val IMPORT_COMBINATIONS = "import_combinations"
    }

    private var _binding: FragmentImportCombinationsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: DrawImportViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImportCombinationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiate(viewModel)
    }

    override fun viewAttached() {
        binding.request.setOnClickListener {
            val drawEntry = findNavController().previousBackStackEntry
            // A missing previous entry or missing arguments give a null type, which parse turns
            // into an empty list. fromBundle throws if that entry's arguments lack drawType.
            val type = drawEntry?.arguments?.let { DrawFragmentArgs.fromBundle(it).drawType.type }
            drawEntry?.savedStateHandle?.set(IMPORT_COMBINATIONS,
                ArrayList(viewModel.parse(binding.combinations.text.toString(), type)))
            hideKeyboard()
            // An empty result is still set before going back, so the draw screen's observer runs
            // for it too.
            navigateBack()
        }
    }
}
