/*
 * Binds the four child views of the dialog_edit_watermark layout, a back icon, a toolbar, a
 * RecyclerView and a save button, under a BLConstraintLayout root. inflate produces the tree and
 * defers to bind, which checks each id in turn and either returns the filled holder or throws
 * naming the first absent view.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class DialogEditWatermarkBinding implements ViewBinding {
    /**
     * Returned by getRoot; not exposed as a field.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RecyclerView extraList;

    @NonNull
    public final BLTextView save;

    private DialogEditWatermarkBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull RelativeLayout toolbar,
            @NonNull RecyclerView extraList,
            @NonNull BLTextView save) {
        this.rootView = rootView;
        this.back = back;
        this.toolbar = toolbar;
        this.extraList = extraList;
        this.save = save;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent;
        // attaching, if asked, is done by addView after inflation.
        View root = inflater.inflate(R.layout.dialog_edit_watermark, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditWatermarkBinding bind(@NonNull View rootView) {
        // Last id tried; after a break it is the missing one.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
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

            id = R.id.rv_extra;
            RecyclerView extraList = rootView.findViewById(id);
            if (extraList == null) {
                break missingId;
            }

            id = R.id.tv_save;
            BLTextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast requires the root element to be a
            // BLConstraintLayout.
            return new DialogEditWatermarkBinding((BLConstraintLayout) rootView, back, toolbar,
                    extraList, save);
        }
        // For example, a layout without rv_extra stops with id equal to R.id.rv_extra after
        // iv_back and rl_tool were found, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
