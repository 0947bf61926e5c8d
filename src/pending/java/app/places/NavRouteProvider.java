/*
 * Maps a fixed integer id, set once at construction, to one zero-argument result. Ids 0 to 15 give
 * Unit. Id 16 gives an enum serializer for LogType. Ids 17 to 28 give serializers for NavHostRoute
 * and its nested route types. Every other id gives the DesignCatalog.Landing serializer. The id is
 * the only state, so one instance takes the same branch on every call.
 */
package app.places;

import com.prinelio.core.model.local.log.LogType;
import com.prinelio.core.model.local.nav.NavHostRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class NavRouteProvider implements Function0 {
   /**
    * Selects the switch branch in invoke; being final, it binds an instance to one branch for its
    * whole life.
    */
   public final int otherSeq;

   public NavRouteProvider(int id) {
      this.otherSeq = id;
   }

   // Ids below 16 are no-op callbacks; the rest supply serializers.
   public Object invoke() {
      // Negative ids skip the Unit cases and fall to the default branch, as does any id of 29 or
      // more; for example, id -1 yields the DesignCatalog.Landing serializer.
      switch(this.otherSeq) {
      case 0:
         return Unit.INSTANCE;
      case 1:
         return Unit.INSTANCE;
      case 2:
         return Unit.INSTANCE;
      case 3:
         return Unit.INSTANCE;
      case 4:
         return Unit.INSTANCE;
      case 5:
         return Unit.INSTANCE;
      case 6:
         return Unit.INSTANCE;
      case 7:
         return Unit.INSTANCE;
      case 8:
         return Unit.INSTANCE;
      case 9:
         return Unit.INSTANCE;
      case 10:
         return Unit.INSTANCE;
      case 11:
         return Unit.INSTANCE;
      case 12:
         return Unit.INSTANCE;
      case 13:
         return Unit.INSTANCE;
      case 14:
         return Unit.INSTANCE;
      case 15:
         return Unit.INSTANCE;
      case 16:
         // The fully qualified string becomes the serializer's descriptor name, and
         // LogType.values() supplies the entries in declaration order.
         return EnumsKt.createSimpleEnumSerializer("com.prinelio.core.model.local.log.LogType", LogType.values());
      case 17:
         return NavHostRoute.createSerializer();
      case 18:
         return NavHostRoute.Care.createSerializer();
      case 19:
         return NavHostRoute.Debug.createSerializer();
      case 20:
         return NavHostRoute.Debug.ChangeData.createSerializer();
      case 21:
         return NavHostRoute.Debug.ChangeData.Landing.createSerializer();
      case 22:
         return NavHostRoute.Debug.ChangeData.Network.createSerializer();
      case 23:
         return NavHostRoute.Debug.ChangeData.Root.createSerializer();
      case 24:
         return NavHostRoute.Debug.ChangeData.Version.createSerializer();
      case 25:
         return NavHostRoute.Debug.DesignCatalog.createSerializer();
      case 26:
         return NavHostRoute.Debug.DesignCatalog.Colors.createSerializer();
      case 27:
         return NavHostRoute.Debug.DesignCatalog.Components.createSerializer();
      case 28:
         return NavHostRoute.Debug.DesignCatalog.Elevations.createSerializer();
      // Covers id 29 as well as every id not listed above.
      default:
         return NavHostRoute.Debug.DesignCatalog.Landing.createSerializer();
      }
   }
}
