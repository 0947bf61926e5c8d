package persistence

/** A step of the event store run on a database or a cursor: takes the input, returns a result. */
interface StoreFunction {
    /**
     * Input and result are untyped; each implementation casts them to what it expects.
     */
    fun apply(input: Any?): Any?
}
