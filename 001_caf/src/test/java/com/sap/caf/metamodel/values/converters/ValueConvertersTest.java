/*
 * Round-trips beans through the operation message converter and the structure converter. Person
 * exposes its attributes only through a name-keyed property map, while Address has plain getters
 * and setters, so the two tests cover both ways of reading and writing bean attributes. The static
 * helpers attribute and values read a structure value's attribute by name and list its simple
 * values as strings. QueryFilterValueConverterTest imports values as well.
 */
package com.sap.caf.metamodel.values.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

import t.Address;
import t.ObjectFactory;
import t.Person;
import t.ValuesModel;

class ValueConvertersTest {

    private final IOperationMessageValueConverter converter = ValueConvertersFactory.getInstance().getOperationMessageValueConverter();

    @Test
    void convertsBeansToValuesAndBack() {
        Person ada = new Person();
        // The properties cover a string, an int, a list, a nested bean and a JAXB element.
        ada.setProperty("first", "Ada");
        ada.setProperty("age", 36);
        ada.setProperty("tags", Arrays.asList("x", "y"));
        Address address = new Address();
        address.setCity("London");
        ada.setProperty("address", address);
        ada.setProperty("nick", new ObjectFactory().createPersonNick("ada"));
        IOperationMessage in = ValuesModel.get("MSG-SRC");

        // The list holds one object per message argument, in argument order; here there is only
        // the Person.
        IOperationMessageValue value = converter.convertFromJavaValue(in, Arrays.asList(ada));

        IStructureValue person = (IStructureValue) value.getValue(in.getArguments().get(0)).getTypeValues().get(0);
        assertEquals(Arrays.asList("Ada"), values(person, "first"));
        // The int 36 is stored as the simple value "36". The list tags yields one simple value per
        // element. The JAXB element nick is unwrapped to its content "ada".
        assertEquals(Arrays.asList("36"), values(person, "age"));
        assertEquals(Arrays.asList("x", "y"), values(person, "tags"));
        assertEquals(Arrays.asList("ada"), values(person, "nick"));
        IStructureValue city = (IStructureValue) attribute(person, "address").getTypeValues().get(0);
        assertEquals(Arrays.asList("London"), values(city, "city"));
        // A Person wrapped in a JAXBElement must give identical markup, so the converter reads the
        // bean inside the element.
        JAXBElement<Person> wrapped = new JAXBElement<Person>(new QName("urn:t", "person"), Person.class, ada);
        assertEquals(value.toString(), converter.convertFromJavaValue(in, Arrays.asList(wrapped)).toString());

        // Beans are created through the given class loader. age comes back as Integer 36, and nick
        // comes back as a JAXBElement whose scope is Person, as ObjectFactory.createPersonNick
        // sets it.
        Person back = (Person) converter.convertToJavaValue(value, getClass().getClassLoader()).get(0);
        assertEquals("Ada", back.getProperty("first"));
        assertEquals(36, back.getProperty("age"));
        assertEquals(Arrays.asList("x", "y"), back.getProperty("tags"));
        assertEquals("London", ((Address) back.getProperty("address")).getCity());
        JAXBElement<?> nick = (JAXBElement<?>) back.getProperty("nick");
        assertEquals("ada", nick.getValue());
        assertSame(Person.class, nick.getScope());
    }

    @Test
    void convertsBeansWithPlainSettersToValuesAndBack() throws Exception {
        Address address = new Address();
        address.setSince(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-06"));
        address.setZips(Arrays.asList("10115", "10117"));
        // The nested empty Address and the date are checked only through the markup comparison
        // after a second conversion.
        address.setNear(Arrays.asList(new Address()));
        address.setFloor(3);
        IStructureValueConverter structures = ValueConvertersFactory.getInstance().getStructureValueConverter();
        IStructureValue value = structures.convertFromJavaValue(ValuesModel.get("S-ADDR"), address);

        // The check compares the markup of a fresh conversion rather than fields, since Address
        // does not override equals.
        Object back = structures.convertToJavaValue(value, getClass().getClassLoader());
        assertEquals(value.toString(), structures.convertFromJavaValue(ValuesModel.get("S-ADDR"), back).toString());
    }

    /**
     * Finds the attribute by name in the structure's own model element, then returns that
     * attribute's value from the structure value.
     */
    static ITypeReferenceValue attribute(IStructureValue structure, String name) {
        return structure.getAttributeValue(structure.getStructure().getAttributeFromAttributesByName(name));
    }

    /**
     * Casts each held value to ISimpleTypeValue, so this only works on attributes holding simple
     * values; a structure-typed attribute would throw ClassCastException.
     */
    static List<String> values(IStructureValue structure, String name) {
        List<String> result = new ArrayList<String>();
        for (Object value : attribute(structure, name).getTypeValues()) {
            result.add(((ISimpleTypeValue) value).getValue());
        }
        return result;
    }
}
