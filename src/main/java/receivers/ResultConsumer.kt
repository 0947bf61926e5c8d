package receivers

/** A consumer of a successful result. */
typealias ResultConsumer = (Any?) -> Any?
