/*
 * Base for every screen. It injects each fragment by reflection when the fragment is attached, and
 * it shows the view model's loader, toast and session-expiry events on the MainActivity host. A
 * subclass calls initiate once its view exists. initiate attaches the shared observers to the view
 * lifecycle and only then calls viewAttached. The navigation helpers go through the fragment's
 * NavController.
 */
package com.welrevia.stl.common

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welrevia.stl.R
import com.welrevia.stl.ui.main.MainActivity
import com.welrevia.stl.ui.main.UserRoles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of every screen. It does what Hilt's generated fragment base does: it injects the fragment
 * through its <Name>_GeneratedInjector on FragmentC and hands out Hilt's ViewModel factory.
 * A DialogFragment, so a screen can be a dialog destination as well as a page.
 */
abstract class BaseFragment<VM : BaseViewModel> : DialogFragment(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs again when a fragment instance is reattached. The flag keeps injection to
        // once per instance.
        if (!injected) {
            injected = true
            inject()
        }
    }

    /**
     * Calls inject<Name>(this) of the fragment's own injector interface; Hilt_ bases override it.
     */
    protected open fun inject() {
        // The injector's name comes from the runtime class. For example, a fragment class named
        // AccountFragment looks up AccountFragment_GeneratedInjector and its injectAccountFragment
        // method. A missing class or method throws, and the fragment component must implement that
        // interface.
        val injector = Class.forName("${javaClass.name}_GeneratedInjector")
        injector.getMethod("inject${javaClass.simpleName}", javaClass)
            .invoke(generatedComponent(), this)
    }

    /**
     * The default factory is wrapped so that view models with Hilt-injected constructors can be
     * created from this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Runs once the view exists and the screen's observers are attached.
     */
    abstract fun viewAttached()

    /**
     * Shows the view model's loader, toasts and session expiry, then calls viewAttached.
     */
    fun initiate(viewModel: BaseViewModel) {
        // The observers are tied to viewLifecycleOwner, so initiate must be called after the view
        // is created, and the observers stop when the view is destroyed. Loader events do nothing
        // unless the host is a MainActivity.
        viewModel.loader.observe(viewLifecycleOwner, EventObserver {
            (activity as? MainActivity)?.apply { if (it) showLoader() else hideLoader() }
        })
        // EventObserver takes each message once, so a recreated view that observes the same
        // LiveData again does not repeat an old toast.
        viewModel.toast.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        viewModel.sessionExpired.observe(viewLifecycleOwner, EventObserver {
            // The event has already been consumed by the time this line runs. If the host is not a
            // MainActivity, no dialog appears and the expiry is not shown again.
            val activity = activity as? MainActivity ?: return@EventObserver
            // The dialog cannot be cancelled, so the only way out is OK, which rebuilds navigation
            // for a signed-out user.
            AlertDialog.Builder(activity)
                .setTitle(R.string.your_session_has_expired)
                .setMessage(R.string.you_will_be_redirected_to_the_login_page)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    activity.refreshNavigation(UserRoles.NON_USER, true)
                }
                .show()
        })
        // viewAttached is called last, so screen code starts with the shared observers already in
        // place.
        viewAttached()
    }

    fun setTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Both navigation helpers throw if the fragment has no NavController, for example when it is
     * not inside a NavHostFragment.
     */
    fun navigateTo(directions: NavDirections) = findNavController().navigate(directions)

    fun navigateBack() = findNavController().navigateUp()
}
