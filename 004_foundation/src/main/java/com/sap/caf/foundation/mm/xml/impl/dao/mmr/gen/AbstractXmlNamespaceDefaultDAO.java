/*
 * Keeps the namespace string of an XmlNamespace repository object in a field and mirrors every set
 * into the repository object. The single-argument constructor creates a new XmlNamespace in the
 * XmlPackage and reads its namespace into the field, while the two-argument constructor wraps an
 * existing one.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;
import com.sap.xml.XmlNamespace;
import com.sap.xml.XmlPackage;

public abstract class AbstractXmlNamespaceDefaultDAO extends TraceableCustomDAO implements IXmlNamespaceDAO {

    /** mmrInstance**/
    private XmlNamespace getMMRInstance() {
        return (XmlNamespace) mmrInstance;
    }

    /**Read Attributes**/
    @Override
    protected void readAttributes() {
        super.readAttributes();

        XmlNamespace element = getMMRInstance();

        // Apart from setNamespace, this is the only place the field is refreshed, so changes made
        // directly on the repository object are not seen by getNamespace.
        Namespace = element.getNamespace();
    }

    /** constructors**/
    protected AbstractXmlNamespaceDefaultDAO() {
        super();
    }

    public AbstractXmlNamespaceDefaultDAO(final IModel model) {
        this.model = model;
        this.daoFactory =
            (DAOMMRModelFactory) model.getModelPersistencyProvider(). getDAOFactory();
        // create MMR instance
        XmlPackage mmPackage = (XmlPackage) getConnection().getRepository().selectRefPackage(XmlPackage.QUALIFIED_NAME_MOF);
        this.mmrInstance = mmPackage.getXmlNamespace().createXmlNamespace();

        readAttributes();
    }

    public AbstractXmlNamespaceDefaultDAO(final IModel model, final XmlNamespace mmrInstance) {
        super(model, mmrInstance);
    }

    protected String Namespace;

    /**
     * Getter for Namespace
     */
    @Override
    public String getNamespace() {

        return Namespace;
    }

    /**
     * Setter for Namespace
     */
    @Override
    public void setNamespace(String Namespace) {

        this.Namespace = Namespace;

        // Written right after the field, so both hold the same value once the call returns.
        getMMRInstance().setNamespace(Namespace);
    }
}
