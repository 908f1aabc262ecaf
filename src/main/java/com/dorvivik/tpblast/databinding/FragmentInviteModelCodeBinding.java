/*
 * Binds the fragment_invite_model_code layout, whose root is a NestedScrollView. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind. bind resolves seven children by
 * id in order and casts the root for the scroll-view field. It either returns a holder with every
 * field set or throws naming the first absent id.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorvivik.tpblast.R;

// Generated class from VIewBinding "fragment_invite_model_code.xml".
public final class FragmentInviteModelCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView hintText;
    /**
     * Refers to the same NestedScrollView as main, since bind passes the root for both.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView qrImage;

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final NestedScrollView main;
    /**
     * Five parameters are TextView, so the order must match bind's call exactly. A swapped pair
     * would compile but leave fields pointing at the wrong text views.
     */
    public FragmentInviteModelCodeBinding(@NonNull NestedScrollView main,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull TextView titleText,
                                          @NonNull TextView codeText,
                                          @NonNull TextView linkText,
                                          @NonNull TextView hintText,
                                          @NonNull NestedScrollView scrollView,
                                          @NonNull TextView footerText,
                                          @NonNull ImageView qrImage)
    {
        this.main = main;

        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.codeText = codeText;
        this.linkText = linkText;
        this.hintText = hintText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.qrImage = qrImage;
    }

    @NonNull
    public static FragmentInviteModelCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the caller must add getRoot() to a container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInviteModelCodeBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent supplies layout params only. Attachment is left to the explicit addView below
        // so it happens once.
        View rootView = layoutInflater.inflate(R.layout.fragment_invite_model_code, viewGroup, false);
        if( attachHere ) {
            // Requires a non-null viewGroup when attachHere is true.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentInviteModelCodeBinding bind(@NonNull
                                                      View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // A break leaves id at the lookup that failed. If code_text is present but link_text is
        // missing, the message names link_text and the remaining ids are not looked up.
        missingId: {
            id = R.id.model_frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);

            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.model_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.code_text;
            TextView codeText = rootView.findViewById(id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.link_text;
            TextView linkText = rootView.findViewById(id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // The root must be a NestedScrollView. Otherwise this cast throws ClassCastException,
            // not the missing-view error.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.footer_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.qr_image;
            ImageView qrImage = rootView.findViewById(id);
            if (qrImage == null) {
                break missingId;
            }

            // The root goes in twice, as main and as scrollView, matching the cast above.
            return new FragmentInviteModelCodeBinding((NestedScrollView) rootView,
                    frameLayout, titleText, codeText, linkText, hintText, scrollView,
                    footerText, qrImage);
        }

        // Reached only by a break, so id is the missing view's id, converted to a resource name
        // for the message.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
