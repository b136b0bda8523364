package payloads;

import java.util.List;
import java.util.Map;

/** The request data handed to a request interceptor beside its builder; the same as k9's. */
public class RequestData extends k9.RequestData {
    public RequestData(String url, String method, Map<String, List<String>> headers, byte[] body) {
        super(url, method, headers, body);
    }
}
