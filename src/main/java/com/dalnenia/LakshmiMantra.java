/*
 * Runs a screen that plays one of four looping audio tracks and shows matching lyrics in Hindi or
 * English, decorated by a repeating fade cycle of five pictures and two spinning images. onCreate
 * binds every view, styles the action bar and starts a ring of five chained fade animations; the
 * other public methods taking a View are shaped as click handlers. Each mantraN handler starts
 * track N, releases any other player, swaps the play/stop button pairs, locks and tints the lyrics
 * tabs and starts the spin, while mantraN_N undoes this for track N. The lyricsN, englishN and
 * hindiN handlers change only which lyric panes, toggles, background and tab tints show, leaving
 * audio alone. The options menu offers sharing and store rating, and onDestroy releases every
 * player still set.
 */
package com.dalnenia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Four tracks share one pattern: track N uses mediaPlayerN, the button pair musicN/musicN_N, the
 * toggles engN/hindiN, the panes hindilyricsN/englyricsN and the tab lyricsN. Tracks 1 to 4 play
 * the raw resources mahalakshmi_gaytari, lakshmi_mantra, lakshmi_mantra2 and lakshmi_astakam over
 * the colors background1 to background4.
 */
public class LakshmiMantra extends AppCompatActivity
{
    /**
     * Root layout whose background switches to a per-track color while a track plays and back to
     * R.color.background when a track stops or a lyrics tab is chosen.
     */
    RelativeLayout lakshmi_mantra;
    /**
     * musicN shows while track N is idle and musicN_N while it plays; each mantra handler sets all
     * four pairs so exactly one of each pair is visible. lyrics1 to lyrics4 are tinted tabs, white
     * for the selected track; slider1 to slider5 run the fade cycle and flower1/flower2 carry the
     * rotation.
     */
    ImageView music1,music1_1,music2,music2_2,music3,music3_3,music4,music4_4,
            lyrics1,lyrics2,lyrics3,lyrics4,eng1,eng2,eng3,eng4,hindi1,hindi2,hindi3,hindi4,
            slider1,slider2,slider3,slider4,slider5,flower1,flower2;
    /**
     * The eight lyric panes; every englishN, hindiN, lyricsN and mantraN call leaves exactly one
     * of them visible and the other seven GONE.
     */
    ScrollView hindilyrics1,hindilyrics2,hindilyrics3,hindilyrics4,englyrics1,englyrics2,englyrics3,englyrics4;
    /**
     * Rotation set shared by flower1 and flower2; one instance is started on both views and each
     * view's clearAnimation stops it there.
     */
    AnimationSet animationset;
    /**
     * Five separate fade instances, each with its own listener; sharing one object would make
     * every end event run the same next step instead of advancing the chain.
     */
    Animation animation, animation1,animation2,animation3,animation4;
    /**
     * One player per track, null whenever that track is not playing; mantraN creates mediaPlayerN
     * and nulls the other three, and every stop path calls release before setting the field to
     * null.
     */
    MediaPlayer mediaPlayer5=null,mediaPlayer1,mediaPlayer2,mediaPlayer3,mediaPlayer4;
    TextView text_actionbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which all search this layout.
        setContentView(R.layout.lakshmi_mantra);

        // getSupportActionBar returns null when the theme has no action bar, and then the styling
        // block is skipped.
        ActionBar ab=getSupportActionBar();

        if (ab != null) {
            // Passing DISPLAY_SHOW_CUSTOM alone as the whole option mask turns off the default
            // title and home options, leaving only the custom view.
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setDisplayShowCustomEnabled(true);
            ab.setCustomView(R.layout.custom_actionbar);
            ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#c31f1f")));
        }

        // text_actionbar lives in custom_actionbar, so this lookup finds it only because
        // setCustomView above has already attached that layout.
        text_actionbar=findViewById(R.id.text_actionbar);
        text_actionbar.setText(R.string.lakshmi_mantra);

        hindilyrics1=findViewById(R.id.hindilyrics1);
        hindilyrics2=findViewById(R.id.hindilyrics2);
        hindilyrics3=findViewById(R.id.hindilyrics3);
        hindilyrics4=findViewById(R.id.hindilyrics4);

        englyrics1=findViewById(R.id.englyrics1);
        englyrics2=findViewById(R.id.englyrics2);
        englyrics3=findViewById(R.id.englyrics3);
        englyrics4=findViewById(R.id.englyrics4);

        eng1=findViewById(R.id.eng1);
        eng2=findViewById(R.id.eng2);
        eng3=findViewById(R.id.eng3);
        eng4=findViewById(R.id.eng4);

        hindi1=findViewById(R.id.hindi1);
        hindi2=findViewById(R.id.hindi2);
        hindi3=findViewById(R.id.hindi3);
        hindi4=findViewById(R.id.hindi4);

        lyrics1=findViewById(R.id.lyrics1);
        lyrics2=findViewById(R.id.lyrics2);
        lyrics3=findViewById(R.id.lyrics3);
        lyrics4=findViewById(R.id.lyrics4);

        flower1=findViewById(R.id.flower1);
        flower2=findViewById(R.id.flower2);

        slider1=findViewById(R.id.slider1);
        slider2=findViewById(R.id.slider2);
        slider3=findViewById(R.id.slider3);
        slider4=findViewById(R.id.slider4);
        slider5=findViewById(R.id.slider5);

        lakshmi_mantra=findViewById(R.id.lakshmi_mantra);

        music1=findViewById(R.id.music1);
        music1_1=findViewById(R.id.music1_1);
        music2=findViewById(R.id.music2);
        music2_2=findViewById(R.id.music2_2);
        music3=findViewById(R.id.music3);
        music3_3=findViewById(R.id.music3_3);
        music4=findViewById(R.id.music4);
        music4_4=findViewById(R.id.music4_4);

        // Each loadAnimation call returns a new instance, so the five fades are independent
        // objects even though they come from one resource.
        animation=AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation1=AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation2=AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation3=AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation4=AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // The true argument makes the set share its own interpolator with every child animation
        // added to it.
        animationset=new AnimationSet(true);

        // Starts the picture cycle: slider1 fades in first, and each listener below hands off to
        // the next slider when its fade ends.
        slider1.setAnimation(animation);
        slider1.startAnimation(animation);

        animationset.setInterpolator(new DecelerateInterpolator());
        animationset.setFillAfter(true);
        animationset.setFillEnabled(true);

        // Pivot values of 0.5 relative to self put the pivot at the view's center, so each flower
        // spins in place.
        final RotateAnimation rotateanimation = new RotateAnimation(0, 360,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        // 12000 ms per full turn averages 30 degrees a second; with the set's
        // DecelerateInterpolator each turn starts fast and slows toward 360.
        rotateanimation.setDuration(12000);
        rotateanimation.setFillAfter(true);
        // An infinite repeat never ends on its own; the stop handlers, the morelyrics handlers and
        // onDestroy call clearAnimation to halt it.
        rotateanimation.setRepeatCount(Animation.INFINITE);
        animationset.addAnimation(rotateanimation);

        // The five listeners form a ring: the end of animation starts animation1 on slider2,
        // animation1's end starts animation2 on slider3, and so on up to animation4 on slider5.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Visibility is set first so the next fade plays on a view that is shown.
                slider2.setVisibility(View.VISIBLE);
                slider2.setAnimation(animation1);
                slider2.startAnimation(animation1);
            }
        });

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                slider3.setVisibility(View.VISIBLE);
                slider3.setAnimation(animation2);
                slider3.startAnimation(animation2);
            }
        });

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                slider4.setVisibility(View.VISIBLE);
                slider4.setAnimation(animation3);
                slider4.startAnimation(animation3);
            }
        });

        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                slider5.setVisibility(View.VISIBLE);
                slider5.setAnimation(animation4);
                slider5.startAnimation(animation4);
            }
        });

        animation4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Closes the ring: slider1 fades in again and slider5 leaves the layout, so the
                // cycle repeats for the life of the activity. slider2 to slider4 are only ever set
                // VISIBLE here and never hidden again.
                slider1.setVisibility(View.VISIBLE);
                slider1.setAnimation(animation);
                slider1.startAnimation(animation);
                slider5.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows only track 1's English pane; the other seven panes, Hindi included, become GONE.
     * english2 to english4 follow the same pattern for their own pane.
     */
    public void english1(View v) {

        englyrics1.setVisibility(View.VISIBLE);

        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void english2(View v) {

        englyrics2.setVisibility(View.VISIBLE);

        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void english3(View v) {

        englyrics3.setVisibility(View.VISIBLE);

        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void english4(View v) {

        englyrics4.setVisibility(View.VISIBLE);

        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);

    }

    /**
     * Hindi counterpart of english1: hindilyrics1 alone stays visible. hindi2 to hindi4 do the
     * same for their tracks, and none of these eight handlers touch audio, background or tab
     * tints.
     */
    public void hindi1(View v) {

        hindilyrics1.setVisibility(View.VISIBLE);

        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void hindi2(View v) {

        hindilyrics2.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void hindi3(View v) {

        hindilyrics3.setVisibility(View.VISIBLE);

        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);

    }

    public void hindi4(View v) {

        hindilyrics4.setVisibility(View.VISIBLE);

        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        englyrics4.setVisibility(View.GONE);
    }

    /**
     * Opens LakshmiAstakam and then ends track 4 if it is playing. Track 4 is the only player this
     * method touches. As in mantra4_4, the player is stopped and released and the page returns to
     * its idle state, and its button pair is reset so that music4_4 is not left showing with a
     * null player.
     */
    public void morelyricshindi(View v)
    {
        Intent i=new Intent(LakshmiMantra.this,LakshmiAstakam.class);
        startActivity(i);

        if (mediaPlayer4 != null)
        {
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4=null;

            lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));
            lyrics1.setClickable(true);
            lyrics2.setClickable(true);
            lyrics3.setClickable(true);
            lyrics4.setClickable(true);
            // Only lyrics4 needs its resting tint back, since mantra4 turned it white and left the
            // other three tabs at theirs.
            lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));
            flower1.clearAnimation();
            flower2.clearAnimation();
        }

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

    }

    /**
     * Same steps as morelyricshindi: opens LakshmiAstakam, then ends track 4 if it plays and
     * resets its button pair; a playing track 1, 2 or 3 is left running and the tabs stay locked.
     */
    public void morelyricseng(View v)
    {
        Intent i=new Intent(LakshmiMantra.this,LakshmiAstakam.class);
        startActivity(i);

        if (mediaPlayer4 != null)
        {
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4=null;

            lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));
            lyrics1.setClickable(true);
            lyrics2.setClickable(true);
            lyrics3.setClickable(true);
            lyrics4.setClickable(true);
            lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));
            flower1.clearAnimation();
            flower2.clearAnimation();
        }

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

    }

    /**
     * Starts track 1 from scratch: the button pairs, toggles and panes are switched to track 1,
     * background1 is set, the player is created and looped, the tabs are locked and tinted, the
     * other players are released and the spin starts.
     */
    public void mantra1(View v)
    {
        music1.setVisibility(View.GONE);
        music1_1.setVisibility(View.VISIBLE);

        // Resetting every other pair matters when switching tracks: a track already playing gets
        // its play button back because its player is released below.
        music2.setVisibility(View.VISIBLE);
        music2_2.setVisibility(View.GONE);

        music3.setVisibility(View.VISIBLE);
        music3_3.setVisibility(View.GONE);

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

        eng1.setVisibility(View.VISIBLE);
        hindi1.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        // A newly started track shows its Hindi pane first; the engN/hindiN toggles switch
        // language afterwards.
        hindilyrics1.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background1));

        mediaPlayer1 = MediaPlayer.create(this, R.raw.mahalakshmi_gaytari);
        mediaPlayer1.start();// no need to call prepare(); create() does that for you
        // Looping keeps the track repeating until a stop handler or onDestroy releases it.
        mediaPlayer1.setLooping(true);

        // All four tabs become unclickable while any track plays, so lyricsN cannot reset the
        // background or retint tabs under a running track; only the playing track's mantraN_N
        // makes them clickable again.
        lyrics1.setClickable(false);
        // White marks the selected track; the other tabs get their resting tints, for example
        // lyrics2 at RGB 23, 185, 98.
        lyrics1.setColorFilter(Color.argb(255, 255, 255, 255));

        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));

        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));

        lyrics4.setClickable(false);
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));

        // The other players are stopped, released and dropped here, after the new one has started.
        // The fields therefore end with only mediaPlayer1 set.
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
        if (mediaPlayer3 != null) {
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }
        if (mediaPlayer4 != null) {
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        // startAnimation restarts the shared rotation from 0 degrees on both flowers, even if it
        // was already spinning for another track.
        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);
    }

    /**
     * Stops track 1 and returns the page to idle. mediaPlayer1 is used without a null check, so
     * this handler needs track 1 to be playing when it runs.
     */
    public void mantra1_1(View v)
    {
        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        music1_1.setVisibility(View.GONE);
        music1.setVisibility(View.VISIBLE);

        mediaPlayer1.stop();
        mediaPlayer1.release();
        mediaPlayer1 = null;

        // Only lyrics1 is retinted: mantra1 turned it white and left the other three at their
        // resting tints.
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);
        lyrics4.setClickable(true);

        flower1.clearAnimation();
        flower2.clearAnimation();
    }

    /**
     * Track 2 version of mantra1, with background2, raw lakshmi_mantra and lyrics2 white; players
     * 1, 3 and 4 are released after the new one starts.
     */
    public void mantra2(View v)
    {
        music2.setVisibility(View.GONE);
        music2_2.setVisibility(View.VISIBLE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);

        music3.setVisibility(View.VISIBLE);
        music3_3.setVisibility(View.GONE);

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

        eng2.setVisibility(View.VISIBLE);
        hindi2.setVisibility(View.VISIBLE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics1.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background2));

        mediaPlayer2 = MediaPlayer.create(this, R.raw.lakshmi_mantra);
        mediaPlayer2.start();// no need to call prepare(); create() does that for you
        mediaPlayer2.setLooping(true);

        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));

        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255, 255, 255, 255));

        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));

        lyrics4.setClickable(false);
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));

        if (mediaPlayer1 != null) {

            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1=null;
        }
        if (mediaPlayer3 != null) {

            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3=null;
        }
        if (mediaPlayer4 != null) {

            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4=null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);
    }

    /**
     * Stops track 2; like mantra1_1 it needs a non-null mediaPlayer2 and restores only lyrics2's
     * tint.
     */
    public void mantra2_2(View v)
    {

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        music2_2.setVisibility(View.GONE);
        music2.setVisibility(View.VISIBLE);

        mediaPlayer2.stop();
        mediaPlayer2.release();
        mediaPlayer2=null;

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));

        lyrics3.setClickable(true);
        lyrics4.setClickable(true);

        flower1.clearAnimation();
        flower2.clearAnimation();
    }

    /**
     * Track 3 version of mantra1, with background3 and raw lakshmi_mantra2; here the player starts
     * before the toggles and panes are switched, which all happens in the same call before any
     * redraw.
     */
    public void mantra3(View v)
    {
        music3.setVisibility(View.GONE);
        music3_3.setVisibility(View.VISIBLE);

        music2.setVisibility(View.VISIBLE);
        music2_2.setVisibility(View.GONE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background3));

        mediaPlayer3 = MediaPlayer.create(this, R.raw.lakshmi_mantra2);
        mediaPlayer3.start();// no need to call prepare(); create() does that for you
        mediaPlayer3.setLooping(true);

        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));

        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));

        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255, 255, 255, 255));

        lyrics4.setClickable(false);
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));

        eng3.setVisibility(View.VISIBLE);
        hindi3.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        hindilyrics3.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        if (mediaPlayer2 != null) {

            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2=null;
        }

        if (mediaPlayer1 != null) {

            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1=null;
        }
        if (mediaPlayer4 != null) {

            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4=null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);

    }

    /**
     * Stops track 3; needs a non-null mediaPlayer3 and restores lyrics3 to RGB 189, 25, 75.
     */
    public void mantra3_3(View v)
    {

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        music3_3.setVisibility(View.GONE);
        music3.setVisibility(View.VISIBLE);

        mediaPlayer3.stop();
        mediaPlayer3.release();
        mediaPlayer3=null;

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));

        lyrics4.setClickable(true);

        flower1.clearAnimation();
        flower2.clearAnimation();
    }

    /**
     * Track 4 version of mantra1, with background4 and raw lakshmi_astakam; besides mantra4_4, the
     * morelyrics handlers also end this player.
     */
    public void mantra4(View v)
    {
        music4.setVisibility(View.GONE);
        music4_4.setVisibility(View.VISIBLE);

        music2.setVisibility(View.VISIBLE);
        music2_2.setVisibility(View.GONE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);

        music3.setVisibility(View.VISIBLE);
        music3_3.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background4));

        mediaPlayer4 = MediaPlayer.create(this, R.raw.lakshmi_astakam);
        mediaPlayer4.start();// no need to call prepare(); create() does that for you
        mediaPlayer4.setLooping(true);

        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));

        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));

        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));

        lyrics4.setClickable(false);
        lyrics4.setColorFilter(Color.argb(255, 255, 255, 255));

        eng4.setVisibility(View.VISIBLE);
        hindi4.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        hindilyrics4.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);

        if (mediaPlayer2 != null) {

            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2=null;
        }
        if (mediaPlayer1 != null) {

            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1=null;
        }
        if (mediaPlayer3 != null) {

            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3=null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);
    }

    /**
     * Stops track 4; needs a non-null mediaPlayer4, and the morelyrics handlers both null that
     * field and hide music4_4.
     */
    public void mantra4_4(View v)
    {
        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        music4_4.setVisibility(View.GONE);
        music4.setVisibility(View.VISIBLE);

        mediaPlayer4.stop();
        mediaPlayer4.release();
        mediaPlayer4=null;

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);
        lyrics4.setClickable(true);
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));

        flower1.clearAnimation();
        flower2.clearAnimation();
    }

    /**
     * Switches to track 1's text without sound: shows hindilyrics1 and the eng1/hindi1 toggles,
     * resets the background and marks lyrics1 white. Players and music buttons are left alone;
     * during playback the mantra handlers keep the tabs unclickable.
     */
    public void lyrics1(View v)
    {
        hindilyrics1.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        eng1.setVisibility(View.VISIBLE);
        hindi1.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        // All four tabs are retinted, unlike in the stop handlers, because the previously selected
        // tab could be any of them.
        lyrics1.setColorFilter(Color.argb(255, 255, 255, 255));
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));
    }

    /**
     * Same as lyrics1 for track 2; lyrics3 and lyrics4 below repeat the pattern for tracks 3 and
     * 4.
     */
    public void lyrics2(View v)
    {
        hindilyrics2.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics1.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        eng2.setVisibility(View.VISIBLE);
        hindi2.setVisibility(View.VISIBLE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));
        lyrics2.setColorFilter(Color.argb(255, 255, 255, 255));
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));
    }

    public void lyrics3(View v)
    {
        hindilyrics3.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics4.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        eng3.setVisibility(View.VISIBLE);
        hindi3.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));
        lyrics3.setColorFilter(Color.argb(255, 255, 255, 255));
        lyrics4.setColorFilter(Color.argb(255, 152, 140, 26));
    }

    public void lyrics4(View v)
    {
        hindilyrics4.setVisibility(View.VISIBLE);

        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.GONE);

        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        englyrics4.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);

        lakshmi_mantra.setBackgroundColor(getResources().getColor(R.color.background));

        eng4.setVisibility(View.VISIBLE);
        hindi4.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));
        lyrics2.setColorFilter(Color.argb(255, 23, 185, 98));
        lyrics3.setColorFilter(Color.argb(255, 189, 25, 75));
        lyrics4.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    // for sharing and rating of the app

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated menu_main items appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // rate and share are handled here and consume the event by returning true; any other item
        // id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.rate:
                rateApp();
                return true;

            case R.id.share:
                shareapp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends a short recommendation with the store page address through the system chooser, with
     * the app name as subject.
     */
    public void shareapp()
    {
        try{
            String shareText = "\nLet me recommend you this application\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=com.dalnenia \n\n";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Any exception while building or launching the chooser is caught and dropped, so a
            // failure leaves the screen unchanged.
            startActivity(Intent.createChooser(intent, "choose one"));
        }catch (Exception e){
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it,
     * ActivityNotFoundException switches to the web address of the same store page.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("http://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        // Appends the package name as the id query: for url u and package p the string is u?id=p,
        // so rateApp's two calls differ only in scheme and host.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // From API 21 the store opens as a new task; on older releases
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET takes NEW_TASK's place. NO_HISTORY in both keeps the
        // store screen out of the back stack once the user leaves it.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK :
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        intent.addFlags(flags);
        return intent;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases whichever player is still set so audio stops and its native resources are freed
        // as the activity ends; the null checks skip tracks already stopped.
        if (mediaPlayer1 != null) {
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }
        if (mediaPlayer3 != null) {
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }
        if (mediaPlayer4 != null) {
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        // Ends the infinite rotation if a mantra handler left it running.
        flower1.clearAnimation();
        flower2.clearAnimation();

    }

}
