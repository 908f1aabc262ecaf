/*
 * Keeps final references to the views of the fragment_game_box layout. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind. bind resolves six children by id,
 * checking them in order, and wraps them with the root. The first id that cannot be found stops
 * the binding and is reported in a NullPointerException, so a holder never exists with a null
 * field.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.TitleView;

// Generated class from VIewBinding "fragment_game_box.xml".
public final class FragmentGameBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final ConstraintLayout main;

    /**
     * The argument order must match the call in bind. headerImage and footerImage are both
     * ImageView, so swapping them would still compile but would bind each field to the other view.
     */
    public FragmentGameBoxBinding(@NonNull ConstraintLayout main,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ImageView headerImage,
                                  @NonNull SmartRefreshLayout refreshLayout,
                                  @NonNull ImageView footerImage,
                                  @NonNull TitleView titleView,
                                  @NonNull RecyclerView recyclerView)
    {
        this.main = main;

        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.refreshLayout = refreshLayout;
        this.footerImage = footerImage;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent or attachment, so the caller must add getRoot() to a container
        // itself.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGameBoxBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // attachToRoot is false even when a parent is given, so the inflater only uses the parent
        // for layout params. The single addView below does the attaching.
        View rootView = layoutInflater.inflate(R.layout.fragment_game_box, viewGroup, false);
        if( attachHere ) {
            // When attachHere is true, viewGroup must not be null.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentGameBoxBinding bind(@NonNull
                                              View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // A break jumps past the return with id left at the lookup that failed. If lly_content and
        // iv_header are present but game_refresh_layout is absent, the error names
        // game_refresh_layout.
        missingId: {
            id = R.id.lly_content;
            // findViewById searches the root and all its descendants, so each id may sit at any
            // depth in the layout.
            ConstraintLayout contentLayout = rootView.findViewById(id);

            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.game_refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.iv_footer;
            ImageView footerImage = rootView.findViewById(id);
            if (footerImage == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.game_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException instead
            // of the missing-view error below.
            return new FragmentGameBoxBinding((ConstraintLayout) rootView, contentLayout,
                    headerImage, refreshLayout, footerImage, titleView, recyclerView);
        }

        // id is the first required view that could not be found. Its resource name makes the
        // message readable.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
