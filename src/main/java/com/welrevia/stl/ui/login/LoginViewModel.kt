/*
 * Runs one sign-in attempt. login shows the loader, forgets any earlier role and hands the
 * credentials to AuthenticationRepository with a LoginResultHandler bound to this model. Results
 * come back through setUserRole and the two LiveData streams, and loginResultFollowUp closes every
 * attempt. Because role is reset first, only a role set during this attempt keeps the stored
 * session.
 */
package com.welrevia.stl.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.main.UserRoles
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class LoginViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val userAuthenticationStorage: UserAuthenticationStorage
) : BaseViewModel() {

    /**
     * Internal rather than private, so code outside this class in the same module can post the
     * error list.
     */
    internal val _loginErrors = MutableLiveData<Event<List<LoginErrors>>>()
    val loginErrors: LiveData<Event<List<LoginErrors>>> get() = _loginErrors

    private val _userRole = MutableLiveData<Event<UserRoles>>()
    val userRole: LiveData<Event<UserRoles>> get() = _userRole

    // The role allowed in by this attempt; kept apart from the LiveData, whose postValue lands later.
    private var role: UserRoles? = null

    fun login(username: String, password: String) {
        showLoader()
        role = null
        authenticationRepository.login(username, password, LoginResultHandler(this))
    }

    fun setUserRole(role: UserRoles) {
        this.role = role
        _userRole.postValue(Event(role))
    }

    /**
     * Runs on the main thread after every result: hides the loader and, unless an allowed role
     * signed in, drops the stored session so the user stays logged out.
     */
    fun loginResultFollowUp(): suspend CoroutineScope.() -> Unit = {
        hideLoader()
        if (role == null) userAuthenticationStorage.clear()
    }
}
