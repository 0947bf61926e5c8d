/*
 * Declares a marker interface with no members for EHR manager implementations.
 */
package com.prinelio.core.platform

public interface EHRManagerInterface
