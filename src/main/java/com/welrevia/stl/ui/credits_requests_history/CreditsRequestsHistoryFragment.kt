/*
 * Lists the user's past credit requests in one unpaged list and shows the empty label instead when
 * none come back. The view model's items feed the adapter, and viewAttached asks for the list
 * through creditsRequests.
 */
package com.welrevia.stl.ui.credits_requests_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentCreditsRequestsHistoryBinding
import com.welrevia.stl.ui.credits_requests_history.adapters.CreditsRequestsHistoryAdapter
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsRequestsHistoryFragment : BaseFragment<CreditsRequestsHistoryViewModel>() {

    private var _binding: FragmentCreditsRequestsHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var requestsAdapter: CreditsRequestsHistoryAdapter

    private val viewModel: CreditsRequestsHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditsRequestsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label lives inside the empty layout, so it is looked up by id; the ?. skips it if
        // that id is absent.
        binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.text =
            getString(R.string.no_credits_requests_available)
        binding.list.apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            adapter = requestsAdapter
        }
        viewModel.items.observe(viewLifecycleOwner) {
            requestsAdapter.setItems(it)
            // The list and the empty layout switch together, so exactly one of them shows.
            binding.list.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.layoutEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        initiate(viewModel)
    }

    /**
     * Each call asks for the whole list again; there is no paging or pull-to-refresh here.
     */
    override fun viewAttached() = viewModel.creditsRequests()
}
