/*
 * Renders a carousel card body inside a column: a box with a 1.5 width-to-height ratio holds a
 * horizontal pager and, when there is more than one page, a row of dots over its bottom edge. The
 * box reports its measured size through a remembered wrapper around the size callback passed to
 * invoke. Page count and page key lambdas are remembered per pages list and feed the pager state
 * and the pager, and CarouselPagerItem draws each page. Nodes open and close in strict nesting
 * order: the box first, then the dot row inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.cardlayouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import minified.androidx.compose.foundation.layout.RowKt.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import minified.androidx.compose.foundation.pager.PagerKt.HorizontalPager
import minified.androidx.compose.foundation.pager.PagerStateKt.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import minified.androidx.compose.ui.ComposedModifierKt.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.platform.ui.theme.ConnectTheme

import app.callbacks.CallbackFunction1
import app.layoutnode.NodeKeyHashUpdater
import app.layoutnode.NodePolicyUpdater
import app.lists.ListFunction0
import app.pager.PageIndexFunction

/**
 * The constructor holds the inputs fixed per instance; the column scope, the size callback and the
 * change bits come in on each invoke call.
 */
class CarouselCardColumnContent(
    val pages: List<CarouselCardPage>,
    val alignment: AlignmentType,
    val onPageClick: (Int, CarouselCardPage) -> Unit,
    val indicatorColor: Color
) : Function4<ColumnScope, Function2<*, *, *>, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        onIntersectedItemHeightChange: Function2<*, *, *>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Zero in bits 0x30 means no verdict on the callback was passed in, so it is compared here
        // and recorded as 32 if it differs from last time, or 16 if not.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(onIntersectedItemHeightChange)) 32 else 16
        }
        // Skips only when dirty has 0x80 and 0x10 set, has 0x01 clear, and the composer allows
        // skipping; a dirty of 0x90 can skip, while 0xA0 or 0x91 cannot.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A width-to-height ratio of 1.5 makes a box 300 px wide 200 px tall.
            val aspectModifier = Modifier.aspectRatio(1.5f)
            composer.startReplaceableGroup(-169552963)
            // True only when the 0x70 bits equal exactly 32, meaning the callback changed; the
            // wrapper is then rebuilt, and it is also built on first composition while the slot
            // holds Composer.Empty.
            val callbackChanged = (dirty and 0x70) == 32
            var rememberedCallback = composer.rememberedValue()
            if (callbackChanged || rememberedCallback === Composer.Empty) {
                rememberedCallback = CallbackFunction1(onIntersectedItemHeightChange, 16)
                composer.updateRememberedValue(rememberedCallback)
            }
            val onSizeChange = rememberedCallback as (IntSize) -> Unit
            composer.endReplaceableGroup()
            // Each time the box's measured size changes, the new IntSize goes to the remembered
            // handler.
            val boxModifier = aspectModifier.onSizeChanged(onSizeChange)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = materializeModifier(composer, boxModifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val boxKeyHashSetter = NodePolicyUpdater.update(companion, composer, boxPolicy, composer, boxLocals)
            // The key hash is written on insertion, and after that only when the remembered value
            // no longer matches the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                NodeKeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, boxMaterialized, setModifier)
            val boxScope = BoxScopeInstance
            val mediumSpacing = ConnectTheme.spacing(composer).medium.dp
            val largeSpacing = ConnectTheme.spacing(composer).large.dp
            val indicatorSize = AppState.defaultSpacing
            composer.startReplaceableGroup(-534544713)
            val pages = this.pages
            // A pages list that the composer sees as changed rebuilds the count lambda; otherwise
            // the remembered one is kept.
            val pagesChanged = composer.changed(pages)
            var rememberedPageCount = composer.rememberedValue()
            if (pagesChanged || rememberedPageCount === Composer.Empty) {
                rememberedPageCount = ListFunction0(pages, 4)
                composer.updateRememberedValue(rememberedPageCount)
            }
            val pageCount = rememberedPageCount as () -> Int
            composer.endReplaceableGroup()
            // The pager state takes its page count from the remembered lambda, not from pages
            // directly.
            val pagerState = rememberPagerState(0, pageCount, composer, 0, 3)
            composer.startReplaceableGroup(-534541435)
            val keysChanged = composer.changed(pages)
            var rememberedPageKey = composer.rememberedValue()
            if (keysChanged || rememberedPageKey === Composer.Empty) {
                rememberedPageKey = PageIndexFunction(pages, 0)
                composer.updateRememberedValue(rememberedPageKey)
            }
            val pageKey = rememberedPageKey as (Int) -> Any
            composer.endReplaceableGroup()
            // Each page is drawn by CarouselPagerItem, which gets medium spacing as its horizontal
            // padding, large spacing as its vertical padding, and onPageClick as its per-page
            // callback.
            HorizontalPager(
                0.0f,
                0,
                7166,
                null,
                null,
                null,
                null,
                composer,
                rememberComposableLambda(
                    2050427876,
                    CarouselPagerItem(pages, alignment, mediumSpacing, largeSpacing, onPageClick),
                    composer
                ),
                null,
                null,
                pageKey,
                null,
                pagerState,
                false
            )
            // This group is opened and closed on both branches, so the composer sees the same
            // group whether or not the row is emitted.
            composer.startReplaceableGroup(-534523656)
            // Page indicators are only shown when there is more than one page
            if (pages.size > 1) {
                // The row sits over the pager at the box's bottom center, spans the full width,
                // and has large spacing above and medium spacing below.
                val rowModifier = with(boxScope) {
                    Modifier.wrapContentHeight().fillMaxWidth().align(Alignment.BottomCenter)
                }.padding(top = largeSpacing, bottom = mediumSpacing)
                val rowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = materializeModifier(composer, rowModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val rowKeyHashSetter = NodePolicyUpdater.update(companion, composer, rowPolicy, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeKeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
                }
                Updater.set(composer, rowMaterialized, setModifier)
                composer.startReplaceableGroup(2066942404)
                // The dot count comes from the pager state rather than pages.size; with 3 pages
                // the loop draws dots 0, 1 and 2.
                val indicatorCount = pagerState.pageCount
                for (index in 0 until indicatorCount) {
                    // With 2 dp of padding on each side, each dot takes indicatorSize plus 4 dp
                    // across, and the clip makes its square background round.
                    val dotModifier = Modifier.padding(2.dp).clip(CircleShape)
                    // Only the current page's dot is opaque; on page 1 of 3 the alphas are 0.6,
                    // 1.0 and 0.6.
                    val alpha = if (pagerState.currentPage == index) 1.0f else 0.6f
                    Box(
                        dotModifier.background(indicatorColor.copy(alpha = alpha), RectangleShape).size(indicatorSize),
                        composer,
                        0
                    )
                }
                composer.endReplaceableGroup()
                // This closes the row node before the box's own endNode, which keeps the row a
                // child of the box.
                composer.endNode()
            }
            composer.endReplaceableGroup()
            composer.endNode()
        }
    }
}
