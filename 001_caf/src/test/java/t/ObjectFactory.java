package t;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/** Creates the beans of package t and the JAXB element of Person's nick. */
public class ObjectFactory {

    public Person createPerson() {
        return new Person();
    }

    public Address createAddress() {
        return new Address();
    }

    public Filter createFilter() {
        return new Filter();
    }

    public JAXBElement<String> createPersonNick(String value) {
        // Scope Person.class makes nick an element local to Person. Converted values are expected
        // to keep that scope.
        return new JAXBElement<String>(new QName("urn:t", "nick"), String.class, Person.class, value);
    }
}
