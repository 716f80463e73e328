package com.obsarix.butterfly.util

/** The items joined by commas (the stored search history). */
fun List<String>.listToString(): String = joinToString(",")
