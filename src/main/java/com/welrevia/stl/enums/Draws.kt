/*
 * Pairs each game type the server sends with the logo drawable shown for it.
 */
package com.welrevia.stl.enums

import com.welrevia.stl.R

/**
 * The games: key is the game type the server sends, icon its logo.
 */
enum class Draws(val key: String, val icon: Int) {
    DRAW_2D("2D", R.drawable.logo_2d),
    DRAW_2D_STL("2D STL", R.drawable.stl_logo),
    DRAW_3D("3D", R.drawable.logo_3d),
    DRAW_4D("4D", R.drawable.logo_4d);

    companion object {
        /**
         * Exact, case-sensitive match on key, so "2d" finds nothing; any type not listed gives
         * null.
         */
        fun getKey(key: String): Draws? = values().firstOrNull { it.key == key }
    }
}
