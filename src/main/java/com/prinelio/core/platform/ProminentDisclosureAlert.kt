/*
 * Declares an empty class with no members, state or behavior.
 */
package com.prinelio.core.platform

class ProminentDisclosureAlert
