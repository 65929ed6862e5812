/*
 * Runs under Robolectric and checks the class of each screen: launchApp() must give a
 * MainActivity, and openFromLauncher() must give CreateActivity for the create_logo id and
 * SavedActivity for the save_logo id.
 */
package com.valdedor.esportlogomaker

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherButtonsOpenEditorAndSavedLogos() {
        assertEquals(MainActivity::class.java, launchApp().javaClass)
        assertEquals(CreateActivity::class.java, openFromLauncher(R.id.create_logo).javaClass)
        assertEquals(SavedActivity::class.java, openFromLauncher(R.id.save_logo).javaClass)
    }
}
