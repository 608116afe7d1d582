package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's event collection server (absent here): keeps each event it is sent, in
 * order, for as long as the process runs.
 */
public final class EventServer {
    private static final List<Object[]> EVENTS = new ArrayList<>();

    private EventServer() {
    }

    public static synchronized void send(String event, JSONObject params) {
        EVENTS.add(new Object[]{event, params});
    }

    /** The events received so far: {name, params} each. */
    public static synchronized List<Object[]> received() {
        return new ArrayList<>(EVENTS);
    }
}
