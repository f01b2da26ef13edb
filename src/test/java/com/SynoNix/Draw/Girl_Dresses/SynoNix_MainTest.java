/*
 * Checks that Model loads 20 drawings with ids 1 to 20 and returns null for any other id. Also
 * checks that the launcher lists their names and that a tap opens the detail screen on that
 * drawing's folder.
 */
package com.SynoNix.Draw.Girl_Dresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher; `mvn test -Dtest=SynoNix_MainTest` runs just this. */
@RunWith(RobolectricTestRunner.class)
public class SynoNix_MainTest {
	@Test
	public void modelLoadsTwentyDrawingsInIdOrderAndKnowsNoOtherId() {
		Model.LoadModel();
		assertEquals(20, Model.Items.size());
		for (int i = 0; i < 20; i++) {
			assertEquals(i + 1, Model.Items.get(i).Id);
		}
		// An id past the last one gives null rather than an exception.
		assertNull(Model.GetbyId(21));
	}

	@Test
	public void listsTheDrawingsAndATapOpensTheFirstStepOfThatOne() {
		SynoNix_Main main = Robolectric.buildActivity(SynoNix_Main.class).setup().get();
		// SynoNix_Main sets the ListView itself as its content, so the list is the content frame's
		// only child.
		ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(20, list.getCount());
		assertEquals("Cinderella Dress", list.getItemAtPosition(11));

		// Row 11 is the twelfth drawing, which maps to id 12 and so to "Draw12".
		list.performItemClick(null, 11, 11);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SynoNix_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw12", started.getStringExtra("Folder"));
		// The captured intent has no "position" extra, so this checks that the detail screen opens
		// on step 1 from the folder alone.
		SynoNix_Detail detail = Robolectric.buildActivity(SynoNix_Detail.class, started).setup().get();
		assertEquals("Step:1/3", ((TextView) detail.findViewById(R.id.textView_stepsize)).getText().toString());
	}
}
