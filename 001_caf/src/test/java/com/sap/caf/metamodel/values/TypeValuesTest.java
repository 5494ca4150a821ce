/*
 * Checks the value tree built through the values factory against model elements that ValuesModel
 * loads: a structure value holds an attribute value, which holds a simple value. It checks how
 * that tree renders as markup, how values are looked up by model element, and how cloning behaves.
 * A second test round-trips typed setters through the string that a simple value stores. A third
 * checks day formatting of a date-typed value and the rejection of text that does not read as a
 * date. Every test fetches model elements by GUID, so all of them share the one model that
 * ValuesModel deploys on first use.
 */
package com.sap.caf.metamodel.values;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.caf.foundation.common.exceptions.CAFRuntimeException;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Date;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

import t.ValuesModel;

class TypeValuesTest {

    /**
     * One factory instance from getInstance; every value in these tests is built through it rather
     * than by constructing value classes directly.
     */
    private final ITypeValuesFactory factory = TypeValuesFactory.getInstance();

    @Test
    void buildsRendersLooksUpAndClonesAValueTree() {
        // Fetching by GUID goes through ValuesModel, so the first such call in a run deploys the
        // model.
        IStructure person = ValuesModel.get("S-PERSON");
        IAttribute first = person.getAttributeFromAttributesByName("first");
        // The attribute's referenced type is cast to ISimpleType, so this only holds while first
        // points at a simple type in the model.
        ISimpleTypeValue ada = factory.createSimpleTypeValue((ISimpleType) first.getReferenced());
        ada.setValue("Ada");
        IAttributeValue firstValue = factory.createAttributeValue(first);
        firstValue.addTypeValue(ada);
        IStructureValue personValue = (IStructureValue) factory.createTypeValue(person);
        personValue.addAttributeValue(firstValue);

        // The markup nests one level per value with a two-space indent. The structure tag uses
        // single quotes and the inner tags use double quotes, so the comparison depends on both
        // quoting styles. The facets attribute is expected empty here, unlike the MAX_LENGTH facet
        // in the last check.
        assertEquals("<structureValue structure='Person'>\n"
                + "  <typeReferenceValue name=\"first\" type=\"STRING\" minOccurs=\"1\" maxOccurs=\"1\">\n"
                + "    <simpleTypeValue facets=\"\">Ada</simpleTypeValue>\n"
                + "  </typeReferenceValue>\n"
                + "</structureValue>", personValue.toString());
        assertSame(firstValue, personValue.getAttributeValue(first));

        // The structure clone must copy nested values: setting the copied simple value to Bob
        // leaves the original at Ada, unlike the shallow clone of TypeValue.
        IStructureValue copy = (IStructureValue) personValue.clone();
        ISimpleTypeValue copied = (ISimpleTypeValue) copy.getAttributeValue(first).getTypeValues().get(0);
        assertNotSame(ada, copied);
        copied.setValue("Bob");
        assertEquals("Ada", ada.getValue());

        IOperationMessage in = ValuesModel.get("MSG-SRC");
        ITypeReference argument = in.getArguments().get(0);
        // The message value is keyed by its argument, so getValue with the same ITypeReference
        // returns the very instance that was added.
        ITypeReferenceValue argumentValue = factory.createTypeReferenceValue(argument);
        argumentValue.addTypeValue(personValue);
        IOperationMessageValue message = factory.createOperationMessageValue(in);
        message.addValue(argumentValue);
        assertSame(argumentValue, message.getValue(argument));

        ISimpleTypeValue country = factory.createSimpleTypeValue(ValuesModel.get("ST-CODE"));
        country.setValue("DE");
        assertEquals("<simpleTypeValue facets=\"MAX_LENGTH=2\">DE</simpleTypeValue>", country.toString());
    }

    @Test
    void typedSettersAndGettersRoundTrip() throws Exception {
        ISimpleTypeValue value = factory.createSimpleTypeValue(ValuesModel.get("ST-STRING"));
        // Each typed setter stores a string form, and the matching getter parses it back. Integer
        // 42 is kept as "42", and bytes {1, 2} as the hex text "0102".
        value.setValueInteger(42);
        assertEquals("42", value.getValue());
        assertEquals(42, value.getValueInteger());
        value.setValueByteArray(new byte[] { 1, 2 });
        assertEquals("0102", value.getValue());
        assertArrayEquals(new byte[] { 1, 2 }, value.getValueByteArray());
        // The timestamp has a sub-second part of 123 ms, so the equality check also proves that
        // milliseconds survive the round trip.
        Date date = new Date(1705314030123L);
        value.setValueDate(date);
        assertEquals(date, value.getValueDate());
        XMLGregorianCalendar calendar = DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-01-15T10:20:30.000Z");
        value.setValueXMLGregorianCalendar(calendar);
        assertEquals(calendar, value.getValueXMLGregorianCalendar());
        QName name = new QName("urn:t", "nick");
        value.setValueQName(name);
        assertEquals(name, value.getValueQName());
        Duration duration = DatatypeFactory.newInstance().newDuration("P1DT2H");
        value.setValueDuration(duration);
        assertEquals(duration, value.getValueDuration());
    }

    @Test
    void dateValueIsFormattedAsDayAndTextThatIsNoDateIsRejected() {
        ISimpleTypeValue day = factory.createSimpleTypeValue(ValuesModel.get("ST-DATE"));
        day.setValue("2024-01-15");
        assertEquals("2024-01-15", day.getFormattedValue());
        day.setValueDate(new Date(1705314030123L));
        // The expected day is formatted with SimpleDateFormat in the default time zone, which
        // decides the calendar day of the timestamp.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(1705314030123L)), day.getFormattedValue());

        // setValue accepts the day-first dotted text without complaint; only reading it as a Date
        // raises CAFRuntimeException.
        day.setValue("15.01.2024");
        assertThrows(CAFRuntimeException.class, day::getValueDate);
    }
}
