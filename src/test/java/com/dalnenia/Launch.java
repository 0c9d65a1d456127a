/*
 * Prints what each launcher entry of the app shows, as a readable smoke check rather than an
 * assertion test. It queries the package manager for MAIN/LAUNCHER activities in the package and
 * builds each one through Robolectric with an explicit copy of the launcher intent. It then prints
 * the action bar title and every shown TextView under the content root, walked depth first.
 */
package com.dalnenia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android's launcher does, with Robolectric standing in for Android: every
 * MAIN/LAUNCHER activity of com.dalnenia is started and what its screen shows is printed.
 * Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The host's part: Robolectric's media player takes any track as one second long, and its
        // frames run only when time is advanced, so the endless slideshow lets setup() return.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowChoreographer.setPaused(true);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dalnenia");
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            // Copies the category and package of the query intent and adds the resolved class, so
            // each activity receives the same intent the launcher would send.
            Intent intent = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            // Assumes every launcher activity has a TextView with id text_actionbar; if one does
            // not, this line fails on a null or a cast error.
            System.out.println("== " + info.activityInfo.name + ": " + ((TextView) activity.findViewById(R.id.text_actionbar)).getText());
            print(activity.findViewById(android.R.id.content));
        }
    }

    /**
     * Recurses depth first through view groups and prints only leaf TextViews for which isShown is
     * true. That rules out text inside any hidden or gone ancestor, such as the lyric panels that
     * are not selected.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
    }
}
