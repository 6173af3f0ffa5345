/*
 * Shows the credits history as a paged list under a balance header, with menu entries for cash-in,
 * cash-out and past requests. The view model's items feed the adapter, and its nextPage event
 * stores which page to ask for next. Scrolling to the last row asks for that page once.
 * Pull-to-refresh forgets the page, clears the data and starts again from page 1. isLoading,
 * listNextPage and listSize are the scroll state the observer and loadMore share.
 */
package com.welrevia.stl.ui.credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.FragmentCreditsBinding
import com.welrevia.stl.ui.credits.adapters.CreditsAdapter
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsFragment : BaseFragment<CreditsViewModel>() {

    private var _binding: FragmentCreditsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var creditsAdapter: CreditsAdapter

    /**
     * Scoped to the fragment, so it outlives a recreated view but not a recreated fragment.
     */
    private val viewModel: CreditsViewModel by viewModels()

    /**
     * Set when loadMore fires and reset when items arrive, so one burst of scroll events triggers
     * at most one load.
     */
    private var isLoading = false
    /**
     * Null means no next page is known or it has already been requested; loadMore takes it and
     * clears it.
     */
    private var listNextPage: Int? = null
    /**
     * Row count in the adapter, header and loader included; loadMore compares the last visible
     * position against it.
     */
    private var listSize = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeMenu()
        initializeObservers()
        initiate(viewModel)
    }

    // The listener may run on an IO thread; getData only posts.
    override fun viewAttached() = viewModel.refreshCredits { viewModel.getData(1) }

    private fun initializeView() {
        binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.text = getString(R.string.no_credits_available)
        binding.list.apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            adapter = creditsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadMore()
            })
        }
        binding.refresh.setOnRefreshListener {
            // Stops the swipe spinner at once instead of waiting for the reload.
            binding.refresh.isRefreshing = false
            // Forgets the next page before clearing, so a scroll during the reload cannot ask for
            // a page of the old list.
            listNextPage = null
            viewModel.clearData()
            viewAttached()
        }
    }

    private fun initializeObservers() {
        viewModel.items.observe(viewLifecycleOwner) {
            creditsAdapter.setItems(it)
            // With 12 rows, for example, loadMore waits for position 11 to be fully visible.
            listSize = it.size
            isLoading = false
            // The balance header is always there; the empty label shows when no operation is.
            binding.layoutEmpty.visibility = if (it.any { row -> row.type == 6 }) View.GONE else View.VISIBLE
        }
        // Stores the page to request next; loadMore reads it and clears it.
        viewModel.nextPage.observe(viewLifecycleOwner, EventObserver { listNextPage = it })
    }

    private fun loadMore() {
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        // Fires once the last row (the list loader) is fully visible and no page is loading.
        if (!isLoading && layoutManager.findLastCompletelyVisibleItemPosition() == listSize - 1) {
            // With no next page known, nothing is requested, but isLoading still turns true, so
            // loadMore stays idle until the next items post.
            listNextPage?.let {
                viewModel.getItems(it, true)
                // With 21 rows, for example, the check passes at position 20, page 2 is requested,
                // and this stays null until nextPage posts again.
                listNextPage = null
            }
            isLoading = true
        }
    }

    private fun initializeMenu() {
        // Tied to viewLifecycleOwner, so the menu items are removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.credits_menu, menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for any other id leaves that item to other menu providers.
                when (menuItem.itemId) {
                    // Both cash entries open the same request screen, told apart only by the
                    // operation argument.
                    R.id.cash_in -> navigateTo(CreditsFragmentDirections
                        .actionNavigationCreditsToCreditsRequestFragment(CreditsRequestOperation.CASH_IN))
                    R.id.cash_out -> navigateTo(CreditsFragmentDirections
                        .actionNavigationCreditsToCreditsRequestFragment(CreditsRequestOperation.CASH_OUT))
                    R.id.request -> navigateTo(CreditsFragmentDirections.actionNavigationCreditsToCreditsRequestsFragment())
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner)
    }
}
