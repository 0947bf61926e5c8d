package app.main

import com.prinelio.core.model.local.prompt.GlobalPromptEvent

/**
 * Passes [event] through only while [sendEvent] is set; otherwise drops it.
 */
class PromptEventFilter {

    /**
     * Returns null, never the event, when sendEvent is false, so a collector that skips null shows
     * nothing while sending is off.
     */
    operator fun invoke(event: GlobalPromptEvent?, sendEvent: Boolean): GlobalPromptEvent? =
        if (!sendEvent) null else event
}
