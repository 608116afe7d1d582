/*
 * Holds typed references to the dialog_location_prefix layout's back icon, toolbar, RecyclerView
 * and title text under a BLConstraintLayout root. bind is the single place that resolves them: it
 * searches the tree by id in a fixed order and builds the holder only when every search succeeds,
 * otherwise throwing with the missing view's resource name. Both inflate methods end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class DialogLocationPrefixBinding implements ViewBinding {
    /**
     * Private top view, handed out by getRoot with its concrete type.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind once all four views are found.
     */
    private DialogLocationPrefixBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull RelativeLayout toolbar,
            @NonNull RecyclerView locationList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.toolbar = toolbar;
        this.locationList = locationList;
        this.title = title;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationPrefixBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationPrefixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for that container, while false
        // keeps the root from being added here and makes inflate return the root itself.
        View root = inflater.inflate(R.layout.dialog_location_prefix, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationPrefixBinding bind(@NonNull View rootView) {
        // Id of the current lookup, left set when the block is broken out of.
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

            id = R.id.rv_location;
            RecyclerView locationList = rootView.findViewById(id);
            if (locationList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Every child exists here; the root must be a BLConstraintLayout or the cast throws.
            return new DialogLocationPrefixBinding((BLConstraintLayout) rootView, back, toolbar,
                    locationList, title);
        }
        // The first missing id in the order iv_back, rl_tool, rv_location, tv_title decides the
        // name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
