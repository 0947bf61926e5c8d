/*
 * Declares GZMLogPriority as an empty class with no members or behavior.
 */
package com.prinelio.opus.log

class GZMLogPriority
