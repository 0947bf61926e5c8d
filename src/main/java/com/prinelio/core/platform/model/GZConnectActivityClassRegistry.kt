package com.prinelio.core.platform.model

import com.prinelio.core.ui.ehr.AldeVikActivity
import com.prinelio.core.ui.main.MainActivity

/**
 * Defaults point at MainActivity and AldeVikActivity; pass other classes to replace either
 * screen.
 */
data class GZConnectActivityClassRegistry(
    val mainActivity: Class<*> = MainActivity::class.java,
    val loginActivity: Class<*> = AldeVikActivity::class.java
)
