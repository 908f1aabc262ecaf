/*
 * Binds the fragment_home layout, which exposes no child views: the holder keeps only its
 * ConstraintLayout root. inflate and inflateAndAttach inflate the layout and pass the root to
 * bind. bind checks for null and casts.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

import java.util.Objects;

// Generated class from VIewBinding "fragment_home.xml".
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final ConstraintLayout main;

    public FragmentHomeBinding(@NonNull ConstraintLayout main)
    {
        this.main = main;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attachment, the caller adds getRoot() to a container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // attachToRoot is false so the explicit addView below attaches the view exactly once.
        View rootView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if( attachHere ) {
            // Needs a non-null viewGroup when attachHere is true.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull
                                           View rootView)
    {
        // A null rootView throws NullPointerException with the message "rootView" before the cast
        // is reached.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new FragmentHomeBinding((ConstraintLayout) rootView);
    }
}
