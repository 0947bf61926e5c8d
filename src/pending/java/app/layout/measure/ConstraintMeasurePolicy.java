/*
 * Measures a two-state constraint layout at the current progress and reuses earlier work when it
 * can. The measure method first decides whether the cached frames still fit the incoming
 * constraints and the composition source. If they do not, it clears the caches, rebuilds the
 * parent dimensions, records the start and end sets as the transition's two ends and applies any
 * parsed transition. It then interpolates at the progress value, sizes each child to its frame and
 * reports the root's size, while the motionMeasurer's caches and fields carry state between
 * passes.
 */
package app.layout.measure;

import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import minified.androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.InvalidationStrategy;
import androidx.constraintlayout.compose.LayoutInfoFlags;
import androidx.constraintlayout.compose.LayoutInformationReceiver;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.compose.TransitionImpl;
import androidx.constraintlayout.core.parser.CLParsingException;
import androidx.constraintlayout.core.state.Dimension;
import androidx.constraintlayout.core.state.Transition;
import androidx.constraintlayout.core.state.TransitionParser;
import androidx.constraintlayout.core.state.WidgetFrame;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConstraintMeasurePolicy implements MeasurePolicy {
    public final MutableState state;
    public final MotionMeasurer motionMeasurer;
    public final ConstraintSet start;
    public final ConstraintSet end;
    public final TransitionImpl transitionImpl;
    public final MutableFloatState progress;
    /**
     * Holds the CompositionSource for the next pass. The measure method resets it to Unknown after
     * every pass, and only Content forces a rebuild while the caches still match.
     */
    public final Ref compositionSourceRef;
    public final InvalidationStrategy invalidationStrategy;

    public ConstraintMeasurePolicy(MutableState state, MotionMeasurer motionMeasurer, ConstraintSet start, ConstraintSet end, TransitionImpl transitionImpl, MutableFloatState progress, Ref compositionSourceRef, InvalidationStrategy invalidationStrategy) {
        this.state = state;
        this.motionMeasurer = motionMeasurer;
        this.start = start;
        this.end = end;
        this.transitionImpl = transitionImpl;
        this.progress = progress;
        this.compositionSourceRef = compositionSourceRef;
        this.invalidationStrategy = invalidationStrategy;
    }

    @Override
    public final MeasureResult b(MeasureScope measure, List measurables, long constraints) {
        // The value is discarded; reading the state here ties this measure pass to it, so a change
        // to that state makes Compose measure again.
        this.state.getValue();
        LayoutDirection layoutDirection = measure.getLayoutDirection();
        float floatValue = this.progress.getFloatValue();
        CompositionSource compositionSource = (CompositionSource) this.compositionSourceRef.getValue();
        // A missing value is treated like Unknown, which never forces a rebuild on its own.
        if (compositionSource == null) {
            compositionSource = CompositionSource.Unknown;
        }
        MotionMeasurer motionMeasurer = this.motionMeasurer;
        Transition transition = motionMeasurer.getTransition();
        LinkedHashMap frameCache = motionMeasurer.getFrameCache();
        State measurerState = motionMeasurer.getState();
        // Cached frames are reused only while the fixed constraints still match the root dimensions.
        boolean needsRemeasure = true;
        // needsRemeasure stays true if the transition has no states, the frame cache is empty, or
        // a checked parent dimension has an initial value or a value that differs from the
        // constraint's; otherwise it is true only for Content.
        remeasure:
        if (!transition.mState.isEmpty() && !frameCache.isEmpty()) {
            if (minified.androidx.compose.ui.unit.Constraints.e(constraints)) {
                int fixedSize = minified.androidx.compose.ui.unit.Constraints.g(constraints);
                Dimension dimension = measurerState.mParent.mVerticalDimension;
                // For example, if Constraints.g gives 800 and the vertical dimension's mValue is
                // 760, the block is left with needsRemeasure still true.
                if (dimension.mInitialValue != null || dimension.mValue != fixedSize) {
                    break remeasure;
                }
            }
            if (minified.androidx.compose.ui.unit.Constraints.f(constraints)) {
                int fixedSize = minified.androidx.compose.ui.unit.Constraints.h(constraints);
                Dimension dimension = measurerState.mParent.mHorizontalDimension;
                if (dimension.mInitialValue != null || dimension.mValue != fixedSize) {
                    break remeasure;
                }
            }
            needsRemeasure = compositionSource == CompositionSource.Content;
        }
        ConstraintWidgetContainer root = motionMeasurer.getRoot();
        // Work is done only when progress has moved since the last pass, no
        // LayoutInformationReceiver is set, or a rebuild is needed; otherwise the pass skips to
        // reporting the root's current size.
        if (motionMeasurer.lastProgressInInterpolation != floatValue || motionMeasurer.getLayoutInformationReceiver() == null || needsRemeasure) {
            motionMeasurer.lastProgressInInterpolation = floatValue;
            LinkedHashMap placeables = motionMeasurer.getPlaceables();
            if (needsRemeasure) {
                // A rebuild drops all transition states, placeables, last measures and cached
                // frames before the parent dimensions are set again.
                transition.mState.clear();
                placeables.clear();
                motionMeasurer.lastMeasures.clear();
                frameCache.clear();
                Dimension dimension;
                // Each parent dimension is fixed from the constraint value when the matching check
                // holds; otherwise it wraps its content and takes a lower bound only when the
                // reported minimum is zero or more.
                if (minified.androidx.compose.ui.unit.Constraints.f(constraints)) {
                    dimension = Dimension.createFixed(minified.androidx.compose.ui.unit.Constraints.h(constraints));
                } else {
                    dimension = Dimension.createWrap();
                    int minSize = minified.androidx.compose.ui.unit.Constraints.j(constraints);
                    if (minSize >= 0) {
                        dimension.mMin = minSize;
                    }
                }
                measurerState.mParent.mHorizontalDimension = dimension;
                Dimension otherDimension;
                if (minified.androidx.compose.ui.unit.Constraints.e(constraints)) {
                    otherDimension = Dimension.createFixed(minified.androidx.compose.ui.unit.Constraints.g(constraints));
                } else {
                    otherDimension = Dimension.createWrap();
                    int minSize = minified.androidx.compose.ui.unit.Constraints.i(constraints);
                    if (minSize >= 0) {
                        otherDimension.mMin = minSize;
                    }
                }
                measurerState.mParent.mVerticalDimension = otherDimension;
                measurerState.rootIncomingConstraints = constraints;
                measurerState.mIsLtr = layoutDirection != LayoutDirection.Rtl;
                // updateFrom reads root right after each MotionMeasurer.g call, so the call with
                // start must come before state 0 is recorded and the call with end before state 1.
                minified.androidx.constraintlayout.compose.MotionMeasurer.g(motionMeasurer, this.start, measurables, constraints);
                transition.updateFrom(root, 0);
                minified.androidx.constraintlayout.compose.MotionMeasurer.g(motionMeasurer, this.end, measurables, constraints);
                transition.updateFrom(root, 1);
                TransitionImpl transitionImpl = this.transitionImpl;
                if (transitionImpl != null) {
                    // A parsing error is only logged, and measuring goes on with the transition as
                    // built so far.
                    try {
                        TransitionParser.parse(transitionImpl.parsedTransition, transition);
                    } catch (CLParsingException e) {
                        Log.e("CML", "Error parsing JSON " + e);
                    }
                }
            } else {
                ConstraintLayoutKt.buildMapping(measurerState, measurables);
            }
            transition.interpolate(root.getWidth(), root.getHeight(), floatValue);
            root.setWidth(transition.mParentInterpolatedWidth);
            root.setHeight(transition.mParentInterpolateHeight);
            ArrayList children = root.mChildren;
            int size = children.size();
            for (int index = 0; index < size; index++) {
                ConstraintWidget widget = (ConstraintWidget) children.get(index);
                Object companionWidget = widget.mCompanionWidget;
                Measurable measurable = companionWidget instanceof Measurable ? (Measurable) companionWidget : null;
                if (measurable != null) {
                    // A child whose companion is not a Measurable, or whose interpolated frame is
                    // null, gets no new entry; after a rebuild it has none, and otherwise it keeps
                    // any entry from an earlier pass.
                    WidgetFrame frame = transition.getWidgetState(widget.stringId, null, 2).mInterpolated;
                    if (frame != null) {
                        // Frame width and height are clamped at zero: a frame with left 40 and
                        // right 30 gives width 0 instead of -10.
                        placeables.put(measurable, minified.androidx.compose.ui.layout.Measurable.L(measurable, minified.androidx.compose.ui.unit.Constraints.Companion.c(Math.max(0, frame.right - frame.left), Math.max(0, frame.bottom - frame.top))));
                        frameCache.put(measurable, frame);
                    }
                }
            }
            LayoutInformationReceiver layoutInformationReceiver = motionMeasurer.getLayoutInformationReceiver();
            if ((layoutInformationReceiver != null ? layoutInformationReceiver.getLayoutInformationMode() : null) == LayoutInfoFlags.BOUNDS) {
                motionMeasurer.computeLayoutResult();
            }
        }
        // Stored on every pass, including passes that skipped all recomputation.
        motionMeasurer.oldConstraints = new Constraints(constraints);
        // IntSize packs the width into the upper 32 bits and the height into the lower 32; a width
        // of 300 and a height of 200 come back out below as 300 by the shift and 200 by the mask.
        final long layoutSize = IntSizeKt.IntSize(root.getWidth(), root.getHeight());
        // Resetting to Unknown means the next pass rebuilds only if the caches stop matching or
        // the source is set to Content again.
        this.compositionSourceRef.setValue(CompositionSource.Unknown);
        return minified.androidx.compose.ui.layout.MeasureScope.c1(measure, (int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), new OverlayContent(motionMeasurer, measurables));
    }
}
