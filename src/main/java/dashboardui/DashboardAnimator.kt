package dashboardui

/**
 * The default card drawer of the dashboard card groups, held once as
 * [com.prinelio.core.ui.dashboard.defaultAnimator] and handed to the group previews.
 */
class DashboardAnimator
