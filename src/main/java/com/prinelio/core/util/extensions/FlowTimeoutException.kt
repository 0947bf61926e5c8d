/*
 * Exception with no message or cause, which waitUntilResult's doc names as its timeout failure.
 */
package com.prinelio.core.util.extensions

class FlowTimeoutException : Exception()
