/*
 * Lists draw results in a vertical RecyclerView fed by ResultsViewModel.items, with an empty-state
 * layout shown when the list is empty. Loading starts in viewAttached and starts again on every
 * pull-to-refresh. Each new list replaces the adapter's rows wholesale. The adapter is injected
 * per fragment, and the binding lives only as long as the view.
 */
package com.welrevia.stl.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentResultsBinding
import com.welrevia.stl.ui.results.adapters.ResultsAdapter
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The draws' winning combinations; a guest's start screen.
 */
@AndroidEntryPoint
class ResultsFragment : BaseFragment<ResultsViewModel>() {

    private var _binding: FragmentResultsBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: ResultsViewModel by viewModels()

    /**
     * ResultsModule provides it unscoped, so each fragment instance gets its own adapter.
     */
    @Inject
    lateinit var resultsAdapter: ResultsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            adapter = resultsAdapter
        }
        // The safe call leaves the label untouched if the empty layout has no such view.
        binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.setText(R.string.no_results_available)
        binding.refresh.setOnRefreshListener {
            // The activity loader covers the wait instead of the pull spinner.
            binding.refresh.isRefreshing = false
            viewModel.results()
        }
        viewModel.items.observe(viewLifecycleOwner) {
            resultsAdapter.setItems(it)
            // For example, a success with no draws posts an empty list, which clears the rows and
            // shows the empty label.
            binding.layoutEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        initiate(viewModel)
    }

    override fun viewAttached() = viewModel.results()
}
