/*
 * Robolectric tests that drive MainActivity with clicks, back-key events and recreation, then
 * check the media player it holds and the drawable on its key image. Each test gets a fresh
 * activity from the setup method. The player is read by reflection through its private field name,
 * so renaming that field breaks every test that calls the helper.
 */
package com.ZendaTor.caralarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Empty media info is returned for every source so the shadow player accepts any raw
        // resource as a data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MediaPlayer player() throws Exception {
        Field field = MainActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private int keyImage() {
        // Compares the image by the resource id its background was created from, not by pixels.
        return shadowOf(activity.findViewById(R.id.img).getBackground()).getCreatedFromResId();
    }

    private void pressBack() {
        // Both halves of the press are sent so the activity sees a complete key press, whichever
        // half it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void opensWithTheKeyAndTheAdPopup() {
        assertEquals(R.drawable.key, keyImage());
        assertTrue(activity.appnextShowed);
    }

    @Test
    public void eachButtonPlaysItsSoundAndShowsItsPressedKey() throws Exception {
        // Each row is view id, expected sound resource, expected pressed drawable.
        int[][] buttons = {{R.id.img1, R.raw.lock, R.drawable.lock_pressed},
                {R.id.img2, R.raw.unlock, R.drawable.unlock_pressed},
                {R.id.img3, R.raw.alarm, R.drawable.alarm_pressed}};
        MediaPlayer previous = null;
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            MediaPlayer player = player();
            assertEquals(button[1], shadowOf(player).getSourceResId());
            assertEquals(State.STARTED, shadowOf(player).getState());
            assertEquals(button[2], keyImage());
            // Every new click must release the previous player, leaving it in END.
            if (previous != null) assertEquals(State.END, shadowOf(previous).getState());
            previous = player;
        }
        // Idling the main looper after recreate lets the teardown run, which must release the last
        // player.
        activity.recreate();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(State.END, shadowOf(previous).getState());
    }

    @Test
    public void aKeyWhileThePopupIsOpenOnlyHidesItThenBackFinishesAndStopsTheSound() throws Exception {
        // The first back press only closes the popup shown at launch; the second finishes the
        // activity.
        pressBack();
        assertFalse(activity.appnextShowed);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.img1).performClick();
        pressBack();
        assertTrue(activity.isFinishing());
        assertEquals(State.END, shadowOf(player()).getState());
    }

    @Test
    public void playRestartsTheCurrentSound() throws Exception {
        activity.findViewById(R.id.img2).performClick();
        // Pausing first shows that play() restarts the current sound rather than leaving it
        // paused.
        player().pause();
        activity.play();
        assertEquals(State.STARTED, shadowOf(player()).getState());
    }
}
