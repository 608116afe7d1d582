/*
 * Binds the item_album layout, whose root is a BLLinearLayout holding an ImageView. bind finds
 * iv_photo and returns a holder whose container field is the root view itself, or throws naming
 * iv_photo when it is absent.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class ItemAlbumBinding implements ViewBinding {
    /**
     * Same object as container; getRoot returns it.
     */
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final ImageView photo;

    /**
     * Not looked up by id: bind passes the root view here, so container and getRoot refer to one
     * view.
     */
    @NonNull
    public final BLLinearLayout container;

    private ItemAlbumBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull ImageView photo,
            @NonNull BLLinearLayout container) {
        this.rootView = rootView;
        this.photo = photo;
        this.container = container;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the item root, not the parent.
        View root = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumBinding bind(@NonNull View rootView) {
        // After a break this can only be R.id.iv_photo, the one lookup.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            id = R.id.iv_photo;
            ImageView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            // The root is cast twice and passed as both rootView and container; a root that is not
            // a BLLinearLayout makes the cast throw.
            return new ItemAlbumBinding((BLLinearLayout) rootView, photo, (BLLinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
