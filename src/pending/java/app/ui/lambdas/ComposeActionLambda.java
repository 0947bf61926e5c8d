/*
 * Stores the arguments of one composable call in three untyped slots plus two flag ints, and
 * invoke casts them back for whichever of nine targets kind selects. Constructors with fixed kinds
 * set 4, 5, 6 or 8, while two constructors take kind from the caller, the only way to reach 0 to 3
 * and 7. A kind paired with arguments of the wrong types fails with ClassCastException only when
 * invoke runs.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.map.ExploreAction;
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation;
import com.prinelio.core.model.remote.api.pcap.Pcap;
import com.prinelio.core.ui.appointment.AppointmentFragment;
import com.prinelio.core.ui.debug.design.TypographyCatalogPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapUploadModalKt;
import com.prinelio.core.ui.debug.pcap.PcapUploadViewModel;
import com.prinelio.core.ui.more.MoreMenuFragmentKt;
import com.prinelio.core.ui.places.search.panel.ExplorePanelKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.widget.drag.DragToReorderState;
import com.prinelio.core.ui.widget.drag.LazyColumnDragToReorderKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code kind}.
 */
public final class ComposeActionLambda implements Function2 {

    /**
     * Any value outside 0 to 7, including 8, runs the default PcapUploadModal branch.
     */
    public final int kind;

    /**
     * Which flag field gets bit 0 set before updateChangedFlags depends on kind: changedFlags for
     * 0, 1, 7 and default, changedFlags2 for 2 to 6, where changedFlags is instead passed as an
     * ordinary int argument.
     */
    public final int changedFlags;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final int changedFlags2;

    /**
     * Kind 5; arg2 is the Modifier.Companion handed straight to the typography row.
     */
    public ComposeActionLambda(int changedFlags, TextStyle arg1, Modifier.Companion arg2, Function1 arg3, int changedFlags2) {
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The first int becomes changedFlags and the one before kind becomes changedFlags2, an order
     * that suits kinds 2 and 3, whose targets take an int right after the Modifier.
     */
    public ComposeActionLambda(Modifier arg1, int changedFlags, Object arg2, Object arg3, int changedFlags2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Same fields as the previous constructor but with both ints after the arguments, an order
     * that suits kinds 0, 1 and 7, whose targets take changedFlags2 last.
     */
    public ComposeActionLambda(Modifier arg1, Object arg2, Function arg3, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 4: arg1 is the fragment on which showActionButton is later called.
     */
    public ComposeActionLambda(AppointmentFragment arg1, Painter arg2, int changedFlags, Function0 arg3, int changedFlags2) {
        this.kind = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.arg3 = arg3;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Arguments arrive out of field order: the state goes to arg2 and the Modifier to arg1,
     * matching how case 6 reads them.
     */
    public ComposeActionLambda(DragToReorderState arg2, int changedFlags, Modifier arg1, ComposableLambdaImpl arg3, int changedFlags2) {
        this.kind = 6;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 8 has no case label, so this instance always takes the default branch.
     */
    public ComposeActionLambda(String arg1, Function0 arg3, PcapUploadViewModel arg2, int changedFlags, int changedFlags2) {
        this.kind = 8;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch(kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before the update; e.g. changedFlags 4 becomes 5.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 callback = (Function0) this.arg3;
        int changedFlags2 = this.changedFlags2;
        MoreMenuFragmentKt.MoreMenuItem((Modifier) arg1, (ActionLink) this.arg2, callback, composer, updatedChangedFlags, changedFlags2);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 callback = (Function0) this.arg3;
        int changedFlags2 = this.changedFlags2;
        ExplorePanelKt.ExploreActionButton((Modifier) arg1, (ExploreAction) this.arg2, callback, composer, updatedChangedFlags, changedFlags2);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        // Here changedFlags2 is the one updated, and changedFlags goes to PracticeLocationItem as
        // its second argument.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        ExtendedPracticeLocation practiceLocation = (ExtendedPracticeLocation) this.arg2;
        Function0 callback = (Function0) this.arg3;
        ProviderDetailPaneKt.PracticeLocationItem((Modifier) arg1, this.changedFlags, practiceLocation, callback, composer, updatedChangedFlags);
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) composerArg;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        // For this kind arg3 holds the List, not a callback.
        List items = (List) this.arg3;
        ProviderDetailPaneKt.ProviderMediaSection((Modifier) arg1, this.changedFlags, (String) this.arg2, items, composer, updatedChangedFlags);
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) composerArg;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        int changedFlags = this.changedFlags;
        Function0 callback = (Function0) this.arg3;
        ((AppointmentFragment) arg1).showActionButton((Painter) this.arg2, changedFlags, callback, composer, updatedChangedFlags);
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer = (Composer) composerArg;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        // arg2 is a Modifier.Companion here, cast back and passed as the third argument.
        Modifier.Companion companion = (Modifier.Companion) this.arg2;
        Function1 callback = (Function1) this.arg3;
        TypographyCatalogPaneKt.typographySampleRow(this.changedFlags, (TextStyle) arg1, companion, callback, composer, updatedChangedFlags);
        return Unit.INSTANCE;
      }
      case 6: {
        Composer composer = (Composer) composerArg;
        // For the drag item, changedFlags is the second positional argument and the state comes
        // from arg2.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        ComposableLambdaImpl callback = (ComposableLambdaImpl) this.arg3;
        LazyColumnDragToReorderKt.DragToReorderItem((DragToReorderState) this.arg2, this.changedFlags, (Modifier) arg1, callback, composer, updatedChangedFlags);
        return Unit.INSTANCE;
      }
      case 7: {
        Composer composer = (Composer) composerArg;
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Pcap pcap = (Pcap) this.arg2;
        // Unlike kinds 0 and 1, the callback here is a Function1.
        Function1 callback = (Function1) this.arg3;
        int changedFlags2 = this.changedFlags2;
        PcapListPaneKt.PcapActionButton((Modifier) arg1, pcap, callback, composer, updatedChangedFlags, changedFlags2);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        // Also reached by any unrecognised kind; arg1 is cast to String, so an instance built by
        // another constructor with such a kind fails here.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PcapUploadViewModel viewModel = (PcapUploadViewModel) this.arg2;
        int changedFlags2 = this.changedFlags2;
        PcapUploadModalKt.PcapUploadModal((String) arg1, (Function0) this.arg3, viewModel, composer, updatedChangedFlags, changedFlags2);
        return Unit.INSTANCE;
      }
    }
  }
}
