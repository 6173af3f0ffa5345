/*
 * Lets the user request a cash-in or cash-out of credits from a dialog-style screen. onViewCreated
 * reads the user's current credits from storage, wires the buttons and observers, then passes the
 * view model to initiate. The viewAttached override reads the operation from the navigation
 * arguments and sets the title and subtitle. The request button checks the typed whole-number
 * amount before calling requestCredit. Events from the view model then show a success toast and
 * toggle a loading indicator.
 */
package com.welrevia.stl.ui.credits_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welrevia.stl.R
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.FragmentCreditsRequestBinding
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation.CASH_IN
import com.welrevia.stl.ui.credits_request.CreditsRequestOperation.CASH_OUT
import com.welrevia.stl.utils.extensions.displayFieldError
import com.welrevia.stl.utils.extensions.hideKeyboard
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsRequestFragment : Hilt_CreditsRequestFragment<CreditsRequestViewModel>() {

    private val viewModel by viewModels<CreditsRequestViewModel>()
    private var _binding: FragmentCreditsRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays CASH_IN until viewAttached reads the arguments.
     */
    private var operation: CreditsRequestOperation = CASH_IN
    /**
     * Snapshot taken once per view creation; it sets the cash-out limit and fills the cash-out
     * subtitle.
     */
    private var credits: Double = 0.0

    @Inject
    lateinit var userAuthenticationStorage: UserAuthenticationStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreditsRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored user details the balance is 0.0, so every positive cash-out amount is
        // rejected.
        credits = userAuthenticationStorage.getUserDetails()?.credits ?: 0.0
        initializeView()
        initializeObservers()
        initiate(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume: the window spans the full width, wraps its height and is not
        // dismissed by tapping outside.
        this.dialog?.setCanceledOnTouchOutside(false)
        val window: Window? = this.dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The modified attributes must be assigned back to the window to take effect.
        if (params != null) window?.attributes = params
    }

    override fun viewAttached() {
        // Without arguments the operation stays CASH_IN and the layout's default title and
        // subtitle remain.
        arguments?.let {
            operation = CreditsRequestFragmentArgs.fromBundle(it).operation
            when (operation) {
                CASH_IN -> {
                    binding.title.text = getString(R.string.request_cash_in)
                    binding.subtitle.text = getString(R.string.submit_request_for_cash_in)
                }

                CASH_OUT -> {
                    binding.title.text = getString(R.string.request_cash_out)
                    binding.subtitle.text =
                        getString(R.string.submit_request_for_cash_out, credits.toCurrencyFormat())
                }
            }
        }
    }

    private fun initializeView() {
        binding.cancel.setOnClickListener {
            navigateBack()
        }
        binding.request.setOnClickListener {
            // Whole numbers only: input such as "12.5", an empty field or a value beyond Int range
            // gives null and reaches the error branch below.
            binding.amount.text.toString().toIntOrNull()?.let { amount ->
                if (operation == CASH_OUT && amount > credits) {
                    binding.layoutAmount.displayFieldError(getString(R.string.invalid_amount))
                    return@setOnClickListener
                }
                // Zero and negative amounts are rejected for both operations.
                if (amount <= 0) {
                    binding.layoutAmount.displayFieldError(getString(R.string.invalid_amount))
                    return@setOnClickListener
                }
                viewModel.requestCredit(operation, amount)
                // The error is cleared only after a valid request has been sent.
                binding.layoutAmount.displayFieldError(null)
                hideKeyboard()
            } ?: run {
                binding.layoutAmount.displayFieldError(getString(R.string.invalid_amount))
            }
        }
    }

    private fun initializeObservers() {
        viewModel.isSuccess.observe(viewLifecycleOwner, EventObserver { isSuccess ->
            if (isSuccess) {
                Toast.makeText(
                    context,
                    getString(
                        R.string.success_submit_request,
                        if (operation == CASH_OUT) getString(R.string.cash_out) else getString(R.string.cash_in)
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        })
        viewModel.dialogLoader.observe(viewLifecycleOwner, EventObserver { loader ->
            binding.apply {
                this.loader.visibility = if (loader) View.VISIBLE else View.GONE
            }
        })
    }
}
