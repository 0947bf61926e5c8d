/*
 * Hands back the environment's label unchanged, for use as display text.
 */
package app.debug.ui2

import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.environment.Environment

internal object EnvironmentLabelLambda {
    @Composable
    operator fun invoke(env: Environment): String {
        return env.label
    }
}
