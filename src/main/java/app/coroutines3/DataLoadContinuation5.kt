package app.coroutines3

import com.prinelio.core.data.repository.DataLoadRepository

/**
 * Returns getApiLanguage's result directly; takes no other input.
 */
internal suspend fun dataLoadContinuation5(data: DataLoadRepository) = data.getApiLanguage()
