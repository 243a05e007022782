/*
 * Robolectric tests that start the app's launcher, settings screen and wallpaper engine the way
 * Android would, then check the results through stored checkbox states and the renderer's live
 * scene objects. The main looper is paused, so queued work runs only when idle advances its clock,
 * and wallpaper frames keep running for as long as the engine stays visible. Calling restart in
 * the middle of a test clears the cached settings, so later checks read states back from storage.
 */
package com.evrobex.tulips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.service.wallpaper.WallpaperService.Engine;
import android.view.MotionEvent;
import android.widget.ListView;

import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.objects.SceneObject;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TulipsTest {
    private Engine engine;

    /**
     * Runs before each test and again mid-test: it nulls API's static settings field so checkbox
     * states are read again instead of reused from memory.
     */
    @Before
    public void restart() { ReflectionHelpers.setStaticField(API.class, "settings", null); }

    /**
     * Takes any object whose toString is a key, such as a row of the settings list; the cast
     * throws if that key names a setting that is not a checkbox.
     */
    private CheckBoxItem checkBox(Object key) {
        return (CheckBoxItem) API.getSettings(RuntimeEnvironment.getApplication()).getSettingsItemByKey(key.toString());
    }

    /**
     * Each click uses the position as its id and passes no view; idle(0) afterwards runs the work
     * those clicks posted.
     */
    private ListView tap(ListView list, int... positions) {
        for (int position : positions) list.performItemClick(null, position, position);
        idle(0);
        return list;
    }

    private ListView settingsList() { return Robolectric.buildActivity(Settings.class).setup().get().getListView(); }

    /**
     * Moves the paused main-looper clock forward by ms and runs every task that falls due; with 0
     * it runs only tasks that are already due.
     */
    private void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * The returned map is the renderer's live objects map, read through reflection, so it later
     * shows objects being added and removed.
     */
    private Map<String, SceneObject> showWallpaper() {
        engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onCreate(null);
        engine.onVisibilityChanged(true);
        return ReflectionHelpers.<Renderer>getField(engine, "renderer").getOgeContext().getObjects();
    }

    @Test
    public void launcherOpensSettings() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedCheckboxFlipsAndOutlastsTheProcess() {
        // Position 1 ends unchecked after one tap, so it must start checked; after restart,
        // waterEffect.enabled still reads false, which shows the flip was saved.
        ListView list = tap(settingsList(), 1);
        assertEquals(8, list.getCount());
        assertFalse(list.isItemChecked(1));
        restart();
        assertFalse(checkBox("waterEffect.enabled").getState());
    }

    @Test
    public void quickConfigurationShowsAndWritesEveryCheckbox() {
        // The tap on 0 flips the first checkbox off; the tap on 7 opens the quick-configuration
        // dialog.
        ListView list = tap(settingsList(), 0, 7);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog mirrors list positions 0 to 6, so only row 0, turned off just before, shows
        // unchecked.
        for (int i = 0; i < 7; i++) assertEquals(i != 0, dialog.getListView().isItemChecked(i));
        tap(dialog.getListView(), 0, 4, 6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        restart();
        // Dialog rows map to list positions, so 0 is back on and 4 and 6 are off.
        for (int i = 0; i < 7; i++) assertEquals(i != 4 && i != 6, checkBox(list.getItemAtPosition(i)).getState());
    }

    @Test
    public void butterfliesCheckboxReachesTheRenderer() {
        Renderer renderer = new Renderer(RuntimeEnvironment.getApplication(), null);
        ListView list = tap(settingsList(), 5);
        renderer.update();
        assertFalse(Renderer.generateOnTouch);
        tap(list, 5);
        renderer.update();
        assertTrue(Renderer.generateOnTouch);
    }

    @Test
    public void wallpaperLoadsTheSceneAndRunsFrames() {
        SceneObject fog = showWallpaper().get("fog");
        assertTrue(fog.getModelDrawer() instanceof SpriteWithAlphaMapDrawer);
        // Becoming visible posts a frame at once, and then one every 40 ms: frames at 0, 40, ...,
        // 400 make 11, and 11 × 40 = 440.
        idle(400);
        assertEquals(440, fog.getLifeTime());
    }

    @Test
    public void touchSpawnsAButterflyThatGrowsFliesAndLeaves() {
        Map<String, SceneObject> objects = showWallpaper();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0);
        engine.onTouchEvent(touch);
        engine.onTouchEvent(touch);
        assertEquals(2, objects.size());
        // A key built from count - 1 picks the most recent touch item; for example, a count of 1
        // gives "touchItem.0".
        SceneObject butterfly = objects.get("touchItem." + (Renderer.touchItemsCount - 1));
        assertArrayEquals(new float[]{100, 200, -250}, butterfly.getPosition(), 0);
        float[] speed = butterfly.getSpeed();
        // The horizontal speed plus the absolute vertical speed must equal 150.
        assertEquals(150, Math.hypot(speed[0], speed[1]) + Math.abs(speed[2]), 0.01);
        // The z rotation must cancel the heading atan2(x, y): a speed of (1, 1) gives 45°, so the
        // rotation must be -45 or 315.
        assertEquals(0, Math.IEEEremainder(butterfly.getRotation()[2] + Math.toDegrees(Math.atan2(speed[0], speed[1])), 360), 0.01);
        idle(0);
        assertEquals(12, butterfly.getScaleMultiplier(), 0.01);
        // 280 ms more means seven more 40 ms frames, after which the scale must be exactly 75.
        idle(280);
        assertEquals(75, butterfly.getScaleMultiplier(), 0);
        idle(12000);
        assertEquals(1, objects.size());

        // The key is changed directly, without tapping the list, and the 40 ms idle gives one
        // frame in which the renderer can pick it up before the next touch.
        checkBox("generateButterfliesOnTouch").updateState(false);
        idle(40);
        engine.onTouchEvent(touch);
        assertEquals(1, objects.size());
    }
}
