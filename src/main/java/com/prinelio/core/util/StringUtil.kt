/*
 * Declares an empty class that has no members or behaviour.
 */
package com.prinelio.core.util

class StringUtil
