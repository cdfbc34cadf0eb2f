package config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tasks.PendingTask;

/**
 * Stand-in for Firebase Remote Config, which is not served here. Values start from the in-app
 * defaults (an XML resource of entry/key/value elements); a fetch takes the values that the
 * stand-in's server map holds over them. The server map is empty unless a test fills it.
 */
public final class RemoteConfig {
    public static final Map<String, String> server = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();
    private final Context context;

    public RemoteConfig(Context context) {
        this.context = context;
    }

    public void setDefaults(int xmlResource) {
        XmlResourceParser parser = context.getResources().getXml(xmlResource);
        String key = null;
        String tag = null;
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    public PendingTask fetchAndActivate() {
        // Applies the server map at once, with no network or fetch interval, unlike Firebase's
        // asynchronous fetch.
        values.putAll(server);
        return new PendingTask();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
