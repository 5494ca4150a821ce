package com.sap.caf.foundation.mm.xml.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.AbstractXmlNamespaceDefaultDAO;
import com.sap.xml.XmlNamespace;

import java.io.Serializable;

/**
 * DAO for an XML namespace. It keeps the generated behaviour and adds only a validation hook that
 * accepts everything.
 */
public class XmlNamespaceCustomDAO
    extends AbstractXmlNamespaceDefaultDAO
    implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Creates new DAO and implicitly a new MMR instance.
     *
     * @param model IModel
     * @return IXmlNamespaceDAO
     */

    public static IXmlNamespaceDAO createXmlNamespaceCustomDAO(IModel model) {
        XmlNamespaceCustomDAO instance = new XmlNamespaceCustomDAO(model );
        return instance;
    }

    /**
     * Creates a new DAO wrapping an existing MMR instance.
     *
     * @param model IModel
     * @param mmrInstance XmlNamespace
     * @return IXmlNamespaceDAO
     */

    public static IXmlNamespaceDAO createXmlNamespaceCustomDAO(IModel model, XmlNamespace mmrInstance) {
        XmlNamespaceCustomDAO instance = new XmlNamespaceCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * This constructor leaves the model and the MMR instance unset. Callers must populate them
     * before use.
     */
    protected XmlNamespaceCustomDAO() {
        super();
    }
    /**
     * Constructs this DAO with an implicitly created new MMR instance.
     *
     * @param model
     */

    public XmlNamespaceCustomDAO(final IModel model) {
        super(model);
    }
    /**
     * Wraps a DAO around a given MMR instance.
     *
     * @param model
     * @param mmrInstance
     */

    public XmlNamespaceCustomDAO(final IModel model, final XmlNamespace mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No rules are checked yet. An empty Status means every namespace is accepted, including one
     * whose value is null.
     */
    @Override
    public Status validate() {
        Status status = new Status();

        return status;
    }
}
