package t;

import java.util.HashMap;
import java.util.Map;

/** Bean of structure Person that keeps its attributes by name. */
public class Person {

    /**
     * No fixed properties: any name can be set, and an unset name reads as null.
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
