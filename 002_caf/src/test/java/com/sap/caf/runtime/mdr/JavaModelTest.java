/*
 * Checks the Java model that binds the shop model's elements to generated Java names. The first
 * test reads the deployed shop project's java model: structures with binary names and properties,
 * including a property typed by a structure of the used application. It also reads the getOrder
 * method with its wrappers, arguments, modes and holder types. The second test feeds hand-written
 * java model XML through read. It covers binary names of nested classes, generic type strings, and
 * the rejection of a model for another application or of an id of the wrong kind.
 */
package com.sap.caf.runtime.mdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.runtime.mdr.javamodel.Argument;
import com.sap.caf.runtime.mdr.javamodel.JavaModel;
import com.sap.caf.runtime.mdr.javamodel.Method;
import com.sap.caf.runtime.mdr.javamodel.PropertyInfo;
import com.sap.caf.runtime.mdr.javamodel.StructureInfo;
import com.sap.caf.runtime.mdr.javamodel.XMLUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import javax.jws.WebParam;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JavaModelTest {

    private final PersistencyProvider pp = PersistencyProvider.getInstance();

    @BeforeEach
    void deploy() throws Exception {
        MetadataTable.deployDefaults();
    }

    @Test
    void bindsModelElementsToTheirJavaArtefacts() throws Exception {
        ProjectDefinition shop = (ProjectDefinition) pp.getProjectDefinitionById("acme.com/shop");
        IModel model = shop.getModel();
        JavaModel javaModel = shop.getJavaModel();

        // Structures are looked up by their dotted Java name.
        StructureInfo order = javaModel.getStructure("com.acme.shop.Order");
        assertSame(model.getElementByGUID("S1"), order.getModelElement());
        // For a top-level class the binary name equals the dotted name; the second test shows a
        // nested class where the two differ.
        assertEquals("com.acme.shop.Order", order.getBinaryName());
        assertTrue(order.isGlobalElement());
        PropertyInfo shipTo = order.getProperties().get(1);
        assertEquals("getShipTo", shipTo.getGetterName());
        // Address is a structure of the used application, found through its java model
        assertEquals("com.acme.demo.Address", shipTo.getStructureInfo().getFullyQualifiedName());
        assertEquals("city", shipTo.getStructureInfo().getProperties().get(0).getName());

        IOperation getOrder = (IOperation) model.getElementByGUID("OP1");
        Method method = javaModel.getMethod(getOrder);
        assertEquals("getOrder", method.getName());
        assertEquals("com.acme.shop.GetOrderResponse", method.getOperationWrappers().getResponseWrapper());
        // trace is INOUT, so it appears among both the input and the output arguments, ahead of
        // the returned order in the outputs.
        assertEquals(List.of("orderId", "trace"), argumentNames(method.getInputArguments()));
        assertEquals(List.of("trace", "order"), argumentNames(method.getOutputArguments()));

        Argument trace = method.getArguments().get(1);
        assertEquals(WebParam.Mode.INOUT, trace.getMode());
        assertTrue(trace.isHolder());
        // The reference type is the full List of String, while the real type is the element type
        // String.
        assertEquals("java.util.List<java.lang.String>", trace.getReferenceType());
        assertEquals("java.lang.String", trace.getRealType());
        // For the INOUT argument the input-mode type reference is TR2; the return argument below
        // carries the output-mode reference TR3.
        assertSame(model.getElementByGUID("TR2"), trace.getInputModeTypeReference());

        Argument result = method.getReturnArgument();
        // The return argument resolves to the same StructureInfo instance as the Order lookup, so
        // structure infos are shared rather than created per argument.
        assertSame(order, result.getStructureInfo());
        assertEquals("order", result.getName());
        assertSame(model.getElementByGUID("TR3"), result.getOutputModeTypeReference());

        // A project without model content has no java model either.
        assertNull(((ProjectDefinition) pp.getProjectDefinitionById("acme.com/empty")).getJavaModel());
    }

    @Test
    void typeStringsNestedClassesAndForeignModels() throws Exception {
        Model model = (Model) pp.getProjectDefinitionById("acme.com/shop").getModel();
        // A complextype with outerClassName is a nested class. The escaped &lt; and &gt; in the
        // type attribute are XML for the generic brackets.
        JavaModel javaModel = read(model, "<javamodel cafmmId='A2'>"
                + "<complextype cafmmId='S1' javaName='p.Order'/>"
                + "<complextype javaName='p.Order.Line' outerClassName='p.Order'/>"
                + "<operation cafmmId='OP1' javaName='getOrder' returnType='void'>"
                + "<argument javaName='lines' type='java.util.List&lt;javax.xml.bind.JAXBElement&lt;? extends p.Order&gt;&gt;' mode='OUT'/>"
                + "</operation></javamodel>");

        // The binary name of the nested class puts a $ before the inner name, so p.Order.Line
        // becomes p.Order$Line.
        assertEquals("p.Order$Line", javaModel.getStructure("p.Order.Line").getBinaryName());
        Method method = javaModel.getMethod((IOperation) model.getElementByGUID("OP1"));
        // returnType void leaves the return argument null, and the OUT argument is the only
        // output.
        assertNull(method.getReturnArgument());
        Argument lines = method.getOutputArguments().get(0);
        // The generic type splits into one entry per nesting level, outermost first, with the
        // wildcard kept as written. The real type is the innermost class p.Order without the
        // wildcard bound, and it resolves to the StructureInfo declared for p.Order.
        assertEquals(List.of("java.util.List", "javax.xml.bind.JAXBElement", "? extends p.Order"), lines.getWrapperTypes());
        assertEquals("p.Order", lines.getRealType());
        assertSame(javaModel.getStructure("p.Order"), lines.getStructureInfo());

        // A javamodel whose cafmmId is not the application GUID A2 is rejected. So is an operation
        // whose cafmmId names the structure S1 instead of an operation.
        assertThrows(RuntimeException.class, () -> read(model, "<javamodel cafmmId='G-APP'/>"));
        assertThrows(RuntimeException.class,
                () -> read(model, "<javamodel cafmmId='A2'><operation cafmmId='S1' javaName='x'/></javamodel>"));
    }

    /**
     * Reads the XML from UTF-8 bytes into a JavaModel bound to the given model.
     */
    private static JavaModel read(Model model, String xml) throws Exception {
        return XMLUtil.xmlDeserializeJavaModel(model, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> argumentNames(List<Argument> arguments) {
        return arguments.stream().map(Argument::getName).collect(Collectors.toList());
    }
}
