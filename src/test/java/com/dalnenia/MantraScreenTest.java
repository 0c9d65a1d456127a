/*
 * Shared Robolectric tests for the mantra screens. Each subclass names its activity, title string,
 * root view, the raw track behind each play button, the lyric set each button shows and how many
 * sets have panels. `start` launches the screen from a launcher intent with media players and
 * frames under test control, recording every MediaPlayer created in `players`. Helpers find views
 * by their id names, click them, step frames and read colors. The tests check the launch state,
 * slideshow, play, pause and lyric switching, the share and rate menu items, and release on
 * teardown.
 */
package com.dalnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The jobs both mantra screens share, each started from its launcher entry. */
public abstract class MantraScreenTest {

    /**
     * A lyrics button counts as highlighted in these tests when its color filter equals this white
     * SRC_ATOP filter.
     */
    static final PorterDuffColorFilter WHITE = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

    /**
     * Kept so a test can drive the rest of the lifecycle;
     * `leavingReleasesThePlayerAndStopsTheFlowers` pauses, stops and destroys through it.
     */
    ActivityController<? extends Activity> controller;
    Activity activity;
    /**
     * Filled by the create listener in creation order, so in a test the nth play click's player
     * sits at index n-1.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    /**
     * The activity under test; also used to build the launcher intent and to look for it among the
     * launcher entries.
     */
    abstract Class<? extends Activity> screen();

    /**
     * String resource expected as the text of text_actionbar.
     */
    abstract int title();

    /**
     * View id of the screen's root; its entry name is passed through `view` to read the background
     * color.
     */
    abstract int root();

    /** The raw track of each play button, music1 to music4. */
    abstract int[] tracks();

    /** The lyric set that each play button shows. */
    abstract int[] trackSets();

    /** How many lyric sets have panels; every set has its lyrics button. */
    abstract int panels();

    /**
     * The media info provider and create listener are set before setup, so every player created
     * from then on reports one second of media and is recorded. Pausing the choreographer means
     * the slideshow's frames advance only through `frame`.
     */
    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), screen());
        controller = Robolectric.buildActivity(screen(), launcher).setup();
        activity = controller.get();
    }

    View view(String name) {
        // Resolves the id from its resource entry name at run time, which lets tests build names
        // like "music" + track.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    void click(String name) {
        // Fails with the view's name as message when the click reports no handled action.
        assertTrue(name, shadowOf(view(name)).checkedPerformClick());
    }

    void frame() {
        // Moves the paused main looper forward by exactly one choreographer frame delay, so
        // animations step only when a test asks.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    void frameUntil(String name, int visibility) {
        // Capped at 1000 frames so a state that is never reached ends in the assertion below
        // instead of an endless loop.
        for (int i = 0; i < 1000 && view(name).getVisibility() != visibility; i++) {
            frame();
        }
        assertEquals(name, visibility, view(name).getVisibility());
    }

    /** Asserts that exactly the named panel of the lyric panels is visible, or none for null. */
    void onlyPanel(String shown) {
        // Checks only sets that have panels: for panels() of 3 that is hindilyrics1..3 and
        // englyrics1..3. A null name matches none, so every panel must be GONE.
        for (int set = 1; set <= panels(); set++) {
            for (String panel : new String[] {"hindilyrics" + set, "englyrics" + set}) {
                assertEquals(panel, panel.equals(shown) ? View.VISIBLE : View.GONE, view(panel).getVisibility());
            }
        }
    }

    /** Asserts that only the language buttons of the given set are visible. */
    void onlyLanguageButtons(int shown) {
        // Always checks all four sets, since language buttons exist for every set even when the
        // set has no panel.
        for (int set = 1; set <= 4; set++) {
            int expected = set == shown ? View.VISIBLE : View.GONE;
            assertEquals("eng" + set, expected, view("eng" + set).getVisibility());
            assertEquals("hindi" + set, expected, view("hindi" + set).getVisibility());
        }
    }

    int background() {
        // Casts the root's background to ColorDrawable, so a background that is not a plain color
        // fails here with a cast error.
        return ((ColorDrawable) view(activity.getResources().getResourceEntryName(root())).getBackground()).getColor();
    }

    int color(String name) {
        // Looks up a color by resource name, such as "background" for idle or "background2" for
        // the second track.
        return activity.getResources().getColor(activity.getResources().getIdentifier(name, "color", activity.getPackageName()));
    }

    Intent menu(int item) {
        // Runs one frame first so the toolbar's menu is in place; a missing item fails on the
        // getTitle call.
        frame();
        assertNotNull(((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(item).getTitle());
        assertTrue(shadowOf(activity).clickMenuItem(item));
        // Returns and removes the intent started by the menu click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensFromLauncherWithTitleStartStateAndLoopingSlideshow() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        List<String> entries = new ArrayList<>();
        // Collects every launcher entry of the package, so the check below proves the screen is
        // listed, not only that it can be built.
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.contains(screen().getName()));
        assertEquals(activity.getString(title()), ((TextView) activity.findViewById(R.id.text_actionbar)).getText().toString());
        assertTrue(activity.findViewById(R.id.text_actionbar).isShown());

        // The start state is set 1 in Hindi with no track playing, so every pause button musicN_N
        // is GONE.
        onlyPanel("hindilyrics1");
        onlyLanguageButtons(1);
        for (int track = 1; track <= 4; track++) {
            assertEquals(View.VISIBLE, view("music" + track).getVisibility());
            assertEquals(View.GONE, view("music" + track + "_" + track).getVisibility());
        }
        // Slides 2 to 5 must start out not visible; only the first slide is up before any frame
        // runs.
        for (int slide = 2; slide <= 5; slide++) {
            assertNotEquals(View.VISIBLE, view("slider" + slide).getVisibility());
        }

        // Slides 2 to 4 stay shown after the first round; slider5 shows again only if slider1's
        // fade restarted the chain.
        for (int round = 0; round < 2; round++) {
            for (int slide = 2; slide <= 5; slide++) {
                // Waits for each slide in turn, so the slides must appear in the order 2, 3, 4, 5.
                frameUntil("slider" + slide, View.VISIBLE);
            }
            frameUntil("slider5", View.GONE);
        }
    }

    @Test
    public void playStartsItsLoopingTrackWithItsLyricsAndLocksTheLyricButtons() {
        // One click must create exactly one player, which becomes players[0].
        click("music1");

        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        assertEquals(tracks()[0], shadowOf(player).getSourceResId());
        assertEquals(View.GONE, view("music1").getVisibility());
        assertEquals(View.VISIBLE, view("music1_1").getVisibility());
        // The panel follows the button's set: for GaneshMantra, trackSets()[0] is 1, so
        // hindilyrics1 is shown.
        onlyPanel("hindilyrics" + trackSets()[0]);
        onlyLanguageButtons(trackSets()[0]);
        assertEquals(color("background1"), background());
        // While a track plays no lyrics button is clickable, and only the button of the playing
        // set carries the white filter.
        for (int set = 1; set <= panels(); set++) {
            ImageView button = (ImageView) view("lyrics" + set);
            assertFalse(button.isClickable());
            assertEquals(set == trackSets()[0], WHITE.equals(button.getColorFilter()));
        }
        Object rotation = view("flower1").getAnimation();
        assertNotNull(rotation);
        // Both flowers must run one shared Animation instance, not two separate ones.
        assertSame(rotation, view("flower2").getAnimation());
    }

    @Test
    public void playingAnotherTrackStopsAndReleasesTheFirst() {
        // Each click adds one player. For track 3, players[2] must be started on tracks()[2],
        // while players[1] must be released (END) and music2 restored to idle.
        for (int track = 1; track <= 4; track++) {
            click("music" + track);
            MediaPlayer player = players.get(track - 1);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            assertEquals(tracks()[track - 1], shadowOf(player).getSourceResId());
            onlyPanel("hindilyrics" + trackSets()[track - 1]);
            assertEquals(color("background" + track), background());
            if (track > 1) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(track - 2)).getState());
                assertEquals(View.VISIBLE, view("music" + (track - 1)).getVisibility());
                assertEquals(View.GONE, view("music" + (track - 1) + "_" + (track - 1)).getVisibility());
            }
        }
    }

    @Test
    public void pauseStopsAndReleasesTheTrackAndReturnsToIdle() {
        // Each round is a play click then a pause click, adding one player per round; the pause
        // must release it, restore the idle background and clear both flower animations.
        for (int track = 1; track <= 4; track++) {
            click("music" + track);
            click("music" + track + "_" + track);

            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(track - 1)).getState());
            assertEquals(View.VISIBLE, view("music" + track).getVisibility());
            assertEquals(View.GONE, view("music" + track + "_" + track).getVisibility());
            assertEquals(color("background"), background());
            for (int set = 1; set <= panels(); set++) {
                ImageView button = (ImageView) view("lyrics" + set);
                assertTrue(button.isClickable());
                assertFalse("lyrics" + set, WHITE.equals(button.getColorFilter()));
            }
            assertNull(view("flower1").getAnimation());
            assertNull(view("flower2").getAnimation());
        }
    }

    @Test
    public void lyricsButtonsPickTheirSet() {
        // Counts down from 4 so each click leaves an earlier selection. For a set past panels(),
        // such as GaneshMantra's set 4, no panel and no white filter are expected, but that set's
        // language buttons still show.
        for (int set = 4; set >= 1; set--) {
            click("lyrics" + set);
            onlyPanel(set <= panels() ? "hindilyrics" + set : null);
            onlyLanguageButtons(set);
            assertEquals(set <= panels(), WHITE.equals(((ImageView) view("lyrics" + set)).getColorFilter()));
        }
    }

    @Test
    public void languageButtonsShowExactlyOnePanelInItsScript() {
        for (int set = 1; set <= panels(); set++) {
            click("lyrics" + set);
            click("eng" + set);
            onlyPanel("englyrics" + set);
            // Only the first code point's script is checked: Latin for the English panel and
            // Devanagari for the Hindi one.
            assertEquals(Character.UnicodeScript.LATIN, Character.UnicodeScript.of(lyric("englyrics" + set).codePointAt(0)));
            click("hindi" + set);
            onlyPanel("hindilyrics" + set);
            assertEquals(Character.UnicodeScript.DEVANAGARI, Character.UnicodeScript.of(lyric("hindilyrics" + set).codePointAt(0)));
        }
    }

    /**
     * Descends through first children until it reaches a leaf, which is cast to TextView, so a
     * panel's first leaf must hold its text.
     */
    String lyric(String panel) {
        View child = ((ViewGroup) view(panel)).getChildAt(0);
        while (child instanceof ViewGroup) {
            child = ((ViewGroup) child).getChildAt(0);
        }
        return ((TextView) child).getText().toString();
    }

    @Test
    public void shareSendsTheRecommendationThroughAChooser() {
        // The share item must start a chooser wrapping an ACTION_SEND text intent whose subject is
        // the app name.
        Intent chooser = menu(R.id.share);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.dalnenia"));
    }

    @Test
    public void rateOpensTheMarketPageElseTheWebPage() {
        Intent market = menu(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.dalnenia"), market.getData());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masks the three flags so that other flags on the intent do not fail the check.
        assertEquals(flags, market.getFlags() & flags);

        // The fallback page uses plain http, unlike the https link in the share text.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.dalnenia");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName("browser", "browser.Page"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, the market intent has no handler and starting it throws
        // ActivityNotFoundException. The second rate click must therefore start the browser intent
        // for the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, menu(R.id.rate).getData());
    }

    @Test
    public void leavingReleasesThePlayerAndStopsTheFlowers() {
        click("music2");
        // The single play click made players[0]; running the full pause, stop, destroy sequence
        // must release it and clear both flower animations.
        controller.pause().stop().destroy();

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertNull(view("flower1").getAnimation());
        assertNull(view("flower2").getAnimation());
    }
}
