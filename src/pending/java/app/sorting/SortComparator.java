/*
 * Comparator whose rule is picked by the kind given to its constructor. compare switches on kind
 * on each call and casts both arguments to the type that case expects, so an instance must only
 * sort objects of that type or a ClassCastException follows. Kinds 0 to 11 have their own cases,
 * and any other value uses the map-entry ordering.
 */
package app.sorting;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import minified.androidx.core.view.ViewCompat;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import logging.LogMessageBuilder;

import queue.PriorityEntry;

import values.ValueTypes;

import views.ViewElevation;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ascending by id, taken from the sign of the difference: ids 3 and 7 give -4, so
                // 3 sorts first.
                return ((SolverVariable) obj).id - ((SolverVariable) obj2).id;
            case 1:
                return Integer.compare(((PriorityEntry) obj).priority, ((PriorityEntry) obj2).priority);
            case 2:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompat.a;
                float elevation = ViewElevation.elevationOf(view);
                float elevation2 = ViewElevation.elevationOf(view2);
                // Descending by elevation: 4.0 against 2.0 returns -1, which puts the higher view
                // first, and equal elevations return 0.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            case 3:
                return ((androidx.viewpager.widget.ViewPager.ItemInfo) obj).position - ((androidx.viewpager.widget.ViewPager.ItemInfo) obj2).position;
            case 4:
                // Only element 0 of each array is compared.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 5:
                return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
            case 6:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                // checkNotNull throws on a null transition before any getter runs.
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                int activityType = activityTransition.getActivityType();
                int activityType2 = activityTransition2.getActivityType();
                // Activity type decides first, in ascending order, and transition type only breaks
                // ties: activity types 1 and 3 return -1 without looking at transitions.
                if (activityType == activityType2) {
                    int transitionType = activityTransition.getTransitionType();
                    int transitionType2 = activityTransition2.getTransitionType();
                    if (transitionType == transitionType2) {
                        return 0;
                    }
                    return transitionType >= transitionType2 ? 1 : -1;
                }
                return activityType >= activityType2 ? 1 : -1;
            case 7:
                DetectedActivity detectedActivity = (DetectedActivity) obj;
                DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
                Preconditions.checkNotNull(detectedActivity);
                Preconditions.checkNotNull(detectedActivity2);
                // Higher confidence first, then by activity type.
                int iCompareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
                // For example, confidences 80 and 60 compute 60 compared with 80, which is -1, so
                // the 80 entry comes first. Only equal confidences reach the type comparison.
                if (iCompareTo == 0) {
                    return Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType()));
                }
                return iCompareTo;
            case 8:
                // Ascending by top edge, so views nearer the top come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 9:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 10:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11:
                // Values are ordered first by the int code from LogMessageBuilder.typeOf, and only
                // values with the same code are compared by content.
                int iTypeOf = LogMessageBuilder.typeOf(obj);
                int iTypeOf2 = LogMessageBuilder.typeOf(obj2);
                if (iTypeOf == iTypeOf2) {
                    // ValueTypes.classify selects one of four comparisons. Any other result
                    // reaches throw null, which raises NullPointerException.
                    int iClassify = ValueTypes.classify(iTypeOf);
                    if (iClassify == 0) {
                        return ((Boolean) obj).compareTo((Boolean) obj2);
                    }
                    if (iClassify == 1) {
                        return ((String) obj).compareTo((String) obj2);
                    }
                    if (iClassify == 2) {
                        return ((Long) obj).compareTo((Long) obj2);
                    }
                    if (iClassify == 3) {
                        return ((Double) obj).compareTo((Double) obj2);
                    }
                    throw null;
                }
                // A code of 0 on either side also raises NullPointerException. Otherwise codes 2
                // and 5 give -3, so the lower code sorts first.
                if (iTypeOf == 0 || iTypeOf2 == 0) {
                    throw null;
                }
                return iTypeOf - iTypeOf2;
            default:
                // Ordered by String key. A key that is not a String throws ClassCastException.
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
        }
    }
}
