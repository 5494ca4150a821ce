package com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleEnumDAO;
import com.sap.xml.XmlMessageStyleEnum;
import com.sap.xml.XmlMessageStyleEnumEnum;

/**
 * Wraps a single repository enumeration literal. The literal serves as both the data instance and
 * the enum ID.
 */
public class XmlMessageStyleEnumEnumDAO implements IXmlMessageStyleEnumDAO {
    protected XmlMessageStyleEnum mmrInstance;


    /** getters**/
    @Override
    public Object getDataInstance() {
        return mmrInstance;
    }

    /**
     * This returns the literal object itself, not its name. Callers that cast the result to String
     * will fail.
     */
    @Override
    public Object getEnumId() {
        return mmrInstance;
    }

    /**
     * Creates a new DAO for the enumeration literal with the given ID.
     *
     * @param model IModel
     * @param id enumeration object ID
     * @return IXmlMessageStyleEnumDAO
     */

    public static IXmlMessageStyleEnumDAO createXmlMessageStyleEnumEnumDAO(IModel model, Object id) {
        // The ID must be a String. An unknown name is resolved however forName resolves it.
        XmlMessageStyleEnum mmrInstance = XmlMessageStyleEnumEnum.forName((String) id);
        XmlMessageStyleEnumEnumDAO instance = new XmlMessageStyleEnumEnumDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Creates a new DAO wrapping an existing MMR instance.
     *
     * @param model IModel
     * @param mmrInstance XmlMessageStyleEnum
     * @return IXmlMessageStyleEnumDAO
     */

    public static IXmlMessageStyleEnumDAO createXmlMessageStyleEnumEnumDAO(IModel model, XmlMessageStyleEnum mmrInstance) {
        XmlMessageStyleEnumEnumDAO instance = new XmlMessageStyleEnumEnumDAO(model, mmrInstance);
        return instance;
    }


    /** constructor**/
    protected XmlMessageStyleEnumEnumDAO(IModel model, XmlMessageStyleEnum mmrInstance) {
        this.mmrInstance = mmrInstance;
    }
}
