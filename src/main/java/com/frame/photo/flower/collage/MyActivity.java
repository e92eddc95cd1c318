/*
 * Shows the activity_my layout on top of BaseActivity2's setup and has no other logic.
 */
package com.frame.photo.flower.collage;

import android.os.Bundle;

import com.photoflower.photo.frame.collage.R;

import unnamed.BaseActivity2;

public class MyActivity extends BaseActivity2 {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

    }
}
