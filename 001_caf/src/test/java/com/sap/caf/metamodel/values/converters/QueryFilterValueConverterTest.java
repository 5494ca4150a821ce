/*
 * Checks the conversion between QueryFilter arrays and operation message values for the find
 * message. Filters are grouped under the argument whose attribute they name. A converted value is
 * then turned into Filter beans of the application message. Both tests share the two filters held
 * in fields.
 */
package com.sap.caf.metamodel.values.converters;

import static com.sap.caf.metamodel.values.converters.ValueConvertersTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.rt.bol.util.QueryFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import t.Filter;
import t.ValuesModel;

class QueryFilterValueConverterTest {

    private final IQueryFilterValueConverter converter = ValueConvertersFactory.getInstance().getQueryFilterValueConverter();
    private final IOperationMessage findBy = ValuesModel.get("MSG-FIND");

    private final QueryFilter isAda = new QueryFilter("first", "EQ", "Ada", null);
    private final QueryFilter aToC = new QueryFilter("first", "BT", "A", "C");

    @Test
    void groupsFiltersUnderTheArgumentOfTheirAttribute() {
        // A filter with a null attribute shows up under neither argument. The dotted path
        // items.price selects the second argument.
        QueryFilter noQuery = new QueryFilter(null, "EQ", "x", null);
        QueryFilter above10 = new QueryFilter("items.price", "GT", 10, null);

        IOperationMessageValue value = converter.convertFromJava(new QueryFilter[] { isAda, noQuery, aToC, above10 }, findBy);

        assertEquals(2, value.getValues().size());
        List<?> first = value.getValue(findBy.getArguments().get(0)).getTypeValues();
        assertEquals(2, first.size());
        // Index 1 is the between filter because filters keep their array order within one
        // argument. Its min and max come from the two bounds, and its operation code is copied as
        // is.
        IStructureValue between = (IStructureValue) first.get(1);
        assertEquals(Arrays.asList("A"), values(between, "minValue"));
        assertEquals(Arrays.asList("C"), values(between, "maxValue"));
        assertEquals(Arrays.asList("BT"), values(between, "operation"));
        List<?> price = value.getValue(findBy.getArguments().get(1)).getTypeValues();
        assertEquals(1, price.size());
        // The integer bound 10 is stored as the string "10".
        assertEquals(Arrays.asList("10"), values((IStructureValue) price.get(0), "minValue"));
    }

    @Test
    void turnsTheFiltersIntoBeansOfTheApplicationSide() {
        IOperationMessageValue value = converter.convertFromJava(new QueryFilter[] { isAda, aToC }, findBy);

        // convertToJava returns a collection, which is copied into a list so the beans can be read
        // by index, in filter order.
        List<?> beans = new ArrayList<Object>(converter.convertToJava(value, ValuesModel.get("MSG-APP"), getClass().getClassLoader()));

        assertEquals(2, beans.size());
        Filter ada = (Filter) beans.get(0);
        assertEquals("Ada", ada.getMinValue());
        // The EQ filter has no upper bound, so maxValue stays null on the bean.
        assertNull(ada.getMaxValue());
        assertEquals("EQ", ada.getOperation());
        assertEquals("C", ((Filter) beans.get(1)).getMaxValue());
    }
}
