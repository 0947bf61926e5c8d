/*
 * Builds a card as a column holding a titled header and a row of two equal-weight panes, one
 * wrapping MapDashboardContent and one wrapping ImageContent. Origin, destination, markers,
 * overlays and onMapClick reach the map content, and imageUrl reaches the image content. The
 * titles and handlers become each pane's label and click. Every layout node follows one order:
 * start a reusable node, create or reuse it, emit it, store the key hash, set the modifier, emit
 * children, then end it. The row opens and closes inside the column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map.dashboard

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.care.mapAndImageContent

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Holds every value the card needs as plain fields and is invoked as a composable lambda with the
 * composer and its change bits. Markers and overlays pass through untyped and unchanged.
 */
class DashboardCardLayout(
  val title: String,
  val mapTitle: String,
  val onMapClick: () -> Unit,
  val actionLabel: String,
  val onActionClick: () -> Unit,
  val origin: LatLng,
  val destination: LatLng,
  val markers: List<Any>,
  val overlays: List<Any>,
  val imageUrl: String
) : Function2<Composer, Int, Unit> {


  /**
   * Emits the whole card in one pass, or skips it entirely when the change bits and the composer
   * allow.
   */
  override operator fun invoke(composer: Composer, changed: Int) {
    // Composes unless the low two bits of changed equal 2 and the composer is skipping. changed =
    // 2 gives 2 xor 2 = 0 and can skip, while changed = 0 gives 2 and always composes.
    if (changed.and(3).xor(2) != 0 || !composer.skipping) {
      // Modifier.Companion is the base for the column, the row and both panes, so no outside
      // modifier reaches this layout.
      Modifier.Companion.let { companionModifier ->
        ColumnKt.a(
          Arrangement.c, Alignment.Companion.m,
          composer, 0
        ).let { columnPolicy ->
          composer.compoundKeyHash.let { columnKeyHash ->
            composer.currentCompositionLocalMap.let { columnLocals ->
              ComposedModifierKt.c(composer, companionModifier).let { columnModifier ->
                val nodeCompanion = ComposeUiNode.Companion
                // One constructor serves both the column node and the row node.
                val constructor = nodeCompanion.Constructor
                // With no applier the composer path calls ComposablesKt.a instead of starting a
                // reusable node.
                when (composer.applier) {
                  null -> ComposablesKt.a()
                  else -> composer.startReusableNode()
                }
                when {
                  // During insertion a new node is created from constructor; on recomposition the
                  // node already in that slot is reused.
                  composer.inserting -> composer.createNode(constructor)
                  else -> composer.useNode()
                }
                // The node returned here is the one handed to the key hash step below.
                val columnNode = ComposeNodeEmitter.emitNode(nodeCompanion, composer, columnPolicy, composer, columnLocals)
                // Store the key hash on a new node or when it differs from the remembered one
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                  ComposeNodeInvoker.invokeNodeHelper(
                    columnKeyHash,
                    composer,
                    columnKeyHash,
                    columnNode
                  )
                }
                // SetModifier is read once and reused for the row node as well.
                val setModifier = nodeCompanion.SetModifier
                // Runs after the key hash step and before any child is emitted, with the modifier
                // materialized from Modifier.Companion.
                Updater.a(composer, columnModifier, setModifier)
                // The header gets title and a null final argument, whereas MapCardContent passes
                // its onClick in that place, so no handler reaches this header.
                CardHeader(0, 6, composer, null, title, null)
                // The row's modifier is built by IntrinsicKt.a from the same base and
                // IntrinsicSize.Min, then materialized like the column's.
                companionModifier.let { rowBaseModifier ->
                  IntrinsicKt.a(rowBaseModifier, IntrinsicSize.Min).let { intrinsicModifier ->
                    RowKt.a(
                      Arrangement.a, Alignment.Companion.j,
                      composer, 0
                    ).let { rowPolicy ->
                      composer.compoundKeyHash.let { rowKeyHash ->
                        composer.currentCompositionLocalMap.let { rowLocals ->
                          ComposedModifierKt.c(
                            composer, intrinsicModifier
                          ).let { rowModifier ->
                            when (composer.applier) {
                              // Same applier check as the column, now for the row node.
                              null -> ComposablesKt.a()
                              else -> composer.startReusableNode()
                            }
                            when {
                              // Same create-or-reuse choice as the column, for the row node.
                              composer.inserting -> composer.createNode(
                                constructor
                              )

                              else -> composer.useNode()
                            }
                            // The row node is emitted while the column node is still open, with
                            // its own measure policy, locals and key hash.
                            val rowNode = ComposeNodeEmitter.emitNode(
                              nodeCompanion,
                              composer,
                              rowPolicy,
                              composer,
                              rowLocals
                            )
                            // Same key hash rule as the column, compared against the row's own
                            // compound key hash.
                            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                              ComposeNodeInvoker.invokeNodeHelper(
                                rowKeyHash,
                                composer,
                                rowKeyHash,
                                rowNode
                              )
                            }
                            // Reuses the column's SetModifier for the row's materialized modifier.
                            Updater.a(composer, rowModifier, setModifier)
                            // The weight calls on both panes resolve inside this apply block, and
                            // both panes are emitted into the open row node.
                            RowScopeInstance.a.apply {
                              // cardSpacing is read once and shared by both panes. The map pane
                              // takes weight 1f with fill true, and the image pane does the same,
                              // so a 400 px row splits into 200 px per pane before padding. Its
                              // padding arguments put card padding first and spacing third. Its
                              // content is a MapDashboardContent built from the route data and
                              // onMapClick, which also reaches mapAndImageContent as the pane's
                              // click.
                              ConnectTheme.dimensions(composer).cardSpacing
                                .let { spacing ->


                                  companionModifier.let { mapBaseModifier ->
                                    1f
                                      .let { mapWeight ->
                                        mapBaseModifier.weight(mapWeight, true)
                                          .let { mapModifier ->
                                            PaddingKt.b(
                                              GZCardDefaults.getCardPadding(
                                                composer
                                              ), 0f, spacing, 0f, 10
                                            ).let { mapPadding ->
                                              mapTitle.let { mapLabel ->
                                                onMapClick.let { mapClick ->
                                                  336782910.let { mapKey ->
                                                    ComposableLambdaKt.b(
                                                      mapKey,
                                                      MapDashboardContent(
                                                        origin,
                                                        destination,
                                                        markers,
                                                        overlays,
                                                        onMapClick
                                                      ),
                                                      composer
                                                    )
                                                  }.let { mapContent ->
                                                    mapAndImageContent(
                                                      mapModifier, mapPadding, mapLabel,
                                                      mapClick, mapContent, composer, 24576
                                                    )
                                                  }
                                                }
                                              }
                                            }
                                          }
                                      }
                                  }
                                  // rowBaseModifier is the same Modifier.Companion, so the image
                                  // pane also starts from the bare modifier. Its padding arguments
                                  // mirror the map pane, with spacing first and card padding
                                  // third. Its content is an ImageContent for imageUrl, with
                                  // actionLabel and onActionClick as label and click.
                                  rowBaseModifier.let { imageBaseModifier ->
                                    1.0f
                                      .let { imageWeight ->
                                        imageBaseModifier.weight(
                                          imageWeight, true
                                        ).let { imageModifier ->
                                          PaddingKt.b(
                                            spacing,
                                            0.0f,
                                            GZCardDefaults.getCardPadding(
                                              composer
                                            ),
                                            0.0f,
                                            10
                                          ).let { imagePadding ->
                                            actionLabel.let { imageLabel ->
                                              onActionClick.let { imageClick ->
                                                1318223349.let { imageKey ->
                                                  ComposableLambdaKt.b(
                                                    imageKey,
                                                    app.map.dashboard.ImageContent(imageUrl),
                                                    composer
                                                  )
                                                }
                                                  .let { imageContent ->
                                                    mapAndImageContent(
                                                      imageModifier, imagePadding, imageLabel,
                                                      imageClick, imageContent, composer,
                                                      24576
                                                    )
                                                  }
                                              }
                                            }
                                          }
                                        }
                                      }
                                  }


                                }
                              // Closes the row node; it must come before the column's endNode so
                              // the node nesting stays balanced.
                              composer.endNode()
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Closes the column node after the header and the row have both been emitted.
                composer.endNode()
              }
            }
          }
        }
      }
    } else {
      // Reached only when the low two bits of changed equal 2 and the composer is skipping.
      composer.skipToGroupEnd()
    }
  }
}
