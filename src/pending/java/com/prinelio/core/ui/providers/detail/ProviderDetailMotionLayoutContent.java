/*
 * Compose content lambda that shows a provider detail through a motion layout driven by a JSON
 * scene string and a scroll value. On each pass it either skips, when Compose flags no changed
 * inputs, or remembers three values in order: a JSONMotionScene rebuilt only when the layout
 * string changes, a mark-dirty MutableState, and a Ref holding the composition source. It then
 * wraps them with the captured detail, callbacks, context and float states in a nested content
 * closure and passes everything to MotionLayoutKt.b. The three remembered slots are read in a
 * fixed order, so reordering them would hand each read another slot's value.
 */
package com.prinelio.core.ui.providers.detail;

import config.ClearConfigContinuation;

import android.content.Context;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.layout.WindowInsetsHolder;
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Ref;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.InvalidationStrategy;
import androidx.constraintlayout.compose.JSONMotionScene;
import minified.androidx.constraintlayout.compose.MotionLayoutKt;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderDetailMotionLayoutContent implements Function2 {
    /**
     * The three MutableFloatState fields are never read in invoke; they only travel into the
     * nested content closure, which works on the same state objects the creator of this lambda
     * holds.
     */
    public final MutableFloatState $alphaState;
    public final Function2 $actionsContent;
    public final MutableFloatState $collapseState;
    public final Context $context;
    public final Function2 $headerContent;
    public final MutableFloatState $heightState;
    /**
     * JSON text parsed into the remembered JSONMotionScene; a new scene is built whenever
     * composer.changed reports a different string.
     */
    public final String $layout;
    public final Function0 $onNavigateUp;
    public final Function1 $onOffsetChange;
    public final Function0 $onRetry;
    public final ProviderDetailViewModel.ProviderDetail $providerDetail;
    /**
     * Passed unchanged as the second argument to MotionLayoutKt.b, so a new value only takes
     * effect when a new instance of this lambda is invoked.
     */
    public final float $toolbarScroll;

    /**
     * Stores the captured values as given, without null checks; the callbacks and Context are held
     * for as long as this lambda lives.
     */
    public ProviderDetailMotionLayoutContent(String layout, float toolbarScroll, Function0 onNavigateUp, ProviderDetailViewModel.ProviderDetail providerDetail, Function2 headerContent, Function2 actionsContent, Function1 onOffsetChange, Function0 onRetry, Context context, MutableFloatState collapseState, MutableFloatState heightState, MutableFloatState alphaState) {
        this.$layout = layout;
        this.$toolbarScroll = toolbarScroll;
        this.$onNavigateUp = onNavigateUp;
        this.$providerDetail = providerDetail;
        this.$headerContent = headerContent;
        this.$actionsContent = actionsContent;
        this.$onOffsetChange = onOffsetChange;
        this.$onRetry = onRetry;
        this.$context = context;
        this.$collapseState = collapseState;
        this.$heightState = heightState;
        this.$alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Low two bits of changed equal to 2 mean Compose found no changed inputs; if the composer
        // may also skip, the whole group is skipped and nothing is remembered or laid out. Any
        // other value, such as 0 or 1, runs the full body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String layout = this.$layout;
        // The layout string is the key: a changed string or an empty first slot parses a new
        // JSONMotionScene, otherwise the scene from the last pass is reused, so the JSON is not
        // parsed again on every recomposition.
        boolean layoutChanged = composer.changed(layout);
        Object sceneValue = composer.rememberedValue();
        if (layoutChanged || sceneValue == Composer.Companion.getEmpty()) {
            sceneValue = new JSONMotionScene(layout);
            composer.updateRememberedValue(sceneValue);
        }
        JSONMotionScene json = (JSONMotionScene) sceneValue;
        Modifier fill = SizeKt.a;
        WeakHashMap insetsHolders = WindowInsetsHolder.x;
        // Pads the content by the status-bar insets taken from the WindowInsetsHolder for this
        // composer.
        Modifier modifier = WindowInsetsPaddingKt.b(fill, WindowInsetsHolder.Companion.c(composer).getStatusBars());
        InvalidationStrategy invalidationStrategy = InvalidationStrategy.Companion.getDefaultInvalidationStrategy();
        // Created once on the first pass and then reused; unlike the scene it has no key, so it
        // survives layout changes. The same MutableState instance goes both to the content closure
        // and to MotionLayoutKt.b.
        Object stateValue = composer.rememberedValue();
        if (stateValue == Composer.Companion.getEmpty()) {
            SnapshotStateKt.neverEqualPolicy();
            stateValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ClearConfigContinuation.INSTANCE);
            composer.updateRememberedValue(stateValue);
        }
        MutableState markDirtyState = (MutableState) stateValue;
        Object compositionSourceValue = composer.rememberedValue();
        if (compositionSourceValue == Composer.Companion.getEmpty()) {
            // The Ref starts at CompositionSource.Unknown and is remembered once; the same Ref is
            // shared by the content closure and MotionLayoutKt.b.
            Ref compositionSource = new Ref<>();
            compositionSourceValue = compositionSource;
            compositionSource.setValue(CompositionSource.Unknown);
            composer.updateRememberedValue(compositionSourceValue);
        }
        Ref compositionSourceRef = (Ref) compositionSourceValue;
        ProviderDetailViewModel.ProviderDetail providerDetail = this.$providerDetail;
        MutableFloatState collapseState = this.$collapseState;
        MutableFloatState heightState = this.$heightState;
        MutableFloatState alphaState = this.$alphaState;
        Function0 onNavigateUp = this.$onNavigateUp;
        Function2 headerContent = this.$headerContent;
        Function2 actionsContent = this.$actionsContent;
        Function1 onOffsetChange = this.$onOffsetChange;
        Function0 onRetry = this.$onRetry;
        Context context = this.$context;
        // The nested closure receives the shared state, strategy and Ref plus every captured
        // callback and float state; ComposableLambdaKt.b wraps it with a fixed key and this
        // composer.
        ComposableLambdaImpl content = ComposableLambdaKt.b(-23317463,
                new ProviderDetailPaneProviderDetailToolbarInvokeInlinedMotionLayout6oYECBMClosure2x1(markDirtyState,
                invalidationStrategy, compositionSourceRef, onNavigateUp, providerDetail, headerContent, actionsContent,
                onOffsetChange, onRetry, context, collapseState, heightState, alphaState), composer);
        // Receives the scene, scroll value, padded modifier, shared state, Ref, strategy and
        // content in that order.
        MotionLayoutKt.b(json, this.$toolbarScroll, modifier, markDirtyState, compositionSourceRef, invalidationStrategy, content, composer, 823656448);
        return Unit.INSTANCE;
    }
}
