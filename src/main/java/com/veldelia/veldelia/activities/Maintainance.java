/*
 * An activity that only displays the activity_maintainance layout, with no behaviour beyond that.
 */
package com.veldelia.veldelia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldelia.veldelia.R;

public class Maintainance extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance);
    }
}
