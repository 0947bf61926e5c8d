package com.prinelio.core.util.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.ehr.AldeVikActivity
import com.prinelio.core.ui.providers.ProvidersTabFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.texts

/** Links to a department and to a doctor (by NPI) open that place's and that doctor's page; a patient-portal link its sign-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LinkTargetsTest {
    /**
     * Each test's launch needs the server running first.
     */
    @Before
    fun server() { stubs.server.ContentServer.ensureStarted() }

    @Test
    fun departmentLinkOpensThePlaceOfTheDepartment() {
        // places.json: Radiology & Imaging (2008) is the place of department "imaging".
        val root = launch("gozio://open/departments/imaging").window.decorView
        assertTrue(texts(root).containsAll(listOf("Radiology & Imaging",
            "X-ray, CT, MRI, ultrasound and mammography. Please arrive 15 minutes before your appointment.")))
    }

    @Test
    fun doctorLinkPageStaysWhenTheTabGetsReady() {
        val main = launch("gozio://open/dashboard") as BaseActivity
        // physicians.json: NPI 1487653320 is James R. Okafor (102).
        ActionHandler.openActionUrl(main.actionHandler, main, "gozio://open/doctors/npi/1487653320")
        rest()
        val root = main.window.decorView
        assertTrue(texts(root).containsAll(listOf("James R. Okafor, MD", "Cardiology", "Book appointment")))
        // The nav bar tells the tab it is ready once its tab list has loaded, which can come after a link opened the page.
        fragments(main.supportFragmentManager).filterIsInstance<ProvidersTabFragment>().single().onTabReady()
        rest()
        // The same texts after onTabReady: the tab becoming ready leaves the page the link opened.
        assertTrue(texts(root).containsAll(listOf("James R. Okafor, MD", "Cardiology", "Book appointment")))
    }

    @Test
    fun patientPortalLinkOpensThePortalSignIn() {
        // The patient-portal connect module takes the dashboard's EHR card links and opens the portal's sign-in screen.
        val login = launch("gozio://open/myChart/lakeview")
        // launch() follows the activity the link starts, so the sign-in screen is what it returns.
        assertTrue(login is AldeVikActivity)
        assertTrue(texts(login.window.decorView).containsAll(listOf("Patient portal sign in", "User name", "Password", "Sign in")))
    }

    /**
     * Depth first: each fragment, then the fragments of its child manager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
