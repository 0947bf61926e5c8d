/*
 * Runs one of thirty small actions, picked by the integer kind fixed at construction, so one class
 * can stand in for many different no-argument lambdas. Each branch casts the stored receiver to
 * the type that kind expects and acts on it, so a receiver of the wrong type fails with a
 * ClassCastException at that cast. Kinds 0 through 28 each have their own branch, and every other
 * value falls through to the ViewModelStoreOwner branch. Most branches return a computed value, a
 * few return Unit after a side effect, and kind 26 always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import minified.androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material3.ClockDialNode
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.`ClockDialNode$pointerInputDragNode$1$1$1`
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
import androidx.compose.ui.geometry.Size
import minified.androidx.compose.ui.node.DelegatableNodeKt
import minified.androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.PopupLayout
import minified.androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import minified.androidx.navigation.compose.NavHostControllerKt
import androidx.room.SharedSQLiteStatement
import androidx.window.core.Version
import androidx.work.Worker
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.segment.analytics.kotlin.core.utilities.StorageImpl
import composition.KeyInfoMultiMap
import composition.PendingKeyInfos
import graphics.GraphicsLayerHolder
import graphics.GraphicsLayerNode
import minified.kotlinx.coroutines.BuildersKt
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import java.math.BigInteger
import kotlin.math.max

/**
 * The receiver is kept as Any and only cast inside invoke, so the constructor never checks that it
 * matches kind.
 */
class MultiActionLambda(
    val receiver: Any,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // The value of the chosen branch's last expression becomes the result of invoke.
        return when (kind) {
            0 -> {
                val impl = receiver as InputMethodManagerImpl
                // The input method service is looked up by its service name on the view's context
                // on every call, and the result is cast to InputMethodManager.
                impl.view.context.getSystemService("input_method") as InputMethodManager
            }

            1 -> {
                val request = receiver as LegacyTextInputMethodRequest
                // Passing false for fullEditor creates a basic input connection rather than one
                // for a full editor.
                BaseInputConnection(request.view, false)
            }

            2 -> {
                val span = receiver as ShaderBrushSpan
                // 9205357640488583168 is the packed value of an unspecified size
                if ((span.size as Size).packedValue != 9205357640488583168L && !minified.androidx.compose.ui.geometry.Size.e((span.size as Size).packedValue)) {
                    span.shaderBrush.createShader((span.size as Size).packedValue)
                } else {
                    null
                }
            }

            3 -> {
                val node = receiver as TextAnnotatedStringNode
                // The cached value is cleared before invalidateForTranslate runs so it is rebuilt rather than reused.
                node.textSubstitution = null
                minified.androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.a2(node)
                // This branch always reports true once the node has been updated.
                true
            }

            4 -> {
                val node = receiver as TextStringSimpleNode
                // Follows the same steps as kind 3 for the plain-string node: the substitution is
                // cleared first, then the node helper is called.
                node.textSubstitution = null
                minified.androidx.compose.foundation.text.modifiers.TextStringSimpleNode.a2(node)
                true
            }

            5 -> {
                val clock = receiver as PreviewAnimationClock
                // Both durations start at zero, so when the clock tracks no animations at all the
                // result is 0.
                var infiniteDurationMs = 0L
                var transitionDurationMs = 0L
                // The four groups are joined into one list so that a single maxOf covers them.
                // maxOf throws on an empty collection, which is why the isNotEmpty guard is
                // needed.
                val combinedTransitions = clock.transitionClocks.values + clock.animatedVisibilityClocks.values + clock.animateXAsStateClocks.values +
                    clock.animatedContentClocks.values
                if (combinedTransitions.isNotEmpty()) {
                    transitionDurationMs = combinedTransitions.maxOf { it.getMaxDuration() }
                }
                if (clock.infiniteTransitionClocks.values.isNotEmpty()) {
                    // Infinite transitions are measured per iteration and are kept apart from the
                    // finite ones.
                    infiniteDurationMs = clock.infiniteTransitionClocks.values.maxOf { it.getMaxDurationPerIteration() }
                }
                // For example, finite transitions peaking at 300 ms and an infinite one iterating
                // every 500 ms give 500.
                max(transitionDurationMs, infiniteDurationMs)
            }

            6 -> {
                val drawerState = receiver as DrawerState
                minified.androidx.compose.material.DrawerState.a(drawerState).toPx(DrawerKt.b)
            }

            7 -> {
                val instance = receiver as AndroidRippleIndicationInstance
                // Each call flips the flag, so two calls in a row restore its original value.
                instance.invalidateTick = !(instance.invalidateTick as Boolean)
                Unit
            }

            8 -> {
                receiver as NavController
                // A new NavInflater is built on every call.
                NavInflater()
            }

            9 -> {
                val node = receiver as ClockDialNode
                // Starts the drag coroutine in the node's own scope without waiting for it, so
                // this branch returns Unit at once.
                BuildersKt.c(node.coroutineScope, null, null, `ClockDialNode$pointerInputDragNode$1$1$1`(node, null), 3)
                Unit
            }

            10 -> {
                val density = receiver as Density
                density.toPx(125)
            }

            11 -> {
                val state = receiver as SliderState
                state.isDragging as Boolean
                Unit
            }

            12 -> {
                val colors = receiver as TextFieldColors
                colors.textSelectionColors
            }

            13 -> {
                NavHostControllerKt.a(receiver as Context)
            }

            14 -> {
                val popupLayout = receiver as PopupLayout
                // True only when parentLayoutCoordinates returns a value whose isAttached check holds and a content size is
                // known.
                minified.androidx.compose.ui.window.PopupLayout.i(popupLayout)?.takeIf { it.isAttached } != null &&
                    popupLayout.getPopupContentSize_bOM6tXw() != null
            }

            15 -> {
                val state = receiver as PullToRefreshStateImpl
                state.distanceFraction
            }

            16 -> {
                val statement = receiver as SharedSQLiteStatement
                // A new statement object is created on each call.
                statement.createNewStatement()
            }

            17 -> {
                val pending = receiver as PendingKeyInfos
                // The map is presized to the number of key infos, which is the most distinct keys
                // it can end up holding.
                val map = MutableScatterMap<Any, Any>(pending.a.size)
                val keyInfos = pending.a
                for (i in 0 until keyInfos.size) {
                    val info = keyInfos[i] as KeyInfo
                    // An object key is joined with the int key; otherwise the int key alone is used
                    val key: Any = if (info.objectKey != null) JoinedKey(info.key, info.objectKey) else info.key
                    // The value starts as the KeyInfo itself and becomes a list only when a second
                    // info shares the same key.
                    var value: Any = info
                    // A negative index marks a missing key; its complement is the slot to insert at
                    val index = map.findInsertIndex(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else map.values[index]
                    // For example, three infos with key 5 and no object key store the first info
                    // alone, then a two-item list, and then the third is appended to that same
                    // list. Infos that share a key keep their input order.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (existing as MutableList<Any?>).add(value)
                            existing
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (isNew) {
                        // inv turns the encoded negative index back into the free slot; for
                        // example, -4 becomes 3.
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        // An existing key has its value overwritten, which is what stores a newly
                        // created two-item list in place of the single info.
                        map.values[index] = value
                    }
                }
                KeyInfoMultiMap(map)
            }

            18 -> {
                receiver as StorageImpl
                minified.com.segment.analytics.kotlin.core.utilities.StorageImpl.h(receiver)
                Unit
            }

            19 -> {
                // The saver receives the holder itself as its first argument, together with the
                // non-null value.
                val registry = receiver as SaveableHolder<Any?>
                val transforms = registry.saver
                // A missing value is rejected here with an explicit message before transforms.save
                // sees it.
                val value = registry.value ?: throw IllegalArgumentException("Value should be initialized")
                transforms.save(registry, value)
            }

            20 -> {
                val block = receiver as SnapshotStateObserver
                var didNormalize: Boolean
                // The drain-and-check cycle always runs at least once and repeats for as long as
                // the call at the end of each pass returns true.
                do {
                    // The lock on the scope-map vector keeps concurrent drains from interleaving,
                    // and the sendingNotifications flag stops a re-entrant call from draining the same maps again.
                    synchronized(block.observedScopeMaps) {
                        // If notifications are already being sent, this pass skips draining and
                        // goes straight to the check below.
                        if (!block.sendingNotifications) {
                            block.sendingNotifications = true
                            try {
                                // Hand every changed value of each scope map to its callback, then clear it
                                val scopeMaps = block.observedScopeMaps
                                val size = scopeMaps.size
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var i = 0
                                    do {
                                        val scopeMap = content[i] as ObservedScopeMap
                                        val changed = scopeMap.invalidated
                                        // A set is cleared only after its callback has run for
                                        // every changed value in it.
                                        changed.forEach { scopeMap.onChanged.invoke(it) }
                                        changed.clear()
                                        i++
                                    } while (i < size)
                                }
                            } finally {
                                // Because the reset sits in finally, the flag is cleared even if a
                                // callback throws, so later passes can still drain.
                                block.sendingNotifications = false
                            }
                        }
                    }
                    didNormalize = minified.androidx.compose.runtime.snapshots.SnapshotStateObserver.a(block)
                } while (didNormalize)
                Unit
            }

            21 -> {
                val version = receiver as Version
                // Packs major, minor and patch into one BigInteger with 32 bits per part, so
                // comparing two results orders them by major, then minor, then patch, as long as
                // each part fits in 32 bits. For example, 1.2.3 gives 2^64 + 2·2^32 + 3.
                BigInteger.valueOf(version.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }

            22 -> {
                val painter = receiver as DrawablePainter
                `DrawablePainter$callback$2$1`(painter)
            }

            23 -> {
                // The message is built from what the operation still expects to parse.
                val unparsedStr = receiver as NumberSpanParserOperation
                "Unexpected end of input: yet to parse " + unparsedStr.whatThisExpects
            }

            24 -> {
                val builder = StringBuilder()
                builder.append("Unexpected end of input: yet to parse '")
                // The pending literal is wrapped in single quotes; for example, "ab" gives:
                // Unexpected end of input: yet to parse 'ab'.
                builder.append((receiver as PlainStringParserOperation).string)
                builder.append('\'')
                builder.toString()
            }

            25 -> {
                val node = receiver as GraphicsLayerNode
                // The holder is created on first use and stored back on the node, so later calls
                // return the same holder.
                var holder = node.p
                if (holder == null) {
                    holder = GraphicsLayerHolder()
                    node.p = holder
                }
                val recorder = holder
                // The graphics context is fetched only while the holder has none, and the holder's
                // own call runs before that context is stored.
                if (recorder.b == null) {
                    val graphicsContext = DelegatableNodeKt.g(node).graphicsContext
                    recorder.c()
                    recorder.b = graphicsContext
                }
                recorder
            }

            26 -> {
                receiver as Worker
                // This branch never returns normally; every call throws.
                throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`")
            }

            27 -> {
                var itemAnimator = receiver as LazyLayoutItemAnimator<*>
                val displayNode = itemAnimator.displayingNode
                // The call is skipped when no node is currently displaying.
                if (displayNode != null) {
                    DrawModifierNodeKt.a(displayNode)
                }
                Unit
            }

            28 -> {
                var registry = receiver as SaveableStateRegistry
                val emptyMap = emptyMap<Any, Any>()
                // Each call builds a new holder over the registry, with an empty map as its second
                // argument.
                LazySaveableStateHolder(registry, emptyMap)
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, lands in this branch.
                val sku = receiver as ViewModelStoreOwner
                SavedStateHandleSupport.c(sku)
            }
        }
    }
}
