/*
 * Binds the fragment_invite_input_code layout, whose root is a SmartRefreshLayout. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind. bind looks up six children by id
 * in a fixed order and casts the root for the refresh-layout field. It returns a holder only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.widget.lottieAnimationView.MyLottieAnimationView;

// Generated class from VIewBinding "fragment_invite_input_code.xml".
public final class FragmentInviteInputCodeBinding implements ViewBinding {
    /**
     * Holds the views of fragment_invite_input_code. Its root is the refresh layout, so
     * mInputRefreshLayout and main are the same view.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Holds the TextView found under R.id.title_text.
     */
    @NonNull
    public final TextView mActionBtnTv;
    /**
     * Holds the EditText found under R.id.code_input.
     */
    @NonNull
    public final EditText mInputCodeEt;
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * Holds the TextView found under R.id.action_text.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final SmartRefreshLayout mInputRefreshLayout;
    /**
     * Holds the MyLottieAnimationView found under R.id.lottie_animation_view.
     */
    @NonNull
    public final MyLottieAnimationView mLoading;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return main;
    }

    // Top Main Views
    @NonNull
    public final SmartRefreshLayout main;
    /**
     * mActionBtnTv and actionText are both TextView. Swapping them here compiles but binds the wrong
     * views.
     */
    public FragmentInviteInputCodeBinding(@NonNull SmartRefreshLayout main,
                                          @NonNull FrameLayout frameLayout,
                                          @NonNull TextView mActionBtnTv,
                                          @NonNull EditText mInputCodeEt,
                                          @NonNull ConstraintLayout actionLayout,
                                          @NonNull TextView actionText,
                                          @NonNull SmartRefreshLayout mInputRefreshLayout,
                                          @NonNull MyLottieAnimationView mLoading)
    {
        this.main = main;

        this.frameLayout = frameLayout;
        this.mActionBtnTv = mActionBtnTv;
        this.mInputCodeEt = mInputCodeEt;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.mInputRefreshLayout = mInputRefreshLayout;
        this.mLoading = mLoading;
    }

    @NonNull
    public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInviteInputCodeBinding inflateAndAttach(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachHere)
    { // Method flag if needs attached into a view.
        // The parent is used only for layout params. attachToRoot is false so the view is attached
        // once, below.
        View rootView = layoutInflater.inflate(R.layout.fragment_invite_input_code, viewGroup, false);
        if( attachHere ) {
            // attachHere true requires a non-null viewGroup.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentInviteInputCodeBinding bind(@NonNull
                                                      View rootView)
    {
        // Inner Views.

        // View Ids Collected in XML file.
        int id;
        // Each failed lookup breaks here with id still at the failing id. If input_frame_layout,
        // title_text and code_input exist but action_layout does not, the message names
        // action_layout and no later lookups run.
        missingId: {
            id = R.id.input_frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);

            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            // title_text is bound to the field mActionBtnTv, and action_text below is bound to
            // actionText.
            TextView mActionBtnTv = rootView.findViewById(id);
            if (mActionBtnTv == null) {
                break missingId;
            }

            id = R.id.code_input;
            EditText mInputCodeEt = rootView.findViewById(id);
            if (mInputCodeEt == null) {
                break missingId;
            }

            id = R.id.action_layout;
            ConstraintLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // The cast sits between lookups but changes nothing in id. A root of the wrong type
            // throws ClassCastException rather than a missing-view error.
            SmartRefreshLayout mInputRefreshLayout = (SmartRefreshLayout) rootView;

            // This lookup runs last, so a missing lottie_animation_view is reported only when all
            // earlier ids were found.
            id = R.id.lottie_animation_view;
            MyLottieAnimationView mLoading = rootView.findViewById(id);
            if (mLoading == null) {
                break missingId;
            }

            // main and mInputRefreshLayout both receive the root.
            return new FragmentInviteInputCodeBinding((SmartRefreshLayout) rootView,
                    frameLayout, mActionBtnTv, mInputCodeEt, actionLayout, actionText, mInputRefreshLayout, mLoading);
        }

        // id is the first required id that could not be found. getResourceName turns it into a
        // readable name for the message.
        String msgId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msgId));
    }
}
