package app.flow

// 对任意值都返回 true
internal val TrueLambda: suspend (Any?) -> Boolean = { true }
