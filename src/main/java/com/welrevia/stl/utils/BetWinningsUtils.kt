/*
 * Computes bet payouts and commissions from stake amounts and bet-to-win ratios. The public
 * winnings method expands the combination into its distinct orderings. Unless the type is target,
 * it splits the stake across those orderings. It then passes the per-combination amount to the
 * private ratio calculation.
 */
package com.welrevia.stl.utils

import org.apache.commons.collections4.CollectionUtils

class BetWinningsUtils {

    companion object {

        const val TYPE_TARGET = "T"
        const val TYPE_RAMBLE = "R"

        private fun calculateWinnings(
            betAmount: String,
            ratioBet: Int,
            ratioWin: Int
        ): Int {
            // A non-numeric amount counts as 0.0, and the result is truncated, so "10" at 1:450
            // gives 4500.
            val bet = betAmount.toDoubleOrNull() ?: 0.0
            return (bet * ratioWin / ratioBet).toInt()
        }


        fun calculateWinnings(
            combination: String,
            type: String,
            betAmount: String,
            ratioBet: Int,
            ratioWin: Int
        ): Int {
            val combinations = generatePossibleCombinations(combination)
            // Any type other than TYPE_TARGET splits the stake, so "1-2-3" with "60" has 6
            // orderings and each gets 10.0.
            val amount = if (type == TYPE_TARGET) betAmount else {
                val total = betAmount.toDoubleOrNull() ?: 0.0
                (total / combinations.size).toString()
            }
            return calculateWinnings(amount, ratioBet, ratioWin)
        }

        private fun generatePossibleCombinations(combination: String): List<String> {
            val permutations = CollectionUtils.permutations(combination.split("-"))
            val distinctCombinations = mutableListOf<String>()
            // Repeated digits collapse, so "1-1-2" keeps 3 of its 6 permutations, in the order
            // they first appear.
            permutations.forEach { permutation ->
                val code = permutation.joinToString("-")
                if (!distinctCombinations.contains(code)) {
                    distinctCombinations.add(code)
                }
            }
            return distinctCombinations
        }

        fun calculateCommission(betAmount: Double, commission: Double, ratioBet: Double): Double{
            return (betAmount * commission) / ratioBet
        }

    }

}
