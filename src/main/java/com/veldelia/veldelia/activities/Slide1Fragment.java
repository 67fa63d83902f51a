/*
 * A fragment that only inflates the splash_slide_1 layout; it keeps no state and does nothing
 * after its view is created.
 */
package com.veldelia.veldelia.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.veldelia.veldelia.R;

public class Slide1Fragment extends Fragment
{
    public Slide1Fragment()
    {
        // Required empty public constructor
    }

    /**
     * Returns a fresh instance with no arguments; the framework itself re-creates fragments
     * through the public no-arg constructor.
     */
    public static Slide1Fragment newInstance()
    {
        return new Slide1Fragment();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.splash_slide_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


    }
}
