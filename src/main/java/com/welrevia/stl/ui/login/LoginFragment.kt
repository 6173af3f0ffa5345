/*
 * Shows the sign-in form and turns a tap on the sign-in button into a LoginViewModel.login call
 * with the typed username and password. Results come back through two LiveData streams observed
 * with the view's lifecycle. Field errors land on the matching input layout, and a granted role is
 * handed to MainActivity so it can rebuild its navigation. The view binding exists only while the
 * view does, so every access must happen between onCreateView and onDestroyView.
 */
package com.welrevia.stl.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.welrevia.stl.common.BaseFragment
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.FragmentLoginRegisterBinding
import com.welrevia.stl.ui.main.MainActivity
import com.welrevia.stl.utils.extensions.displayFieldError
import com.welrevia.stl.utils.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : BaseFragment<LoginViewModel>() {

    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentLoginRegisterBinding? = null

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so these
        // callbacks never reach a null binding.
        viewModel.loginErrors.observe(viewLifecycleOwner, EventObserver { errors ->
            errors.forEach {
                when (it) {
                    is LoginErrors.UsernameError -> binding.signInUsernameLayout.displayFieldError(it.message)
                    is LoginErrors.PasswordError -> binding.signInPasswordLayout.displayFieldError(it.message)
                }
            }
        })
        // The safe cast makes this do nothing when the fragment is hosted by another activity.
        viewModel.userRole.observe(viewLifecycleOwner, EventObserver {
            (activity as? MainActivity)?.refreshNavigation(it)
        })
        initiate(viewModel)
    }

    override fun viewAttached() {
        binding.signIn.setOnClickListener {
            hideKeyboard()
            // Old messages are cleared before the new attempt, so errors from a previous try don't
            // linger beside fresh ones.
            binding.signInUsernameLayout.displayFieldError(null)
            binding.signInPasswordLayout.displayFieldError(null)
            viewModel.login(binding.signInUsername.text.toString(), binding.signInPassword.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment instance itself
        // lives on.
        _binding = null
    }
}
