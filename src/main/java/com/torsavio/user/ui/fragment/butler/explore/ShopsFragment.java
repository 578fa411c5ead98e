/*
 * Shows a static screen by inflating the fragment_shops layout unattached in onCreateView; the
 * fragment manager adds it to its container, and nothing else happens.
 */
package com.torsavio.user.ui.fragment.butler.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torsavio.user.R;

public class ShopsFragment extends Fragment
{
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_shops, container, false);
    }
}
