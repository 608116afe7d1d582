/*
 * Binds the dialog_select_watermark layout, whose BLLinearLayout root holds a close icon, a
 * disable icon, a NoSlideViewPager, and two RelativeLayouts, two TextViews and two plain Views
 * named for recent and style. inflate creates the tree and passes its root to bind, which resolves
 * the nine children by id in a fixed order and returns the holder only if all exist. A missing
 * child stops the lookups and makes bind throw with that child's resource name, so a partly
 * matching layout never produces a holder.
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

import com.noober.background.view.BLLinearLayout;
import com.belrofen.camera.R;
import com.tools.base.widgets.NoSlideViewPager;

import unnamed.StringDecoder;

public final class DialogSelectWatermarkBinding implements ViewBinding {
    /**
     * Root of type BLLinearLayout; getRoot returns it with this type, and the cast in bind
     * requires it.
     */
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView disable;

    @NonNull
    public final RelativeLayout recentLayout;

    @NonNull
    public final RelativeLayout styleLayout;

    @NonNull
    public final TextView recentTab;

    @NonNull
    public final TextView styleTab;

    @NonNull
    public final NoSlideViewPager viewPager;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View recentView;

    @NonNull
    public final View styleView;

    /**
     * Receives only views bind has found, so all ten fields are non-null.
     */
    private DialogSelectWatermarkBinding(
            @NonNull BLLinearLayout rootView,
            @NonNull ImageView close,
            @NonNull ImageView disable,
            @NonNull RelativeLayout recentLayout,
            @NonNull RelativeLayout styleLayout,
            @NonNull TextView recentTab,
            @NonNull TextView styleTab,
            @NonNull NoSlideViewPager viewPager,
            @NonNull View recentView,
            @NonNull View styleView) {
        this.rootView = rootView;
        this.close = close;
        this.disable = disable;
        this.recentLayout = recentLayout;
        this.styleLayout = styleLayout;
        this.recentTab = recentTab;
        this.styleTab = styleTab;
        this.viewPager = viewPager;
        this.recentView = recentView;
        this.styleView = styleView;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so inflate returns the layout root that bind casts; with true it would return
        // the parent.
        View root = inflater.inflate(R.layout.dialog_select_watermark, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectWatermarkBinding bind(@NonNull View rootView) {
        // Left holding the id that was not found when the block is exited by break.
        int id;
        // A missing view breaks out with its id still set, for the error message below.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.iv_disable;
            ImageView disable = rootView.findViewById(id);
            if (disable == null) {
                break missingId;
            }

            id = R.id.rl_recent;
            RelativeLayout recentLayout = rootView.findViewById(id);
            if (recentLayout == null) {
                break missingId;
            }

            id = R.id.rl_style;
            RelativeLayout styleLayout = rootView.findViewById(id);
            if (styleLayout == null) {
                break missingId;
            }

            id = R.id.tv_recent;
            TextView recentTab = rootView.findViewById(id);
            if (recentTab == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView styleTab = rootView.findViewById(id);
            if (styleTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoSlideViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // view_recent and view_style are fetched as plain View, so any view type in the layout
            // satisfies these two lookups.
            id = R.id.view_recent;
            View recentView = rootView.findViewById(id);
            if (recentView == null) {
                break missingId;
            }

            id = R.id.view_style;
            View styleView = rootView.findViewById(id);
            if (styleView == null) {
                break missingId;
            }

            // All nine children found; the root cast throws ClassCastException if the top element
            // is not a BLLinearLayout.
            return new DialogSelectWatermarkBinding((BLLinearLayout) rootView, close, disable,
                    recentLayout, styleLayout, recentTab, styleTab, viewPager, recentView,
                    styleView);
        }
        // For example, if only view_style is absent, the previous eight lookups pass and this
        // names view_style.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
