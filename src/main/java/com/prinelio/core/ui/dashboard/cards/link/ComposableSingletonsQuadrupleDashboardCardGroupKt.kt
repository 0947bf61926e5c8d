/*
 * Declares an empty class with no fields, methods or state.
 */
package com.prinelio.core.ui.dashboard.cards.link

class ComposableSingletonsQuadrupleDashboardCardGroupKt
