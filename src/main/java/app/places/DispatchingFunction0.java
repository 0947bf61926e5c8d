/*
 * Packs one of several zero-argument actions into a single Function0. The constructor used fixes a
 * kind code and fills two untyped slots plus an int, and invoke switches on that kind to decide
 * how the slots are cast and used. Kind 0 passes the stored ContextScope and a new PagerScrollJob
 * built from the pager state and index to BuildersKt.c. Kind 1 builds one serial descriptor per
 * enum element. Every other kind calls a stored Function2 with the index and the argument.
 */
package app.places;

import com.prinelio.core.model.db.dashboard.CarouselCardPage;
import com.prinelio.core.model.db.dashboard.CycleCardPage;
import com.prinelio.core.model.db.dashboard.EHRCardLink;
import com.prinelio.core.model.db.dashboard.NavLinksCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import androidx.compose.foundation.pager.PagerState;
import app.placesearch2.PagerScrollJob;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final int index;
    /**
     * target and argument have no fixed type; only the casts in invoke, chosen by kind, recover
     * what they hold.
     */
    public final Object target;
    public final Object argument;

    public DispatchingFunction0(int i, String str, EnumDescriptor enumDescriptor) {
        this.kind = 1;
        this.index = i;
        this.target = str;
        this.argument = enumDescriptor;
    }

    public DispatchingFunction0(int i, ContextScope contextScope, PagerState composeImageSource) {
        this.kind = 0;
        this.target = contextScope;
        this.argument = composeImageSource;
        this.index = i;
    }

    /**
     * The kind comes from the caller and must be 2 or higher: with 0 or 1, invoke would cast the
     * stored Function2 to ContextScope or String and throw ClassCastException.
     */
    public DispatchingFunction0(Function2 function2, int i, Object obj, int kind) {
        this.kind = kind;
        this.target = function2;
        this.index = i;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.c((ContextScope) this.target, null, null, new PagerScrollJob((PagerState) this.argument, this.index, null), 3);
                return Unit.INSTANCE;
            case 1:
                // For kind 1, index is the element count. With target "Color" and an enum whose
                // first two elements are RED and GREEN, index 2 yields descriptors named
                // "Color.RED" and "Color.GREEN", each of kind OBJECT with no type parameters and
                // an empty builder. Index 0 yields an empty array, and a negative index throws
                // NegativeArraySizeException.
                int count = this.index;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    serialDescriptorArr[i] = SerialDescriptorsKt.buildSerialDescriptor(((String) this.target) + '.' + ((EnumDescriptor) this.argument).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return serialDescriptorArr;
            // Kinds 2 to 5 differ only in the card type the argument is cast to before the call,
            // so a mismatched argument fails with ClassCastException. The default branch passes
            // the argument uncast.
            case 2:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), (CarouselCardPage) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), (CycleCardPage) this.argument);
                return Unit.INSTANCE;
            case 4:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), (NavLinksCardItem) this.argument);
                return Unit.INSTANCE;
            case 5:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), (EHRCardLink) this.argument);
                return Unit.INSTANCE;
            default:
                ((Function2) this.target).invoke(Integer.valueOf(this.index), this.argument);
                return Unit.INSTANCE;
        }
    }
}
