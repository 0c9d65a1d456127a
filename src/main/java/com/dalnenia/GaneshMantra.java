/*
 * Shows a screen with four looping audio tracks and three sets of lyrics, each in a Hindi and an
 * English panel. onCreate binds the views and starts two endless decorations: a fade that steps
 * through five slider images and wraps back to the first, and a slow spin that is applied to two
 * flower images while a track plays. Layout click handlers drive everything else. mantraN starts
 * track N and stops any other, mantraN_N stops it again, and the lyrics and language handlers
 * switch which panel and buttons are visible. The four MediaPlayer fields are the only playback
 * state, and onDestroy releases whichever is still held.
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

public class GaneshMantra extends AppCompatActivity {

    /**
     * Six scrollable lyric panels: a Hindi and an English one for each of three lyric sets. Every
     * handler that touches them sets one to VISIBLE and the other five to GONE, except lyrics4,
     * which hides all six.
     */
    ScrollView hindilyrics1, hindilyrics2, hindilyrics3, englyrics1, englyrics2, englyrics3;
    TextView text_actionbar;
    /**
     * eng1 to eng4 and hindi1 to hindi4 are language buttons shown in pairs, one pair per lyric
     * tab. lyrics1 to lyrics4 are the tabs, and a tab's tint marks the selected one.
     */
    ImageView eng1, eng2, eng3, eng4, hindi1, hindi2, hindi3, hindi4, lyrics1, lyrics2, lyrics3, lyrics4;
    /**
     * Each track has two controls. musicN starts the track and musicN_N stops it. Exactly one of
     * each pair is made visible at a time, so the stop control appears only while its track is
     * playing.
     */
    ImageView music1, music2, music3, music4, music1_1, music2_2, music3_3, music4_4;
    /**
     * One player per track, and a non-null field means that track is loaded. Every start method
     * releases and nulls the other three, so at most one of these is non-null after any handler
     * returns.
     */
    MediaPlayer mediaPlayer1,mediaPlayer2, mediaPlayer3, mediaPlayer4 = null;

    /**
     * A single rotation set is shared by both flower images, so they spin in step and are started
     * and cleared together.
     */
    AnimationSet animationset;
    ImageView slider1, slider2, slider3, slider4, slider5;
    ImageView flower1, flower2;

    /**
     * Five separate fade animations are used, one per slider, so that each can carry its own
     * listener that starts the next slider in the chain.
     */
    Animation animation;
    Animation animation1;
    Animation animation2;
    Animation animation3;
    Animation animation4;

    /**
     * The root layout. Its background colour changes to a per-track colour while a track plays and
     * returns to R.color.background when a track stops or a lyrics tab is chosen.
     */
    RelativeLayout radhakrishan_mantras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ganesh_mantra);

        // The default title bar is replaced by a custom view with a fixed background colour. The
        // label inside it can only be found after setCustomView has run.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.custom_actionbar);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#c31f1f")));
        }

        // text_actionbar lives inside the custom action bar view set just above, so this lookup
        // depends on that block having run.
        text_actionbar=findViewById(R.id.text_actionbar);
        text_actionbar.setText(R.string.ganesh_mantra);

        hindilyrics1 = findViewById(R.id.hindilyrics1);
        hindilyrics2 = findViewById(R.id.hindilyrics2);
        hindilyrics3 = findViewById(R.id.hindilyrics3);
        englyrics1 = findViewById(R.id.englyrics1);
        englyrics2 = findViewById(R.id.englyrics2);
        englyrics3 = findViewById(R.id.englyrics3);

        eng1 = findViewById(R.id.eng1);
        eng2 = findViewById(R.id.eng2);
        eng3 = findViewById(R.id.eng3);
        eng4 = findViewById(R.id.eng4);
        hindi1 = findViewById(R.id.hindi1);
        hindi2 = findViewById(R.id.hindi2);
        hindi3 = findViewById(R.id.hindi3);
        hindi4 = findViewById(R.id.hindi4);

        lyrics1 = findViewById(R.id.lyrics1);
        lyrics2 = findViewById(R.id.lyrics2);
        lyrics3 = findViewById(R.id.lyrics3);
        lyrics4 = findViewById(R.id.lyrics4);

        flower1 = findViewById(R.id.flower1);
        flower2 = findViewById(R.id.flower2);

        slider1 = findViewById(R.id.slider1);
        slider2 = findViewById(R.id.slider2);
        slider3 = findViewById(R.id.slider3);
        slider4 = findViewById(R.id.slider4);
        slider5 = findViewById(R.id.slider5);

        radhakrishan_mantras = findViewById(R.id.radhakrishan_mantras);
        music1 = findViewById(R.id.music1);
        music1_1 = findViewById(R.id.music1_1);
        music2 = findViewById(R.id.music2);
        music2_2 = findViewById(R.id.music2_2);
        music3 = findViewById(R.id.music3);
        music3_3 = findViewById(R.id.music3_3);
        music4 = findViewById(R.id.music4);
        music4_4 = findViewById(R.id.music4_4);

        // Each call loads its own instance of the same fade resource. Sharing one instance would
        // let a single listener fire for every slider and break the step-by-step chain.
        animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation3 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation4 = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // Passing true makes the set share its interpolator with its children, so the decelerate
        // interpolator set below applies to the rotation.
        animationset = new AnimationSet(true);

        // Only the first slider is started here. The listeners registered below start each
        // following slider when the previous fade ends.
        slider1.setAnimation(animation);
        slider1.startAnimation(animation);

        // Fill-after keeps the last rotated frame, so the flowers do not snap back between repeats
        // or when the set is restarted.
        animationset.setInterpolator(new DecelerateInterpolator());
        animationset.setFillAfter(true);
        animationset.setFillEnabled(true);
        // Rotates from 0 to 360 degrees about the view's own centre, since 0.5f relative to self
        // is its midpoint on each axis. At 12000 ms per turn, that is 30 degrees per second.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(12000);  //a full rotation in this time.
        rotateAnimation.setFillAfter(true);
        // Repeats without end. The spin stops only through the clearAnimation calls in the stop
        // methods and onDestroy.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        animationset.addAnimation(rotateAnimation);


        // Chain step 1 to 2: when slider1's fade ends, slider2 is made visible and faded in. The
        // next three listeners repeat this for sliders 3, 4 and 5.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Visibility is set before starting the fade. A view that is not visible would not
                // show its animation.
                slider2.setVisibility(View.VISIBLE);
                slider2.setAnimation(animation1);
                slider2.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        // Chain step 2 to 3, triggered by the end of slider2's fade.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                slider3.setVisibility(View.VISIBLE);
                slider3.setAnimation(animation2);
                slider3.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        // Chain step 3 to 4, triggered by the end of slider3's fade.
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                slider4.setVisibility(View.VISIBLE);
                slider4.setAnimation(animation3);
                slider4.startAnimation(animation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        // Chain step 4 to 5, triggered by the end of slider4's fade.
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                slider5.setVisibility(View.VISIBLE);
                slider5.setAnimation(animation4);
                slider5.startAnimation(animation4);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        // The last step wraps the chain back to slider1, so the five fades cycle for as long as
        // the activity lives.
        animation4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                slider1.setVisibility(View.VISIBLE);
                // The listener's parameter is also named animation and shadows the field. The
                // qualified GaneshMantra.this.animation is needed to restart slider1's own fade,
                // not the one that just ended.
                slider1.setAnimation(GaneshMantra.this.animation);
                slider1.startAnimation(GaneshMantra.this.animation);
                // Only slider5 is hidden on wrap-around. Sliders 2 to 4 keep whatever visibility
                // the earlier steps gave them.
                slider5.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

    }

    /**
     * Click handler for the English button of lyric set 1. It shows englyrics1 and hides the other
     * five panels, so exactly one panel stays on screen. english2, english3 and hindi1 to hindi3
     * follow the same pattern for their own panel.
     */
    public void english1(View view) {

        englyrics1.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);

    }

    public void english2(View view) {

        englyrics2.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        englyrics1.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
    }

    public void english3(View view) {

        englyrics3.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
    }

    /**
     * Shows the Hindi panel of set 1. The five GONE calls keep the one-visible-panel rule.
     */
    public void hindi1(View view) {

        hindilyrics1.setVisibility(View.VISIBLE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);

    }

    public void hindi2(View view) {

        hindilyrics2.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
    }

    public void hindi3(View view) {

        hindilyrics3.setVisibility(View.VISIBLE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
    }

    /**
     * Starts track 1. First it swaps its own control to the stop icon and puts every other track
     * back on its start icon, so switching straight from another track leaves no stale stop
     * button. It then forces lyric set 1 with its language pair, plays the audio, locks the tabs,
     * releases the other players and spins the flowers.
     */
    public void mantra1(View view) {

        music1.setVisibility(View.GONE);
        music1_1.setVisibility(View.VISIBLE);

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

        // Track 1 always opens on the Hindi panel of set 1, whatever panel was showing before.
        hindilyrics1.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);

        // A per-track background colour marks which track is playing. The stop method restores
        // R.color.background.
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background1));
        // create() returns a prepared player, so start() can follow directly. Setting looping
        // after start still takes effect, and the track repeats until the stop method or onDestroy
        // releases it.
        mediaPlayer1 = MediaPlayer.create(this, R.raw.om_gan_ganpataye1);
        mediaPlayer1.start();
        mediaPlayer1.setLooping(true);

        // The three lyric tabs are made unclickable while a track plays, so the lyric set chosen
        // above cannot be changed mid-track. The white tint marks tab 1 as the active one, and the
        // other two get their resting tints.
        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 255, 255, 255));
        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255,244,67,54));

        // The other three tracks are stopped, released and their fields cleared so only this
        // mantra's audio is heard. The matching toggle-off method relies on the cleared field to
        // tell which player is live.
        if (mediaPlayer2 !=null){
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }

        if (mediaPlayer3 !=null){
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }

        if (mediaPlayer4 !=null){
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        // Starting the shared set on both flowers begins, or restarts, the 12-second spin. It is
        // undone by clearAnimation in each stop method.
        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);

    }

    /**
     * Stops track 1. It assumes mantra1 has run and left mediaPlayer1 non-null, which holds as
     * long as music1_1 is only visible while track 1 plays. Calling it with a null field would
     * throw. Nulling the field afterwards lets the other start methods skip this player.
     */
    public void mantra1_1(View view) {

        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));
        music1_1.setVisibility(View.GONE);
        music1.setVisibility(View.VISIBLE);
        mediaPlayer1.stop();
        mediaPlayer1.release();
        mediaPlayer1 = null;

        // Only tab 1 had been tinted white by mantra1, so only its tint is restored before all
        // three tabs are unlocked again.
        lyrics1.setColorFilter(Color.argb(255,6,98,158));
        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);

        flower1.clearAnimation();
        flower2.clearAnimation();

    }

    /**
     * Starts track 2 the same way mantra1 starts track 1, with background2 and its own audio
     * resource. It still selects lyric set 1 and marks tab 1, so tracks 1 and 2 share the first
     * set of lyrics.
     */
    public void mantra2(View view) {

        music2.setVisibility(View.GONE);
        music2_2.setVisibility(View.VISIBLE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);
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

        hindilyrics1.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);


        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background2));
        mediaPlayer2 = MediaPlayer.create(this, R.raw.om_gan_ganpataye2);
        mediaPlayer2.start();
        mediaPlayer2.setLooping(true);

        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 255, 255, 255));
        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255,244,67,54));


        // Releasing the other players after starting this one keeps the at-most-one-player rule.
        // Each null check lets this run whether or not that track was playing.
        if (mediaPlayer1 !=null){
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }

        if (mediaPlayer3 !=null){
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }

        if (mediaPlayer4 !=null){
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);

    }

    /**
     * Stops track 2. Like mantra1_1, it requires mediaPlayer2 to be non-null, and it restores tab
     * 1's tint because mantra2 whitened tab 1.
     */
    public void mantra2_2(View view) {

        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));
        music2_2.setVisibility(View.GONE);
        music2.setVisibility(View.VISIBLE);
        mediaPlayer2.stop();
        mediaPlayer2.release();
        mediaPlayer2 = null;

        lyrics1.setColorFilter(Color.argb(255,6,98,158));
        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);

        flower1.clearAnimation();
        flower2.clearAnimation();
    }

    /**
     * Starts track 3 with background3. It pairs the track with lyric set 2: it shows eng2 and
     * hindi2, opens hindilyrics2 and whitens tab 2 instead of tab 1.
     */
    public void mantra3(View view) {

        music3.setVisibility(View.GONE);
        music3_3.setVisibility(View.VISIBLE);

        music2.setVisibility(View.VISIBLE);
        music2_2.setVisibility(View.GONE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);

        music4.setVisibility(View.VISIBLE);
        music4_4.setVisibility(View.GONE);

        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background3));
        mediaPlayer3 = MediaPlayer.create(this, R.raw.ganesh_gayatri_mantra);
        mediaPlayer3.start();
        mediaPlayer3.setLooping(true);


        lyrics1.setClickable(false);
        // Tab 1 is given its resting tint here, not white, because tab 2 is the active tab for
        // this track.
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));
        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255,255,255,255));
        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255,244,67,54));

        eng2.setVisibility(View.VISIBLE);
        hindi2.setVisibility(View.VISIBLE);

        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);
        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);
        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        hindilyrics2.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);


        if (mediaPlayer2 !=null){
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }

        if (mediaPlayer1 !=null){
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }

        if (mediaPlayer4 !=null){
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);


    }

    /**
     * Stops track 3 and restores only tab 2's resting tint, since mantra3 whitened tab 2. Tabs 1
     * and 3 already hold their resting tints from mantra3.
     */
    public void mantra3_3(View view) {

        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));
        music3_3.setVisibility(View.GONE);
        music3.setVisibility(View.VISIBLE);
        mediaPlayer3.stop();
        mediaPlayer3.release();
        mediaPlayer3 = null;

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);
        lyrics2.setColorFilter(Color.argb(255,23,185,98));

        flower1.clearAnimation();
        flower2.clearAnimation();

    }

    /**
     * Starts track 4 with background4. It pairs the track with lyric set 3, opening hindilyrics3
     * and whitening tab 3. Otherwise it follows the same control-swap, lock, release and spin
     * steps as the other start methods.
     */
    public void mantra4(View view) {

        music4.setVisibility(View.GONE);
        music4_4.setVisibility(View.VISIBLE);

        music2.setVisibility(View.VISIBLE);
        music2_2.setVisibility(View.GONE);

        music1.setVisibility(View.VISIBLE);
        music1_1.setVisibility(View.GONE);

        music3.setVisibility(View.VISIBLE);
        music3_3.setVisibility(View.GONE);

        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background4));
        mediaPlayer4 = MediaPlayer.create(this, R.raw.vakratunda_mahakay);
        mediaPlayer4.start();
        mediaPlayer4.setLooping(true);

        lyrics1.setClickable(false);
        lyrics1.setColorFilter(Color.argb(255, 6, 98, 158));
        lyrics2.setClickable(false);
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        lyrics3.setClickable(false);
        lyrics3.setColorFilter(Color.argb(255,255,255,255));

        eng3.setVisibility(View.VISIBLE);
        hindi3.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);
        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);
        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        hindilyrics3.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);



        if (mediaPlayer2 !=null){
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }

        if (mediaPlayer1 !=null){
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }

        if (mediaPlayer3 !=null){
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }

        flower1.startAnimation(animationset);
        flower2.startAnimation(animationset);

    }

    /**
     * Stops track 4. It needs mediaPlayer4 to be non-null and puts tab 3 back to the tint that
     * mantra4 overwrote with white.
     */
    public void mantra4_4(View view) {
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));
        music4_4.setVisibility(View.GONE);
        music4.setVisibility(View.VISIBLE);
        mediaPlayer4.stop();
        mediaPlayer4.release();
        mediaPlayer4 = null;

        lyrics1.setClickable(true);
        lyrics2.setClickable(true);
        lyrics3.setClickable(true);
        lyrics3.setColorFilter(Color.argb(255,244,67,54));

        flower1.clearAnimation();
        flower2.clearAnimation();

    }

    /**
     * Tab 1 handler, reachable only while no track has locked the tabs. It opens the Hindi panel
     * of set 1, shows the set-1 language pair, resets the background and whitens tab 1 while
     * tinting tabs 2 and 3.
     */
    public void lyrics1(View view) {

        hindilyrics1.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));

        eng1.setVisibility(View.VISIBLE);
        hindi1.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);
        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);
        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255,255,255,255));
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        // Tab 3's tint here differs from the value the mantra methods give it, so after a lyrics
        // tab is used, tab 3 keeps this colour until a track is started or stopped.
        lyrics3.setColorFilter(Color.argb(255,189,25,75));
    }

    /**
     * Tab 2 handler: the same steps as lyrics1, applied to set 2 and to the eng2 and hindi2 pair.
     */
    public void lyrics2(View view) {

        hindilyrics2.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));


        eng2.setVisibility(View.VISIBLE);
        hindi2.setVisibility(View.VISIBLE);

        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);
        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);
        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255,6,98,158));
        lyrics2.setColorFilter(Color.argb(255,255,255,255));
        lyrics3.setColorFilter(Color.argb(255,189,25,75));
    }

    /**
     * Tab 3 handler: the same steps applied to set 3 and to the eng3 and hindi3 pair.
     */
    public void lyrics3(View view) {

        hindilyrics3.setVisibility(View.VISIBLE);
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));

        eng3.setVisibility(View.VISIBLE);
        hindi3.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);
        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);
        eng4.setVisibility(View.GONE);
        hindi4.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255,6,98,158));
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        lyrics3.setColorFilter(Color.argb(255,255,255,255));
    }

    /**
     * Tab 4 handler. It hides all six lyric panels, shows the eng4 and hindi4 pair, and gives tabs
     * 1 to 3 their non-white tints. No lyrics4 tint is set, and no panel is opened.
     */
    public void lyrics4(View view) {
        englyrics1.setVisibility(View.GONE);
        englyrics2.setVisibility(View.GONE);
        hindilyrics2.setVisibility(View.GONE);
        englyrics3.setVisibility(View.GONE);
        hindilyrics3.setVisibility(View.GONE);
        hindilyrics1.setVisibility(View.GONE);
        radhakrishan_mantras.setBackgroundColor(getResources().getColor(R.color.background));

        eng4.setVisibility(View.VISIBLE);
        hindi4.setVisibility(View.VISIBLE);

        eng2.setVisibility(View.GONE);
        hindi2.setVisibility(View.GONE);
        eng3.setVisibility(View.GONE);
        hindi3.setVisibility(View.GONE);
        eng1.setVisibility(View.GONE);
        hindi1.setVisibility(View.GONE);

        lyrics1.setColorFilter(Color.argb(255,6,98,158));
        lyrics2.setColorFilter(Color.argb(255,23,185,98));
        lyrics3.setColorFilter(Color.argb(255,189,25,75));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share and rate menu entries. Returning true makes the menu shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Share and rate are handled here and report consumption. Any other id falls through to
        // the superclass, which handles items such as home navigation.
        switch (menuItem.getItemId())
        {
            case R.id.share:
                shareapp();
                return true;
            case R.id.rate:
                rateApp();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Sends a plain-text recommendation through the system chooser so the user picks the target
     * app. Any exception thrown while building or launching the intent is caught and ignored, so
     * the screen stays as it was.
     */
    public void shareapp() {

        try {

            Intent appIntent = new Intent(Intent.ACTION_SEND);
            appIntent.setType("text/*");
            appIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The subject carries the app name from resources, and the body carries a fixed
            // message with the store listing address.
            appIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.dalnenia" + " \n\n");
            startActivity(Intent.createChooser(appIntent, "choose one"));


        } catch (Exception e) {

        }
    }

    /**
     * Tries the store's market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same listing is opened through an http address instead,
     * which a browser can handle.
     */
    public void rateApp()
    {
        try
        {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e)
        {
            Intent rateIntent = rateIntentForUrl("http://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
        // MULTIPLE_TASK with NEW_TASK on API 21 and later, or CLEAR_WHEN_TASK_RESET on older
        // releases, keeps the store separate from this app's task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        else
        {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Releases whichever player is still held, since a looping track would otherwise keep its
     * native resources after the activity is gone. It also stops the flower spin. The null checks
     * cover the usual case where at most one, or none, is playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer1 !=null){
            mediaPlayer1.stop();
            mediaPlayer1.release();
            mediaPlayer1 = null;
        }

        if (mediaPlayer2 !=null){
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer2 = null;
        }

        if (mediaPlayer3 !=null){
            mediaPlayer3.stop();
            mediaPlayer3.release();
            mediaPlayer3 = null;
        }

        if (mediaPlayer4 !=null){
            mediaPlayer4.stop();
            mediaPlayer4.release();
            mediaPlayer4 = null;
        }

        flower1.clearAnimation();
        flower2.clearAnimation();
    }
}
