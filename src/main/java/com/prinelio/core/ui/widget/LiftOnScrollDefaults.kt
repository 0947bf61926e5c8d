package com.prinelio.core.ui.widget

/**
 * Namespace for lift-on-scroll defaults.
 */
public class LiftOnScrollDefaults
