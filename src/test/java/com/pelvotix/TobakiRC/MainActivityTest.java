/*
 * Checks under Robolectric that MainActivity finishes without starting anything while CALL_PHONE
 * is denied, and starts an activity with a tel: URI once that permission is granted.
 */
package com.pelvotix.TobakiRC;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void callsOnlyWhenGranted() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		// A second activity is set up because the first one already ran its lifecycle before the
		// grant existed.
		activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("tel:000-000-0000", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
