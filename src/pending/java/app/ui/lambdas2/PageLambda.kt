/*
 * Runs one of two handlers on the argument, reading five untyped slots whose meaning changes with
 * kind. For kind 0 the argument is a page index into a step list: it updates two boolean LiveData
 * flags and an int holder, logs an analytics event and has the fragment's view model select that
 * step. Any other kind treats the argument as a LazyListScope and the slots as provider detail
 * data plus navigation, view model and tracking callbacks, adding detail items from them. Both
 * return Unit.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.navigation.SelfGuidedStep
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.providers.detail.BadgesItemContent
import com.prinelio.core.ui.providers.detail.ProviderDetailHeaderItem
import com.prinelio.core.ui.providers.detail.ProviderItemContent
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel
import com.prinelio.core.util.AnalyticsManager
import kotlin.jvm.internal.Ref
import providerdetail.ProviderActionLinkItem
import providerdetail.ProviderDetailConditionalTitleItem
import providerdetail.ProviderDetailListItem
import providerdetail.ProviderDetailTextItem
import providerdetail.ProviderDetailTitleItem
import providerdetail.ProviderLinkListItem

/**
 * Kind 0 handles a page change of the self-guided steps; any other kind fills the provider detail list.
 */
class PageLambda(
    val selector: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
                val page = value as Int
                val steps = selector as List<SelfGuidedStep>
                // Pages outside the step indices change nothing. With four steps, page 3 sets
                // primary true and secondary false, page 0 the reverse, and page 1 both false.
                if (page in steps.indices) {
                    (primary as MutableLiveData<Boolean>).setValue(page == steps.lastIndex)
                    (secondary as MutableLiveData<Boolean>).setValue(page == 0)
                    (tertiary as Ref.IntRef).element = page

                    with(quaternary as IndoorNavFragment) {
                        val step = steps[page]
                        // The analytics event goes out before the view model selects the step;
                        // with four steps totalPages is 4 while pageIndex runs from 0 to 3.
                        AnalyticsManager.trackEvent(
                            "SelfGuidedStep",
                            mapOf(
                                "navStep" to step.navStep.type,
                                "landmarkId" to step.landmark.id,
                                "pageIndex" to page,
                                "totalPages" to steps.size
                            )
                        )
                        viewModel.selectSelfGuidedNavStep(step)
                    }
                }
                Unit
            }
        else -> {
                // Items are added in this fixed order and each section is skipped when its data is
                // null, empty or blank, so the list length varies per provider.
                val listScope = value as LazyListScope
                val providerDetail = selector as ProviderDetailViewModel.ProviderDetail
                val physician = providerDetail.physician
                // Only a null value skips this item; false still adds it.
                physician.acceptingNewPatients?.let { acceptingNewPatients ->
                    listScope.item {
                        ProviderDetailConditionalTitleItem(
                            acceptingNewPatients = acceptingNewPatients
                        )
                    }
                }
                if (physician.badges.isNotEmpty()) {
                    listScope.item { BadgesItemContent(providerDetail) }
                }
                if (providerDetail.spokenLanguages.isNotEmpty()) {
                    listScope.item { ProviderItemContent(providerDetail) }
                }
                physician.virtualCare?.let { virtualCare ->
                    listScope.item {
                        ProviderDetailTitleItem(virtualCare = virtualCare)
                    }
                }
                // One item is added per unpromoted action; the callback slots are cast inside the
                // item content, so a wrong type fails when the item is composed rather than here.
                providerDetail.unpromotedActions.forEach { actionLink ->
                    listScope.item {
                        ProviderActionLinkItem(
                            actionLink = actionLink,
                            navigate = secondary as (ActionLink, Boolean) -> Unit,
                            viewModel = tertiary as State<ProviderDetailViewModel?>,
                            trackAction = primary as (String, Map<String, Any>) -> Unit,
                        )
                    }
                }
                // The whole location list goes into a single item, unlike actions.
                providerDetail.locations.takeIf { it.isNotEmpty() }?.let { locations ->
                    listScope.item {
                        ProviderLinkListItem(
                            locations = locations,
                            onNavigateAction = quaternary as (ActionLink) -> Unit,
                        )
                    }
                }
                // Descriptions of only whitespace are skipped as well as null ones.
                physician.description?.takeUnless { it.isBlank() }?.let { description ->
                    listScope.item { ProviderDetailTextItem(description = description) }
                }
                providerDetail.media.takeIf { it.isNotEmpty() }?.let { media ->
                    listScope.item {
                        ProviderDetailHeaderItem(
                            providerDetail = providerDetail,
                            media = media,
                        )
                    }
                }
                // Null and empty insurance lists both skip the item.
                physician.insuranceAccepted?.takeIf { it.isNotEmpty() }?.let { insuranceAccepted ->
                    listScope.item { ProviderDetailListItem(items = insuranceAccepted) }
                }
                Unit
            }
    }
}
