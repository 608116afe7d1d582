/*
 * Gives typed access to the guide layout: a ConstraintLayout root holding a Banner and two
 * TextViews. inflate builds the layout and passes it to bind, which finds each child by id and
 * throws if one is absent, so every binding that is returned holds all three views.
 */
package com.camera.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.camera.template.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

/**
 * View binding for R.layout.activity_guide: the root, the banner and its two buttons.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnNext, @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root and not
    // the parent; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name the view that was missing.
    int id;
    // A labelled block: a missing view breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, banner, btnNext, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing id's full resource name (package,
    // type and entry).
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
