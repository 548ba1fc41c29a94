/*
 * Checks calculatepage under Robolectric, launched with unitvalue and status extras: fare text,
 * wake lock, timed please-wait dialog, banner placement, online-only interstitial, up navigation
 * and exit confirmation. start fully sets up the activity, launch keeps the page, and charge reads
 * its fare.
 */
package com.gallavan.autofare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class CalculatePageTest {
	private static ActivityController<calculatepage> start(String units, String status) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), calculatepage.class)
				.putExtra("unitvalue", units).putExtra("status", status);
		// setup() runs the lifecycle through resume and visibility, so anything the page starts in
		// those callbacks already exists when tests inspect it.
		return Robolectric.buildActivity(calculatepage.class, intent).setup();
	}

	/**
	 * Package-private so FarePageLauncher can reuse the same launch.
	 */
	static calculatepage launch(String units, String status) {
		return start(units, status).get();
	}

	private static String charge(String units, String status) {
		return launch(units, status).netcharge.getText().toString();
	}

	@Test
	public void showsUnitsAndFare() {
		calculatepage page = launch("3.0", "No");
		assertEquals("3.0", page.unitenter.getText().toString());
		assertEquals("Rs 39.4", page.netcharge.getText().toString());
	}

	@Test
	public void holdsWakeLock() {
		ActivityController<calculatepage> page = start("3.0", "No");
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Destroying the activity must release the lock taken on launch; getLatestWakeLock reads
		// the most recently created lock.
		page.destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void pleaseWaitDialogGoesAfterThreeSeconds() throws InterruptedException {
		launch("3.0", "No");
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Please wait....", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(dialog.isShowing());
		// Sleeps past the three-second mark, then idling the main looper runs whatever is due,
		// which must include the dismissal.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bannerSitsInLinear2() {
		calculatepage page = launch("3.0", "No");
		assertEquals(page.findViewById(R.id.linear2), page.adView.getParent());
	}

	@Test
	public void interstitialShownOnlineOnly() {
		launch("3.0", "No");
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// Clears the first launch's log so the second check sees only its own entries.
		ShadowLog.reset();
		// A null active network is what ConnectionDetector reads as offline.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		launch("3.0", "No");
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void upArrowFinishesPage() {
		calculatepage page = launch("3.0", "No");
		assertTrue(page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(page.isFinishing());
	}

	@Test
	public void exitConfirmsAndNoKeepsPage() {
		calculatepage page = launch("3.0", "No");
		page.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirmation", shadowOf(dialog).getTitle().toString());
		// Pressing the negative button then idling must close the dialog yet leave the page
		// running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(page.isFinishing());
	}

	@Test
	public void fareRules() {
		// Status Yes expectations are one and a half times No: 25 to 37.5 at 1.5 units, 39.4 to
		// 59.1 at 3.0 units.
		assertEquals("Rs 25", charge("1.5", "No"));
		assertEquals("Rs 37.5", charge("1.5", "Yes"));
		assertEquals("Rs 59.1", charge("3.0", "Yes"));
		// Zero units expect empty fare text rather than Rs 0.
		assertEquals("", charge("0", "No"));
	}
}
