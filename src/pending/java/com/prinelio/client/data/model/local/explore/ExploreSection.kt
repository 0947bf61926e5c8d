/*
 * Common base type extended by the action, favorite and recent explore sections.
 */
package com.prinelio.client.data.model.local.explore

abstract class ExploreSection()
