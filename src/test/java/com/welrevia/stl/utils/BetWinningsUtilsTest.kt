/*
 * Checks how calculateWinnings treats a ramble bet and a target bet.
 */
package com.welrevia.stl.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class BetWinningsUtilsTest {

    @Test
    fun rambleSplitsTheBetOverTheDistinctOrderings() {
        // "1-1-2" has 3 distinct orderings: 60 becomes 20 each, times 10 / 1.
        assertEquals(200, BetWinningsUtils.calculateWinnings("1-1-2", "R", "60", 1, 10))
    }

    @Test
    fun targetKeepsTheWholeBet() {
        // A target bet uses the whole 60: 60 times 10 over 1 is 600.
        assertEquals(600, BetWinningsUtils.calculateWinnings("1-1-2", "T", "60", 1, 10))
    }
}
