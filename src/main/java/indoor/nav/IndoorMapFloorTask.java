/*
 * Runnable that tells the indoor map window's listener which floor is now shown, passing the site,
 * building and floor ids from the stored floor map id. The listener is looked up when the task
 * runs, not when it is created, so a listener set or cleared in between is respected.
 */
package indoor.nav;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.map.GZMFloorMapId;

public final class IndoorMapFloorTask implements Runnable {
   public final int kind;
   public final IndoorMapWindowFragment window;
   public final GZMFloorMapId floorMap;

   public IndoorMapFloorTask(IndoorMapWindowFragment fragment, GZMFloorMapId floorMap, int kind) {
      this.kind = kind;
      this.window = fragment;
      this.floorMap = floorMap;
   }

   @Override
   public final void run() {
      // Both variants forward the same floor to the window's listener.
      switch(this.kind) {
      case 0:
         BaseFragment listener = this.window.getIndoorMapListener();
         // With no listener the floor change is dropped; a non-null listener must implement
         // IndoorMapListener or the cast throws.
         if (listener != null) {
            ((IndoorMapWindowFragment.IndoorMapListener)listener).onFloorChanged(this.floorMap.mapSiteId, this.floorMap.mapBuildingId, this.floorMap.mapFloorId);
         }
         break;
      default:
         listener = this.window.getIndoorMapListener();
         if (listener != null) {
            ((IndoorMapWindowFragment.IndoorMapListener)listener).onFloorChanged(this.floorMap.mapSiteId, this.floorMap.mapBuildingId, this.floorMap.mapFloorId);
         }
      }

   }
}
