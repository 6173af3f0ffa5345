/*
 * Hosts the bet entry screen for one game and wires the list, buttons and menu to DrawViewModel.
 * onViewCreated gives the adapter the ViewModel's callbacks, sets up the list and buttons, adds
 * the import menu and starts the observers. viewAttached reads the game from the navigation
 * arguments and loads rows only the first time. Bets pasted on the import screen come back through
 * this destination's SavedStateHandle and are appended before the total is recalculated. Paying
 * asks for confirmation first, and a transaction overview from the ViewModel leads to the details
 * screen.
 */
package com.welrevia.stl.ui.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.FragmentDrawBinding
import com.welrevia.stl.ui.draw_import.DrawImportFragment
import com.welrevia.stl.ui.draw_import.ImportCombination
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrawFragment : BaseFragment<DrawViewModel>() {

    /**
     * This is set only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, for example from a callback that runs after the view is gone.
     */
    private var _binding: FragmentDrawBinding? = null
    private val binding get() = _binding!!
    /**
     * The ViewModel is scoped to the fragment, so it outlives the view being recreated, as happens
     * on the trip to the import screen and back.
     */
    private val viewModel: DrawViewModel by viewModels()

    /**
     * The adapter is injected, and onViewCreated reassigns its callbacks each time the view is
     * made.
     */
    @Inject
    lateinit var adapter: DrawAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment sits on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.apply {
            // Every amount edit that a row reports triggers a new total.
            amountChanged = viewModel::calculateTotal
            typeChanged = viewModel::updateTypeEntry
            timeSelected = viewModel::updateTimeEntry
            // Removing a row changes the sum, so the total is recalculated right after.
            delete = {
                viewModel.removeEntry(it)
                viewModel.calculateTotal()
            }
            // Rows show messages through this plain dialog, which has a single OK button.
            dialogMessage = { AlertDialog.Builder(requireContext()).setMessage(it).setPositiveButton(R.string.ok, null).show() }
        }
        binding.list.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        binding.add.setOnClickListener { viewModel.addEntry() }
        // validateItems runs only after the user confirms. Choosing No just closes the dialog.
        binding.pay.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.confirm_bet_combinations)
                .setPositiveButton(R.string.yes) { _, _ -> viewModel.validateItems() }
                .setNegativeButton(R.string.no, null)
                .show()
        }
        // The provider is tied to viewLifecycleOwner, so the menu goes away with the view and is
        // not added twice when the view is recreated.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.draw_menu, menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Other items return false so that other menu handlers can take them.
                if (menuItem.itemId != R.id.import_combinations) return false
                navigateTo(DrawFragmentDirections.actionNavigationDrawToNavigationDrawImport())
                return true
            }
        }, viewLifecycleOwner)
        initializeObservers()
        initiate(viewModel)
    }

    override fun viewAttached() {
        // fromBundle throws if the argument is missing or null, so this screen has to be opened
        // with a DrawTypeModel.
        val drawType = DrawFragmentArgs.fromBundle(requireArguments()).drawType
        // The ViewModel receives the game on every attach, including after coming back from
        // import.
        viewModel.arguments = drawType
        setTitle(drawType.name.orEmpty())
        // The view is recreated on coming back from the import screen; the rows are kept.
        if (viewModel.items.value == null) viewModel.getItems()
        // This runs on every attach so the total reflects the rows kept from before.
        viewModel.calculateTotal()
    }

    private fun initializeObservers() {
        viewModel.items.observe(viewLifecycleOwner) { adapter.setDataItem(it.first, it.second) }
        viewModel.totalAmount.observe(viewLifecycleOwner) {
            // The amount is formatted with format_peso first, then placed into total_bet_s.
            binding.total.text = getString(R.string.total_bet_s, getString(R.string.format_peso, it))
        }
        viewModel.availableBalance.observe(viewLifecycleOwner) {
            binding.balance.text = getString(R.string.available_balance, it)
        }
        viewModel.totalAmountError.observe(viewLifecycleOwner) {
            // The value is read with peekContent instead of through EventObserver, so the colour
            // follows the latest value each time it is observed.
            binding.total.setTextColor(ContextCompat.getColor(requireContext(),
                if (it.peekContent()) R.color.red else R.color.black))
        }
        viewModel.transactionOverview.observe(viewLifecycleOwner, EventObserver {
            navigateTo(DrawFragmentDirections.actionNavigationDrawToNavigationTransactionDetails(it))
        })
        viewModel.listScrollPosition.observe(viewLifecycleOwner, EventObserver { binding.list.scrollToPosition(it) })
        // Bets handed back by the import screen.
        val handle = findNavController().getBackStackEntry(R.id.navigation_draw).savedStateHandle
        handle.getLiveData<List<ImportCombination>>(DrawImportFragment.IMPORT_COMBINATIONS).observe(viewLifecycleOwner) {
            // Removing the key right away means that, when the view is recreated, getLiveData
            // returns a fresh LiveData without the old list, so the same bets are not appended
            // twice.
            handle.remove<List<ImportCombination>>(DrawImportFragment.IMPORT_COMBINATIONS)
            viewModel.addImportCombinationsToList(it)
            // Appended rows add to the sum, so the total is recalculated after them.
            viewModel.calculateTotal()
        }
    }
}
