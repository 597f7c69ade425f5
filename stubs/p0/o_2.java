// Stands in for the media engine's minified RTSP headers (Java, so that c() returns a platform String).
package p0;

import com.google.common.collect.ImmutableListMultimap;
import java.util.List;

public final class o_2 {
    private static final String[] NAMES = {"CSeq", "Session", "Transport", "Location", "Public", "Range",
        "RTP-Info", "WWW-Authenticate", "User-Agent", "Authorization", "Accept", "Content-Type", "Content-Length"};

    public final ImmutableListMultimap<String, String> a;

    public o_2(j2.x_2 builder) {
        a = builder.a.build();
    }

    public ImmutableListMultimap<String, String> a() {
        return a;
    }

    /** The canonical spelling of a header name. */
    public static String b(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The last value of the header, or null. */
    public String c(String name) {
        List<String> values = a.get(b(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
