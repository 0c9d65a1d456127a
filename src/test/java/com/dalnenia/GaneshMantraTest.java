/*
 * Fills in MantraScreenTest's abstract hooks for GaneshMantra, so every shared test in the base
 * class runs against that screen.
 */
package com.dalnenia;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaneshMantraTest extends MantraScreenTest {

    @Override
    Class<? extends Activity> screen() {
        return GaneshMantra.class;
    }

    @Override
    int title() {
        return R.string.ganesh_mantra;
    }

    @Override
    int root() {
        return R.id.radhakrishan_mantras;
    }

    @Override
    int[] tracks() {
        return new int[] {R.raw.om_gan_ganpataye1, R.raw.om_gan_ganpataye2, R.raw.ganesh_gayatri_mantra, R.raw.vakratunda_mahakay};
    }

    @Override
    int[] trackSets() {
        // Buttons music1 and music2 both show lyric set 1, so two play buttons map to one set.
        return new int[] {1, 1, 2, 3};
    }

    @Override
    int panels() {
        // Only sets 1 to 3 have panels, so set 4 keeps its lyrics button but shows no panel.
        return 3;
    }
}
