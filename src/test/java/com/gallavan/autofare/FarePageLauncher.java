package com.gallavan.autofare;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Not a test: the host's part of the app's start. Robolectric launches calculatepage with the
// extras given as -Dunitvalue and -Dstatus, as Android would, and this prints what the page shows.
@RunWith(RobolectricTestRunner.class)
public class FarePageLauncher {
	@Test
	public void launch() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), calculatepage.class)
				.putExtra("unitvalue", System.getProperty("unitvalue"))
				.putExtra("status", System.getProperty("status"));
		calculatepage page = Robolectric.buildActivity(calculatepage.class, intent).setup().get();
		System.out.println("Units: " + page.unitenter.getText() + "\nCharge: " + page.netcharge.getText());
	}
}
