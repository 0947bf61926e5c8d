/*
 * Handles a tap on one building in the levels selector. It moves the adapter's selection to this
 * building, redraws the old and new rows, then reports the choice through the adapter's
 * onBuildingSelected callback with the building and its position.
 */
package app.parking.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.core.model.db.place.Building;
import com.prinelio.core.ui.parking.level.selector.BuildingLevelsAdapter;

public final class BuildingLevelClickListener implements View.OnClickListener {
    public final BuildingLevelsAdapter adapter;
    public final Building building;
    public final int position;

    public BuildingLevelClickListener(BuildingLevelsAdapter buildingLevelsAdapter, Building building, int position) {
        this.adapter = buildingLevelsAdapter;
        this.building = building;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A view already marked selected is the current choice, so tapping it changes nothing and
        // fires no callback.
        if (view.isSelected()) {
            return;
        }
        BuildingLevelsAdapter buildingLevelsAdapter = this.adapter;
        // The old index must be taken before setSelectedBuilding, because afterwards indexOf would
        // find the new building.
        int indexOf = buildingLevelsAdapter.getBuildings().indexOf(buildingLevelsAdapter.getSelectedBuilding());
        Building building = this.building;
        buildingLevelsAdapter.setSelectedBuilding(building);
        RecyclerView.Adapter notifier = buildingLevelsAdapter;
        notifier.notifyItemRangeChanged(indexOf, 1, null);
        notifier.notifyItemRangeChanged(this.position, 1, null);
        buildingLevelsAdapter.getOnBuildingSelected().invoke(building, this.position);
    }
}
