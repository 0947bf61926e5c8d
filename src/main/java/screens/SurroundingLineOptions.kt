package screens

/**
 * The numbers of context lines the log viewer can keep on each side of a matching line.
 */
val SURROUNDING_LINE_OPTIONS: List<Int> = listOf(0, 1, 2, 3, 5, 10, 20)
