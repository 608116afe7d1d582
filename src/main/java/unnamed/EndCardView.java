/*
 * show inflates the card, fills the icon, name, star and score rows only when the ad has app info,
 * always fills the summary and button text, and then attaches the card. isShowing is true from the
 * first show on, because nothing here clears the card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * The landing card a meteor video ends on: the app's icon, name, summary, score and button; a click
 * goes to the listener with the clicked view's id.
 */
public class EndCardView {
    private View card;

    public interface EndCardListener {
        default void onClick(int viewId) {
        }
    }

    public boolean isShowing() {
        return card != null;
    }

    public void show(FrameLayout container, AdItem adItem, EndCardListener listener) {
        // attachToRoot is false so the container's layout params apply, while addView at the end
        // does the attaching.
        card = LayoutInflater.from(container.getContext()).inflate(R.layout.meteor_end_card, container, false);
        AdItem.AppInfo app = adItem.getAppInfo();
        if (app != null) {
            Glide.with(AppContextHolder.getContext()).load(app.getIcon()).into((ImageView) card.findViewById(R.id.app_img));
            ((TextView) card.findViewById(R.id.app_name)).setText(app.getName());
            // The score string may not be numeric. In that case the rating bar keeps its default
            // while the score text still shows the raw string.
            try {
                ((RatingBar) card.findViewById(R.id.app_star)).setRating(Float.parseFloat(app.getScore()));
            } catch (NumberFormatException ignored) {
            }
            ((TextView) card.findViewById(R.id.app_score)).setText(app.getScore());
        }
        ((TextView) card.findViewById(R.id.app_summary)).setText(AdInfo.getSummary(adItem));
        ((TextView) card.findViewById(R.id.app_download)).setText(AdInfo.getButtonText(adItem));
        // One listener serves both views, and the view id tells the landing area apart from the
        // download button.
        View.OnClickListener click = v -> listener.onClick(v.getId());
        card.findViewById(R.id.reward_land).setOnClickListener(click);
        card.findViewById(R.id.app_download).setOnClickListener(click);
        container.addView(card);
    }
}
