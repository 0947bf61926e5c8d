package handlers

/** A handler of a task's successful result. */
typealias TaskResultHandler = (Any?) -> Any?
