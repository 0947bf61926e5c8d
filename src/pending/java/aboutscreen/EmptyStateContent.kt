/*
 * Emits a two-level layout directly through the Composer, with no composable wrappers. After an
 * optional skip, it opens an outer node and draws a resource image sized from two dimension
 * resources. It then opens an inner node holding two texts: a title styled from the theme's
 * typography, and a second text in the theme's link colour with an underline. Both nodes follow
 * the same sequence: start a reusable node, create or reuse it, pass the policy and composition
 * locals to ComposeNodeEmitter.emit, refresh the compound key hash, and apply the modifier. The
 * nodes close innermost first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import minified.androidx.compose.foundation.ImageKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.PainterResources_androidKt
import minified.androidx.compose.ui.res.PrimitiveResources_androidKt
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextDecoration

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.platform.ui.theme.ConnectTheme

import kotlin.jvm.functions.Function2

// Row with an image beside a column of two texts.
object EmptyStateContent : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, param: Int) {
    // Skipping is considered only when the low two bits of param equal 2, for example param 2 or
    // 6; param 0 or 3 always recomposes.
    if ((param and 3) == 2) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    val verticalAlignment = Alignment.Companion.k
    val horizontalArrangement = Arrangement.a
    // The spacing between children comes from the theme's small spacing, so it follows whatever
    // ConnectTheme supplies in this composition.
    val spacedArrangement = Arrangement.h(ConnectTheme.spacing(composer).small)
    val modifier = Modifier
    val rowPolicy = RowKt.a(spacedArrangement, verticalAlignment, composer, 48)
    // The key hash and locals are captured before the node starts, so they describe this call site
    // rather than the node's children.
    val rowKeyHash = composer.compoundKeyHash
    val rowLocals = composer.currentCompositionLocalMap
    val rowModifier = ComposedModifierKt.c(composer, modifier)
    val nodeCompanion = ComposeUiNode.Companion
    val nodeFactory = ComposeUiNode.Constructor
    // With no applier the node cannot be emitted, and control falls to the branch that throws
    // NullPointerException.
    if (composer.applier != null) {
      composer.startReusableNode()
      // On first insertion the node is built from the factory; on recomposition the existing node
      // is reused in place.
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val modifierSetter = ComposeUiNode.SetModifier
      val rowKeyHashSetter = ComposeNodeEmitter.emit(nodeCompanion, composer, rowPolicy, composer, rowLocals)
      // The hash is rewritten only for a new node or when the remembered value differs from the
      // current key hash; otherwise the stored one is kept.
      if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
        ComposeNodeInvoker.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
      }
      // The modifier is applied after the policy and key hash, through the SetModifier setter
      // captured above, which the inner node reuses.
      Updater.a(composer, rowModifier, modifierSetter)
      val imageModifier = SizeKt.k(
          modifier,
          PrimitiveResources_androidKt.a(2131165362, composer),
          PrimitiveResources_androidKt.a(2131165361, composer)
      )
      // The image is emitted while the outer node is still open, so it becomes the outer node's
      // first child, ahead of the inner node.
      ImageKt.a(
          PainterResources_androidKt.a(2131230930, composer, 0),
          imageModifier,
          null,
          null,
          0.0f,
          composer,
          48,
          120
      )
      // The inner node starts inside the outer one, making its two texts grandchildren of the
      // outer node.
      val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
      val columnKeyHash = composer.compoundKeyHash
      val columnLocals = composer.currentCompositionLocalMap
      val columnModifier = ComposedModifierKt.c(composer, modifier)
      if (composer.applier != null) {
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        val columnKeyHashSetter = ComposeNodeEmitter.emit(nodeCompanion, composer, columnPolicy, composer, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
          ComposeNodeInvoker.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter)
        }
        Updater.a(composer, columnModifier, modifierSetter)
        val stringResource = StringResources_androidKt.a(2131821331, composer)
        val titleStyle = ConnectTheme.typography(composer).titleMedium
        TextKt.b(
            stringResource,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65534
        )
        // Unlike the title, this text passes the link colour and underline decoration directly
        // instead of a text style.
        val stringResource3 = StringResources_androidKt.a(2131821011, composer)
        val linkColor = ConnectTheme.colors(composer).text.link
        val decoration = TextDecoration.Underline
        TextKt.b(
            stringResource3,
            null,
            linkColor,
            0L,
            null,
            0L,
            decoration,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            100663296,
            0,
            130810
        )
        // The first endNode closes the inner node and the second closes the outer one; swapping or
        // dropping either would leave the composer's node stack unbalanced.
        composer.endNode()
        composer.endNode()
        return
      } else {
        ComposablesKt.a()
        throw NullPointerException()
      }
    } else {
      ComposablesKt.a()
      throw NullPointerException()
    }
  }
}
