package app.debug.actions

/**
 * The click callbacks of the debug screens' previews (the debug toolbar, the action and toggle
 * sections, the pcap list and its playback options) and of the recent-item card previews, merged into
 * one class by [kind]. A preview's callbacks do nothing, whatever the kind.
 */
class DebugActionLambda(private val kind: Int) : () -> Unit {
    /**
     * Does nothing for every kind; kind is never read here.
     */
    override fun invoke() {}
}
