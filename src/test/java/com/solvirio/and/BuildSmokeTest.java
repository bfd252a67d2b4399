package com.solvirio.and;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's manifest and resources reach Robolectric with the ids that the code keeps. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appResourcesLoadWithPinnedIds() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("com.solvirio.and", app.getPackageName());
        assertEquals(0x7f11013a, R.string.app_name);
        assertEquals("Solvirio", app.getString(0x7f11013a));
    }
}
