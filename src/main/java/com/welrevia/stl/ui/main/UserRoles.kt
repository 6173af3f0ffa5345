/*
 * Maps role keys from user data onto three roles, and any unknown key, including an empty one,
 * becomes NON_USER.
 */
package com.welrevia.stl.ui.main

enum class UserRoles(private val key: String) {
    ADMIN("admin"),
    USER("user"),
    NON_USER("non-user"),
    AGENT("agent"),
    BETTOR("bettor"),
    TELLER("teller");

    companion object {
        fun toUserRole(key: String): UserRoles {
            return when(key) {
                // The bettor and teller keys collapse into ADMIN, so those constants are never
                // returned here.
                BETTOR.key, TELLER.key, ADMIN.key -> ADMIN
                USER.key, AGENT.key -> USER
                else -> NON_USER
            }
        }
    }
}
