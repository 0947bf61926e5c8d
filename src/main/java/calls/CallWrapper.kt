package calls

/**
 * The callback of a call whose results are handed to the caller's executor; [c] is the call that
 * the callback reports to (the executor-backed call, which tells whether it was canceled).
 */
class CallWrapper(@JvmField val c: Any?)
