/*
 * Binds the fragment_history_invite_item layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView found by id. inflate and inflateAndAttach inflate the layout and pass the root to
 * bind. bind does one lookup and then casts the root for the remaining fields. A missing
 * RecyclerView id ends in a NullPointerException that names the id.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;

// Generated class from VIewBinding "fragment_history_invite_item.xml".
public final class FragmentHistoryInviteItemBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final SmartRefreshLayout main;
    /**
     * bind() passes the root as both main and mRefreshLayout, so the two fields are the same view.
     */
    public FragmentHistoryInviteItemBinding(@NonNull SmartRefreshLayout main,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull SmartRefreshLayout mRefreshLayout)
    {
        this.main = main;
        this.recyclerView = recyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static FragmentHistoryInviteItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the caller attaches getRoot() itself.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHistoryInviteItemBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent, if any, only supplies layout params. Attachment happens below so the view is
        // not added twice.
        View rootView = layoutInflater.inflate(R.layout.fragment_history_invite_item, viewGroup, false);
        if( attachHere ) {
            // viewGroup must be non-null when attachHere is true.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentHistoryInviteItemBinding bind(@NonNull
                                                        View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // The single lookup either yields the RecyclerView or breaks to the error path with id
        // left at invite_recycler_view.
        missingId: {
            id = R.id.invite_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);

            if (recyclerView == null) {
                break missingId;
            }

            // A root of any other type makes this cast throw ClassCastException instead of the
            // missing-view error.
            SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;
            return new FragmentHistoryInviteItemBinding((SmartRefreshLayout) rootView, recyclerView, mRefreshLayout);
        }

        // Only invite_recycler_view can be reported here.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
