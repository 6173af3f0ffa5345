/*
 * Shows the available games as a list. Tapping a game opens the draw screen with that game, and a
 * toolbar item opens credits. The adapter's click handler is set before the list is attached, the
 * observer switches the empty label on or off, and viewAttached asks the view model for the games.
 */
package com.welrevia.stl.ui.dashboard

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.databinding.FragmentDashboardBinding
import com.welrevia.stl.utils.wrapper.LinearLayoutManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DashboardFragment : BaseFragment<DashboardViewModel>() {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment, so it outlives a recreated view.
     */
    private val viewModel: DashboardViewModel by viewModels()

    @Inject
    lateinit var adapter: DashboardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached and items arrive, because the adapter reads it when
        // each row binds.
        adapter.onClick = { navigateTo(DashboardFragmentDirections.actionNavigationDashboardToNavigationDraw(it)) }
        binding.list.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        // Sets the text from a resource id; the ?. skips it when the include has no such label.
        binding.layoutEmpty.findViewById<TextView>(R.id.empty_label)?.setText(R.string.no_games_available)
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // Only the empty label toggles here; the list stays visible and is simply empty.
            binding.layoutEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The credits screen is reached through this toolbar item.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.top_menu, menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Any other item falls through to the other menu providers.
                if (menuItem.itemId != R.id.navigation_credits) return false
                // Navigates by destination id rather than by an action, so no arguments are
                // passed.
                findNavController().navigate(R.id.navigation_credits)
                return true
            }
        }, viewLifecycleOwner)
        initiate(viewModel)
    }

    /**
     * Each call asks for the games again, whenever the view attaches.
     */
    override fun viewAttached() = viewModel.getGames()
}
