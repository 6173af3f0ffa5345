/*
 * Handles the outcome of a login request for LoginViewModel. A successful response sets the user's
 * role, API field errors are posted to the view model's error list, and other failures show a
 * toast. Whatever the result, it then launches the view model's follow-up block on the main
 * dispatcher.
 */
package com.welrevia.stl.ui.login

import androidx.lifecycle.viewModelScope
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.main.UserRoles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginResultHandler(private val viewModel: LoginViewModel) : (NetworkResult<UserDetailsResponse?>) -> Unit {
    override operator fun invoke(result: NetworkResult<UserDetailsResponse?>) {
        when (result) {
            is NetworkResult.Success -> {
                if (result.data != null) {
                    // A null type becomes an empty key and so NON_USER, which shows the toast; for
                    // example, type "teller" maps to ADMIN and that role is set.
                    if (UserRoles.toUserRole(result.data.type ?: "") == UserRoles.NON_USER) {
                        viewModel.showToast("Login Invalid: Permission Denied")
                    } else {
                        viewModel.setUserRole(UserRoles.toUserRole(result.data.type ?: ""))
                    }
                }
            }
            is NetworkResult.Error -> {
                val errors = arrayListOf<LoginErrors>()
                result.message.errors?.let { fieldErrors ->
                    fieldErrors["username"]?.let { usernameErrors -> errors.add(LoginErrors.UsernameError(usernameErrors.joinToString(""))) }
                    fieldErrors["password"]?.let { passwordErrors -> errors.add(LoginErrors.PasswordError(passwordErrors.joinToString(""))) }
                    // This is posted whenever the error map exists, even with an empty list if
                    // neither the username nor the password key is present.
                    viewModel._loginErrors.postValue(Event(errors))
                }
                // The general message is shown only when no field error was collected, so field
                // errors take precedence over it.
                if (errors.isEmpty()) {
                    result.message.message?.let { message -> viewModel.showToast(message) }
                }
            }
            is NetworkResult.Exception -> {
                result.e.message?.let { message -> viewModel.showToast(message) }
            }
            is NetworkResult.SessionExpired -> viewModel.userSessionExpired()
        }
        viewModel.viewModelScope.launch(Dispatchers.Main, block = viewModel.loginResultFollowUp())
    }
}
