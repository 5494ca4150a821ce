/*
 * Checks the XML form of a model through XMLUtil. The first test serializes the deployed shop
 * model, reads it back, and compares a per-GUID description of every element's DAO class,
 * attributes and references. The second test feeds hand-written XML to the reader to pin the
 * reference type spelling it accepts and its error messages. read wraps the content in a Model
 * element with application GUID A2, and failure returns the message of the RuntimeException
 * thrown.
 */
package com.sap.caf.runtime.mdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ExportTest {

    private final PersistencyProvider pp = PersistencyProvider.getInstance();

    @BeforeEach
    void deploy() throws Exception {
        MetadataTable.deployDefaults();
    }

    @Test
    void exportedModelReadsBackToTheSameElementsAndLinks() throws Exception {
        ProjectDefinition shop = (ProjectDefinition) pp.getProjectDefinitionById("acme.com/shop");
        Model model = (Model) shop.getModel();

        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        XMLUtil.xmlSerializeModel(model, xml);
        // Deserializing takes the provider and the project definition along with the bytes.
        Model back = XMLUtil.xmlDeserializeModel(pp, shop, new ByteArrayInputStream(xml.toByteArray()));

        // The descriptions are compared rather than the elements, because the read model consists
        // of new element objects.
        assertEquals(describe(model), describe(back));
    }

    @Test
    void readerRejectsReferencesItCannotResolve() throws Exception {
        ProjectDefinition shop = (ProjectDefinition) pp.getProjectDefinitionById("acme.com/shop");
        String app = "<DAO class='com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_Application' GUID='A2' Name='shop'/>";
        String pkg = "<DAO class='com.sap.caf.foundation.mm.cafmm.impl.dao.mdr.DAO_Package' GUID='P2' Name='pkg'/>";
        // The reader accepts the type value multpile as written here; the value multiple is
        // rejected as an unsupported reference type.
        String packages = "<Reference type='multpile' sourceGUID='A2' targetRole='Packages' targetGUID='P2'/>";

        // With the application DAO first, then the package DAO, then the reference, the package
        // resolves and is listed under the application's packages.
        assertEquals("pkg", read(shop, app + pkg + packages).getApplication().getPackages().iterator().next().getName());
        assertEquals("Unsupported reference type: multiple",
                failure(() -> read(shop, app + pkg + packages.replace("multpile", "multiple"))));
        // single pass: a reference ahead of its target's DAO is not resolved
        assertEquals("Missing CMF Instance, GUID = P2", failure(() -> read(shop, app + packages + pkg)));
        // A ReferencedApplication naming a GUID that has no deployed project definition fails, and
        // the message carries that GUID.
        assertEquals("Missing ProjectDefinition for referenced Application, referencedApplicationGUID=G-NONE",
                failure(() -> read(shop, "<ReferencedApplication referencedApplicationGUID='G-NONE'/>" + app)));
    }

    private static String failure(Executable read) {
        return assertThrows(RuntimeException.class, read).getMessage();
    }

    /**
     * Wraps the content in a Model root whose applicationGUID is A2 and reads it from UTF-8 bytes
     * against the given project definition.
     */
    private Model read(ProjectDefinition pd, String content) throws Exception {
        String xml = "<Model applicationGUID='A2'>" + content + "</Model>";
        return XMLUtil.xmlDeserializeModel(pp, pd, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /** Each element of the model by GUID: its DAO class, attributes and references by GUID. */
    static Map<String, String> describe(Model model) {
        // The application is added after its subtree elements so it is described too; because the
        // result is a TreeMap keyed by GUID, this order does not affect it.
        List<IMFWElement> elements = new ArrayList<>(model.getApplication().getSubTreeElements());
        elements.add(model.getApplication());
        Map<String, String> result = new TreeMap<>();
        for (IMFWElement element : elements) {
            DataAccessObject dao = (DataAccessObject) ((AbstractElement) element).getDAO();
            Map<String, String> single = new TreeMap<>();
            // Single references become a role mapped to the target GUID string. Multiple
            // references keep their target order, so a reordered list describes as a different
            // model.
            dao._getSingleReferences().forEach((role, target) -> single.put(role, target.getGUID().toString()));
            Map<String, List<Object>> multiple = new TreeMap<>();
            dao._getMultipleReferences().forEach((role, targets) ->
                    multiple.put(role, targets.stream().map(IMFWElement::getGUID).collect(Collectors.toList())));
            // The attributes are copied into a TreeMap so the string lists them sorted by name,
            // whatever the order of the DAO's map.
            result.put(element.getGUID().toString(),
                    dao.getClass().getSimpleName() + new TreeMap<>(dao._getAttributes()) + single + multiple);
        }
        return result;
    }
}
