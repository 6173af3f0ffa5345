/*
 * Lists the user's bet transactions in a paged RecyclerView and opens a details screen when one is
 * tapped. When the view is attached, showResults empties the adapter and asks the activity-scoped
 * TransactionViewModel for page 1. The items observer pushes each list into the adapter and
 * toggles the empty state, while the nextPage event stores the next page number. Scrolling calls
 * loadMore, which asks for that page once the last row is fully visible; isLoading, listNextPage
 * and listSize carry the paging state between the observers and the scroll listener. A tap
 * converts the response records into TransactionDetailsModel values and navigates with a
 * TransactionOverviewModel.
 */
package com.welrevia.stl.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.common.ViewAdapterData
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.databinding.FragmentTransactionsBinding
import com.welrevia.stl.ui.main.MainActivity
import com.welrevia.stl.ui.transactiondetails.models.TransactionDetailsModel
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.ui.transactions.adapters.TransactionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionFragment : BaseFragment<TransactionViewModel>() {


    private var _binding: FragmentTransactionsBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding: FragmentTransactionsBinding get() = _binding!!

    @Inject
    lateinit var activeBetsAdapter: TransactionAdapter

    /**
     * Scoped to the activity, so the same view model instance and its data outlive this fragment's
     * view.
     */
    private val viewModel: TransactionViewModel by activityViewModels()

    /**
     * Set by loadMore and cleared when an item list arrives, so only one page request is in flight
     * at a time.
     */
    private var isLoading = false
    /**
     * Null when no next page is known yet or when the known one has already been requested.
     */
    private var listNextPage: Int? = null
    private var listSize = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        initializeObserver()
        initiate(viewModel)
    }

    override fun viewAttached() {
        showResults()
    }

    private fun showResults(){
        (requireActivity() as? MainActivity)?.showLoader()
        // Emptied before page 1 is requested, so rows from the earlier list are not shown while
        // the new data loads.
        activeBetsAdapter.setDataItem(listOf(), ViewAdapterData.Fresh)
        viewModel.getData(1)
    }

    private fun initializeView(){
        val layoutManager = LinearLayoutManager(binding.list.context, RecyclerView.VERTICAL, false)
        binding.list.apply {
            this.layoutManager = layoutManager
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        activeBetsAdapter.apply {
            // Rows whose model has a null result ignore the tap.
            setOnClick { _, model ->
                model.result?.let { navigateToTransactionDetails(it) }
            }
        }

        binding.list.apply {
            adapter = activeBetsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled fires for every scroll step, so loadMore's own checks are what
                    // limit the requests.
                    loadMore()
                }
            })
        }
        binding.apply {
            refresh.setOnRefreshListener {
                // The pull spinner is stopped at once, and the MainActivity loader from
                // showResults shows progress instead.
                refresh.isRefreshing = false
                viewModel.clearData()
                showResults()
            }
        }
    }

    private fun initializeObserver(){
        viewModel.apply {
            items.observe(viewLifecycleOwner){
                activeBetsAdapter.setItems(it)
                // Kept for loadMore, which compares the last visible position against this size.
                listSize = it.size
                isLoading = false
                // An empty list swaps the RecyclerView for the empty layout and sets its label
                // text.
                if (it.isEmpty()){
                    binding.list.visibility = View.GONE
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.apply {
                        text = getString(R.string.no_transactions_available)
                    }
                } else {
                    binding.list.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                }
            }
            nextPage.observe(viewLifecycleOwner, EventObserver{
                listNextPage = it
            })
        }
    }

    private fun navigateToTransactionDetails(response: BetGameTransactionResponse){
        val models = mutableListOf<TransactionDetailsModel>()
        // Null records give an empty model list, and navigation still goes ahead.
        response.records?.forEach{
            // Amounts stay 0.0 when no matching credit exists: credits [bet 10, win 50] give bet
            // 10, win 50 and commission 0, and other operations are ignored.
            var betAmount = 0.0
            var betWin = 0.0
            var betCommission = 0.0
            // Pick the amounts of each credit operation; the last one of a kind wins
            it.credits?.let { credits ->
                credits.forEach { credit ->
                    when(credit.operation){
                        "bet" -> {
                            betAmount = credit.amount ?: 0.0
                        }
                        "win" -> {
                            betWin = credit.amount ?: 0.0
                        }
                        "commission" -> {
                            betCommission = credit.amount ?: 0.0
                        }
                    }
                }
            }
            // A missing type defaults to "T" and missing ratios to 0, so the details screen always
            // gets non-null values.
            val model = TransactionDetailsModel(
                it.combination,
                it.combinations,
                type = it.type ?: "T",
                amount = it.amount ?: 0.0,
                ratioBet = response.ratioBet ?: 0,
                ratioWin = response.ratioWin ?: 0,
                isBetWinner = it.isWinner,
                isCredited = it.isCredited,
                bet = betAmount,
                win = betWin,
                commission = betCommission,
                possibleWinning = it.possibleWinnings,
                possibleCommission = it.possibleCommission,
            )
            models.add(model)
        }
        response.apply {
            val overviewModel = TransactionOverviewModel(
                code = code,
                type = type,
                createdAt = createdAt,
                schedule = schedule?.name ?: "",
                records = models,
            )
            val action = TransactionFragmentDirections.actionNavigationTransactionToTransactionDetailsFragment(overviewModel)
            navigateTo(action)
        }
    }

    private fun loadMore(){
        val linearLayoutManager = binding.list.layoutManager as LinearLayoutManager
        // With 20 items this fires when position 19 is fully visible. On an empty list, both sides
        // are -1, because RecyclerView reports NO_POSITION.
        if (!isLoading && linearLayoutManager.findLastCompletelyVisibleItemPosition() == listSize - 1) {
            // The page is cleared once it is requested, so the same page is not asked for twice.
            listNextPage?.let {
                viewModel.getActiveBets(it, true)
                listNextPage = null
            }
            // Set even when no next page is known, which stops further checks until the next item
            // list arrives.
            isLoading = true
        }
    }
}
