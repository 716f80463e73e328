/*
 * Pairs the red and blue Ball groups; either one may be null.
 */
package com.obsarix.butterfly.bean.FC

data class LotteryNumbers(
    val red: Ball? = null,
    val blue: Ball? = null
)
