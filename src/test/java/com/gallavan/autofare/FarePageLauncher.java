package com.gallavan.autofare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Not a test: the host's part of the app's start. Robolectric launches calculatepage with the
// extras given as -Dunitvalue and -Dstatus, as Android would, and this prints what the page shows.
@RunWith(RobolectricTestRunner.class)
public class FarePageLauncher {
	@Test
	public void launch() {
		calculatepage page = CalculatePageTest.launch(System.getProperty("unitvalue"), System.getProperty("status"));
		System.out.println("Units: " + page.unitenter.getText() + "\nCharge: " + page.netcharge.getText());
	}
}
