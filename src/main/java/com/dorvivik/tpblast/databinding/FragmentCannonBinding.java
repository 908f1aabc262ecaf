/*
 * Keeps final references to the views of the fragment_cannon layout so callers avoid repeated
 * lookups. inflate hands off to inflateAndAttach, which inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each child by id in a fixed order. It
 * either builds the holder or throws an exception naming the first view it could not find.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;

// Generated class from VIewBinding "fragment_cannon.xml".
public final class FragmentCannonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mCannonEmptyIv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout mCannonRefresh;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final ConstraintLayout main;

    public FragmentCannonBinding(@NonNull ConstraintLayout main,
                                 @NonNull FrameLayout frameLayout,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull SmartRefreshLayout refreshLayout)
    {
        this.main = main;

        this.mCannonEmptyIv = frameLayout;
        this.recyclerView = recyclerView;
        this.mCannonRefresh = refreshLayout;
    }

    @NonNull
    public static FragmentCannonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_* attributes are not applied.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCannonBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent is passed only so the inflater can build matching layout params. attachToRoot
        // stays false so the view is added once, by the explicit addView below, and not twice.
        View rootView = layoutInflater.inflate(R.layout.fragment_cannon, viewGroup, false);
        if( attachHere ) {
            // When attachHere is true, the caller must supply a non-null viewGroup.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentCannonBinding bind(@NonNull
                                             View rootView)
    {
        // Inner Views.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id that failed.
        // For example, if frame_layout is found but recycler_view is not, the message names
        // recycler_view and refresh_layout is never looked up.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);

            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCannonBinding((ConstraintLayout) rootView,
                    frameLayout, recyclerView, refreshLayout);
        }

        // This line is reached only through a break, so id is the first missing view's id, and
        // getResourceName turns it into a readable resource name for the message.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
