/*
 * Builds the About screen as a Fragment whose view is a Compose tree. onCreateView hosts
 * FragmentContentView, which collects page content, data status and download progress from
 * AboutViewModel and passes plain values and click lambdas down to AboutContentView. Each click is
 * forwarded to a view model method instead of being handled in the UI. AboutContentView lays out a
 * scrolling list of link rows above an optional update bar, and every row shares SectionRow for
 * its layout, click handling and text style. onViewCreated then subscribes the fragment to the
 * view model's results.
 */
package com.prinelio.core.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prinelio.core.BuildConfig
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.BackgroundPrimary
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.base.subscribeToFlowHelper
import com.prinelio.core.util.DateTimeUtil
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.extensions.fragmentContentView
import com.prinelio.core.util.extensions.getDataVersionString
import dagger.hilt.android.AndroidEntryPoint
import aboutscreen.AboutFragmentBase

/**
 * Fragment containing app information
 */
@AndroidEntryPoint
class AboutFragment : AboutFragmentBase() {
    /**
     * Created lazily on first access and scoped to this fragment, so the same instance serves
     * onCreateView and onViewCreated.
     */
    private val viewModel: AboutViewModel by viewModels()

    override val screenName get() = "About"

    /**
     * Renders nothing until pageContentFlow emits a non-null value; status and progress updates
     * alone recompose it without showing content.
     */
    @Composable
    fun FragmentContentView(viewModel: AboutViewModel = viewModel()) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the UI keeps the last value it received until collection resumes.
        val uiData = viewModel.pageContentFlow.collectAsStateWithLifecycle().value
        val status = viewModel.dataStatusFlow.collectAsStateWithLifecycle().value
        val downloadProgress = viewModel.downloadProgressFlow.collectAsStateWithLifecycle().value
        val context = LocalContext.current
        // Keyed on the instant itself, so formatting reruns only when a new download or check time
        // arrives, not on every progress tick.
        val downloadDate =
            remember(status.lastDownload) { DateTimeUtil.formatInstant(context, status.lastDownload) }
        val checkDate = remember(status.lastCheck) { DateTimeUtil.formatInstant(context, status.lastCheck) }
        uiData?.let {
            val about = it.about
            // Cached per image key, so recompositions from progress updates do not rebuild the
            // URL; the fixed third argument is passed as given to ImageUtil.
            val imageUrl = remember(about.imageUrl) {
                ImageUtil.imageResourceToUrl(context, about.imageUrl, "t_piedmont_about")
            }
            // Every callback goes through the view model, which keeps AboutContentView free of
            // navigation and network logic.
            AboutContentView(
                imageUrl = imageUrl,
                imageContentDescription = about.imageContentDescription,
                onPrivacyPolicyClick = { viewModel.goToUrl(BuildConfig.PRIVACY_POLICY_URL) },
                onTermsAndConditionsClick = { viewModel.goToUrl(BuildConfig.TERMS_AND_CONDITIONS_URL) },
                onDocumentsClick = { viewModel.goToLatestDocuments() },
                onOpenSourceLicensesClick = { viewModel.goToOpenSourceLicenses() },
                dataVersion = context.getDataVersionString(),
                appVersion = it.dataVersion,
                onDebugViewClick = { viewModel.goToDebug() },
                downloadProgress = downloadProgress.toFloat(),
                dataVersionString = stringResource(R.string.about_data_versions, downloadDate, checkDate),
                onUpdateContent = { viewModel.updateContent() }
            )
        }
    }

    /**
     * Stateless: all data and actions arrive as parameters, so the layout can be reused or
     * previewed with fixed values.
     */
    @Composable
    fun AboutContentView(
        imageUrl: String?,
        imageContentDescription: String?,
        onPrivacyPolicyClick: () -> Unit,
        onTermsAndConditionsClick: () -> Unit,
        onDocumentsClick: () -> Unit,
        onOpenSourceLicensesClick: () -> Unit,
        dataVersion: String?,
        appVersion: String?,
        onDebugViewClick: () -> Unit,
        downloadProgress: Float,
        dataVersionString: String,
        onUpdateContent: () -> Unit
    ) {
        Surface {
            Column {
                // weight(1f) gives the list all height left over after the update bar is measured,
                // which keeps the bar pinned to the bottom while the list scrolls above it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The whole page is a single lazy item, so all of its rows are composed
                    // together rather than one by one as they scroll into view.
                    item {
                        Divider()
                        // Square and cropped to fill the width; the placeholder drawable is shown
                        // while the image loads.
                        AsyncImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            model = imageUrl,
                            contentDescription = imageContentDescription,
                            contentScale = ContentScale.Crop,
                            placeholder = painterResource(R.drawable.t_image_placeholders),
                        )
                        Cell(
                            title = stringResource(R.string.about_privacy_policy),
                            onClick = onPrivacyPolicyClick
                        )
                        Cell(
                            title = stringResource(R.string.about_terms_and_conditions),
                            onClick = onTermsAndConditionsClick
                        )
                        DocumentsRow(
                            onClick = onDocumentsClick
                        )
                        Cell(
                            title = stringResource(R.string.about_app_licenses),
                            onClick = onOpenSourceLicensesClick
                        )
                        // Adds space below the last link row before the divider that separates
                        // links from the version row.
                        Spacer(modifier = Modifier.size(18.dp))
                        Divider()
                        // The version row is shown only when appVersion is non-null; a null
                        // dataVersion still shows the row, just without a trailing value.
                        appVersion?.let {
                            InfoRow(
                                title = it,
                                value = dataVersion,
                                onClick = onDebugViewClick,
                            )
                        }
                    }
                }
                // The comparison with true treats anything other than true as false, so the update
                // bar and its button appear only in builds with this flag set.
                if (BuildConfig.TOKEN_AUTH_REQUIRED == true) {
                    UpdateContentBar(
                        onUpdateContent = onUpdateContent,
                        downloadProgress = downloadProgress,
                        dataVersionString = dataVersionString
                    )
                }
            }
        }
    }

    /**
     * Bottom bar showing the download progress or data version, with a button to update content
     */
    @Composable
    fun UpdateContentBar(
        modifier: Modifier = Modifier,
        onUpdateContent: () -> Unit,
        downloadProgress: Float,
        dataVersionString: String,
    ) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = ConnectTheme.colors.scheme.surfaceVariant,
            shadowElevation = ConnectTheme.elevations.medium
        ) {
            Column {
                // Shows the spinner only while a download is in progress. For example, 0.5 shows
                // the indicator, while 0.0, 0.005 and 1.0 fall through to the version text. Idle
                // and finished states therefore both show dates instead of a spinner.
                if (downloadProgress in 0.01f..0.99f) {
                    CircularProgressIndicator(
                        progress = downloadProgress,
                        color = Color.White,
                        trackColor = BackgroundPrimary,
                        modifier = Modifier.fillMaxWidth().padding(10.dp)
                    )
                } else {
                    Text(
                        modifier = Modifier.fillMaxWidth().
                        padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                        text = dataVersionString,
                        textAlign = TextAlign.Center,
                        style = ConnectTheme.typography.caption
                    )
                }
                // Stays visible and enabled during a download, so pressing it again calls
                // onUpdateContent again.
                Button(
                    onClick = onUpdateContent,
                    modifier = Modifier.fillMaxWidth().padding(14.dp)
                ) {
                    Text(text = stringResource(id = R.string.misc_update_content))
                }
            }
        }
    }

    /**
     * Differs from Cell only in its narrower start and wider end padding; the title comes from a
     * resource instead of a parameter.
     */
    @Composable
    fun DocumentsRow(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        SectionRow(
            onClick = onClick,
            contentPadding = PaddingValues(
                start = ConnectTheme.spacing.small,
                end = ConnectTheme.spacing.medium
            ),
            headlineContent = { Text(text = stringResource(R.string.docs_menu_title)) },
            trailingContent = { TrailingArrowIcon() }
        )
    }

    /**
     * Passing a null onClick gives a row that cannot be clicked, and a null value leaves the
     * trailing slot empty.
     */
    @Composable
    fun InfoRow(
        modifier: Modifier = Modifier,
        title: String,
        value: String?,
        onClick: (() -> Unit)? = null,
    ) {
        SectionRow(
            onClick = onClick,
            headlineContent = { Text(text = title) },
            trailingContent = {
                value?.let {
                    // Uses a fixed black color instead of a theme color, so the row does not
                    // change color with the theme.
                    Text(text = it, color = Color.Black)
                }
            }
        )
    }

    /**
     * Always clickable and always ends with the arrow icon; it uses SectionRow's default padding.
     */
    @Composable
    fun Cell(
        modifier: Modifier = Modifier,
        title: String,
        onClick: () -> Unit,
    ) {
        SectionRow(
            onClick = onClick,
            headlineContent = { Text(text = title) },
            trailingContent = { TrailingArrowIcon() }
        )
    }

    /**
     * Row with a headline and trailing content, clickable when [onClick] is set
     */
    @Composable
    fun SectionRow(
        onClick: (() -> Unit)?,
        contentPadding: PaddingValues = PaddingValues(ConnectTheme.spacing.medium),
        headlineContent: @Composable () -> Unit,
        trailingContent: @Composable () -> Unit
    ) {
        // Sets the list item text style for every Text inside the row, including the headline and
        // trailing slots, unless a Text sets its own style.
        CompositionLocalProvider(LocalTextStyle provides ConnectTheme.typography.listItem) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = onClick != null) { onClick?.invoke() }
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted Box takes all width that trailing content does not need, pushing
                // that content to the end of the row.
                Box(modifier = Modifier.weight(1f)) {
                    headlineContent()
                }
                trailingContent()
            }
        }
    }

    @Composable
    fun TrailingArrowIcon() {
        // Has no content description because the row's title already labels the action; the
        // auto-mirrored vector flips in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            tint = ConnectTheme.colors.text.primary.copy(alpha = 0.55f)
        )
    }

    /**
     * Passes the fragment-scoped view model explicitly, so the viewModel() default of
     * FragmentContentView is not used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = fragmentContentView { FragmentContentView(viewModel) }

    /**
     * Initialize observers
     * @param view Return view from onCreateView
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so the subscription block runs only once this fragment has a
        // view.
        viewModel.subscribeToFlowHelper<AboutResult>(this) { subscribeToUIResults() }
    }
}
