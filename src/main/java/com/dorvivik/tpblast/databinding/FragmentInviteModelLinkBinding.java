/*
 * Binds the fragment_invite_model_link layout, whose root is a SmartRefreshLayout. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind. bind resolves seven children by
 * id in order and then casts the root for the refresh field. When an id is absent it throws a
 * NullPointerException naming the first such id, so a returned holder never has a null field.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;

// Generated class from VIewBinding "fragment_invite_model_link.xml".
public final class FragmentInviteModelLinkBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SmartRefreshLayout mLinkRefresh;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final SmartRefreshLayout main;
    /**
     * Six of the parameters are TextView, so only the argument order in bind keeps each field on
     * the right view. A swap still compiles.
     */
    public FragmentInviteModelLinkBinding(@NonNull SmartRefreshLayout main,
                                          @NonNull TextView titleText,
                                          @NonNull TextView linkText,
                                          @NonNull TextView copyText,
                                          @NonNull TextView shareText,
                                          @NonNull TextView hintText,
                                          @NonNull TextView footerText,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull SmartRefreshLayout mLinkRefresh)
    {
        this.main = main;
        this.titleText = titleText;
        this.linkText = linkText;
        this.copyText = copyText;
        this.shareText = shareText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.frameLayout = frameLayout;
        this.mLinkRefresh = mLinkRefresh;
    }

    @NonNull
    public static FragmentInviteModelLinkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment, so the caller adds getRoot() to its container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInviteModelLinkBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent is used for layout params only. attachToRoot is false so the view is attached
        // once, below.
        View rootView = layoutInflater.inflate(R.layout.fragment_invite_model_link, viewGroup, false);
        if( attachHere ) {
            // attachHere true requires a non-null viewGroup.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentInviteModelLinkBinding bind(@NonNull
                                                      View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // Field and id pairs: titleText takes shareLink, linkText link, copyText copy, shareText
        // share, hintText des, footerText tv_copy_link and frameLayout shareQr. The first id that
        // is absent breaks out with id still pointing at it.
        missingId: {
            id = R.id.shareLink;
            TextView titleText = rootView.findViewById(id);

            if (titleText == null) {
                break missingId;
            }

            id = R.id.link;
            TextView linkText = rootView.findViewById(id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copyText = rootView.findViewById(id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.share;
            TextView shareText = rootView.findViewById(id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.des;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_copy_link;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // Checked last among the lookups, so a missing shareQr is reported only when all six
            // text views were found.
            id = R.id.shareQr;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // The cast runs after every lookup. A root of the wrong type throws
            // ClassCastException, not the missing-view error.
            SmartRefreshLayout mLinkRefresh = (SmartRefreshLayout) rootView;

            // main and mLinkRefresh both receive the root.
            return new FragmentInviteModelLinkBinding((SmartRefreshLayout) rootView,
                    titleText, linkText, copyText, shareText, hintText, footerText,
                    frameLayout, mLinkRefresh);
        }

        // id holds the first missing required id. getResourceName makes it readable in the
        // exception message.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
