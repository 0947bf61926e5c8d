@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package R

import com.prinelio.core.ui.debug.location.MockLocationViewModel

// 方法名: MockLocationInitLambda
// 参数: MockLocationViewModel
// 功能: 依次加载站点、建筑和楼层数据
suspend fun MockLocationInitLambda(viewModel: MockLocationViewModel) {
    // Loads run one after another in this order: sites, then buildings, then floors.
    viewModel.loadSites()   // 加载站点数据
    viewModel.loadBuildings()  // 加载建筑数据
    viewModel.loadFloors()   // 加载楼层数据
}
