/*
 * Binds the fragment_history_exchange_item layout, whose root is itself a SmartRefreshLayout. Only
 * one child, the RecyclerView, is looked up by id. The root is cast and stored twice, as main and
 * as mRefreshLayout, so both fields refer to one view. inflate and inflateAndAttach inflate the
 * layout and pass the root to bind, which throws if the RecyclerView id is absent.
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

// Generated class from VIewBinding "fragment_history_exchange_item.xml".
public final class FragmentHistoryExchangeItemBinding implements ViewBinding {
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
    public FragmentHistoryExchangeItemBinding(@NonNull SmartRefreshLayout main,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull SmartRefreshLayout refreshLayout)
    {
        this.main = main;
        this.recyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHistoryExchangeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHistoryExchangeItemBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent is given only for layout params. attachToRoot is false so the addView below
        // is the single place the view is attached.
        View rootView = layoutInflater.inflate(R.layout.fragment_history_exchange_item, viewGroup, false);
        if( attachHere ) {
            // attachHere true requires a non-null viewGroup.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentHistoryExchangeItemBinding bind(@NonNull
                                                          View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // Only one lookup can fail here. A break leaves id at exchange_recycler_view for the
        // message.
        missingId: {
            id = R.id.exchange_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);

            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a SmartRefreshLayout. A mismatch throws ClassCastException and
            // never reaches the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHistoryExchangeItemBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }

        // id can only be exchange_recycler_view at this point.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
