/*
 * Wraps the views of the dialog_edit_extra layout in one typed holder: inflate builds the view
 * tree and hands its root to bind, which finds each child by id and passes them all to the private
 * constructor. Callers then read the public fields and use getRoot for the top container, which
 * must be a BLConstraintLayout or the cast in bind throws. A layout lacking any expected id makes
 * bind throw rather than return a holder with gaps.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class DialogEditExtraBinding implements ViewBinding {
    /**
     * Private, so the top view is reached only through getRoot, typed as BLConstraintLayout.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLEditText content;

    @NonNull
    public final BLEditText label;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final BLTextView save;

    @NonNull
    public final TextView title;

    private DialogEditExtraBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull BLEditText content,
            @NonNull BLEditText label,
            @NonNull ImageView back,
            @NonNull RelativeLayout toolbar,
            @NonNull BLTextView save,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
        this.back = back;
        this.toolbar = toolbar;
        this.save = save;
        this.title = title;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here and done by hand below, because inflating with attach
        // true would return the parent instead of the layout root, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_edit_extra, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditExtraBinding bind(@NonNull View rootView) {
        // After a break this still holds the id of the first child, in lookup order, that the tree
        // lacks.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            id = R.id.et_content;
            BLEditText content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.et_label;
            BLEditText label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.rl_tool;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            BLTextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogEditExtraBinding((BLConstraintLayout) rootView, content, label, back,
                    toolbar, save, title);
        }
        // Turns the numeric id into its resource name so the message names the view; if et_content
        // was found but et_label was not, the name here is the one ending in id/et_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
