package com.prinelio.core.ui.debug.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.search.SearchDebugResult
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.search.GZMDebugResult

/**
 * One result of the search debug list: its header, then one line per debug entry with the word,
 * tag and scores the engine ranked it by.
 */
@Composable
fun searchResultContentElements(searchResult: SearchDebugResult, fragment: SearchDebugFragment) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(searchResult.name, style = ConnectTheme.typography.primaryText)
        // Entries that are not GZMDebugResult fall back to toString, so every entry gets a line.
        searchResult.results.forEach { entry ->
            val text = (entry as? GZMDebugResult)?.let {
                "${it.word} [${it.tag} x${it.tagWeight}] rank ${it.rank}, dice ${it.diceCoefficient}, " +
                    "starts-with x${it.startsWithBoost}, on-site x${it.onSiteBoost}"
            } ?: entry.toString()
            Text(text, style = ConnectTheme.typography.secondaryText)
        }
        // Separates this result from the next one in the list.
        HorizontalDivider()
    }
}
