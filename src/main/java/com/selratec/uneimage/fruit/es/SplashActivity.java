/*
 * Splash screen that shows the splash layout, waits about two seconds on a background thread, then
 * opens MainActivity and finishes itself, even when the wait is interrupted.
 */
package com.selratec.uneimage.fruit.es;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class SplashActivity extends Activity {
	ImageView img_logo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// Twenty sleeps of 100 ms reach 2000 ms.
					int waited = 0;
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// An interrupted wait still forwards to MainActivity at once.
					Intent i = new Intent(getApplicationContext(),
							 MainActivity.class);

					startActivity(i);
					finish();
					return;
				} catch (Throwable e) {
					// Any other error forwards too, then is rethrown.
					Intent i = new Intent(getApplicationContext(),
							 MainActivity.class);

					startActivity(i);
					finish();
					throw e;
				}
				// A splash closed with back before the wait ends opens nothing.
				if (isFinishing()) {
					return;
				}
				Intent i = new Intent(getApplicationContext(),
						 MainActivity.class);

				startActivity(i);
				finish();

			}
		};
		splashThread.start();

	}

}
