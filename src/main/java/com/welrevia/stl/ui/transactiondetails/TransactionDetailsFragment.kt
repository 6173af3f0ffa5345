/*
 * Shows one bet transaction passed through navigation arguments: its code, date, game, schedule,
 * combination count and total amount, plus a list of combinations fed from the view model.
 * onCreateView inflates the binding and registers the options menu, and onViewCreated sets up the
 * list and its observer. viewAttached reads the arguments, hands the transaction to the view model
 * and fills the header. The receipt text from generateReceipt is used by the receipt button to
 * open the receipt screen, and by the menu to copy it to the clipboard or an SMS draft.
 */
package com.welrevia.stl.ui.transactiondetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welrevia.stl.R
import com.welrevia.stl.common.ViewAdapterData
import com.welrevia.stl.databinding.FragmentTransactionDetailsBinding
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.transactiondetails.adapters.TransactionDetailsAdapter
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment<TransactionDetailsViewModel>() {

    private var _binding: FragmentTransactionDetailsBinding? = null
    private val viewModel: TransactionDetailsViewModel by viewModels()
    /**
     * Set from the arguments in viewAttached; it stays null when there are none, and then the
     * header fields are left unfilled.
     */
    private var transaction: TransactionOverviewModel? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        initializeMenu()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding the destroyed view; any later
        // binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.combinations.apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = this@TransactionDetailsFragment.adapter
        }

        initializeObservers()
        initiate(viewModel)
    }

    @Inject
    lateinit var adapter: TransactionDetailsAdapter

    @Inject
    lateinit var userAuthenticationStorage: UserAuthenticationStorage
    /**
     * Does nothing when the fragment has no arguments. It reaches binding through initializeView,
     * so it must run while the view exists.
     */
    override fun viewAttached() {
        arguments?.let {
            val args = TransactionDetailsFragmentArgs.fromBundle(it)
            transaction = args.transactionDetails
            val title = getString(
                R.string.transaction_details_s_s, transaction?.type, transaction?.schedule
            )
            setTitle(title)
            // The transaction reaches the view model before displayCombinations runs and before
            // any receipt is generated from it.
            viewModel.betTransaction = transaction

            initializeView()
            viewModel.displayCombinations()
        }
    }

    private fun initializeView() {
        binding.buttonReceipt.setOnClickListener {
            // The receipt is built at click time, so it reflects the view model's state at that
            // moment.
            val receipt = viewModel.generateReceipt()
            val act = TransactionDetailsFragmentDirections
                .actionNavigationTransactionDetailsToReceiptFragment(receipt)
            navigateTo(act)
        }

        transaction?.let {
            // The code and its label are shown or hidden together, so no empty label is left on
            // screen.
            if (it.code != null) {
                binding.transactionCode.text = it.code
                binding.transactionCode.visibility = View.VISIBLE
                binding.labelTransactionCode.visibility = View.VISIBLE
            } else {
                binding.transactionCode.visibility = View.GONE
                binding.labelTransactionCode.visibility = View.GONE
            }

            if (it.createdAt != null)
                binding.date.text = it.createdAt.convertToDisplayDate()
            else {
                // Without a creation time, the current device time is formatted in the same
                // yyyy-MM-dd'T'HH:mm:ss pattern and then passed through convertToDisplayDate like
                // a stored timestamp.
                val time = Calendar.getInstance().time
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val current = formatter.format(time)
                binding.date.text = current.convertToDisplayDate()
            }

            binding.game.text = it.type
            binding.time.text = it.schedule
            binding.totalCombinations.text = "${it.records.size}"
            // Sums every record's amount; for amounts 50 and 25 the total is 75, and an empty
            // record list gives zero.
            val total = it.records.map { it.amount }.sum()
            binding.totalBet.text =
                getString(R.string.format_peso, total.toCurrencyFormat())
        }

        // Falls back to the DRAW_2D key when there is no transaction or type; if getKey finds no
        // entry, the logo is left unchanged.
        Draws.getKey(transaction?.type ?: Draws.DRAW_2D.key)?.let {
            binding.drawLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), it.icon))
        }
    }

    private fun initializeObservers() {
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setDataItem(it, ViewAdapterData.Fresh)

            // Scrolls back to the first combination after every non-empty update; an empty list
            // skips the scroll.
            if (it.isNotEmpty()) {
                binding.combinations.smoothScrollToPosition(0)
            }
        }
    }

    private fun initializeMenu() {
        // Registered from onCreateView with viewLifecycleOwner, so the provider is removed when
        // the view is destroyed and added again with the next view.
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first removes any items already in the menu, such as those from the
                // activity or other providers, leaving only the receipt menu.
                menu.clear()
                menuInflater.inflate(R.menu.receipt_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The receipt is generated for every selected item, before checking which item it
                // is.
                val receipt = viewModel.generateReceipt()
                when (menuItem.itemId) {
                    R.id.copy_clipboard -> {
                        val clipboardManager = ContextCompat.getSystemService(
                            requireContext(),
                            ClipboardManager::class.java
                        )
                        clipboardManager?.setPrimaryClip(
                            ClipData.newPlainText(
                                "Receipt copied to clipboard", receipt
                            )
                        )

                        Toast.makeText(
                            context, "Receipt copied to clipboard", Toast.LENGTH_SHORT
                        ).show()
                        return true
                    }

                    R.id.copy_messages -> {
                        // The SMS draft is addressed to the phone number from the stored user
                        // details and carries the receipt as its sms_body extra.
                        val uri = Uri.parse("smsto:${userAuthenticationStorage.getUserDetails()?.phone}")
                        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                        sendIntent.putExtra("sms_body", receipt)

                        // The toast is shown only after a launch. Any launch failure, such as no
                        // app handling smsto, is swallowed.
                        try {
                            startActivity(sendIntent)
                            Toast.makeText(
                                context, "Receipt copied to messages", Toast.LENGTH_SHORT
                            ).show()
                        } catch (_: Exception) {
                        }

                        return true
                    }
                }

                // Returning false for other items lets the activity or other menu providers handle
                // them.
                return false
            }
        }, viewLifecycleOwner)
    }


}
