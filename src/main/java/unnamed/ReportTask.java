package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    private final long timestamp;
    private final int count;

    public ReportTask(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    private void sendReport() {
        JSONObject map = new JSONObject();
        try {
            map.put(StringDecoder.decode(""), this.timestamp);
            map.put(StringDecoder.decode(""), this.count);
            // Decoded result is not used
            StringDecoder.decode("");
            String data = StringDecoder.decode("") + this.timestamp + StringDecoder
                    .decode("iv2E6/WgYQBxg+22NjftmYdusItZ1AVDS9SMqV8sYrk=") + this.count;
            Analytics.getInstance().track(StringDecoder.decode(""), map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        if (this.timestamp >= 0L) {
            this.sendReport();
        }
    }
}
