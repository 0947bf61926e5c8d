package transforms

import app.main.PromptEventMapper
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.model.local.prompt.GlobalPromptEvent
import com.prinelio.core.model.local.prompt.WelcomeModalEvent

/**
 * Combine transform of the main screen's modal sources; [kind] selects the transform.
 *
 *  4 → the latest app update event, data download status and welcome modal event give the prompt
 *      to show, or null.
 */
class ModalStateCombiner(private val kind: Int) :
    suspend (AppUpdateEvent?, DataDownloadStatus?, WelcomeModalEvent?) -> GlobalPromptEvent? {

    /**
     * Any kind other than 4 gives null, so no prompt is shown.
     */
    override suspend fun invoke(
        appUpdateEvent: AppUpdateEvent?,
        dataDownloadStatus: DataDownloadStatus?,
        welcomeModalEvent: WelcomeModalEvent?,
    ): GlobalPromptEvent? = when (kind) {
        // A new PromptEventMapper is made for each emission and picks the prompt from the three
        // latest values.
        4 -> PromptEventMapper()(appUpdateEvent, dataDownloadStatus, welcomeModalEvent)
        else -> null
    }
}
