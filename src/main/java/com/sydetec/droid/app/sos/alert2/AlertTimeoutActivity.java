/*
 * Shows a cancellable countdown before an SOS alarm is sent. onCreate fills in the layout, sets
 * the text to 5 and starts the timer, and the timer's finish sends the alert. Pressing back,
 * tapping the cancel button and pausing all cancel the timer, so leaving the screen stops the
 * alert from going out.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.sos.vsafe.R;

public class AlertTimeoutActivity extends Activity {
	/**
	 * Six seconds in all with one-second ticks; the timer holds this activity so it can update its
	 * text and finish it.
	 */
	final CountDownTimer countdownTimer = new AlertCountdownTimer(this,6000,1000);
    TextView countdownText;

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        cancelCountdown();
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            TrackingManager.initOnce(this);
            setContentView(R.layout.alert_timeout_layout);
            this.countdownText = (TextView)findViewById(R.id.alertCountdownText);
            Button btn = (Button) findViewById(R.id.cancelAlertBtn);
            countdownText.setText("5");
            countdownTimer.start();
            btn.setOnClickListener(new CancelCountdownClickListener(this));
    }

	@Override
	protected void onPause() {
			cancelCountdown();
			super.onPause();
	}
}
