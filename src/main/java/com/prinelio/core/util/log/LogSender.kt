/*
 * Declares an empty LogSender class with no members or behaviour.
 */
package com.prinelio.core.util.log

class LogSender
