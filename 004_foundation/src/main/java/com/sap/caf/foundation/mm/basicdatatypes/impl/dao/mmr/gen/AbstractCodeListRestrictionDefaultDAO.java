/*
 * Keeps a model-side mirror of one repository CodeListRestriction and its single CodeList
 * reference. The reference is loaded from the repository on first read, using the same
 * double-checked lock on the connection as the other DAOs. setCodeList keeps the code list's
 * cached restrictions in step. The IModel constructor creates a new repository object, while the
 * other constructor wraps an existing one.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.CodeListRestriction;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;

public abstract class AbstractCodeListRestrictionDefaultDAO extends RestrictionCustomDAO implements com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO {

    
    private CodeListRestriction getMMRInstance()
    {
        return (CodeListRestriction) mmrInstance;
    }

    /**
     * Adds no attributes of its own to those the superclass reads.
     */
    protected void readAttributes()
    {
        super.readAttributes();

        getMMRInstance();
    }

    protected AbstractCodeListRestrictionDefaultDAO() {
        super();
    }

    /**
     * Creates a new repository CodeListRestriction through the basic-data-types package. The model
     * is assigned first because the factory lookup reads it.
     */
    public AbstractCodeListRestrictionDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) this.model.getModelPersistencyProvider().getDAOFactory();

        com.sap.basicdatatypes.BasicDataTypesPackage mmPackage =
            (com.sap.basicdatatypes.BasicDataTypesPackage) getConnection().getRepository().
            selectRefPackage(com.sap.basicdatatypes.BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        this.mmrInstance = mmPackage.getCodeListRestriction().createCodeListRestriction();

        this.readAttributes();
    }

    public AbstractCodeListRestrictionDefaultDAO(IModel model, CodeListRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Reference
     */
    protected com.sap.caf.foundation.mm.basicdatatypes.ICodeList CodeList;
    protected volatile boolean CodeListInitialized = false;
    public com.sap.caf.foundation.mm.basicdatatypes.ICodeList getCodeList() {
        if (!CodeListInitialized) {
            synchronized (getConnection()) {
                if (!CodeListInitialized) {
                    initializeCodeList();
                }
            }
        }

        return CodeList;
    }
    public void setCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList codeList) {
        // getCodeList here may trigger a lazy load. Collection.remove matches by equals against a
        // newly built wrapper of this DAO, and it changes only the old code list's cache.
        if (getMMRInstance().getCodeList() != null && getCodeList() != null)
            ((CodeListCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getCodeList()).getDAO()).getRestrictions().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListRestriction(this.model, this));
        CodeList mmrArg = null; 
        if (codeList != null)
            mmrArg = (CodeList) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) codeList).getDataInstance();

         //Update the opposite end in the dao
        if (codeList != null)
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object) codeList;
            CodeListCustomDAO dao = (CodeListCustomDAO) elem.getDAO();
            // Adds to the new code list's cached list directly rather than through
            // addToRestrictions. The repository link is written once, through this restriction's
            // own instance, below.
            dao.getRestrictions().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListRestriction(this.model, this));
        }

        //Update mm instance
        getMMRInstance().setCodeList(mmrArg);

        //Store the reference
        this.CodeList = codeList;
        this.CodeListInitialized = true;
    }
    /**
     * Sets only the cached reference. The code list DAO calls this from its add, remove and clear
     * methods, so no repository write or list change happens here.
     */
    public void internalSetCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList codeList) {
        this.CodeList = codeList;
        this.CodeListInitialized = true;
    }

    /**
     * Reference. Computes the DAO for this reference and sets it in this instance
     */
    private void initializeCodeList() {
        //Get the DAO related to the MMR element
        this.CodeList =  com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, 
                daoFactory.createCodeListDAO(this.model, getMMRInstance().getCodeList()));
        this.CodeListInitialized = true;
    }
}
