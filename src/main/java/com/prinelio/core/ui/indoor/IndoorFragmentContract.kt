/*
 * Declares an empty interface with no members to implement.
 */
package com.prinelio.core.ui.indoor

interface IndoorFragmentContract {

}
