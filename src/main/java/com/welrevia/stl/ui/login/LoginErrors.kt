/*
 * Carries per-field server login messages; LoginFragment puts each under its matching input.
 */
package com.welrevia.stl.ui.login

/**
 * A server message for one login field.
 */
sealed class LoginErrors {
    data class UsernameError(val message: String) : LoginErrors()
    data class PasswordError(val message: String) : LoginErrors()
}
