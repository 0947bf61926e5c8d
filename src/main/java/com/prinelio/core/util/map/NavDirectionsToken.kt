/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package com.prinelio.core.util.map

class NavDirectionsToken
