package t;

/** The custom coded mapping rules of service CustomerService (bean package t). */
public class CustomCodedMappingsImpl {

    public static String fullName(String first, String last) {
        // A null part shows as "null", e.g. ("Ada", null) gives "Ada null".
        return first + " " + last;
    }
}
