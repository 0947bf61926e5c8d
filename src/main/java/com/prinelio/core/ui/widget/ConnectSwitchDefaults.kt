/*
 * Declares an empty class named ConnectSwitchDefaults with no members.
 */
package com.prinelio.core.ui.widget

class ConnectSwitchDefaults
