/*
 * Binds the fragment_watermark_list layout, a LinearLayout root with two RecyclerViews. inflate
 * builds the tree and calls bind, which looks up rv_category then rv_style and returns the holder
 * only when both exist, otherwise throwing with the missing one's resource name.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class FragmentWatermarkListBinding implements ViewBinding {
    /**
     * Returned by getRoot as a plain LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final RecyclerView styleList;

    private FragmentWatermarkListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView categoryList,
            @NonNull RecyclerView styleList) {
        this.rootView = rootView;
        this.categoryList = categoryList;
        this.styleList = styleList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatermarkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatermarkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout's root rather than the parent, so the search
        // and cast in bind apply to it; attaching happens next if asked.
        View root = inflater.inflate(R.layout.fragment_watermark_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatermarkListBinding bind(@NonNull View rootView) {
        // Id of the lookup that came back null, read after the block.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            id = R.id.rv_category;
            RecyclerView categoryList = rootView.findViewById(id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView styleList = rootView.findViewById(id);
            if (styleList == null) {
                break missingId;
            }

            // The root must be a LinearLayout or a subclass, else the cast throws.
            return new FragmentWatermarkListBinding((LinearLayout) rootView, categoryList,
                    styleList);
        }
        // With rv_category present but rv_style absent, id is R.id.rv_style here and its name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
