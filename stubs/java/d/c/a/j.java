// Stand-in for the request builder's core request class (d.c.a.j): only its POST builder j.a_2 is used, which collects the form fields.
package d.c.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class j {
    public static class a_2 {
        protected final String url;
        protected final Map<String, String> fields = new LinkedHashMap<>();

        public a_2(String url) {
            this.url = url;
        }

        /** Adds a form field. */
        public a_2 a(String key, String value) {
            fields.put(key, value);
            return this;
        }
    }
}
