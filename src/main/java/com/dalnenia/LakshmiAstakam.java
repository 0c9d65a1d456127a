/*
 * Activity that only inflates the lakshmi_astakam layout when created; it keeps no state and
 * handles no input, so that layout alone decides what is shown.
 */
package com.dalnenia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the full lyrics of the Lakshmi Astakam, Hindi then English. LakshmiMantra's "more lyrics"
 * buttons open it.
 */
public class LakshmiAstakam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lakshmi_astakam);
    }
}
