/*
 * Keeps final references to the views of the fragment_history_box layout, where every child id
 * carries a history_ prefix. inflate and inflateAndAttach inflate the layout and pass its root to
 * bind. bind looks up the six children in order and builds the holder. Binding fails with a
 * NullPointerException naming the first id that is absent, so callers either get every field
 * non-null or no holder at all.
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

// Generated class from VIewBinding "fragment_history_box.xml".
public final class FragmentHistoryBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final SmartRefreshLayout mHistoryRf;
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
     * The parameter order differs from the game box holder: titleView comes before footerImage. It
     * must match the call in bind. headerImage and footerImage share a type, so a swap would
     * compile silently.
     */
    public FragmentHistoryBoxBinding(@NonNull ConstraintLayout main,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ImageView headerImage,
                                     @NonNull TitleView titleView,
                                     @NonNull ImageView footerImage,
                                     @NonNull SmartRefreshLayout mHistoryRf,
                                     @NonNull RecyclerView recyclerView)
    {
        this.main = main;

        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.titleView = titleView;
        this.footerImage = footerImage;
        this.mHistoryRf = mHistoryRf;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHistoryBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with no attachment means the caller adds getRoot() to its container, and
        // the root's layout_* attributes are not applied at inflation.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBoxBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent, when given, is used for layout params only. Attaching is done explicitly
        // below so the view is added a single time.
        View rootView = layoutInflater.inflate(R.layout.fragment_history_box, viewGroup, false);
        if( attachHere ) {
            // Requires a non-null viewGroup whenever attachHere is true.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentHistoryBoxBinding bind(@NonNull
                                                 View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // Lookups run in the order shown, and the first null breaks out with id unchanged. If both
        // history_iv_header and history_refresh_layout are absent, the message names
        // history_iv_header because it is checked first.
        missingId: {
            id = R.id.history_lly_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);

            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.history_iv_header;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.history_title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.history_iv_footer;
            ImageView footerImage = rootView.findViewById(id);
            if (footerImage == null) {
                break missingId;
            }

            id = R.id.history_refresh_layout;
            SmartRefreshLayout mHistoryRf = rootView.findViewById(id);
            if (mHistoryRf == null) {
                break missingId;
            }

            id = R.id.history_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new FragmentHistoryBoxBinding((ConstraintLayout) rootView, contentLayout,
                    headerImage, titleView, footerImage, mHistoryRf, recyclerView);
        }

        // Only reachable by break, so id names the missing view in the exception message.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
