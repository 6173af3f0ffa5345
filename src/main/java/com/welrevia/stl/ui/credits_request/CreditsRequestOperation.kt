/*
 * The enum itself travels as a Serializable navigation argument.
 */
package com.welrevia.stl.ui.credits_request

/**
 * A credits request; key is the operation's name in the API.
 */
enum class CreditsRequestOperation(val key: String) {
    CASH_IN("cash-in"), CASH_OUT("cash-out")
}
