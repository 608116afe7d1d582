/*
 * Binds the fragment_watermark_recent_list layout, a LinearLayout root holding one RecyclerView.
 * bind is the single lookup point: it finds rv_style and returns the holder, or throws naming
 * rv_style when the tree lacks it.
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

public final class FragmentWatermarkRecentListBinding implements ViewBinding {
    /**
     * Top view, reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView styleList;

    private FragmentWatermarkRecentListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView styleList) {
        this.rootView = rootView;
        this.styleList = styleList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatermarkRecentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatermarkRecentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the root view itself.
        View root = inflater.inflate(R.layout.fragment_watermark_recent_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatermarkRecentListBinding bind(@NonNull View rootView) {
        // Only one lookup, so after a break id is always R.id.rv_style.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            id = R.id.rv_style;
            RecyclerView styleList = rootView.findViewById(id);
            if (styleList == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new FragmentWatermarkRecentListBinding((LinearLayout) rootView, styleList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
