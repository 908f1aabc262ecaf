/*
 * View binding for dialog_remarks: inflate builds the layout and passes its root to bind, which
 * finds the remarks text and the close and confirm texts and wraps them with the ConstraintLayout
 * root.
 */
package com.dorvivik.tpblast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivik.tpblast.R;

public final class DialogRemarksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView confirmText;

  public DialogRemarksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remarksText,
      @NonNull TextView closeText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.remarksText = remarksText;
    this.closeText = closeText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters, and attached by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remarks_text;
      // ViewBindings.findChildViewById searches the root's children and below, never the root
      // itself. It returns null when the root is not a ViewGroup, which leads to the missing-id
      // path.
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.remarks_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.remarks_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all three lookups have succeeded.
      return new DialogRemarksBinding((ConstraintLayout) rootView, remarksText, closeText,
          confirmText);
    }
    // Whichever of remarks_text, remarks_close and remarks_confirm is not found first is the one
    // named, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
