/*
 * Computes a fare from the number in the "unitvalue" intent extra and a Yes/No "status" extra, and
 * shows it as a rupee amount. onCreate keeps the screen on with a wake lock and shows a progress
 * dialog that a timer dismisses after three seconds. It then loads a banner and an interstitial ad
 * and picks one of four fare rules. The wake lock taken in onCreate is released in onDestroy, so
 * the two must stay paired.
 */
package com.gallavan.autofare;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.internetcheck.ConnectionDetector;

import java.util.Timer;
import java.util.TimerTask;

public class calculatepage extends Activity {
	TextView netcharge, unitenter;
	int fixcharge, add, add1, add2, add3,total;
	Double fare;
	TextView fixed, consump;
	String status;
	ImageView imageView1, img;
	double uts;
	Drawable d;
	private PowerManager.WakeLock mWakeLock;
	ProgressDialog myProgressDialog;
    float screenheight,screenwidth;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_ID = "ca-app-pub-0000000000000000/1111111111";
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	private static int SPLASH_TIME_OUT=2000;
	public AdView adView;
	private InterstitialAd interstitialAd;
 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate_fare);
		
		 ActionBar actionBar = getActionBar();
	       actionBar.setDisplayHomeAsUpEnabled(true);

	    // Keep the screen on while the fare page is shown.
	    PowerManager pm = (PowerManager)
	            getSystemService(Context.POWER_SERVICE);

	    mWakeLock = pm.newWakeLock(
	        							PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Apps");

	      // Acquired once here and released once in onDestroy.
	      mWakeLock.acquire();

	     
	     myProgressDialog = new ProgressDialog(this);
	        myProgressDialog.setMessage("Please wait....");
	        myProgressDialog.setCancelable(false);
	        myProgressDialog.show();
	    
	      //create an adview 
		   	adView = new AdView(this);
		   	adView.setAdSize(AdSize.SMART_BANNER);
		   	adView.setAdUnitId(AD_UNIT_ID);
		   	LinearLayout layout1 = findViewById(R.id.linear2);
		   	layout1.addView(adView);
		   	
		   	
		      AdRequest adRequest = new AdRequest.Builder()
		          
		       
		       .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		      
		       .build();
		        
		        adView.loadAd(adRequest);
		       
		      // Create the interstitial.
		      interstitialAd = new InterstitialAd(this);
		      interstitialAd.setAdUnitId(AD_ID);
		      cd = new ConnectionDetector(getApplicationContext());
		      isInternetPresent = cd.isConnectingToInternet(); 
		      
		      AdRequest interstitial = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		      
		      interstitialAd.loadAd(interstitial);
		      // When online, show the interstitial as soon as it has loaded.
		      if(isInternetPresent){
		       // The listener is attached only when a connection was detected, so offline the
		       // interstitial may still load but nothing here shows it.
		       interstitialAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
					    Log.d("onAdLoaded", "onAdLoaded");
					         if (interstitialAd.isLoaded()) {
					        	
					        	 interstitialAd.show();
					        	 
					        	 
					        	 }else{
						          Log.d("no Loaded", "Interstitial ad was not ready to be shown.");
						      }
					 
					  }
					});
		      }
		     
                
                // run executes on the timer's background thread after 3000 ms; cancelling the
                // timer inside run ends that thread once its single task is done.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {

                        myProgressDialog.dismiss();
                        timer.cancel();
                    }
                };
                timer.schedule(task, 3000);      

		     
		unitenter = findViewById(R.id.unitenter);
		netcharge = findViewById(R.id.charges);
		Intent i = getIntent();
		unitenter.setText(i.getStringExtra("unitvalue"));
		status = i.getStringExtra("status");
		
		
		// The displayed text is parsed back to a double, so a missing or non-numeric extra makes
		// this line throw before any fare is shown.
		uts =Double.parseDouble(unitenter.getText().toString());
		fare=uts;
		
		
	
Log.d("UTS","uts:"+uts );
     
		 // Up to 1.8 a flat minimum applies: Rs 25, or Rs 37.5 (25 plus half) for "Yes". A fare of
		 // zero or below, or a status other than exactly "No" or "Yes", matches no branch and
		 // leaves the charge text as the layout set it.
		 if(fare>0 && fare<=1.8 && status.equals("No")) { 
			
			   netcharge.setText("Rs 25");
		         
		
		 
		 }
		 else if(fare>0 && fare<=1.8  && status.equals("Yes")) {   
				
			   netcharge.setText("Rs 37.5");
 }
  
	
		 else if  (fare >=1.8  && status.equals("No")) {

			 double calculateperKm = (fare-1.8)*12;
				
				
				double total = 25+ calculateperKm ;
				
				// Rounds to two decimals by scaling by 100, rounding and dividing back, so a
				// floating result such as 39.400000000000006 shows as 39.4.
				total=Math.round(total*100);
			    total=total/100;
		        netcharge.setText("Rs " + String.valueOf(total));
		}
		else if(fare>1.8 && status.equals("Yes"))
		 {
			 
			
			 
			 double calculateperKm =(fare-1.8)*12;
				
			 
				double total1 =25+calculateperKm;
				// The "Yes" rule adds half the base total, so fare 3.0 gives 39.4 + 19.7 = 59.1,
				// the same 1.5 factor as the flat 37.5.
				double surcharge =total1/2;
				double total_charges=total1+surcharge;
				
				total_charges =Math.round(total_charges*100);
				total_charges=total_charges/100;
				
				
				netcharge.setText("Rs " + String.valueOf(total_charges));
         }
		
	}
	
	@Override
	protected void onDestroy() {
		mWakeLock.release();
		super.onDestroy();
	}
	
	 public boolean onOptionsItemSelected(MenuItem item) {
			// Handle presses on the action bar items
	        switch (item.getItemId()) {
	            // The up arrow enabled in onCreate sends this id, so it is routed to normal back
	            // behaviour.
	            case android.R.id.home:
	                super.onBackPressed();
	                return true;
	            
	            default:
	                return super.onOptionsItemSelected(item);
	        }
	    }
	
	
	/**
	 * Asks for confirmation before closing; "No" passes a null listener, so pressing it only
	 * dismisses the dialog.
	 */
	public void exit(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(calculatepage.this);
		alertDialog.setTitle("Confirmation");
		alertDialog.setMessage("you wanna close the EBCalculator?");                        
		alertDialog.setPositiveButton("Yes",
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		                        	 
			// On "Yes" the task goes to the back, the activity finishes and System.exit ends the
			// whole process.
			moveTaskToBack(true);
			finish();
			System.gc();
			System.exit(0);
		                            
		} 
		});
     
		alertDialog.setNegativeButton("No", null);
		                     
		// Showing Alert Message
		alertDialog.show();
		
	}
}
