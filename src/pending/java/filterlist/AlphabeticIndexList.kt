/*
 * Sorts the items into the non-empty buckets of an ICU AlphabeticIndex for the default locale and
 * remembers that grouping until items changes. The unindexed items, the label-to-items map and the
 * indexed flag are kept together in one Triple. From that Triple it builds a GroupedListContent,
 * also remembered, and passes it to LazyDslKt.a. The padding comes from the scaffold values and
 * theme dimensions.
 */
package filterlist

import android.icu.text.AlphabeticIndex
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import minified.androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import androidx.compose.ui.unit.dp
import listcontent.GroupedListContent
import java.util.Locale

/**
 * Scaffold body listing [items]. Items are bucketed with an [AlphabeticIndex] by their
 * [labelOf] text (letters, digits and whitespace only); items without such text stay outside
 * the index. Sections are used only when [showIndex] is set, the index holds at least 20
 * records and there is more than one non-empty bucket.
 */
class AlphabeticIndexList(
    val items: List<Any?>,
    val content: ComposableLambda,
    val showIndex: Boolean,
    val labelOf: (Any?) -> String
) : Function3<PaddingValues, Composer, Int, Unit> {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(values: PaddingValues, composer: Composer, intValue: Int) {
        var intValue = intValue
        // When the caller left bits 0x6 clear, they are filled in here: 4 if values changed since
        // the last pass, 2 if not.
        if ((intValue and 6) == 0) {
            intValue = intValue or (if (composer.changed(values)) 4 else 2)
        }
        // For example, 18 masked with 0x13 stays 18, so the body is skipped if the composer allows
        // it; 20 (values changed) masks to 16 and recomposes.
        if ((intValue and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-1913384424)
        val itemsChanged = composer.changed(items)
        var cached = composer.rememberedValue()
        // Recomputes on first use, when the slot is empty, or when items differs from the
        // remembered argument; otherwise the earlier Triple is reused unchanged.
        if (itemsChanged || cached === Composer.Empty) {
            val unindexed = ArrayList<Any?>()
            val index = AlphabeticIndex<Any>(Locale.getDefault())
            for (item in items) {
                // A label "Dr. O'Neil" becomes "Dr ONeil"; a label "---" becomes empty and is
                // blank, so that item goes to unindexed, as does any null item.
                val name = labelOf(item).filter { it.isLetterOrDigit() || it.isWhitespace() }
                if (item == null || name.isBlank()) unindexed.add(item) else index.addRecord(
                    name,
                    item
                )
            }
            // Iterating the index visits every bucket, including empty ones; only buckets holding
            // at least one record are kept.
            val buckets = index.filter { it.size() > 0 }
            // associate keeps the buckets' iteration order, and each list holds the original item
            // objects stored as record data.
            val grouped = buckets.associate { bucket ->
                bucket.label to bucket.toList().map { it.data }
            }
            // With showIndex set, 25 records across three labels give true; 15 records give false;
            // 25 records all under one label give false.
            val indexed = showIndex && index.recordCount >= 20 && grouped.size > 1
            cached = Triple(unindexed, grouped, indexed)
            composer.updateRememberedValue(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val triple = cached as Triple<List<Any?>, Map<String, List<Any?>>, Boolean>
        composer.endReplaceGroup()
        val (unindexed, grouped, indexed) = triple

        val listPadding = PaddingValues(
            start = ConnectTheme.dimens(composer).horizontalPadding.dp,
            end = ConnectTheme.dimens(composer).endPadding.dp
        )
        // The top inset becomes padding on the list itself, while the bottom inset goes into
        // contentPadding below.
        val contentModifier = Modifier.fillMaxSize()
            .consumeWindowInsets(values)
            .padding(top = values.calculateTopPadding())
        val contentPadding = PaddingValues(bottom = values.calculateBottomPadding())

        composer.startReplaceGroup(-1913335067)
        val contentChanged = composer.changedInstance(unindexed) or composer.changed(content) or
            composer.changed(listPadding) or composer.changedInstance(grouped) or
            composer.changed(indexed)
        var listContent = composer.rememberedValue()
        if (contentChanged || listContent === Composer.Empty) {
            listContent = GroupedListContent(unindexed, grouped, content, listPadding, indexed)
            composer.updateRememberedValue(listContent)
        }
        @Suppress("UNCHECKED_CAST")
        val function = listContent as Function1<LazyListScope, Unit>
        composer.endReplaceGroup()
        LazyDslKt.a(
            contentModifier, null, contentPadding, null, null, null, false, function,
            composer, 0, 250
        )
    }
}
