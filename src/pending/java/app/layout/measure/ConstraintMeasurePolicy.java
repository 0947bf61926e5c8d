package app.layout.measure;

import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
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
        this.state.getValue();
        LayoutDirection layoutDirection = measure.getLayoutDirection();
        float floatValue = this.progress.getFloatValue();
        CompositionSource compositionSource = (CompositionSource) this.compositionSourceRef.a;
        if (compositionSource == null) {
            compositionSource = CompositionSource.Unknown;
        }
        MotionMeasurer motionMeasurer = this.motionMeasurer;
        Transition transition = motionMeasurer.k;
        LinkedHashMap frameCache = motionMeasurer.e;
        State measurerState = motionMeasurer.f;
        // Cached frames are reused only while the fixed constraints still match the root dimensions.
        boolean needsRemeasure = true;
        remeasure:
        if (!transition.b.isEmpty() && !frameCache.isEmpty()) {
            if (Constraints.e(constraints)) {
                int fixedSize = Constraints.g(constraints);
                Dimension dimension = measurerState.f.f0;
                // A wrap dimension or a changed fixed width forces a full remeasure.
                if (dimension.f != null || dimension.d != fixedSize) {
                    break remeasure;
                }
            }
            if (Constraints.f(constraints)) {
                int fixedSize = Constraints.h(constraints);
                Dimension dimension = measurerState.f.e0;
                // Same check for the height against the fixed maximum height.
                if (dimension.f != null || dimension.d != fixedSize) {
                    break remeasure;
                }
            }
            // With matching sizes, only content-originated composition still forces a remeasure.
            needsRemeasure = compositionSource == CompositionSource.Content;
        }
        ConstraintWidgetContainer root = motionMeasurer.b;
        // Interpolation reruns on a progress change, on a missing receiver, or when a remeasure is
        // needed.
        if (motionMeasurer.j != floatValue || motionMeasurer.a == null || needsRemeasure) {
            motionMeasurer.j = floatValue;
            LinkedHashMap placeables = motionMeasurer.c;
            if (needsRemeasure) {
                // All cached frames and placeables are dropped so that no stale child survives a
                // rebuild.
                transition.b.clear();
                placeables.clear();
                motionMeasurer.d.clear();
                frameCache.clear();
                Dimension dimension;
                // A fixed height maps to a fixed dimension; otherwise it wraps, keeping any
                // nonnegative minimum.
                if (Constraints.f(constraints)) {
                    dimension = Dimension.b(Constraints.h(constraints));
                } else {
                    dimension = Dimension.d();
                    int minSize = Constraints.j(constraints);
                    if (minSize >= 0) {
                        dimension.a = minSize;
                    }
                }
                measurerState.f.e0 = dimension;
                Dimension otherDimension;
                if (Constraints.e(constraints)) {
                    otherDimension = Dimension.b(Constraints.g(constraints));
                } else {
                    otherDimension = Dimension.d();
                    int minSize = Constraints.i(constraints);
                    if (minSize >= 0) {
                        otherDimension.a = minSize;
                    }
                }
                measurerState.f.f0 = otherDimension;
                measurerState.l = constraints;
                // Only right-to-left direction turns the left-to-right flag off.
                measurerState.b = layoutDirection != LayoutDirection.Rtl;
                // The start set is measured and captured as state 0 before the end set becomes
                // state 1; reordering would swap the endpoints.
                motionMeasurer.g(this.start, measurables, constraints);
                transition.g(root, 0);
                motionMeasurer.g(this.end, measurables, constraints);
                transition.g(root, 1);
                TransitionImpl transitionImpl = this.transitionImpl;
                if (transitionImpl != null) {
                    try {
                        TransitionParser.c(transitionImpl.a, transition);
                    } catch (CLParsingException e) {
                        Log.e("CML", "Error parsing JSON " + e);
                    }
                }
            } else {
                // Without a rebuild, only the measurables are rebound to the existing state.
                ConstraintLayoutKt.a(measurerState, measurables);
            }
            transition.f(root.v(), floatValue, root.p());
            root.W(transition.m);
            root.R(transition.n);
            ArrayList children = root.v0;
            int size = children.size();
            for (int index = 0; index < size; index++) {
                ConstraintWidget widget = (ConstraintWidget) children.get(index);
                Object companionWidget = widget.i0;
                Measurable measurable = companionWidget instanceof Measurable ? (Measurable) companionWidget : null;
                if (measurable != null) {
                    WidgetFrame frame = transition.e(2, widget.k).c;
                    if (frame != null) {
                        // Each child is measured with exact constraints from its interpolated
                        // frame, and negative extents are clamped to 0.
                        placeables.put(measurable, measurable.L(Constraints.Companion.c(Math.max(0, frame.d - frame.b), Math.max(0, frame.e - frame.c))));
                        frameCache.put(measurable, frame);
                    }
                }
            }
            LayoutInformationReceiver layoutInformationReceiver = motionMeasurer.a;
            if ((layoutInformationReceiver != null ? layoutInformationReceiver.h() : null) == LayoutInfoFlags.BOUNDS) {
                motionMeasurer.e();
            }
        }
        motionMeasurer.l = new Constraints(constraints);
        final long layoutSize = IntSizeKt.IntSize(root.v(), root.p());
        // The source is reset so that the next pass does not treat itself as content-driven.
        this.compositionSourceRef.a = CompositionSource.Unknown;
        // The packed size holds width in the high 32 bits and height in the low 32 bits.
        return MeasureScope.c1(measure, (int) (layoutSize >> 32), (int) (layoutSize & 0xffffffffL), new OverlayContent(motionMeasurer, measurables));
    }
}
