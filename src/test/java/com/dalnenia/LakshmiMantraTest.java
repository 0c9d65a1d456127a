/*
 * Runs the shared MantraScreenTest checks against LakshmiMantra, where each play button maps to
 * its own lyric set and all four sets have panels. It adds tests for the "more lyrics" button
 * inside set 4's panels. That button must open LakshmiAstakam showing both texts, and it must stop
 * any playing track first. Clicks go through the base helpers `view` and `click`, and the started
 * intent is read back from Robolectric's application shadow.
 */
package com.dalnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LakshmiMantraTest extends MantraScreenTest {

    @Override
    Class<? extends Activity> screen() {
        return LakshmiMantra.class;
    }

    @Override
    int title() {
        return R.string.lakshmi_mantra;
    }

    @Override
    int root() {
        return R.id.lakshmi_mantra;
    }

    @Override
    int[] tracks() {
        return new int[] {R.raw.mahalakshmi_gaytari, R.raw.lakshmi_mantra, R.raw.lakshmi_mantra2, R.raw.lakshmi_astakam};
    }

    @Override
    int[] trackSets() {
        return new int[] {1, 2, 3, 4};
    }

    @Override
    int panels() {
        return 4;
    }

    /** Clicks the "More lyrics" button at the end of the panel and returns the screen it opens. */
    Intent moreLyrics(String panel) {
        // The button is found by position: the second child of the panel's first child, so
        // changing the panel's layout order breaks this lookup.
        View button = ((ViewGroup) ((ViewGroup) view(panel)).getChildAt(0)).getChildAt(1);
        assertTrue(shadowOf(button).checkedPerformClick());
        // The intent is only recorded and taken off Robolectric's queue, not run, so each call
        // returns the screen opened by this click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void moreLyricsOpensTheFullAstakam() {
        click("lyrics4");
        // Set 4's lyrics button must be clicked first so that its Hindi panel, and later its
        // English one after eng4, is the visible panel holding the button.
        Intent fromHindi = moreLyrics("hindilyrics4");
        assertEquals(LakshmiAstakam.class.getName(), fromHindi.getComponent().getClassName());
        click("eng4");
        assertEquals(LakshmiAstakam.class.getName(), moreLyrics("englyrics4").getComponent().getClassName());

        // The recorded intent is replayed to build the astakam screen, showing that it opens from
        // the intent the button really sent.
        Activity astakam = Robolectric.buildActivity(LakshmiAstakam.class, fromHindi).setup().get();
        ViewGroup lyrics = (ViewGroup) ((ViewGroup) astakam.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(lyrics.isShown());
        ViewGroup texts = (ViewGroup) lyrics.getChildAt(0);
        assertEquals(astakam.getString(R.string.astakam_hindi), ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals(astakam.getString(R.string.astakam_english), ((TextView) texts.getChildAt(1)).getText().toString());
    }

    @Test
    public void moreLyricsWhileTrackFourPlaysReleasesItAndResetsItsButtons() {
        click("music4");
        moreLyrics("hindilyrics4");

        // Index 0 is the only player created here, since music4 was the single play click in this
        // test.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(View.VISIBLE, view("music4").getVisibility());
        assertEquals(View.GONE, view("music4_4").getVisibility());
    }
}
