/*
 * Shows the signed-in user's greeting and credit balance, with buttons to log out and open the
 * transaction history, plus pull to refresh. Data comes from an AccountViewModel shared with the
 * hosting activity. Observers are registered before initiate(viewModel), and the first load runs
 * in viewAttached.
 */
package com.welrevia.stl.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.ui.login.LoginViewModel
import com.welrevia.stl.ui.main.MainActivity
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : BaseFragment<LoginViewModel>() {

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAccountBinding? = null

    /**
     * Scoped to the activity, so loaded data outlives this fragment's view.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast makes the tap do nothing if the host is not MainActivity.
        binding.logout.setOnClickListener { (requireActivity() as? MainActivity)?.logoutUser() }
        binding.credits.setOnClickListener { navigateTo(AccountFragmentDirections.actionNavigationAccountToNavigationTransaction()) }
        binding.refresh.setOnRefreshListener {
            // The spinner is hidden at once, not when the reload finishes.
            binding.refresh.isRefreshing = false
            viewModel.clearData()
            viewModel.getData()
        }
        initializeObservers()
        initiate(viewModel)
    }

    override fun viewAttached() {
        viewModel.getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    private fun initializeObservers() {
        viewModel.availableCredits.observe(viewLifecycleOwner) {
            binding.user.text = getString(R.string.welcome_user, it?.firstName ?: "")
            // A null user or null credits falls back to a balance of 0 in the same currency
            // format.
            binding.balance.text = it?.credits?.let { getString(R.string.available_balance, it.toCurrencyFormat()) } ?: getString(R.string.available_balance, 0.toCurrencyFormat())
        }
    }

}
