/*
 * Runs one screen where three image buttons each play a short sound and change the key image's
 * background, while an Appnext bubble and popup are shown. The player field holds at most one clip
 * at a time: every tap stops and releases the previous clip before creating the next. The
 * appnextShowed flag is set by the popup callbacks and read by onKeyDown.
 */
package com.ZendaTor.caralarm;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.appnext.appnextsdk.Appnext;
import com.appnext.appnextsdk.PopupClosedInterface;
import com.appnext.appnextsdk.PopupOpenedInterface;

/**
 * Only the buttons take clicks; key just shows the pressed image.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    Appnext appnext;
    /**
     * Set true by the popup-opened callback and false by the closed one; onKeyDown reads it to
     * decide whether to hide the bubble instead of passing the key on.
     */
    boolean appnextShowed = false;
    private ImageView key, lockButton, unlockButton, alarmButton;
    /**
     * Holds the clip from the latest tap, or null before any tap; stop() releases it but keeps the
     * reference.
     */
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        appnext = new Appnext(this);
        appnext.setAppID("YOUR_APPNEXT_APP_ID");
        appnext.showBubble();
        appnext.addMoreAppsRight("YOUR_APPNEXT_APP_ID");

        appnext.setPopupOpenedInterface(new PopupOpenedInterface() {

            public void popupOpened() {
                Log.v("appnext", "popup opened");
                appnextShowed = true;
            }
        });
        appnext.setPopupClosedCallback(new PopupClosedInterface() {

            public void popupClosed() {
                appnextShowed = false;
                Log.v("appnext", "popup closed");
            }
        });

        key = findViewById(R.id.img);
        lockButton = findViewById(R.id.img1);
        unlockButton = findViewById(R.id.img2);
        alarmButton = findViewById(R.id.img3);
        lockButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is open, a key press only hides the bubble, and super.onKeyDown is not
        // called, so the activity's default key handling is skipped for that press.
        if (appnextShowed) {
            appnext.hideBubble();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Assumes a button was tapped first; before that player is null.
     */
    public void play() {
        player.start();
    }

    /**
     * Stops and frees the current player; any exception is printed and swallowed. On the first tap
     * player is still null, so the call throws and is caught, which is why every button can call
     * this before creating a player.
     */
    public void stop() {
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a back press, stop() has already run once, so this second call meets a released
        // player and its exception is caught inside stop().
        stop();
    }

    @Override
    public void onClick(View v) {
        // Each case keeps the same order: stop the old clip, create the new one, show the pressed
        // image, then start. For example, tapping unlock while the lock clip plays releases the
        // lock clip before the unlock sound starts.
        switch (v.getId()) {
            case R.id.img1:
                stop();
                // MediaPlayer.create returns an already prepared player, so start() can follow
                // without a prepare call.
                player = MediaPlayer.create(this, R.raw.lock);
                key.setBackgroundResource(R.drawable.lock_pressed);
                player.start();
                break;
            case R.id.img2:
                stop();
                player = MediaPlayer.create(this, R.raw.unlock);
                key.setBackgroundResource(R.drawable.unlock_pressed);
                player.start();
                break;

            case R.id.img3:
                stop();
                player = MediaPlayer.create(this, R.raw.alarm);
                key.setBackgroundResource(R.drawable.alarm_pressed);
                player.start();
                break;
        }
    }
}
