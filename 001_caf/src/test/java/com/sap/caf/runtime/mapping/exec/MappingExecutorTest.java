/*
 * Runs the message mapping MM from the source message onto the target message and checks the
 * customer structure it produces. The helper map builds a Person bean and turns it into a message
 * value through the operation message converter. It then executes the mapping with the test class
 * loader and returns the first value of the target's first argument. The helpers attribute and
 * values read simple values out of that structure by name.
 */
package com.sap.caf.runtime.mapping.exec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IAttributeValue;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.TypeValuesFactory;
import com.sap.caf.metamodel.values.converters.ValueConvertersFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import t.Address;
import t.Person;
import t.ValuesModel;

class MappingExecutorTest {

    /**
     * The executor is obtained from the values factory rather than constructed.
     */
    private final IMappingExecutor executor = TypeValuesFactory.getInstance().getMappingExecutor();
    private final IMessageMapping mapping = ValuesModel.get("MM");
    private final IOperationMessage target = ValuesModel.get("MSG-TGT");

    @Test
    void mapsAPersonOntoACustomer() {
        IStructureValue customer = map("Ada", "Lovelace", "555");

        assertEquals(Arrays.asList("Ada"), values(customer, "firstName"));
        // "Ada Lovelace" is what CustomCodedMappingsImpl.fullName returns for Ada and Lovelace:
        // first and last joined by one space.
        assertEquals(Arrays.asList("Ada Lovelace"), values(customer, "fullName"));
        // The Person carries no country property, so "DE" can only come from the mapping itself.
        assertEquals(Arrays.asList("DE"), values(customer, "country"));
        // tels needs at least two values, so the one mapped tag is repeated
        assertEquals(Arrays.asList("555", "555"), values(customer, "tels"));
        List<String> cities = new ArrayList<String>();
        for (Object site : attribute(customer, "sites").getTypeValues()) {
            cities.addAll(values((IStructureValue) site, "city"));
        }
        // The two homes arrive as sites in list order, London before Paris.
        assertEquals(Arrays.asList("London", "Paris"), cities);
    }

    private IStructureValue map(String first, String last, String... tags) {
        Person person = new Person();
        person.setProperty("first", first);
        person.setProperty("last", last);
        person.setProperty("tags", Arrays.asList(tags));
        // Both homes are Address beans with only a city set.
        person.setProperty("homes", Arrays.asList(address("London"), address("Paris")));
        IOperationMessageValue source = ValueConvertersFactory.getInstance().getOperationMessageValueConverter()
                .convertFromJavaValue(ValuesModel.get("MSG-SRC"), Arrays.asList(person));

        IOperationMessageValue result = executor.execute(mapping, target, source, getClass().getClassLoader());

        // Only the first value of the target's first argument is returned; other arguments and
        // values are not checked.
        return (IStructureValue) result.getValue(target.getArguments().get(0)).getTypeValues().get(0);
    }

    private static Address address(String city) {
        Address address = new Address();
        address.setCity(city);
        return address;
    }

    private static IAttributeValue attribute(IStructureValue structure, String name) {
        return structure.getAttributeValue(structure.getStructure().getAttributeFromAttributesByName(name));
    }

    private static List<String> values(IStructureValue structure, String name) {
        List<String> result = new ArrayList<String>();
        for (Object value : attribute(structure, name).getTypeValues()) {
            result.add(((ISimpleTypeValue) value).getValue());
        }
        return result;
    }
}
