package com.welrevia.stl.ui.draw_import

import java.io.Serializable

/**
 * One imported bet: combination "d-d[-d..]", amount, type "T" (target) or "R" (ramble).
 */
data class ImportCombination(val combination: String, val amount: String, val type: String) : Serializable
