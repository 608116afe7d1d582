package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * A reward video's card overlay: the app card shows once the video plays; its click and its close
 * go to the page.
 */
public class RewardCardController {
    private final FrameLayout container;
    private final AdItem adItem;
    private final VideoStateListener listener;
    private View card;

    public RewardCardController(FrameLayout container, AdItem adItem, VideoStateListener listener) {
        this.container = container;
        this.adItem = adItem;
        this.listener = listener;
    }

    /** The card's type (5 and 6 pause the video while they show). */
    public int getInteractType() {
        // A missing cardType reads as 1.
        return adItem.raw.optInt("cardType", 1);
    }

    public int getCustomInfo() {
        // No default is given, so a missing or non-numeric customInfo reads as 0.
        return adItem.raw.optInt("customInfo");
    }

    public void pause() {
        listener.onStateChanged(VideoState.PAUSED);
    }

    /** Playing again: from the page's resume (lifecycle) or a progress tick; a tick shows the card once. */
    public void resume(boolean lifecycle) {
        // Once the card exists, or on a lifecycle resume, this only reports PLAYING. The first
        // progress tick builds the card.
        if (card != null || lifecycle) {
            listener.onStateChanged(VideoState.PLAYING);
            return;
        }
        // Inflated unattached (false), so the addView below attaches it exactly once.
        card = LayoutInflater.from(container.getContext()).inflate(R.layout.meteor_card_anim, container, false);
        ((TextView) card.findViewById(R.id.meteor_card_title)).setText(AdInfo.getAppName(adItem));
        card.setOnClickListener(v -> listener.onClick(v.getId()));
        card.findViewById(R.id.meteor_card_close).setOnClickListener(v -> {
            // The field stays set after removal, so a later tick does not show the card again.
            container.removeView(card);
            listener.onDismiss(getInteractType());
            listener.onStateChanged(VideoState.DISMISSED);
        });
        container.addView(card);
        listener.onShow(getInteractType());
        listener.onStateChanged(VideoState.SHOWN);
    }

    public void release() {
        // Works whether or not the card was shown, and RELEASED is reported either way.
        if (card != null) {
            container.removeView(card);
        }
        listener.onStateChanged(VideoState.RELEASED);
    }
}
