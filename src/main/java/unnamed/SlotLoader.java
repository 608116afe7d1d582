package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class SlotLoader implements AdSlot{
    private String slotName;
    private String placementId;
    public final static String TAG = StringDecoder.decode("");
    private boolean bundleHandled = false;
    private boolean enabled = false;
    private final List<SlotParticipant> loaders = new ArrayList<>();

    public SlotLoader(String placement){
        this.placementId = placement;
    }


    private <T> void forEachLoader(LoaderVisitor<SlotParticipant> visitor) {
        String tag32 = StringDecoder.decode("");
        for (SlotParticipant loader : loaders) {
            visitor.visit(loader);
        }
    }

    private <T> void forEachNotReady(LoaderVisitor<SlotParticipant> visitor) {
        String tag33 = StringDecoder.decode("");
        for (SlotParticipant loader : loaders) {
            if (!loader.isReady()) {
                visitor.visit(loader);
            }
        }
    }

    private SlotParticipant findReady() {
        for (SlotParticipant loader : loaders) {
            if (loader.isReady()) return loader;
        }
        return null;
    }

    private String typeLabel(int t) {
        if (t == 1) return StringDecoder.decode("");
        if (t == 2) return StringDecoder.decode("");
        if (t == 3) return StringDecoder.decode("");
        return "";
    }

    private boolean allPassed() {
        for (SlotParticipant loader : loaders) {
            if (!loader.getLoadState().isFinished()) {
                String l1 = StringDecoder.decode("") + loader.getName();
                String l2 = StringDecoder.decode("");
                return false;
            }
        }
        return true;
    }

    // Once every source has finished, hands the highest-ecpm result to the ready source.
    private void loadBest(SlotParticipant requester, boolean preferred) {
        String l0 = StringDecoder.decode("") + requester.getName() + StringDecoder.decode("") + StringDecoder.decode(preferred ? "" : "");
        if (!allPassed()) {
            String l1 = StringDecoder.decode("");
            return;
        }
        String l2 = StringDecoder.decode("");
        List<Candidate> out = new ArrayList<>();
        SlotParticipant ready = null;

        for (SlotParticipant loader : loaders) {
            if (loader.isReady()) ready = loader;
            if (loader.getLoadState().isSuccess() && loader.getLoadState().getAdLoader() != null) {
                Candidate candidate = new Candidate();
                candidate.loader = loader;
                candidate.adLoader = loader.getLoadState().getAdLoader();
                out.add(candidate);
                String l3 = StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + candidate.adLoader.getPositionId() + StringDecoder.decode("") + candidate.adLoader.getEcpm() + StringDecoder.decode("");
            } else if (!loader.getLoadState().isSuccess()) {
                String l4 = StringDecoder.decode("") + loader.getName() + StringDecoder.decode("");
            } else {
                String l5 = StringDecoder.decode("") + loader.getName() + StringDecoder.decode("");
            }
        }

        if (ready == null) {
            String lf = StringDecoder.decode("");
            return;
        }

        String l6 = StringDecoder.decode("");
        Candidate best = pickBest(out);
        if (best != null) {
            String l7 = StringDecoder.decode("") + best.adLoader.getSourceId() + StringDecoder.decode("") + best.adLoader.getPositionId() + StringDecoder.decode("") + best.adLoader.getEcpm();
            ready.setAdLoader(best.adLoader);
            ready.notifyLoaded();
        } else {
            String la = StringDecoder.decode("");
            ready.notifyFailed();
        }
    }

    @Nullable
    private Candidate pickBest(List<Candidate> list) {
        Candidate best = null;
        if (list != null && list.size() > 0) {
            for (Candidate entry : list) {
                if (best == null) {
                    best = entry;
                } else if (best.adLoader.getEcpm() < entry.adLoader.getEcpm()) {
                    best = entry;
                }
            }
        }
        return best;
    }


    @Override
    public String getSlotName() {
        return this.slotName;
    }

    @Override
    public void requestLoad(SlotParticipant loader) {
        loadBest(loader, false);
    }

    @Override
    public <T> void dispatchLogged(int type, T arg, LoaderVisitor<T> visitor) {
        String l9 = StringDecoder.decode("") + typeLabel(type);
        dispatch(type, arg, visitor);
    }

    @Override
    public <T> void dispatch(int type, T arg, LoaderVisitor<T> visitor) {
        if (type == 1) {
            forEachNotReady(SlotParticipant::onDispatch);
        } else if (type == 2) {
            if (bundleHandled) return;
            bundleHandled = true;
            forEachLoader(c -> {
                Bundle b = (Bundle) arg;
                c.applySlotInfo(b.getInt(StringDecoder.decode("")), b.getDouble(StringDecoder.decode("")));
            });
        } else if (type == 3) {
            forEachLoader(c -> {
                c.onLoadResult((AdLoader) arg);
            });
        }
    }

    @Override
    public void removeLoader(SlotParticipant loader) {
        loaders.remove(loader);
    }
    @Override
    public void addLoader(SlotParticipant loader) {
        loaders.add(loader);
    }

    @Override
    public void clearLoaders() {
        loaders.clear();
    }

    @Override
    public void loadPreferred(SlotParticipant loader) {
        loadBest(loader, true);
    }

    @Override
    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }



    public final static class Candidate{
        private AdLoader adLoader;
        private SlotParticipant loader;

        private Candidate() {}
    }
}
