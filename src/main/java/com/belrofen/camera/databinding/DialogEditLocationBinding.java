/*
 * Gives typed access to the thirteen child views of the dialog_edit_location layout, among them a
 * search field, three RecyclerViews and three LinearLayouts. inflate creates the tree and passes
 * its root to bind, which looks up every child in a fixed order and builds the holder only when
 * all are present; otherwise it throws with the first missing id. The root must be a
 * BLConstraintLayout, since bind casts it. Each field is final and set once in the constructor, so
 * the holder keeps pointing at the same views for its whole life.
 */
package com.belrofen.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.camera.R;

import unnamed.StringDecoder;

public final class DialogEditLocationBinding implements ViewBinding {
    /**
     * Top container of the layout, exposed only through getRoot.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final EditText search;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout customLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout prefixLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final BLTextView save;

    @NonNull
    public final TextView title;

    /**
     * Receives views that bind has already checked, so no argument here is null.
     */
    private DialogEditLocationBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull EditText search,
            @NonNull ImageView back,
            @NonNull LinearLayout customLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull LinearLayout prefixLayout,
            @NonNull RelativeLayout toolbar,
            @NonNull RecyclerView locationList,
            @NonNull RecyclerView searchList,
            @NonNull RecyclerView tagList,
            @NonNull TextView prefix,
            @NonNull TextView refresh,
            @NonNull BLTextView save,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.search = search;
        this.back = back;
        this.customLayout = customLayout;
        this.emptyLayout = emptyLayout;
        this.prefixLayout = prefixLayout;
        this.toolbar = toolbar;
        this.locationList = locationList;
        this.searchList = searchList;
        this.tagList = tagList;
        this.prefix = prefix;
        this.refresh = refresh;
        this.save = save;
        this.title = title;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, leaving the
        // root detached and without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater derive layout parameters for the root;
        // attach is held false so the call returns the layout's own root, which bind needs to cast
        // and search.
        View root = inflater.inflate(R.layout.dialog_edit_location, parent, false);
        // A true flag with a null parent throws at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditLocationBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the code after the block can report which view was
        // absent.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            // Lookups run in this order and stop at the first miss; if both et_search and tv_title
            // were absent, only et_search would be reported.
            id = R.id.et_search;
            EditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ll_custom;
            LinearLayout customLayout = rootView.findViewById(id);
            if (customLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.ll_prefix;
            LinearLayout prefixLayout = rootView.findViewById(id);
            if (prefixLayout == null) {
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

            id = R.id.rv_search;
            RecyclerView searchList = rootView.findViewById(id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView tagList = rootView.findViewById(id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.tv_prefix;
            TextView prefix = rootView.findViewById(id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView refresh = rootView.findViewById(id);
            if (refresh == null) {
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

            // Reached only when all thirteen lookups found a view; the root cast throws
            // ClassCastException if the layout's top element is not a BLConstraintLayout.
            return new DialogEditLocationBinding((BLConstraintLayout) rootView, search, back,
                    customLayout, emptyLayout, prefixLayout, toolbar, locationList, searchList,
                    tagList, prefix, refresh, save, title);
        }
        // Resource name of the first missing id, appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
