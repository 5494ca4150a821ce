package com.sap.caf.foundation.mm.xml.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.AbstractXmlMessageStyleDefaultDAO;
import com.sap.xml.XmlMessageStyle;

import java.io.Serializable;

/**
 * DAO for an XML message style. It keeps the generated behaviour and adds only a validation hook
 * that accepts everything.
 */
public class XmlMessageStyleCustomDAO
    extends AbstractXmlMessageStyleDefaultDAO
    implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Creates new DAO and implicitly a new MMR instance.
     *
     * @param model IModel
     * @return IXmlMessageStyleDAO
     */

    public static IXmlMessageStyleDAO createXmlMessageStyleCustomDAO(IModel model) {
        XmlMessageStyleCustomDAO instance = new XmlMessageStyleCustomDAO(model );
        return instance;
    }

    /**
     * Creates a new DAO wrapping an existing MMR instance.
     *
     * @param model IModel
     * @param mmrInstance XmlMessageStyle
     * @return IXmlMessageStyleDAO
     */

    public static IXmlMessageStyleDAO createXmlMessageStyleCustomDAO(IModel model, XmlMessageStyle mmrInstance) {
        XmlMessageStyleCustomDAO instance = new XmlMessageStyleCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * This constructor leaves the model and the MMR instance unset. Callers must populate them
     * before use.
     */
    protected XmlMessageStyleCustomDAO() {
        super();
    }
    /**
     * Constructs this DAO with an implicitly created new MMR instance.
     *
     * @param model
     */

    public XmlMessageStyleCustomDAO(final IModel model) {
        super(model);
    }
    /**
     * Wraps a DAO around a given MMR instance.
     *
     * @param model
     * @param mmrInstance
     */

    public XmlMessageStyleCustomDAO(final IModel model, final XmlMessageStyle mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No rules are checked yet. An empty Status means every message style is accepted.
     */
    @Override
    public Status validate() {
        Status status = new Status();

        return status;
    }

}
